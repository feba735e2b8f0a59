package com.elrebex.b2c.simplifymallseller.ui.order

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.FragPagerAdapter
import com.elrebex.commonuimoudle.ext.idCtx
import kotlinx.android.synthetic.main.order_list_act.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 订单列表
 */
class OrderListActivity : BaseActivity() {

    override fun getContentView() = R.layout.order_list_act

    override fun initListener() {
        text_title.text = "订单"
        btn_more?.visibility = View.GONE
        view_tittle_bar?.visibility = View.GONE
        rl_back.setOnClickListener { finishAct() }
        val titles = arrayListOf("全部", "待备货", "待自提", "已取消", "已退款")
        val fragments = arrayListOf(
            OrderListFragment.ins("1"),
            OrderListFragment.ins("2"),
            OrderListFragment.ins("3"),
            OrderListFragment.ins("4"),
            OrderListFragment.ins("7")
        )
        view_pager.apply {
            adapter = FragPagerAdapter(supportFragmentManager, fragments, titles)
        }
        initIndicator(titles)
        view_pager.offscreenPageLimit = 3
        view_pager.currentItem = intent.getIntExtra("index", 0)
    }

    private fun initIndicator(tabs: ArrayList<String>) {
        val commonNavigator = CommonNavigator(ctx()).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabs.size
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val pagerTitleView = ColorTransitionPagerTitleView(context)
                    pagerTitleView.normalColor = Color.GRAY
                    pagerTitleView.selectedColor = Color.BLACK
                    pagerTitleView.text = tabs[index]
                    pagerTitleView.gravity = Gravity.BOTTOM or Gravity.CENTER
                    pagerTitleView.setOnClickListener {
                        view_pager.currentItem = index
                    }
                    return pagerTitleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.setColors(
                        ContextCompat.getColor(idCtx, R.color.c_ffb01d),
                        ContextCompat.getColor(idCtx, R.color.c_feca00)
                    )
                    indicator.lineHeight = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_18).toFloat()
                    indicator.lineWidth = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_153).toFloat()
                    return indicator
                }
            }
        }
        magic_indicator.navigator = commonNavigator
        ViewPagerHelper.bind(magic_indicator, view_pager)
    }

    override fun initData() {}
}
