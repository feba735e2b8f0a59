/*
 * Settings screen that opens help and policy pages, starts the account-security and feedback
 * screens, logs the user out and clears two download directories. The cache size shown in initData
 * and the deletion in clearCache both use loadCacheDir, so the figure and the deletion cover the
 * same paths. Clearing goes through a confirm dialog, then a loading dialog, then a WHAT_CLEAN
 * message sent to mHandler one second later, which deletes on the main thread. A logout from the
 * dialog, or a RESULT_OK returned by ModifyPasswordActivity, clears stored user data and reports
 * RESULT_OK to the caller.
 */
package com.elrebex.b2c.simplifymallseller.ui.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Handler
import android.os.Message
import android.view.View
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.StoreUser_bean
import com.elrebex.b2c.simplifymallseller.util.FileUtils
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonuimoudle.dialog.MessageDialog
import com.elrebex.commonutils.file.CacheFileUtil
import com.elrebex.commonutils.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_setting.*

/**                                                        = 设置 =
清缓存按钮，需要加载的弹框时，点的时候就创建
 */
class SettingActivity : BaseActivity() {
    // Message code posted to mHandler to run the cache deletion.
    val WHAT_CLEAN = 11
    // Request code for ModifyPasswordActivity, matched again in onActivityResult.
    val RESET_PASSWORD = 12
    private var isCleaned = false//判断是都清除过缓存
    override fun getContentView(): Int {
        return R.layout.activity_setting
    }

    override fun initData() {
        text_title.text = "设置"
        btn_more.visibility = View.GONE
        btn_logout.paint.flags = Paint.UNDERLINE_TEXT_FLAG//下划线
        tv_catch_size.text = CacheFileUtil.getCacheFileSizeWithFormet(loadCacheDir())
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back -> finishAct()
            //退出登录
            R.id.btn_logout -> {
                MessageDialog.Builder(this@SettingActivity)
                    .setMessage("是否确认退出登录")
                    .setConfirm("确定").setCancel("取消")
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog?) {
                            // Clears store and account data, then returns RESULT_OK so the calling
                            // screen can react to the logout.
                            StoreUser_bean.initDeltle()
                            AccountManager.clearUser()
                            setResult(RESULT_OK)
                            finishAct()
                        }

                        override fun onCancel(dialog: BaseDialog?) {
                        }
                    })
                    .show()
            }
            //账户安全
            R.id.ll_account_security -> {
                // Started for result so that a successful password change can log the user out in
                // onActivityResult.
                startActForResult(ModifyPasswordActivity::class.java,RESET_PASSWORD)
            }
            //关于我们
            R.id.set_rl_about_us -> {
                startAct(AboutUsActivity::class.java)
            }
            //清除缓存
            R.id.set_rl_clean_cache -> {
                // Keeps a reference to the activity because `this` inside the listener object
                // refers to the listener.
                val activity = this
                MessageDialog.Builder(this)
                    .setMessage("确认要清除缓存吗？")
                    // 确定按钮文本
                    .setConfirm("确认")
                    .setCancel("取消")
                    .setAutoDismiss(true)// 点击按钮后关闭对话框
                    .setCanceledOnTouchOutside(false)
                    .setListener(object: MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            activity.createLoadingDialog("正在清除缓存")
                            // Deletion waits one second in mHandler, and the loading dialog covers
                            // that delay.
                            mHandler.sendEmptyMessageDelayed(WHAT_CLEAN, 1000)
                        }
                    })
                    .show()
            }
            //常见问题
            R.id.set_always_meet_problem -> {
                CommonWebViewActivity.loadCommonWebview(this, "常见问题", APIACCOUNT.getUserProblemUrl)
            }
            //意见反馈
            R.id.set_rl_suggestion -> {
                startAct(FeedBackUserListActivity::class.java)

            }
            //用户协议
            R.id.rl_agreement -> {
                CommonWebViewActivity.loadCommonWebview(this, "用户协议", APIACCOUNT.getUserAgreementUrl)
            }
            //隐私协议
            R.id.rl_user_privacy -> {
                CommonWebViewActivity.loadCommonWebview(this, "隐私协议", APIACCOUNT.getUserPrivacyUrl)
            }
        }
    }

    override fun initListener() {
        addClick(
            this,
            rl_back,
            btn_logout,
            ll_account_security,
            set_rl_about_us,
            set_rl_clean_cache,
            set_always_meet_problem,
            rl_agreement,
            rl_user_privacy,
            set_rl_suggestion
        )
    }

    /**
     * 清除缓存
     */
    private fun clearCache() {
        CacheFileUtil.delAll(loadCacheDir())
    }

    // The same two paths feed both the size display in initData and the deletion in clearCache.
    private fun loadCacheDir(): ArrayList<String> {
        val cacheDirList = ArrayList<String>()
        /** 图片下载目录 */
        cacheDirList.add(FileUtils.getImageDownPath())
        /** apk 目录*/
        cacheDirList.add(FileUtils.getApkUpdataPath())
        return cacheDirList
    }

    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The loading dialog is dismissed for every message, before the what code is checked.
            dissmissLoadingDialog()
            when (msg.what) {
                WHAT_CLEAN -> {
                    isCleaned = true
                    clearCache()
                    ToastUtils.normal("已清除")
                    // The label is set directly instead of being recomputed from the directories.
                    tv_catch_size.text = "0KB"
                }

            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for RESET_PASSWORD acts, logging out as the dialog does. Any other result
        // leaves this screen open.
        when(resultCode){
            RESULT_OK -> {
                when (requestCode) {
                    RESET_PASSWORD -> {
                        StoreUser_bean.initDeltle()
                        AccountManager.clearUser()
                        setResult(RESULT_OK)
                        finish()
                    }

                }
            }

        }
    }
}
