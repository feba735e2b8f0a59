/*
 * Shows one day's payment summary above two tabbed record lists. The day comes from the launching
 * intent's "dayStr" extra and goes both to each DailyIncomeFragment and to the view model's req.
 * When vmDiary.ldPage emits, the header texts are rebuilt as styled spans: the signed total, the
 * income count and amount, and the refund count and amount. A MagicIndicator tab strip is bound to
 * the ViewPager, and the "opt" extra picks the starting tab. All setup runs in initListener, and
 * initData is empty.
 */
package com.elrebex.b2c.simplifymallseller.ui.income

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.FragPagerAdapter
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.commonuimoudle.ext.idCtx
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class DailyIncomeActivity : BaseActivity() {

    private val vmDiary  by lazyVM<DiaryIncomeInfoViewModel>()

    /**
     * Falls back to an empty string when the extra is absent, so the fragments and req get ""
     * rather than null.
     */
    fun dayStr() = intent.getStringExtra("dayStr")?:""
    override fun getContentView(): Int {
        return R.layout.daily_income_act
        }

    override fun initData() {
    }

    override fun initListener() {
        // Routes rl_back taps to onClick below, which finishes the activity.
        addClick(findViewById<RelativeLayout>(R.id.rl_back))
        findViewById<TextView>(R.id.text_title).text = "收款记录"
        findViewById<TextView>(R.id.btn_more)?.visibility = View.GONE
        findViewById<ImageView>(R.id.iv_more)?.visibility = View.GONE
        findViewById<View>(R.id.view_tittle_bar)?.visibility = View.GONE
        val day = dayStr()
        val tabs = arrayListOf("全部","退款")

        // The page order must match tabs by index: page 0 under "全部" gets "99" and page 1 under
        // "退款" gets "2", and the indicator titles are read from the same list.
        findViewById<ViewPager>(R.id.view_pager).adapter = FragPagerAdapter(supportFragmentManager,

            arrayListOf(
                DailyIncomeFragment.ins("99",day),
                DailyIncomeFragment.ins("2",day)
            ), tabs)
        initIndicator(tabs)
        // This runs after the adapter and indicator are bound, so the strip follows the selection.
        // The default 0 opens the first tab, and ViewPager clamps an out-of-range value to a valid
        // page.
        findViewById<ViewPager>(R.id.view_pager).currentItem = intent.getIntExtra("opt",0)

        vmDiary.ldPage.observe(this){
            val dirayIncome = it?.getData()?.dirayIncome
            val amount = dirayIncome.priceLong()
            // Only the sign is drawn at the qb_px_100 size. The magnitude is appended after apply,
            // past the span's exclusive end, so it keeps the default size. For example, -1500
            // becomes a large "-" followed by the normal-size (1500).price().
            findViewById<TextView>(R.id.tv_total).text = SpannableStringBuilder().apply {

                val size = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_100)
                val sizeSpan = AbsoluteSizeSpan(size)
                val start = length
                // The test is >= 0, so a zero total shows "+".
                append(if (amount >= 0L) "+" else "-")
                setSpan(sizeSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            }.append(Math.abs(amount).price())

            // start is taken after the "收款" prefix, so the theme colour covers only the count,
            // which is "0" when the data is null. "笔 ￥" and the amount are appended outside the
            // span.
            findViewById<TextView>(R.id.tv_income_num).text = SpannableStringBuilder("收款").apply {
                val color = ContextCompat.getColor(idCtx, R.color.apptheme)
                val colorSpan = ForegroundColorSpan(color)
                val start = length
                append(
                    it?.getData()?.incomeCount ?: "0"
                )
                setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }.append("笔 ￥").append(
                it?.getData()?.incomeAmount.priceLong().price() ?: "0"
            )


            // This follows the same layout as the income line, with a coloured refund count
            // followed by the uncoloured refund amount.
            findViewById<TextView>(R.id.tv_refund_num).text = SpannableStringBuilder("退款").apply {
                val color = ContextCompat.getColor(idCtx, R.color.apptheme)
                val colorSpan = ForegroundColorSpan(color)
                val start = length
                append(
                    it?.getData()?.refundCount ?: "0"
                )
                setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }.append("笔 ￥").append(
                it?.getData()?.refundAmount.priceLong().price() ?: "0"
            )

        }
        // The request is sent after the observer is registered, and its result reaches the header
        // only through ldPage.
        vmDiary.req(day)

    }

    private fun initIndicator(
        tabs: ArrayList<String>
    ) {
        val magicIndicator = findViewById<MagicIndicator>(R.id.magic_indicator)
        // The navigator's adapter supplies one clickable title per entry in tabs, plus a line
        // indicator.
        val navigator = CommonNavigator(ctx())
        navigator.adjustMode = true
        navigator.adapter = object :CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getTitleView(
                context: Context?,
                index: Int
            ): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.run {
                    normalColor = Color.GRAY
                    selectedColor = Color.BLACK
                    text = tabs[index]
                    gravity = Gravity.CENTER or Gravity.BOTTOM

                    // Tapping a title only changes the pager page. The bind call below makes page
                    // changes move the indicator.
                    setOnClickListener {
                        findViewById<ViewPager>(R.id.view_pager).currentItem = index
                    }
                }
                return colorTransitionPagerTitleView

            }

            // Computed once, when the adapter object is created, and applied as a negative
            // horizontal offset to the indicator line.
            val p = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_12).toFloat()
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                // LinePagerIndicator picks a colour by position modulo the list size and blends
                // toward the next one while scrolling, so with two tabs each tab gets its own
                // colour.
                indicator.setColors(
                    ContextCompat.getColor(idCtx, R.color.c_ffb01d),
                    ContextCompat.getColor(idCtx, R.color.c_feca00)
                )
                indicator.lineHeight = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_18).toFloat()
                indicator.xOffset = -p
                return indicator
            }

        }
        magicIndicator.navigator = navigator
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_indicator), findViewById<ViewPager>(R.id.view_pager))


    }
    override fun onClick(v: View) {
        when(v.id){
           // rl_back is the only view registered for clicks, so it is the only case handled.
           R.id.rl_back ->  finishAct()
        }

    }


}
