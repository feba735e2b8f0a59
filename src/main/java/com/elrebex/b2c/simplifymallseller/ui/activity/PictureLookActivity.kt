/*
 * Shows a list of picked media items full screen as swipeable pages, starting at a chosen index,
 * with an "n/total" counter. The start helper puts the list and index into the launch extras under
 * the keys "images" and "position". initData reads them back under the same keys, builds the pager
 * adapter, jumps to the index and keeps the counter in step as pages change.
 */
package com.elrebex.b2c.simplifymallseller.ui.activity

import android.content.Context
import android.view.Window
import android.view.WindowManager

import androidx.viewpager.widget.ViewPager

import com.luck.picture.lib.entity.LocalMedia
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.ui.adapter.ViewPageAdapter
import com.elrebex.commonuimoudle.ext.startAct

import kotlinx.android.synthetic.main.activity_picture_look.*

import kotlin.jvm.JvmStatic

class PictureLookActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(ctx: Context, images: ArrayList<LocalMedia>, position: Int) {
            // The keys set here must match the ones read back in initData.
            ctx.startAct(PictureLookActivity::class.java) {
                this.putInt("position", position)
                this.putParcelableArrayList("images", images)
            }
        }

    }


    override fun getContentView(): Int {
        return R.layout.activity_picture_look
    }

    override fun initListener() {
    }

    override fun initData() {
        // A missing list falls back to empty, so the pager shows no pages and the counter reads
        // "1/0".
        val images = intent.getParcelableArrayListExtra<LocalMedia>("images") ?: arrayListOf()
        val position = intent.getIntExtra("position", 0)
        viewPager.adapter = ViewPageAdapter(ctx(), images)
        viewPager.currentItem = position
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {


            }

            override fun onPageSelected(position: Int) {
                hint.text = "${position + 1}/${images.size}"
            }
        })
        // The listener is attached only after currentItem is set, so it never reports the starting
        // page; this sets the first text by hand, e.g. position 2 of 5 shows "3/5".
        hint.text = "${position + 1}/${images.size}"
    }

    override fun othersInit() {
        super.othersInit()
        requestWindowFeature(Window.FEATURE_NO_TITLE)    //设置无标题
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }


    lateinit var adapter: ViewPageAdapter
}
