/*
 * Shows the user feedback form: a title, a hidden "more" button, and a text box that filters input
 * and is limited to 300 characters. Clicks on back and commit are routed through addClick to
 * onClick. Commit rejects empty text with a toast. Otherwise it shows a loading dialog, waits 1200
 * ms on a background thread, and then on the UI thread dismisses the loading dialog and shows a
 * success dialog. Pressing that dialog's button sets RESULT_OK and closes the screen.
 */
package com.elrebex.b2c.simplifymallseller.ui.activity

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.commonuimoudle.dialog.SubmitSuccessDialog
import com.elrebex.commonutils.editutils.setFilterOnlyNoSpaceNoEmojiNoEnter
import com.elrebex.commonutils.editutils.setMaxLength
import com.elrebex.commonutils.toast.ToastUtils
import kotlin.concurrent.thread

/**
 * 用户反馈
 */
class FeedBackUserListActivity : BaseActivity() {


    override fun getContentView(): Int {
        return R.layout.activity_feed_back_user_list
    }

    override fun initData() {
        val text_title = findViewById<TextView>(R.id.text_title)
        text_title.text = "用户反馈"
        val btn_more = findViewById<TextView>(R.id.btn_more)
        btn_more.setVisibility(View.GONE)
    }

    override fun initListener() {
        val et_suggestion = findViewById<EditText>(R.id.et_suggestion)
        et_suggestion.setFilterOnlyNoSpaceNoEmojiNoEnter() //屏蔽特殊字符
        val et_suggestion1 = findViewById<EditText>(R.id.et_suggestion)
        et_suggestion1.setMaxLength(300) //限制300
        // Registers this activity as the click handler for both views, so their clicks reach
        // onClick below.
        addClick(R.id.rl_back, R.id.tv_commit)
    }

    override fun onClick(v: View) {
        when (v.getId()) {

            R.id.rl_back -> finishAct()
            R.id.tv_commit -> commitSuggestMessage()
        }
    }


    /**
     * 提交反馈意见
     */
    fun commitSuggestMessage() {
        val content = findViewById<EditText>(R.id.et_suggestion).getText().toString()

        // TextUtils.isEmpty is true for both null and "", so the toast appears for an empty box
        // and no loading dialog is opened.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.normal("请输入反馈意见")

        } else {
            createLoadingDialog()

            // The sleep runs on a worker thread so the main thread keeps drawing the loading
            // dialog. The dialogs may only be changed on the UI thread, so the work after the
            // sleep is posted back with runOnUiThread.
            thread {
                Thread.sleep(1200)
                runOnUiThread {
                    dissmissLoadingDialog()

                    // This call is already on the UI thread, so runOnUiThread runs the block at
                    // once rather than queuing it.
                    runOnUiThread {
                        dissmissLoadingDialog()

                        SubmitSuccessDialog.Builder(this@FeedBackUserListActivity)
                                .setMessage("意见提交成功")
                                .setBtnText("知道了")
                                .setListener {
                                    //通知界面关闭
                                    setResult(Activity.RESULT_OK)
                                    this@FeedBackUserListActivity.finish()
                                }.show();

                    }

                }

            }
        }
    }

}
