/*
 * Renders income records in a sectioned list. Each record's signed amount and its income and
 * refund counts go into one styled text built from spans. Header rows set a date title and then
 * fill the same body by reusing convert. The span helpers return a new object on each call,
 * because setting one span object on a Spannable a second time moves it rather than copying it.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.incomerecord

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.commonuimoudle.ext.idCtx
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong
import org.joda.time.DateTime
import kotlin.math.abs

class IncomeRecordAdapter : BaseSectionQuickAdapter<IncomeRecordBin, BaseViewHolder>(R.layout.income_detail_act_rv_item_header, R.layout.income_record_rv_item) {

    private fun bold() = StyleSpan(Typeface.BOLD)
    private fun normal() = StyleSpan(Typeface.NORMAL)
    private fun s999() = ForegroundColorSpan(Color.parseColor("#999999"))
    private fun s333() = ForegroundColorSpan(Color.parseColor("#333333"))
    private fun s40() = AbsoluteSizeSpan(idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_40))
    private fun s72() = AbsoluteSizeSpan(idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_72))

    /**
     * Each segment records its start offset in len before appending, then styles only the range
     * from len to the new end. SPAN_INCLUSIVE_EXCLUSIVE keeps a span from growing over text
     * appended after it. Example: sign "+", amount, newline, "收款", incomeCount "3", "笔，退款",
     * refundCount "1", "笔". The counts are dark grey, the labels light grey, and the amount line
     * bold and larger.
     */
    override fun convert(holder: BaseViewHolder, item: IncomeRecordBin) {
        val amount = item.incomeAmount.priceLong()
        val ssb = SpannableStringBuilder()
        var len: Int = 0
        len = ssb.length
        // A zero amount shows "+". The sign is written separately, and the number is shown as its
        // absolute value so the minus never appears twice.
        ssb.append(if (amount >= 0L) "+" else "-")
        for (obj in arrayOf(bold(), s333(), s40())) {
            ssb.setSpan(obj, len, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        len = ssb.length
        ssb.append("${abs(amount).price()}\n")
        for (obj in arrayOf(bold(), s333(), s72())) {
            ssb.setSpan(obj, len, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        len = ssb.length
        ssb.append("收款")
        for (obj in arrayOf(normal(), s40(), s999())) {
            ssb.setSpan(obj, len, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        len = ssb.length
        // A missing count shows as "0" rather than being left out.
        ssb.append(item.incomeCount ?: "0")
        for (obj in arrayOf(normal(), s40(), s333())) {
            ssb.setSpan(obj, len, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        len = ssb.length
        ssb.append("笔，退款")
        for (obj in arrayOf(normal(), s40(), s999())) {
            ssb.setSpan(obj, len, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        len = ssb.length
        ssb.append(item.refundCount ?: "0")
        for (obj in arrayOf(normal(), s40(), s333())) {
            ssb.setSpan(obj, len, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        len = ssb.length
        ssb.append("笔")
        for (obj in arrayOf(normal(), s40(), s999())) {
            ssb.setSpan(obj, len, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        holder.setText(R.id.tvContent, ssb)
    }

    /**
     * A record is labelled "今天" only when its date string exactly matches today's local date in
     * yyyy-MM-dd form. Otherwise it falls back to monthDay, which stays empty unless initDate has
     * run on the record.
     */
    override fun convertHeader(helper: BaseViewHolder, item: IncomeRecordBin) {
        val today = DateTime().toString("yyyy-MM-dd")
        val s = if (item.date == today) {
            "今天"
        } else {
            item.monthDay ?: ""
        }
        helper.setText(R.id.tvTitle, s)
        // The header row shows the record's body as well, so its layout also fills tvContent.
        convert(helper, item)
    }
}
