/*
 * Wraps an order-count server response: status code, message and OrderCountBin payload, all
 * nullable.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop

class OrderCountBean(
    var code: String? = null,
    var msg: String? = null,
    var data: OrderCountBin? = null
)
