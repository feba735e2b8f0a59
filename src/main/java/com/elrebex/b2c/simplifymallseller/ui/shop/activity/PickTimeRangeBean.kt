/*
 * Response envelope holding code, msg and a PickTimeRangeBin payload.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

class PickTimeRangeBean(
    var code:String?=null,
    var msg:String?=null,
    var data:PickTimeRangeBin?=null
)
