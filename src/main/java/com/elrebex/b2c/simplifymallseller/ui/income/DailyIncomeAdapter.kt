/*
 * Binds daily income records to list rows. convert maps tradeType "0" to order trade, "1" to order
 * commission, "2" to refund and "3" to withdrawal, with any other code left blank. It also shows
 * the formatted amount and the time (blank when null), and it shows the refund status label only
 * on rows whose tradeType is "2".
 */
package com.elrebex.b2c.simplifymallseller.ui.income

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong

class DailyIncomeAdapter(val search: Boolean = false) :
    BaseQuickAdapter<DailyIncomeRecordBin, BaseViewHolder>(R.layout.daily_income_rv_item) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val onCreateDefViewHolder = super.onCreateDefViewHolder(parent, viewType)
        // The status text is the same for every row, so it is set once per holder, and convert
        // only toggles its visibility.
        onCreateDefViewHolder.setText(R.id.tv_status,"退款成功")
        return onCreateDefViewHolder
    }

    override fun convert(holder: BaseViewHolder, item: DailyIncomeRecordBin) {
        val tradeType = item.tradeType
        val trade = when(tradeType){
           "0" -> "订单交易"
           "1" -> "订单抽成"
           "2" -> "退款"
           "3" -> "提现"
            else -> ""
        }
        val sign = ""


        holder.setText(R.id.tv_srule,trade)
        holder.setText(R.id.tv_price,sign + item.tradeAmount.priceLong().price())
        holder.setText(R.id.tv_date,item.time?:"")

        // Holders are recycled, so visibility is set on every bind. BaseViewHolder.setVisible uses
        // INVISIBLE, so a hidden label keeps its space.
        holder.setVisible(R.id.tv_status,item.tradeType == "2")

    }



}
