/*
 * Binds each refund record shown in an income detail to one list row. The title is a fixed label
 * plus the refund time, and the value is the amount with a minus sign in front.
 */
package com.elrebex.b2c.simplifymallseller.ui.income

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong

/**
 * 收款详情里的退款记录
 */
class IncomeDetailRefundAdapter :
    BaseQuickAdapter<IncomeDetailRefundBin, BaseViewHolder>(R.layout.income_detail_refund_rv_item) {

    override fun convert(holder: BaseViewHolder, item: IncomeDetailRefundBin) {
        holder.setText(R.id.tv_title, "退款 " + (item.refundTime ?: ""))
        // refundPrice goes through priceLong and then price before the minus sign is added in
        // front.
        holder.setText(R.id.tv_value, "-" + item.refundPrice.priceLong().price())
    }
}
