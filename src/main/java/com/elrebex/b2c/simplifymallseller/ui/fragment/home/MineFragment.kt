/*
 * The "Mine" tab, showing the account's avatar, nickname, real name, login name and gender, all
 * read from AccountManager. The view binding is created in initListener and cleared in
 * onDestroyView. showUser refreshes the fields on every onResume and whenever the fragment is
 * shown again after being hidden. Tapping the nickname or name row opens SetMeChangeMsgActivity
 * with a title and a type.
 */
package com.elrebex.b2c.simplifymallseller.ui.fragment.home

import android.view.View

import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseStatusBarFragment
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.databinding.MainMineFragBinding
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.activity.SetMeChangeMsgActivity
import com.elrebex.commonuimoudle.ext.startAct

/**
 * 我的
 */
class MineFragment : BaseStatusBarFragment() {

    /**
     * Nullable so the binding can be dropped together with the view; showUser does nothing while
     * it is null.
     */
    private var bind: MainMineFragBinding? = null

    override fun getContentView(): Int = R.layout.main_mine_frag

    override fun setStatusBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.white)
        bar.statusBarDarkFont(true)
        bar.navigationBarColor(R.color.white)
        bar.navigationBarDarkIcon(true)
        bar.init()
    }

    override fun initListener() {
        // Bound to the already-inflated view. Any showUser call before this point returns early.
        val bind = MainMineFragBinding.bind(requireView())
        this.bind = bind
        addClick(this, bind.rlNickname, bind.rlName)
    }

    override fun onResume() {
        super.onResume()
        showUser()
    }

    /**
     * Hiding and showing through a fragment transaction does not trigger onResume, so the fields
     * are refreshed here too.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            showUser()
        }
    }

    private fun showUser() {
        val bind = bind ?: return
        Glide.with(bind.rvHead)
            .load(AccountManager.accountUserInfo_headImageUrl)
            .placeholder(R.drawable.ease_default_avatar)
            .error(R.drawable.ease_default_avatar)
            .into(bind.rvHead)
        bind.tvNickname.text = AccountManager.accountUserInfo_nickName
        bind.tvName.text = AccountManager.accountUserInfo_realName
        bind.tvPhone.text = AccountManager.accountUserInfo_loginName
        // Gender code "0" shows 男, "1" shows 女, and anything else, null included, shows blank.
        bind.tvEnder.text = when (AccountManager.accountUserInfo_gender) {
            "0" -> "男"
            "1" -> "女"
            else -> ""
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_nickname -> {
                // Type 0 edits the nickname; type 1 below edits the real name.
                requireContext().startAct(SetMeChangeMsgActivity::class.java) {
                    putString("title", "修改昵称")
                    putInt("type", 0)
                }
            }
            R.id.rl_name -> {
                requireContext().startAct(SetMeChangeMsgActivity::class.java) {
                    putString("title", "修改姓名")
                    putInt("type", 1)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold on to destroyed views.
        bind = null
    }
}
