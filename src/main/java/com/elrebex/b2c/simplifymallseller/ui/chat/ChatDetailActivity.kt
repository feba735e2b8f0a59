/*
 * Shows chat details for the contact whose id arrives in the "huanXinId" intent extra. It displays
 * the contact's avatar and nickname from the user cache and lets the seller edit a remark that is
 * written to the customer cache on every change. It also offers back, clear-history and report
 * actions. Clearing asks for confirmation, deletes the conversation's messages in the chat SDK and
 * closes the screen. Both cached records are lazy, so each is first read when initData or the
 * watcher touches it.
 */
package com.elrebex.b2c.simplifymallseller.ui.chat

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.ui.chat.cache.CustomerCacheInfo
import com.elrebex.b2c.simplifymallseller.ui.chat.cache.CustomerCacheManager
import com.elrebex.b2c.simplifymallseller.ui.chat.cache.UserCacheInfo
import com.elrebex.b2c.simplifymallseller.ui.chat.cache.UserCacheManager
import com.elrebex.commonuimoudle.dialog.MessageDialog
import com.elrebex.commonuimoudle.ext.oval
import com.elrebex.commonuimoudle.textview.DrawableTextView
import com.elrebex.commonutils.editutils.setMaxLength
import com.elrebex.house.ui.chat.ReportImActivity

/**
 *  聊天详情
 */
class ChatDetailActivity : BaseActivity() {

    /**
     * Read from the user cache on first access; its avatar and nickname fill the header.
     */
    private val userInfo: UserCacheInfo by lazy {
        UserCacheManager.get(huanXinId())
    }

    /**
     * When no customer record is cached, a new one is built with the current time in milliseconds
     * as its id, plus the chat id. Because it is lazy, the same instance is reused and saved on
     * every later remark edit.
     */
    private val customerInfo: CustomerCacheInfo by lazy {
        CustomerCacheManager.customer(huanXinId()) ?: CustomerCacheInfo().apply {
            id = System.currentTimeMillis()
            huanXinId = huanXinId()
        }
    }

    /**
     * A missing extra gives the empty string, which is then used as the key for both caches and
     * for the conversation lookups.
     */
    private fun huanXinId(): String {
        return intent.getStringExtra("huanXinId") ?: ""
    }

    override fun getContentView(): Int {
        return R.layout.chat_detail_act
    }

    override fun initData() {
        // The more button is hidden if the layout contains one.
        findViewById<View?>(R.id.btn_more)?.apply {
            visibility = View.GONE
        }
        // The avatar view is made oval before Glide loads the image into it.
        findViewById<ImageView>(R.id.iv_head).oval()
        Glide.with(this).load(userInfo.avatarUrl).into(findViewById<ImageView>(R.id.iv_head))
        findViewById<TextView>(R.id.tv_nick).text = userInfo.nickName
        // Shows the saved remark, or an empty field when none exists.
        findViewById<EditText>(R.id.et_remark).setText(customerInfo?.remark ?: "")

    }

    override fun initListener() {
        findViewById<TextView>(R.id.text_title).text="聊天详情"
        findViewById<View?>(R.id.view_tittle_bar)?.apply {
            visibility = View.GONE
        }
        findViewById<EditText>(R.id.et_remark).setMaxLength(200)
        findViewById<EditText>(R.id.et_remark).addTextChangedListener(object : TextWatcher {
            // Runs after each edit, including every keystroke, and writes the whole remark back to
            // the customer cache. An emptied field saves "".
            override fun afterTextChanged(s: Editable?) {
                val remark: String = s?.toString() ?: ""
                customerInfo?.remark = remark
                CustomerCacheManager.save(customerInfo)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Routes taps on the back, clear and report views to onClick in this activity.
        addClick(
            this,
            findViewById<RelativeLayout>(R.id.rl_back),//返回
            findViewById<DrawableTextView>(R.id.tv_clear),//清空记录
            findViewById<DrawableTextView>(R.id.tv_report)//投诉入口
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back -> {
                finishAct()
            }
            R.id.tv_clear -> {
                clear()
            }

            R.id.tv_report -> {
                //聊天举报
                startAct(ReportImActivity::class.java)
            }

        }
    }

    /**
     * 清空记录
     */
    private fun clear() {
        MessageDialog.Builder(ctx())
            .setMessage("是否清空聊天记录，清空后不可恢复?")
            .setCancel("取消")
            .setConfirm("确认")
            .setListener { dialog ->
                //清除消息
                EMClient.getInstance()?.let { client ->
                    client.chatManager()?.apply {
                        // Clears the messages of an existing conversation. The next call asks for
                        // the conversation with the create flag set, so a chat entry for this id
                        // exists afterwards.
                        getConversation(huanXinId())?.clearAllMessages()
                        getConversation(huanXinId(), EMConversation.EMConversationType.Chat, true)
                    }
                }

                // Closes the screen after confirmation, even when no client or conversation was
                // found.
                finishAct()
            }
            .show()

    }
}
