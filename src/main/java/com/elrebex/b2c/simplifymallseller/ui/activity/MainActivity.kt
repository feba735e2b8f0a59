/*
 * Runs the seller app's main screen, where a radio group of three tabs switches fragments from
 * HomeMenuFragmentFactory inside one frame layout by showing and hiding them rather than replacing
 * them. Setup checks the home tab to show the first fragment, calls ZUtil.reqNotify until its
 * callback stores a flag, handles any shop-operation intent and copies map style files into the
 * cache on an IO thread. Intents at launch and through onNewIntent may ask to change the current
 * shop, which happens only after the user confirms and then posts an EventBus event. Back must be
 * pressed twice within two seconds to exit.
 */
package com.elrebex.b2c.simplifymallseller.ui.activity

import android.content.Intent
import android.view.View
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.factory.HomeMenuFragmentFactory
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.util.FileUtils
import com.elrebex.b2c.simplifymallseller.util.ZUtil
import com.elrebex.b2c.simplifymallseller.ui.shop.EventShopInfoUpdate
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonuimoudle.dialog.MessageDialog
import com.elrebex.commonutils.toast.ToastUtils
import com.elrebex.moudleuseguide.helper.JGJanalyticsHelper

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import kotlin.system.exitProcess

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.EventBus

/**
 * 主页页面
 */
class MainActivity : BaseActivity(), RadioGroup.OnCheckedChangeListener {

    /** 上次点击返回键的时间 */
    private var mPressedTime: Long = 0

    private val fragmentFactory = HomeMenuFragmentFactory()
    /**
     * Starts as the factory's home fragment before anything is added, so the first switch finds it
     * not added and skips the hide step.
     */
    private var currentFragment: Fragment = fragmentFactory.getFragment(R.id.btn_home)

