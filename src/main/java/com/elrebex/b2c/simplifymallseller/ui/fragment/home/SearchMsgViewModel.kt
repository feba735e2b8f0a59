/*
 * Searches local chat conversations from the Hyphenate SDK by the nickname of their cached user
 * and publishes the matches as one page. reqUser builds the whole list synchronously on the
 * calling thread and posts it to ldPage, which MsgFragment observes to fill its result list.
 */
package com.elrebex.b2c.simplifymallseller.ui.fragment.home

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.util.DateUtils
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.base.PageBin
import com.elrebex.b2c.simplifymallseller.ui.chat.cache.UserCacheManager

import java.util.Date

class SearchMsgViewModel : BaseViewModel() {
    val ldPage = Ld<PageBin<SearchMsgBean>>()
    val ldLoading = Ld<Pair<Int, Boolean>>()
    private var last: EMMessage? = null


    /**
     * Conversations without a cached user are skipped. The match is a case-sensitive substring, so
     * keywords "li" finds "Alice" but not "LIN", and empty keywords would match every cached user.
     */
    fun reqUser(opt: Int, keywords: String, from: String? = null) {
        val list = mutableListOf<SearchMsgBean>()
        // Match cached users of local conversations by nickname
        EMClient.getInstance()?.chatManager()?.allConversations?.run {
            forEach {
                if (it.value != null) {
                    val conUser = UserCacheManager.get(it.key)
                    if (conUser != null&&conUser.nickName.contains(keywords)) {
                        val avatar: String = conUser.avatarUrl
                        val huanxinId: String = conUser.huanxinId
                        val nick: String = conUser.nickName
                        // Message text and time fall back to empty when the conversation has no
                        // last message.
                        val msg: String = it.value.lastMessage?.body?.toString() ?: ""
                        val time: String = it.value.lastMessage?.let { m -> DateUtils.getTimestampString(Date(m.msgTime)) } ?: ""
                        val searchMsgBean = SearchMsgBean(huanxinId, avatar, nick, msg, time)
                        list.add(searchMsgBean)
                    }

                }
            }
        }
        // The page is posted even when no conversation matched, so the observer still refreshes
        // and can show the empty layout.
        ldPage.postValue(PageBin(opt, list))
    }
}
