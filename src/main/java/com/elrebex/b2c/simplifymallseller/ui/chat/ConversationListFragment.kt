/*
 * Opens a chat screen for a tapped conversation in the inherited conversation list. It takes the
 * display name from the user cache or, for groups, from the locally known group name. The list is
 * reloaded on every resume, and go2Group fetches a group from the server behind a loading
 * indicator before opening the same chat screen as a group chat.
 */
package com.elrebex.b2c.simplifymallseller.ui.chat

import android.app.Activity
import android.view.View
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMConversation.EMConversationType
import com.hyphenate.chat.EMGroup
import com.hyphenate.easeui.ui.EaseConversationListFragment
import com.elrebex.b2c.simplifymallseller.ui.chat.cache.UserCacheManager
import com.elrebex.b2c.simplifymallseller.util.Loading

class ConversationListFragment : EaseConversationListFragment() {

    override fun onItemClick(view: View?, position: Int) {
        val conversation = listAdapter.getItem(position)
        if (conversation !is EMConversation) {
            return
        }

        // A null conversation id becomes an empty string, which is still used for the cache lookup
        // and passed to the chat screen.
        var huanxinId: String = conversation.conversationId() ?: ""

        var nickName: String = ""

        val userInfo = UserCacheManager.getFromCache(huanxinId)

        userInfo?.nickName?.let {
            nickName = it
        }

        // For group conversations, the local group name replaces any cached nickname. If the group
        // is not known locally, the cached name or the empty string stays.
        if (conversation.isGroup) {
            val group = EMClient.getInstance()?.groupManager()?.getGroup(huanxinId)
            group?.groupName?.let {
                nickName = it
            }
        }

        PrivateChatActivity.goChatActivity(
                requireContext(),
                huanxinId,
                nickName,
                userInfo?.appUid,
                userInfo?.avatarUrl,

                when (conversation.type) {
                    // These are the type codes passed to the chat screen: group chat 2, chat room
                    // 3, and any other type 1.
                    EMConversationType.GroupChat -> 2
                    EMConversationType.ChatRoom -> 3
                    else -> 1
                }

                , null)
    }

    override fun onResume() {
        super.onResume()

        refreshList()
    }

    /**
     * Created on first access, so the fragment must be attached to an activity by then.
     */
    val loading by lazy { Loading.common(requireActivity() as Activity, this@ConversationListFragment) }

    fun go2Group(huanxinId: String) {
        loading.show()

        // On failure only the indicator is dismissed and no chat is opened. On success the group
        // id is passed twice, and the group's extension takes the argument slot where onItemClick
        // passes an avatar URL.
        EMClient.getInstance().groupManager().asyncGetGroupFromServer(huanxinId, object : EMValueCallBack<EMGroup> {
            override fun onSuccess(value: EMGroup?) {
                loading.dismiss()
                PrivateChatActivity.goChatActivity(
                        requireContext(),
                        huanxinId,
                        value?.groupName,
                        huanxinId,
                        value?.extension,

                        2,

                        null)
            }

            override fun onError(error: Int, errorMsg: String?) {
                loading.dismiss()
            }

        })
    }
}
