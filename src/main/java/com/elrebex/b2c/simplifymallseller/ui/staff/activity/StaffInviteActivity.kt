/*
 * Lets a user enter a name, an optional job title and a phone number, confirm them in an invite
 * dialog, and send the invite through the view model. initListener labels and filters the three
 * form rows and attaches text watchers to the name and phone fields, so that check() enables the
 * submit button only when both fields pass ParameterCheck. Tapping the button calls submit(),
 * whose dialog callback calls vm.req. initData observes vm.ld: a result of type 0 shows a QR-code
 * dialog, and any other or null result shows a toast. Both paths post EventStaffinvte and finish
 * the activity, the QR path only once its dialog callback runs.
 */
package com.elrebex.b2c.simplifymallseller.ui.staff.activity

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.staff.InviteDialog
import com.elrebex.b2c.simplifymallseller.ui.staff.QrCodeDialog
import com.elrebex.b2c.simplifymallseller.ui.staff.vm.EventStaffinvte
import com.elrebex.b2c.simplifymallseller.ui.staff.vm.StaffInviteViewModel
import com.elrebex.commonuimoudle.ext.idCtx
import com.elrebex.commonutils.editutils.setFilterOnlyCharLetterNum
import com.elrebex.commonutils.editutils.setFilterOnlyChinese
import com.elrebex.commonutils.editutils.setFilterOnlyNumber
import com.elrebex.commonutils.editutils.setMaxLength
import com.elrebex.commonutils.parametercheckutils.ParameterCheck
import com.elrebex.commonutils.toast.ToastUtils

import org.greenrobot.eventbus.EventBus

class StaffInviteActivity : BaseActivity() {

    /**
     * Created on first access through lazyVM, so vm.ld and vm.req share one view model instance.
     */
    private val vm by lazyVM(StaffInviteViewModel::class.java)

    override fun getContentView(): Int {
        return R.layout.staff_invite_act
    }

    override fun initData() {
        vm.ld.observe(this, Observer {
            // A null emission makes it?.type null, so it takes the else branch and is treated as
            // sent.
            if (it?.type == 0) {
                // A null qrCodeUrl reaches the dialog as an empty string, and the activity stays
                // open until the dialog's callback runs.
                QrCodeDialog(this, it?.qrCodeUrl ?: "") {
                    EventBus.getDefault().post(EventStaffinvte())
                    finishAct()
                }.show()
            } else {
                ToastUtils.normal("已发送")
                EventBus.getDefault().post(EventStaffinvte())
                finishAct()
            }
        })
    }

    override fun initListener() {
        findViewById<TextView>(R.id.text_title).text = "添加员工"
        // The safe call skips this step when the layout has no btn_more view.
        findViewById<TextView>(R.id.btn_more)?.visibility = View.GONE

        // Every row reuses the ids tv_title and et, so each lookup is scoped to its row view; an
        // activity-level findViewById would return the first matching row's views instead.
        findViewById<View>(R.id.l_name).apply {
            findViewById<TextView>(R.id.tv_title).apply {
                // Required field: title followed by a red asterisk
                val k = SpannableStringBuilder("姓名")
                // The span covers only the appended asterisk: for "姓名" start is 2, so the colour
                // runs from 2 to 3.
                val vSpan = ForegroundColorSpan(ContextCompat.getColor(idCtx, R.color.color_fc1212))
                val start = k.length
                k.append("*")
                k.setSpan(vSpan, start, k.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                this.text = k
            }
            findViewById<EditText>(R.id.et).apply {

                hint = "请输入姓名"
                // Only afterTextChanged does work, re-running check() after every edit; the job
                // row has no watcher, so editing it leaves the button state unchanged.
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        check()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                })
                setFilterOnlyChinese()
                setMaxLength(10)
            }
        }

        findViewById<View>(R.id.l_job).apply {
            findViewById<TextView>(R.id.tv_title).apply {
                text = "职务"
            }
            findViewById<EditText>(R.id.et).apply {

                hint = "请输入职务"
                setFilterOnlyCharLetterNum()
                setMaxLength(10)
            }
        }

        findViewById<View>(R.id.l_tel).apply {
            findViewById<TextView>(R.id.tv_title).apply {
                // Required field: title followed by a red asterisk
                val k = SpannableStringBuilder("手机号")
                val vSpan = ForegroundColorSpan(ContextCompat.getColor(idCtx, R.color.color_fc1212))
                val start = k.length
                k.append("*")
                k.setSpan(vSpan, start, k.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                this.text = k
            }
            findViewById<EditText>(R.id.et).apply {

                hint = "请输入手机号"
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        check()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                })
                setFilterOnlyNumber()
                // Caps the phone field at 11 characters, and the number-only filter set above
                // restricts it to digits.
                setMaxLength(11)
            }
        }
        // btn and btn_back are passed to addClick, and onClick below dispatches on their ids.
        addClick(R.id.btn, R.id.btn_back)
    }

    private fun check() {
        // A null Editable becomes an empty string, which is then validated like any other input.
        val name =
            findViewById<View>(R.id.l_name).findViewById<EditText>(R.id.et).text?.toString() ?: ""
        val job =
            findViewById<View>(R.id.l_job).findViewById<EditText>(R.id.et).text?.toString() ?: ""
        val tel =
            findViewById<View>(R.id.l_tel).findViewById<EditText>(R.id.et).text?.toString() ?: ""
        // If checkName throws, checkMobileNum never runs; any exception from either check disables
        // the button, and it is enabled only when both return normally.
        kotlin.runCatching {
            ParameterCheck.checkName(name)
            ParameterCheck.checkMobileNum(tel, "", "")

        }.onFailure {
            findViewById<Button>(R.id.btn).isEnabled = false
        }.onSuccess {
            findViewById<Button>(R.id.btn).isEnabled = true

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn -> {
                submit()
            }
            R.id.btn_back -> {
                finishAct()
            }
        }
    }


    private fun submit() {
        // The fields are read again when the button is tapped rather than taken from the last
        // check() call.
        val name =
            findViewById<View>(R.id.l_name).findViewById<EditText>(R.id.et).text.toString()
        val job =
            findViewById<View>(R.id.l_job).findViewById<EditText>(R.id.et).text.toString()
        val tel =
            findViewById<View>(R.id.l_tel).findViewById<EditText>(R.id.et).text.toString()
        // The dialog callback's value goes first into vm.req, followed by job, tel, name and the
        // current shop id; the request's outcome comes back through vm.ld to the observer in
        // initData.
        InviteDialog(this, name, job, tel) {
            vm.req(it, job, tel, name, AccountManager.shopId)
        }.show()
    }
}
