/*
 * A goods record of nullable string fields. priceRange turns minPrice and maxPrice into styled
 * display text once and caches it on the instance.
 */
package com.elrebex.b2c.simplifymallseller.ui.goods

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.SpecBean
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong
import com.elrebex.commonuimoudle.ext.priceRange

class GoodsBin(
    var createTime: String? = null, //创建时间
    var createUserId: String? = null, //创建人用户id
    var detailImageUrls: String? = null, //商品的详情图片
    var firstImageUrl: String? = null, //商品的封面图片
    var goodsDetail: String? = null, //商品介绍内容
    var goodsSpecList: List<SpecBean>? = null, //商品规格列表
    var imageUrls: String? = null, //商品相册，多个以“，”号分隔
    var maxPrice: String? = null, //商品规格最大价格
    var minPrice: String? = null, //商品规格最小价格
    var originSupply: String? = null,//供货方式，0商家供货 ，1制工供货
    var shopGoodsId: String? = null, //商品编号
    var shopGoodsName: String? = null, //商品标题
    var shopId: String? = null, //所属店铺编号
    var shopName: String? = null, //所属店铺名称
    var status: String? = null, //商品状态，0审核中 1已上架 2已下架 3已删除
    var upTime: String? = null //上架时间
) {
    /**
     * Filled on the first priceRange call and never cleared. Later changes to minPrice or maxPrice
     * leave the old text in place unless this is reset to null.
     */
    var cachePriceRange: CharSequence? = null
    fun priceRange(): CharSequence {

        var text = cachePriceRange
        if (text == null) {
            // Equality also holds when both prices are null, which takes the single-price branch.
            // For example, min "100" and max "100" give a smaller ￥ followed by
            // minPrice.priceLong().price(). Unequal prices are handed to the priceRange extension.
            text = if (minPrice == maxPrice) {
                SpannableStringBuilder().apply {
                    val start = length
                    append("￥")
                    // The 0.8 relative size covers only the ￥ character, index 0..1, so the digits
                    // appended after it stay at full size.
                    setSpan(RelativeSizeSpan(0.8f), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(minPrice.priceLong().price())
                }
            } else SpannableStringBuilder().priceRange(minPrice.priceLong(), maxPrice.priceLong())
            cachePriceRange = text
        }
        return text
    }
}
