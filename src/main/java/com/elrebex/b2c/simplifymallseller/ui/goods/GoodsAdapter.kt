/*
 * Binds each GoodsBin to a goods_item row: the id label, the name, the item's cached price text, a
 * Glide-loaded cover, and which action buttons and marker show. The name is prefixed with a shared
 * label-image span when originSupply is "1". The three buttons registered in init become
 * child-click views, so their taps reach the BaseQuickAdapter child-click listener rather than the
 * row click. Rows are reused, so convert sets every toggled view's visibility on each call.
 */
package com.elrebex.b2c.simplifymallseller.ui.goods

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.util.CenterImageSpan
import com.elrebex.commonuimoudle.ext.idCtx

/**
 * search is fixed at construction and switches every row to the read-only layout with no action
 * buttons.
 */
class GoodsAdapter(val search: Boolean = false) :
        BaseQuickAdapter<GoodsBin, BaseViewHolder>(R.layout.goods_item) {

    init {
        // The listed ids must match views in goods_item; an id missing here means taps on that
        // button never reach the child-click listener.
        addChildClickViewIds(
                R.id.btn_up,
                R.id.btn_down,
                R.id.btn_edit
        )
    }

    /**
     * One span is built per adapter and shared by every row. The fixed bounds of qb_px_130 by
     * qb_px_40 make the label draw at that size whatever the text size.
     */
    private val originSupport = idCtx.run {
        ContextCompat.getDrawable(idCtx, R.drawable.sp_list_label_zhigong)!!.also {
            val w = resources.getDimensionPixelSize(R.dimen.qb_px_130)
            val h = resources.getDimensionPixelSize(R.dimen.qb_px_40)
            it.setBounds(0, 0, w, h)
        }.run { CenterImageSpan(this, DynamicDrawableSpan.ALIGN_CENTER) }
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBin) {
        holder.setText(R.id.tv_id, "商品编号：${item.shopGoodsId}")
        // Example: originSupply "1" and name "Tea" give " " carrying the span at index 0..1, then
        // "  Tea". Any other value, null included, shows the plain name, or an empty string when
        // the name is null.
        holder.setText(R.id.tv_name, if (item.originSupply == "1") {
            SpannableStringBuilder().apply {
                // Label image placed over a single space before the name
                val start = length
                append(" ")
                setSpan(originSupport, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append("  ")
                append(item.shopGoodsName ?: "")
            }
        } else item.shopGoodsName ?: "")
        holder.setText(R.id.tv_price, item.priceRange())

        val iv: ImageView = holder.getView(R.id.iv_goods)
        Glide.with(iv)
                .load(item.firstImageUrl)
                .placeholder(R.drawable.goods_placeholder)
                .error(R.drawable.goods_placeholder)
                .into(iv)

        // Search mode hides all three buttons. The down marker iv_down still reflects status,
        // visible only for "2".
        if (search) {
            holder.getView<View>(R.id.btn_down)?.visibility = View.GONE
            holder.getView<View>(R.id.btn_up)?.visibility = View.GONE
            holder.getView<View>(R.id.btn_edit)?.visibility = View.GONE
            if (item.status == "2") {
                holder.getView<View>(R.id.iv_down)?.visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.iv_down)?.visibility = View.INVISIBLE
            }
        } else if (item.status == "1") {
            holder.getView<View>(R.id.iv_down)?.visibility = View.INVISIBLE
            holder.getView<View>(R.id.btn_down)?.visibility = View.VISIBLE
            holder.getView<View>(R.id.btn_up)?.visibility = View.GONE
            holder.getView<View>(R.id.btn_edit)?.visibility = View.GONE
        } else {
            holder.getView<View>(R.id.btn_down)?.visibility = View.GONE
            holder.getView<View>(R.id.btn_up)?.visibility = View.VISIBLE
            if (item.status == "2") {
                holder.getView<View>(R.id.iv_down)?.visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.iv_down)?.visibility = View.INVISIBLE
            }
            holder.getView<View>(R.id.btn_edit)?.visibility = View.VISIBLE
        }
    }
}
