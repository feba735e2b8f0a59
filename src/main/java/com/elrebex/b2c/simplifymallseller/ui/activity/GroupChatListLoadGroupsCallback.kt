/*
 * Handles the reply to the group chat query for GroupChatListActivity. It shows the activity's
 * loading dialog from start to finish of the request. On code "0" it stores the data in the
 * activity. If a group id is present, it reveals the group row, sets the group's name, and builds
 * a combined circular avatar from the members' image URLs into icon_group. A network error shows a
 * retry toast. A reply with any other code changes nothing on screen.
 */
package com.elrebex.b2c.simplifymallseller.ui.activity

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.bean.ChatGroupBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.commonutils.combinebitmap.CombineBitmap
import com.elrebex.commonutils.combinebitmap.layout.WechatLayoutManager
import com.elrebex.commonutils.customview.imageview.RoundImageView
import com.elrebex.commonutils.toast.ToastUtils

class GroupChatListLoadGroupsCallback(private val activity: GroupChatListActivity, clazz: Class<ChatGroupBean>) : JsonCallback<ChatGroupBean>(clazz) {
    override fun onStart(request: Request<ChatGroupBean, out Request<*, *>>) {
        super.onStart(request)
        activity.createLoadingDialog()
    }

    override fun onFinish() {
        super.onFinish()
        activity.dissmissLoadingDialog()
    }

    override fun onSuccess(response: Response<ChatGroupBean>?) {
        val body = response?.body()
        // The code is compared to the string "0". Any other code, or a null body, skips every UI
        // update with no message.
        if ("0" == body?.code) {
            activity.data = body?.data
            // The row is made visible only when groupId is non-null and non-empty. Otherwise the
            // row keeps whatever visibility the layout gives it.
            if (!activity.data?.groupId.isNullOrEmpty()) {
                activity.findViewById<RelativeLayout>(R.id.rl_chat_group).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tv_group_name).text = activity.data?.groupName ?: ""
                // The size and gap come from dimension resources converted to whole pixels. Tiles
                // that cannot be loaded show the boy avatar placeholder.
                val combineBitmap = CombineBitmap.init(activity)
                        .setLayoutManager(WechatLayoutManager())
                        .setSize(activity.resources.getDimension(R.dimen.qb_px_112).toInt())
                        .setGap(activity.resources.getDimension(R.dimen.qb_px_12).toInt())
                        .setGapColor(activity.resources.getColor(R.color.color_bg_f0f0f0))
                        .setPlaceholder(R.drawable.ic_moren_touxiang_boy)
                try {
                    // A null data object or a null image list becomes an empty list, so the spread
                    // below always gets an array.
                    val urls = activity?.data?.imageUrls ?: listOf<String>()
                    val s = urls.toTypedArray()
                    combineBitmap.setUrls(*s)
                    // With no URLs, a single empty string is set so the builder still lays out one
                    // tile, which falls back to the placeholder.
                    if (s.isEmpty()) {
                        combineBitmap.setUrls("");
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // build() runs last, after the layout, size, gap, placeholder and URLs are all set
                // on the builder. The sub-item click listener is left empty.
                combineBitmap.setImgCircle(true).setImageView(activity.findViewById<RoundImageView>(R.id.icon_group))
                        .setOnSubItemClickListener { }
                        .build()
            }
        }
    }

    override fun onError(response: Response<ChatGroupBean>?) {
        super.onError(response)
        // super.onError runs first, then a generic network toast is shown whatever the error was.
        // onFinish still dismisses the loading dialog.
        ToastUtils.normal("网络不稳定，请稍后重试")
    }
}
