/*
 * Runs the screen that links a WeChat account for withdrawals. Setup loads the current bind
 * status, and unbinding reloads it. WeChat login sends its code to the auth view model, and
 * binding sends the typed real name to the bind view model. The avatar, nickname and openId fields
 * are written by the status and auth callbacks and read by bindWx, so binding sends empty strings
 * unless one of those succeeded first.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.bind

import android.view.View

import com.bumptech.glide.Glide
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.databinding.BindWeChatActBinding
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.util.TriLoginUtil
import com.elrebex.commonuimoudle.ext.gone
import com.elrebex.commonuimoudle.ext.oval
import com.elrebex.commonuimoudle.ext.visible
import com.elrebex.commonutils.editutils.setFilterOnlyNoSpaceNoEmojiNoEnter
import com.elrebex.commonutils.parametercheckutils.ParameterCheck
import com.elrebex.commonutils.toast.ToastUtils

class BindWeChatActivity:BaseActivity(){
    private val vmAuth: BindWeChatAuthViewModel by lazyVM(BindWeChatAuthViewModel::class.java)
    private val vmBind: BindWeChatViewModel by lazyVM(BindWeChatViewModel::class.java)
    private val vmUnbind: UnbindWeChatViewModel by lazyVM(UnbindWeChatViewModel::class.java)
    private val vmStatus: BindWeChatStatusViewModel by lazyVM(BindWeChatStatusViewModel::class.java)

    /**
     * Assigned in initContentView, which must run before initListener touches any view.
     */
    private lateinit var bind:BindWeChatActBinding

    override fun getContentView(): Int {
        return R.layout.bind_we_chat_act
    }

    override fun initContentView() {
        bind = BindWeChatActBinding.inflate(layoutInflater)
        setContentView(bind.root)
    }

    override fun initData() {
    }

    override fun initListener() {
        bind.llBackTittleWhite.run {
            viewTittleBar.gone()
            ivMore.gone()
            textTitle.text = "绑定微信零钱提现"
            btnMore.gone()
            // Both taps route to onClick, which is matched by view id.
            addClick(this@BindWeChatActivity, btnMore, rlBack)
        }
        bind.run {
            ivAvatar.oval()
            addClick(this@BindWeChatActivity, tvAuth, btnBind)
        }
        // Restricts the real-name input as the helper's name describes, before ParameterCheck
        // validates it in bindWx.
        bind.tvName.setFilterOnlyNoSpaceNoEmojiNoEnter()
        showInfo()
    }

    private fun showInfo() = vmStatus.req(success = {
        if (RespCode.isSuccess(it?.code) && it?.data?.isBind=="1"){
            bind.llBackTittleWhite.btnMore.text = "解除授权"
            bind.llBackTittleWhite.btnMore.visible()
            avatar = it?.data?.headImageUrl ?: ""
            nickname = it?.data?.nickName?:""
            openId = it?.data?.openid?:""
            bind.tvWeChatNickname.text = nickname
            Glide.with(ctx()).load(avatar).into(bind.ivAvatar)
            bind.tvAuth.gone()
            bind.tvName.setText(it?.data?.realName?:"")
            // A bound account's name stays editable only when isWithdraw is "1"; any other value,
            // including null, locks it.
            bind.tvName.setEnabled(it?.data?.isWithdraw=="1")
        } else{
            bind.tvAuth.visible()
            bind.llBackTittleWhite.btnMore.gone()
            // Re-enables the field, which may have been locked by an earlier bound response before
            // an unbind.
            bind.tvName.setEnabled(true)
        }
    })

    override fun onClick(v: View) {
        when(v.id){
            R.id.btnBind -> bindWx()
            // This id belongs to the title bar's btnMore, which is shown only in the bound state.
            R.id.btn_more -> unbindWx()
            R.id.tvAuth -> authWx()
            R.id.rl_back -> finishAct()
        }
    }

    private fun unbindWx() = vmUnbind.req(success = {
        if (it?.isSuccess == true){
            ToastUtils.normal("解绑成功")
            // Re-queries status so the screen switches to the unbound layout.
            showInfo()
        } else {
            ToastUtils.normal(it?.msg?:"解绑失败")
        }
    })

    private var avatar: String = ""

    private var nickname: String = ""

    private var openId: String = ""

    // errCode "0" means the user confirmed the WeChat authorization
    private fun authWx() = TriLoginUtil.loginWeChat(this){
        if (it.errCode == "0"){
            vmAuth.req(code = it.code, success = {
                if (RespCode.isSuccess(it?.code)){
                    // The data is nullable, so a successful code with no data resets all three
                    // fields to empty strings.
                    it?.data.apply {
                        avatar = this?.headImageUrl?:""
                        nickname = this?.nickName?:""
                        openId = this?.openid?:""
                    }
                    bind.tvWeChatNickname.text = nickname
                    Glide.with(ctx()).load(avatar).into(bind.ivAvatar)
                    bind.tvAuth.gone()
                }
            })

        } else ToastUtils.normal("已取消")
    }

    private fun bindWx(){
        val realname: String = bind.tvName.text.toString()
        // checkName reports an invalid name by throwing; its message is shown and no request is
        // sent.
        try {
            ParameterCheck.checkName(realname)
        } catch (e:Exception){
            ToastUtils.normal(e.localizedMessage)
            return
        }
        vmBind.req(realname, avatar, nickname, openId, success = {
            if (it?.isSuccess == true){
                ToastUtils.normal("绑定成功")
            } else ToastUtils.normal(it?.msg?:"绑定失败")
        })
    }

}
