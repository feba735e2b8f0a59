/*
 * One place-suggestion entry, whose location may be null; toPOIBin maps a null location to zero
 * coordinates.
 */
package com.elrebex.b2c.simplifymallseller.ui.location

class SuggestionPoiBin(
	val adcode: String,
	val address: String, val category: String,
	val city: String, val district: String,
	val id: String, val location: SuggestionPoiBean.LatLng?,
	val province: String,
	val title: String,
	val type: String
) {
}
