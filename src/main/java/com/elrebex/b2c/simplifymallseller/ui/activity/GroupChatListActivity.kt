/*
 * Shows the user's single group chat entry. initData sets the title, hides the "more" button and
 * posts an empty JSON body to queryImGroup with up to three retries.
 * GroupChatListLoadGroupsCallback stores the reply in the data field and fills in the row. Tapping
 * the row opens PrivateChatActivity with that stored group.
 */
package com.elrebex.b2c.simplifymallseller.ui.activity

import android.view.View
import android.widget.TextView
import com.lzy.okgo.OkGo
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.bean.ChatGroupBean
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.ui.chat.PrivateChatActivity
import org.json.JSONObject

/**
 * 群聊
 */
class GroupChatListActivity : BaseActivity() {
    /**
     * This field is written only by GroupChatListLoadGroupsCallback. It stays null until a
     * successful reply arrives, so a tap before then passes null ids to the chat screen.
     */
    var data: ChatGroupBean.DataBean? = null

    override fun getContentView(): Int {
        return R.layout.activity_group_chat_list
    }

    override fun initData() {
        val text_title = findViewById<TextView>(R.id.text_title)
        text_title.text = "群聊"
        val btn_more = findViewById<TextView>(R.id.btn_more)
        btn_more.setVisibility(View.GONE)
        loadGroupsData()
    }

    /**
     * 加载群聊
     */
    fun loadGroupsData() {
        // The request body is an empty JSON object, "{}".
        var jsonObject = JSONObject();
        OkGo.post<ChatGroupBean>(APIACCOUNT.queryImGroup)
            .tag(this)
            .retryCount(3)
            .upJson(jsonObject.toString())
            .execute(GroupChatListLoadGroupsCallback(this, ChatGroupBean::class.java))
    }


    override fun initListener() {
        addClick(this, findViewById<View>(R.id.rl_back), findViewById<View>(R.id.rl_chat_group))
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.rl_back -> this@GroupChatListActivity.finish()
            R.id.rl_chat_group -> {
                // Each avatar URL is appended with a trailing comma. For example, ["a","b"]
                // becomes "a,b,", and a null list or null data gives "".
                val sb = StringBuffer()
                data?.run {
                    imageUrls?.forEach { sb.append(it + ",") }
                }
                // groupId is passed in both the first and the fourth position. The value 2 and the
                // trailing null are passed to goChatActivity unchanged.
                PrivateChatActivity.goChatActivity(this@GroupChatListActivity, data?.groupId, data?.groupName, data?.groupId, sb.toString(), 2, null)
            }
        }
    }
}
