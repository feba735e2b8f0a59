/*
 * Edits one profile field, the nickname or the real name, as chosen by the "type" intent extra,
 * and saves it through UserInfoViewModel. initData fills the editor from AccountManager and sets
 * the input filter for that type plus a 10-character cap. The text watcher updates the counter and
 * enables saving only at two or more characters. onClick sends the request. The ldPage observer
 * handles the reply: on code "0" it writes the value back to AccountManager and UserCacheManager,
 * returns RESULT_OK and closes the screen.
 */
package com.elrebex.b2c.simplifymallseller.ui.activity

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.UserInfoViewModel
import com.elrebex.b2c.simplifymallseller.ui.chat.cache.UserCacheManager
import com.elrebex.commonutils.editutils.setFilterOnlyChinese
import com.elrebex.commonutils.editutils.setFilterOnlyNoSpaceNoEmojiNoEnter
import com.elrebex.commonutils.editutils.setMaxLength
import com.elrebex.commonutils.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_set_me_change_msg.*

class SetMeChangeMsgActivity : BaseActivity() {

    private val vmUserInfo by lazyVM<UserInfoViewModel>()


    // Comes from the "title" extra, or an empty string if it is missing, and is shown in the
    // header.
    var title = ""

    // 0 edits the nickname, 1 edits the real name
    var type: Int? = 99

    override fun getContentView() = R.layout.activity_set_me_change_msg

    override fun initData() {
        title = intent.getStringExtra("title") ?: ""
        // getIntExtra defaults to 0, so a missing extra means the nickname is edited. The initial
        // 99 is overwritten here.
        type = intent.getIntExtra("type", 0)
        text_title.text = title
        btn_more.visibility= View.GONE
        when (type) {
            0 -> {
                et_signature.setFilterOnlyNoSpaceNoEmojiNoEnter()
                AccountManager.accountUserInfo_nickName
                et_signature.setText(
                    AccountManager.accountUserInfo_nickName
                )
                // The counter shows the current length over the cap. For example, a 4-character
                // nickname shows "4/10".
                tv_number.text = AccountManager.accountUserInfo_nickName.length.toString() + "/10"
                et_signature.hint = "请输入昵称"
            }
            1 -> {
                et_signature.setFilterOnlyChinese()
                AccountManager.accountUserInfo_realName
                et_signature.setText(
                    AccountManager.accountUserInfo_realName
                )
                tv_number.text = AccountManager.accountUserInfo_realName.length.toString() + "/10"
                et_signature.hint = "请输入姓名"
            }
        }
        // The 10-character cap applies to both types, whichever filter was set above.
        et_signature.setMaxLength(10)
    }

    override fun initListener() {
        addClick(R.id.tv_preservation, R.id.btn_back, R.id.btn_more, R.id.btn_clean)
        // Save starts out non-clickable until the watcher sees at least two characters.
        tv_preservation.isClickable = false
        // The observer is registered here so that it already exists when a save from onClick
        // returns through ldPage.
        vmUserInfo.ldPage.observe(this) {
            if ("0" == it?.code) {
                ToastUtils.normal("保存成功")
                // The stored value is chosen by type, and the saved text is read back from the
                // editor.
                when (type) {
                    0 -> {
                        AccountManager.accountUserInfo_nickName = (
                                et_signature.text.toString()
                        )
                    }
                    1 -> {
                        AccountManager.accountUserInfo_realName = (
                                et_signature.text.toString()
                        )
                    }
                }
                // For both types, the edited text goes into the third argument, and the other
                // arguments are passed as null.
                UserCacheManager.save(
                        AccountManager.accountUserInfo_huanxinId,
                        null,
                        et_signature.text.toString(),
                        null
                )
                // RESULT_OK is set only on success, so the starting activity receives it only when
                // the value was saved.
                setResult(Activity.RESULT_OK)
                finishAct()
            } else ToastUtils.normal(it.msg ?: "" )

        }
        et_signature?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val strTemp = s?.toString() ?: ""
                tv_number.text = strTemp.length.toString() + "/10"
                // At length 2 or more the button is enabled with btn_save. For example, "ab"
                // enables it, while "a" or empty text disables it with btn_nosave.
                if (strTemp.isNotEmpty() && strTemp.length >= 2) {
                    tv_preservation.isClickable = true
                    tv_preservation.background = ContextCompat.getDrawable(ctx(), R.drawable.btn_save)
                } else {
                    tv_preservation.isClickable = false
                    tv_preservation.background = ContextCompat.getDrawable(ctx(), R.drawable.btn_nosave)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


        })
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> finishAct()

            R.id.tv_preservation -> {
                val name = et_signature.text.toString()
                // Empty input shows a prompt for the current type and returns without sending a
                // request.
                if (name.isEmpty()) {
                    when (type) {
                        0 -> {
                            ToastUtils.normal("请输入昵称")
                        }
                        1 -> {
                            ToastUtils.normal("请输入姓名")
                        }
                    }
                    return
                }
                // The request's reply is handled by the ldPage observer in initListener.
                vmUserInfo.req(3, "", name, type)
            }
        }


    }

}
