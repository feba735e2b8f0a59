/*
 * Payload holding bucketName, endPoint and ststoken, each nullable and defaulting to null.
 */
package com.elrebex.b2c.simplifymallseller.provider

class OssBin(
    var bucketName: String? = null,
    var endPoint: String? = null,
    var ststoken: String? = null
)