    override fun setStatusBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init()
    }

    override fun getContentView(): Int {
        return R.layout.activity_main
    }

    override fun initListener() {
        btn_group.setOnCheckedChangeListener(this)
        // The listener is already set on the line above, so checking home fires onCheckedChanged
        // and shows the first fragment; swapping these two lines would leave the frame empty.
        btn_home.isChecked = true
        // All three icons share one square size; setCompoundDrawables draws with the drawable's
        // own bounds, so each bound must be set before the call or the icon has no size.
        val drawWH = ctx().resources.getDimensionPixelSize(R.dimen.qb_px_69)
        val drawablHome = ContextCompat.getDrawable(ctx(), R.drawable.main_tab_home)
        drawablHome?.setBounds(0, 0, drawWH, drawWH)//执行图片的缩放
        btn_home.setCompoundDrawables(null, drawablHome, null, null)

        val drawablNew = ContextCompat.getDrawable(ctx(), R.drawable.main_tab_msg)
        drawablNew?.setBounds(0, 0, drawWH, drawWH)//执行图片的缩放
        btn_msg.setCompoundDrawables(null, drawablNew, null, null)

        val drawablMine = ContextCompat.getDrawable(ctx(), R.drawable.main_tab_mine)
        drawablMine?.setBounds(0, 0, drawWH, drawWH)//执行图片的缩放
        btn_mine.setCompoundDrawables(null, drawablMine, null, null)
    }

    override fun initData() {
        // The flag is a string, so any value other than "1", including an unset one, repeats the
        // request; only the callback writes "1".
        if (AccountManager.isCheckNotify != "1") {
            ZUtil.reqNotify(this) {
                AccountManager.isCheckNotify = "1"
            }
        }
        shopOpera(intent)
        copyMapData()
    }

    /**
     * position is the checked button's view id, not an index, and goes straight to the factory.
     */
    override fun onCheckedChanged(p0: RadioGroup?, position: Int) {
        switchFrag(position)
        val eventId = when (position) {
            R.id.btn_home -> JGJanalyticsHelper.CustomEventId.HOME_TABLE_WORKBENCH
            R.id.btn_mine -> JGJanalyticsHelper.CustomEventId.HOME_TABLE_ABOUTME
            R.id.btn_msg -> JGJanalyticsHelper.CustomEventId.HOME_TABLE_MSG
            else -> JGJanalyticsHelper.CustomEventId.HOME_TABLE_WORKBENCH
        }
    }

    private fun switchFrag(fragmentId: Int) {
        try {
            val fTransaction = supportFragmentManager.beginTransaction()
            val fragment: Fragment = fragmentFactory.getFragment(fragmentId)
            // Showing and hiding keeps every tab's fragment alive with its state. Example: home to
            // msg hides home and adds msg; msg back to home hides msg and shows home.
            if (currentFragment.isAdded && currentFragment != fragment)
                fTransaction.hide(currentFragment);
            if (!fragment.isAdded) {
                fTransaction.add(R.id.frame_layout, fragment, fragment.tag);
            } else {
                fTransaction.show(fragment);
            }
            currentFragment = fragment
            // Any exception from building or committing the transaction is printed and swallowed.
            fTransaction.commit();
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        val mNowTime = System.currentTimeMillis()//获取第一次按键时间
        // The first press always shows the toast because mPressedTime starts at 0. Example: a
        // press at 10000 ms records 10000; a press at 11500 (1500 ≤ 2000) exits, while one at
        // 12500 shows the toast again.
        if (mNowTime - mPressedTime > 2000) {//比较两次按键时间差
            ToastUtils.normal("再按一次退出程序")
            mPressedTime = mNowTime
        } else {
            //退出程序
            this.finish()
            // Ends the whole process, not just this activity.
            exitProcess(0)
        }
    }

    /**
     * 通过startActivityForResult打开的子页面onActivityResult会在此方法相应
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are passed on, and only to the fragment shown now, whichever tab
        // started the request.
        if (resultCode == RESULT_OK) {
            val mallFragment = currentFragment
            mallFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        if (unReadCount() > 0) {
            tv_msg_dot?.visibility = View.VISIBLE
        } else {
            tv_msg_dot?.visibility = View.GONE
        }
    }

    /**
     * 获取未读消息数量
     */
    private fun unReadCount(): Int {
      return 0
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Handles intents delivered to the already running activity the same way as the launch
        // intent.
        shopOpera(intent)
    }

    /**
     * 处理携带店铺操作信息的intent
     */
    private fun shopOpera(intent: Intent?) {
        // Both extras must be non-empty, or the intent is ignored and the tab does not change.
        val operator = intent?.getStringExtra("shopOperator")
        if (operator.isNullOrEmpty()) {
            return
        }
        val shopId = intent?.getStringExtra("shopId")
        if (shopId.isNullOrEmpty()) {
            return
        }
        // Checking home through a click runs switchFrag before the dialog can appear.
        btn_home.performClick()//跳转到首页
        //如果当前店铺不是正在操作的店铺，则提示是否切换店铺
        if (shopId != AccountManager.shopId) {
            MessageDialog.Builder(ctx())
                    .setMessage("您要操作的不是当前店铺，是否切换？")
                    .setConfirm("确认").setCancel("取消")
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            // Only confirming changes AccountManager.shopId; subscribers to the
                            // event reload shop info, and cancel leaves the shop unchanged.
                            AccountManager.shopId = shopId
                            EventBus.getDefault().post(EventShopInfoUpdate())
                        }

                        override fun onCancel(dialog: BaseDialog) {}
                    }).show()
        }
    }

    /**
     * 将地图数据文件从assets拷贝到cache目录下
     */
    private fun copyMapData() {
        val file = File(ctx().cacheDir.absolutePath + "/map")
        if (!file.exists()) {
            // Created on the calling thread so the parent folder exists before the background
            // copies write into it.
            file.mkdirs()
        }
        val cachePath = ctx().cacheDir.absolutePath
        // The single item only starts the chain; both copies run inside map on an IO thread, and
        // its result is ignored.
        Observable.just("")
                .map {
                    FileUtils.copyAssetsDataToSD("map/style.data", "$cachePath/map/style.data")
                    FileUtils.copyAssetsDataToSD("map/style_extra.data", "$cachePath/map/style_extra.data")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe()
    }
}
