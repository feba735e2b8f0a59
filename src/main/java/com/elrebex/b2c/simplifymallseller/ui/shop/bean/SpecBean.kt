/*
 * Describes one goods spec entry, carrying a LocalMedia built from its image URL and turning its
 * string price into a Long.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.bean

import com.luck.picture.lib.entity.LocalMedia
import com.elrebex.commonuimoudle.ext.priceLong

//规格一
class SpecBean(
    var goodsId: String? = null,
    var imageUrl: String? = null,
    var price: String? = null,
    var sort: String? = null,
    var specName: String? = null,
    var createTime: String? = null,
    var createUserId: String? = null,
    var goodsSpecId: String? = null,
    var localMedia: LocalMedia = LocalMedia().apply {
        /**
         * Uses imageUrl as passed to the constructor; assigning imageUrl later does not update
         * realPath.
         */
        realPath = imageUrl
    }
) {
    fun price(): Long {
        return price.priceLong()
    }
}
