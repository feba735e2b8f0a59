/*
 * Wraps the order list response; data holds the total count and the OrderBin rows.
 */
package com.elrebex.b2c.simplifymallseller.ui.order

class OrderBean(
	var code: String? = null,
	var msg: String? = null,
	var data: Data?
) {
	class Data(var totalCount: String? = null, var shopOrderVo: List<OrderBin>? = null)
}
