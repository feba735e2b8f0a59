/*
 * Binds withdrawal records into a sectioned list: records flagged isHeader use the header layout,
 * and the rest use the plain item layout. convertHeader writes the month title and then calls
 * convert, so header rows also show their own record. convert builds two styled texts, date over
 * time and status over amount, from span objects created once per adapter.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.withdtaw

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.text.inSpans
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.commonuimoudle.ext.idCtx
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong

class WithdrawRecordAdapter :
    BaseSectionQuickAdapter<WithdrawRecordBin, BaseViewHolder>(
        R.layout.withdraw_detail_act_rv_item_header,
        R.layout.withdraw_detail_act_rv_item
    ) {
    /**
     * Each builder below attaches a given span object at most once; attaching the same object
     * twice in one builder would move it rather than add a second copy.
     */
    private val bold = StyleSpan(Typeface.BOLD)
    private val normal = StyleSpan(Typeface.NORMAL)
    private val sTheme = ForegroundColorSpan(Color.parseColor("#FFB01D"))
    private val s999 = ForegroundColorSpan(Color.parseColor("#999999"))
    private val s666 = ForegroundColorSpan(Color.parseColor("#666666"))
    private val s333 = ForegroundColorSpan(Color.parseColor("#333333"))
    private val s37 = AbsoluteSizeSpan(idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_37))
    private val s43 = AbsoluteSizeSpan(idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_43))
    private val s46 = AbsoluteSizeSpan(idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_46))

    override fun convert(holder: BaseViewHolder, item: WithdrawRecordBin) {
        SpannableStringBuilder().apply {
            inSpans(bold, s333, s43) {
                // A null date becomes a space, and the newline puts the time on a second line.
                append((item.withdrawDate ?: " ") + "\n")
            }
            inSpans(normal, s666, s37) {
                append(item.withdrawTime.toString())
            }
        }.let {
            holder.setText(R.id.tv0, it)
        }
        val status = item.status
        // Status "1" (succeeded) shows in grey; "2" (failed) and any other value use the theme
        // colour.
        when (status) {
            "1" -> s999
            "2" -> sTheme
            else -> sTheme
        }.let {
            SpannableStringBuilder().apply {
                inSpans(normal, it, s37) {
                    append(item.status() + "\n")
                }
                inSpans(bold, s333, s46) {
                    append(item.withdrawAmount.priceLong().price())
                }
            }.let { b ->
                holder.setText(R.id.tv1, b)
            }
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: WithdrawRecordBin) {
        // A null month still yields the bare month suffix.
        helper.setText(R.id.tvTitle, (item.monthCalendar ?: "") + "月")
        convert(helper, item)
    }
}
