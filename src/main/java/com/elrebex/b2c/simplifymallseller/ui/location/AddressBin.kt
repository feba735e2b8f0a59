/*
 * Holds one administrative division entirely as nullable strings: code, level, name, pinyin forms,
 * parent code, sub-level fields, latitude and longitude, and x/y min and max values. Every field
 * defaults to null.
 */
package com.elrebex.b2c.simplifymallseller.ui.location

class AddressBin(
    var adCode: String? = null,
    var adlevel: String? = null,
    var dataSource: String? = null,
    var firstPinyin: String? = null,
    var hasSub: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var name: String? = null,
    var parentCode: String? = null,
    var pinyin: String? = null,
    var subLevel: String? = null,
    var xMax: String? = null,
    var xMin: String? = null,
    var yMax: String? = null,
    var yMin: String? = null
){

}
