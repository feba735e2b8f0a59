/*
 * Holds one refund record of a shop order. Every field, including the amount and times, is a
 * nullable String defaulting to null, so callers need null checks.
 */
package com.elrebex.b2c.simplifymallseller.ui.order.detail

class ShopOrderRefund (

    var creatTime: String? = null,
    var finishTime: String? = null,
    var receiverType: String? = null,
    var refundAmount: String? = null,
    var refundId: String? = null,
    var refundNo: String? = null,
    var refundReason: String? = null,
    var replyReason: String? = null,
    var shopOrderId: String? = null,
    var shopOrderRefundId: String? = null,
    var status: String? = null,
    var updateTime: String? = null
)
