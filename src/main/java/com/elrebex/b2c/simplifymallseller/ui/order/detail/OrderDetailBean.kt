/*
 * Response envelope pairing a code and msg with an OrderDetailBin payload.
 */
package com.elrebex.b2c.simplifymallseller.ui.order.detail

class OrderDetailBean(
    var code :String?=null,
    var data:OrderDetailBin?=null,
    var msg:String?=null
)
