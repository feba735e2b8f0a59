/*
 * Renders fund records as a two-level list: each FundDetailDay node becomes a header row and its
 * FundDetailDataBin children become record rows under it. getItemType maps each node class to a
 * view type, and the two providers registered in init bind the matching layouts. Both row kinds
 * format amounts through priceLong then price. Record rows also style their second lines with a
 * shared grey color span and a pixel size span.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.funddetail

import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.core.text.inSpans

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.commonuimoudle.ext.idCtx
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong

class FundDetailAdapter : BaseNodeAdapter() {
    init {
        addNodeProvider(TitleProvider())
        addNodeProvider(DayProvider())
    }

    /**
     * These numbers must match the providers' itemViewType: 2 is bound by DayProvider and 3 by
     * TitleProvider.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val item = data[position]
        return when (item) {
            is FundDetailDataBin -> 2
            is FundDetailDay -> 3
            else -> {
                1
            }
        }
    }

    /**
     * Binds record rows despite its name, casting each node to FundDetailDataBin; the cast throws
     * for any other node.
     */
    class DayProvider : BaseNodeProvider() {
        override val itemViewType: Int = 2
        override val layoutId: Int = R.layout.fund_detail_rv_item
        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            item as FundDetailDataBin
            // tradeType "0" gets a plus sign, "2" and "3" a minus, and "1" or any unknown code no
            // sign.
            val type = when (item.tradeType) {
                "0" -> "+"
                "1" -> ""
                "2" -> "-"
                "3" -> "-"
                else -> ""
            }
            // The label on the first line; an unknown tradeType gives an empty label, but the
            // newline is still appended.
            val type1 = when (item.tradeType) {
                "0" -> "订单交易"
                "1" -> "订单抽成"
                "2" -> "退款"
                "3" -> "提现"
                else -> ""
            }
            // The second line shows the time, or nothing when it is null, in the size and color
            // spans; the amount view's second line shows the refund text only for tradeType "2"
            // and a single space otherwise.
            helper.setText(
                R.id.tv, //数据
                //可以在SpannableStringBuilder直接append设置好的字符串
                SpannableStringBuilder()
                    .append("$type1\n")    //append1
                    //append2，同时设置颜色，设置文字大小
                    .inSpans(
                        size,
                        color //设置以上全局变量设置的颜色的Span
                    ) { append(item.time ?: "") }
            )
                .setText(
                    R.id.tv_amount, //数据
                    //可以在SpannableStringBuilder直接append设置好的字符串
                    SpannableStringBuilder()
                        .append("$type${item.tradeAmount.priceLong().price()}\n")    //append1
                        //append2，同时设置颜色，设置文字大小
                        .inSpans(
                            size,
                            color //设置以上全局变量设置的颜色的Span
                        ) { append(if (item.tradeType == "2") "退款成功" else " ") }
                )
        }

        /**
         * 颜色
         */
        val color =
            ForegroundColorSpan(
                ContextCompat.getColor(
                    idCtx,
                    R.color.common_ui_666666
                )
            )

        /**
         * px
         */
        val size =
            AbsoluteSizeSpan(idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_37))
    }

    /**
     * Binds day header rows with the date and that day's income and expense totals.
     */
    class TitleProvider : BaseNodeProvider() {
        override val itemViewType: Int = 3
        override val layoutId: Int = R.layout.fund_detail_rv_item_header
        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            item as FundDetailDay
            helper.setText(
                R.id.tv, //数据
                item.date
            ).setText(
                R.id.tv_detail, //数据
                "收入 ￥${item.incomeAmount.priceLong().price()}  支出￥${item.expendAmount.priceLong().price()}"
            )
        }
    }
}
