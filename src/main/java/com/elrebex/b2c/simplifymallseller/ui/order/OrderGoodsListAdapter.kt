/*
 * Binds each ShopOrderGood to a list row. The row shows the name, the spec (with a default label
 * when null), the price behind a smaller currency sign, the count (defaulting to "0") and an image
 * loaded with Glide.
 */
package com.elrebex.b2c.simplifymallseller.ui.order

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.order.detail.ShopOrderGood
import com.elrebex.commonuimoudle.ext.getIdCtx
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong

class OrderGoodsListAdapter(
        res: Int = R.layout.order_goods_list_rv_item
) : BaseQuickAdapter<ShopOrderGood, BaseViewHolder>(res) {

    // Currency sign in a smaller font size, to be followed by the price
    fun s(): SpannableStringBuilder {
        // A new builder is made on every call because convert appends the price to the returned
        // object; a shared instance would pile up prices across rows.
        val ssMoney = SpannableStringBuilder()
        val moneySize = getIdCtx().resources.getDimensionPixelSize(R.dimen.qb_px_36)
        ssMoney.append("￥")
        ssMoney.setSpan(
                AbsoluteSizeSpan(moneySize),
                0,
                ssMoney.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return ssMoney
    }

    override fun convert(holder: BaseViewHolder, item: ShopOrderGood) {
        holder.setText(R.id.tv_goods_name, item.shopGoodsName ?: "")
        holder.setText(R.id.tv_spec, item.specName ?: "默认规格")
        holder.setText(R.id.tv_money, s().append(item.price.priceLong().price()))
        holder.setText(R.id.tv_num, "数量:${item.goodsCount ?: "0"}")

        val iv = holder.getView<ImageView>(R.id.iv_goods_img)
        // Glide.with(iv) ties the load to the view's lifecycle, and into(iv) replaces any earlier
        // request on a recycled view.
        Glide.with(iv).load(item.imageUrl).into(iv)
    }
}
