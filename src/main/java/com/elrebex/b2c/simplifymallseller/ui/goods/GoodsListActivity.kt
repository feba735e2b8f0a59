/*
 * Management screen that hosts two GoodsFragment pages in a ViewPager. The first page uses status
 * "1" and the second uses status "0", and a MagicIndicator tab strip is bound to the pager.
 * initListener sets up the title bar and builds the pager, then picks the starting page from the
 * "index" intent extra. The search icon opens GoodsSearchActivity with the status of whichever
 * page is showing. The indicator's count comes from the title list, while the pages come from the
 * fragment list, so both lists have to stay the same length and in the same order.
 */
package com.elrebex.b2c.simplifymallseller.ui.goods

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.FragPagerAdapter
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.commonuimoudle.ext.idCtx
import kotlinx.android.synthetic.main.goods_list_act.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class GoodsListActivity : BaseActivity() {
    override fun getContentView(): Int {
        return R.layout.goods_list_act
    }

    /**
     * White status and navigation bars; the auto dark-mode flags switch their icons dark so they
     * stay visible on white.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .autoStatusBarDarkModeEnable(true)
            .navigationBarColor(R.color.white)
            .autoNavigationBarDarkModeEnable(true)
            .init()
    }

    override fun initData() {
    }

    override fun initListener() {
        v_status?.visibility = View.GONE
        btn_more?.visibility = View.GONE
        text_title.text = "商品管理"
        iv_more?.visibility = View.VISIBLE
        iv_more.setImageResource(R.drawable.nav_icon_search_black)
        // Registers this activity as the click listener for the search icon and back button; the
        // clicks land in onClick below.
        addClick(
            this,
            iv_more,
            rl_back
        )
        // Title order matches fragment order: index 0 is paired with status "1", and index 1 with
        // status "0".
        val titlePages = arrayListOf("上架中", "未上架")
        view_pager.adapter =
            FragPagerAdapter(
                supportFragmentManager,
                arrayListOf(GoodsFragment.ins("1"), GoodsFragment.ins("0")),
                titlePages
            )
        initIndicator(titlePages)
        // Without an "index" extra the screen opens on the first tab.
        view_pager.currentItem = intent.getIntExtra("index", 0)
    }

    private fun initIndicator(tabs: ArrayList<String>) {
        val indicator = magic_indicator
        val navigator = CommonNavigator(ctx())
        // Adjust mode spreads the tabs evenly across the full width instead of letting them
        // scroll.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getTitleView(context: Context?, idx: Int): IPagerTitleView? {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = Color.GRAY
                simplePagerTitleView.selectedColor = Color.BLACK
                simplePagerTitleView.text = tabs[idx]
                simplePagerTitleView.gravity = Gravity.CENTER or Gravity.BOTTOM
                // Tapping a title switches the page; the binding below keeps the indicator in step
                // with swipes.
                simplePagerTitleView.setOnClickListener {
                    view_pager.currentItem = idx
                }
                return simplePagerTitleView
            }

            // The offset is read once, when the adapter object is created, and reused for every
            // indicator.
            private val p: Float = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_12).toFloat()

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // In wrap-content mode the line follows the title text width; the negative xOffset
                // then widens it by p on each side.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                // One colour per tab position; while swiping, the line blends from one colour to
                // the next.
                indicator.setColors(
                    ContextCompat.getColor(idCtx, R.color.c_ffb01d),
                    ContextCompat.getColor(idCtx, R.color.c_feca00)
                )
                indicator.lineHeight = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_18)
                    .toFloat()
                indicator.xOffset = -p
                return indicator
            }
        }
        indicator.navigator = navigator
        // Binding forwards the pager's scroll and selection callbacks to the indicator, so the
        // strip tracks the visible page.
        ViewPagerHelper.bind(magic_indicator, view_pager)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back -> finishAct()
            // Search uses the same mapping as the pages: page 0 passes "1", and any other page
            // passes "0".
            R.id.iv_more -> GoodsSearchActivity.start(
                ctx(),
                if (view_pager.currentItem == 0) "1" else "0"
            )
        }
    }
}
