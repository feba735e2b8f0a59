/*
 * Holds a place-suggestion response and converts its entries to POIBin. The extension functions
 * below widen a six-character region code into the twelve-character codes for its province, city
 * and district levels.
 */
package com.elrebex.b2c.simplifymallseller.ui.location

class SuggestionPoiBean(
	val count: String, val data: List<SuggestionPoiBin>,
	val message: String, val request_id: String, val status: String
) {
	class LatLng(val lat: Double, val lng: Double)
}
//转换为POIBin
fun SuggestionPoiBin.toPOIBin(): POIBin {
	return POIBin(
		adcode, address, city, district, province, title, type, category,
		location?.lat ?: 0.0, location?.lng ?: 0.0
	)
}

//省一级的code：6位区划码取前2位，后补10个0
fun String.provinceCode(): String {
	// For "110105" this gives "11" plus ten zeros, cityCode gives "1101" plus eight zeros, and
	// districtCode gives "110105" plus six zeros; other lengths fall back here, but city and
	// district return an empty string.
	return if (this.length == 6) {
		substring(0, 2) + "0000000000"
	} else {
		"000000000000"
	}
}

//市一级的code：6位区划码取前4位，后补8个0
fun String.cityCode(): String {
	return if (this.length == 6) {
		"${this.substring(0, 4)}00000000"
	} else {
		""
	}
}

//区一级的code：6位区划码后补6个0
fun String.districtCode(): String {
	return if (this.length == 6) {
		"${this}000000"
	} else {
		""
	}
}
