/*
 * Builds the messages tab: a conversation list hosted as a child fragment, with a search box that
 * lays matching chats over it. onLazyLoad wires everything once: the title, the result list and
 * its tap-to-chat handler, the text and keyboard listeners that both feed search, and an observer
 * on the view model's ldPage that refills SearchMsgAdapter. search calls
 * SearchMsgViewModel.reqUser, and the page it posts comes back through that observer. onClick
 * switches between browsing and search mode by toggling the mask, the cancel button and the result
 * list.
 */
package com.elrebex.b2c.simplifymallseller.ui.fragment.home

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseStatusBarFragment
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.ui.chat.ConversationListFragment
import com.elrebex.b2c.simplifymallseller.ui.chat.MyMessageActivity
import com.elrebex.b2c.simplifymallseller.ui.chat.PrivateChatActivity
import com.elrebex.b2c.simplifymallseller.ui.chat.cache.UserCacheManager
import com.elrebex.commonuimoudle.ext.hideSoftInputMethod
import com.elrebex.commonuimoudle.ext.linear
import com.elrebex.commonuimoudle.ext.showSoftInputMethod
import com.elrebex.commonutils.editutils.setFilterOnlyNoSpaceNoEmojiNoEnter

class MsgFragment : BaseStatusBarFragment() {
    private val vmSearch by lazyVM<SearchMsgViewModel>()
    private val msgAdapter = SearchMsgAdapter()
    private val conversationListFragment = ConversationListFragment()
    override fun getContentView(): Int = R.layout.mian_msg_frag
    /**
     * Sets white status and navigation bars with dark icons so the icons stay readable; the
     * settings take effect only when init() runs last.
     */
    override fun setStatusBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.white)
        bar.statusBarDarkFont(true)
        bar.navigationBarColor(R.color.white)
        bar.navigationBarDarkIcon(true)
        bar.init()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onLazyLoad() {
        // The back and more buttons in the header are hidden, so only the title shows.
        view?.findViewById<View>(R.id.rl_back)?.visibility=View.GONE
        view?.findViewById<View>(R.id.btn_more)?.visibility=View.GONE
        view!!.findViewById<TextView>(R.id.text_title).text="消息"
        // Tapping a result opens a private chat. The cached user may be missing, so appUid and
        // avatarUrl can reach goChatActivity as null.
        msgAdapter.setOnItemClickListener { _, _, position ->
            val bean = msgAdapter.getItem(position)
            val conUser=UserCacheManager.getFromCache(bean.huanxinId)
            PrivateChatActivity.goChatActivity(requireContext(), bean.huanxinId, bean.nick, conUser?.appUid,
                conUser?.avatarUrl,
                    1,null)
        }
        view!!.findViewById<RecyclerView>(R.id.rv_msg_search).linear().adapter = msgAdapter
        val et = view!!.findViewById<EditText>(R.id.et)
        et.setFilterOnlyNoSpaceNoEmojiNoEnter()
        // Makes the search box fill its parent's width; assigning layoutParams back is what makes
        // the view measure again.
        et.layoutParams = et.layoutParams.also { it.width = ViewGroup.LayoutParams.MATCH_PARENT }
        et.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                // Searches on every edit, so results follow typing. Clearing through iv_clear also
                // lands here with empty text, which hides the clear button.
                override fun afterTextChanged(editable: Editable?) {
                    val stringBuilder = et.text
                    val txt = stringBuilder?.toString() ?: ""
                    search(txt)
                }
            }
        )
        // The keyboard's search key, or an action reported as unspecified, runs the same search.
        // Returning true consumes the action; any other action gets default handling.
        et.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                val stringBuilder = et.text
                val txt = stringBuilder?.toString() ?: ""
                search(txt)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // The child is added only if it isn't attached and the container is empty, so repeated
        // onLazyLoad calls or a restored state don't add a second copy. commitNow attaches it at
        // once.
        if (!conversationListFragment.isAdded && childFragmentManager.findFragmentById(R.id.fl_container) == null) {
            childFragmentManager.beginTransaction().add(R.id.fl_container, conversationListFragment).commitNowAllowingStateLoss()
        }
        // Each view passed here has a matching branch in onClick below.
        this.addClick(
            view?.findViewById<View>(R.id.tv_system),
            view?.findViewById<View>(R.id.tv_cancel),
            view?.findViewById<View>(R.id.v_et_msk),
            view?.findViewById<View>(R.id.et),
            view?.findViewById<View>(R.id.iv_clear)
        )
        vmSearch.run {
            ldPage.observe(this@MsgFragment) {
                // The empty layout is attached on the first result rather than up front, so it
                // doesn't show before any search has run.
                if (msgAdapter.emptyLayout == null) {
                    msgAdapter.setEmptyView(R.layout.msg_search_item_empty)
                }
                msgAdapter.setNewInstance(it.data?.toMutableList())
            }
        }
    }

    /**
     * Empty text only hides the clear button and sends no request, so the previous results stay
     * listed. Non-empty text shows the clear button and searches with opt 2, which reqUser puts
     * unchanged into the posted PageBin.
     */
    private fun search(txt: String) {
        if (txt.isNotEmpty()) {
            view?.findViewById<View>(R.id.iv_clear)?.visibility=View.VISIBLE
            vmSearch.reqUser(2, txt)
        } else {
            view?.findViewById<View>(R.id.iv_clear)?.visibility=View.GONE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Tapping the box or the mask over it enters search mode: cancel and results appear,
            // the mask goes away, and focus and keyboard move to the box.
            R.id.et, R.id.v_et_msk -> {
                view?.findViewById<View>(R.id.tv_cancel)?.visibility=View.VISIBLE
                view?.findViewById<View>(R.id.rv_msg_search)?.visibility=View.VISIBLE
                view?.findViewById<View>(R.id.v_et_msk)?.visibility=View.GONE
                val et =view!!.findViewById<View>(R.id.et)
                et.showSoftInputMethod()
                view!!.findViewById<EditText>(R.id.et).requestFocus()
            }
            // Cancel leaves search mode by reversing those steps but keeps the typed text, so
            // reopening search shows the last query's results.
            R.id.tv_cancel -> {
                view?.findViewById<View>(R.id.iv_clear)?.visibility=View.GONE
                view?.findViewById<View>(R.id.tv_cancel)?.visibility=View.GONE
                val et=view!!.findViewById<View>(R.id.et)
                et.hideSoftInputMethod()
                view!!.findViewById<EditText>(R.id.et).clearFocus()
                view?.findViewById<View>(R.id.rv_msg_search)?.visibility=View.GONE
                view?.findViewById<View>(R.id.v_et_msk)?.visibility=View.VISIBLE
            }
            R.id.tv_system->{startAct(MyMessageActivity::class.java)}
            R.id.iv_clear->{
                // Setting empty text fires afterTextChanged, which hides this clear button through
                // search.
                view!!.findViewById<EditText>(R.id.et).setText("")
            }
        }
    }
}
