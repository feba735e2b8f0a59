/*
 * Group chat detail screen: the group name, a five-column grid of members and a report entry. The
 * group id comes from the "groupId" extra. The name comes from the "groupName" extra or, without
 * it, from the Easemob SDK's local group record. Members are fetched once in initData by a JSON
 * POST, and memberAdapter is updated only when the reply code is "0".
 */
package com.elrebex.b2c.simplifymallseller.ui.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMClient
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.house.ui.chat.ReportImActivity
import org.json.JSONObject

/**
 *  群聊详情：群名称、群成员、举报
 */
class GroupMsgDetailActivity : BaseActivity() {

    /**
     * Reply shape of the member list request: data holds one GroupUserBin per member.
     */
    class GroupUserBean(var code: String? = null, var msg: String? = null, var data: List<GroupUserBin>? = null)

    class GroupUserBin(var nickName: String? = null, var imageUrl: String? = null)

    /**
     * Read on first use. An absent extra becomes "", which is still sent to the server and looked
     * up locally.
     */
    private val groupId: String by lazy { intent.getStringExtra("groupId") ?: "" }

    /**
     * Built with the activity instance, before any view exists; initData attaches it to the
     * RecyclerView.
     */
    private val memberAdapter = object : BaseQuickAdapter<GroupUserBin, BaseViewHolder>(R.layout.item_activity_group_msg_detail) {
        override fun convert(holder: BaseViewHolder, item: GroupUserBin) {
            holder.setText(R.id.tv_user_name, item.nickName ?: "")
            val iv = holder.getView<ImageView>(R.id.iv_user_icon)
            // A null or failing image URL falls back to the default avatar. Glide.with(iv) ties
            // the load to the view.
            Glide.with(iv).load(item.imageUrl).placeholder(R.drawable.ic_moren_touxiang_boy)
                .error(R.drawable.ic_moren_touxiang_boy).into(iv)
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_group_msg_detail
    }

    override fun initData() {
        val groupName = intent.getStringExtra("groupName")
            ?: EMClient.getInstance().groupManager().getGroup(groupId)?.groupName ?: ""
        findViewById<TextView>(R.id.tv_group_name_title).text = "群聊名称"
        findViewById<TextView>(R.id.tv_group_name).text = groupName
        findViewById<TextView>(R.id.tv_1).text = "群成员"
        findViewById<TextView>(R.id.tv_report).text = "投诉"
        findViewById<RecyclerView>(R.id.rv_list).apply {
            // Five members per row.
            layoutManager = GridLayoutManager(ctx(), 5)
            adapter = memberAdapter
        }
        loadMembers()
    }

    override fun initListener() {
        findViewById<View>(R.id.tv_report).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Opens the report screen without passing the group id.
            R.id.tv_report -> startAct(ReportImActivity::class.java)
        }
    }

    private fun loadMembers() {
        // tag(this) marks the request with this activity so it can be cancelled by tag.
        OkGo.post<GroupUserBean>(APIACCOUNT.staffGroupMembersList)
            .tag(this)
            .upJson(JSONObject().put("groupId", groupId).toString())
            .execute(object : JsonCallback<GroupUserBean>(GroupUserBean::class.java) {
                override fun onSuccess(response: Response<GroupUserBean>?) {
                    val body = response?.body()
                    // Any other code leaves the current list unchanged. A success with null data
                    // clears it.
                    if (RespCode.isSuccess(body?.code)) {
                        memberAdapter.setList(body?.data ?: listOf())
                    }
                }
            })
    }
}
