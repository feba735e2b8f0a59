/*
 * Shows one staff member's record and lets a shop owner delete the member, toggle their support
 * status, or send an invitation. initData registers observers on four view models and then
 * requests the record by the "staffId" extra. The result reaches setInfo, which fills the
 * read-only rows, keeps the record in staffBin and attaches listeners that capture that record.
 * Delete and support requests go through their own view models: a successful delete closes the
 * screen, and a failed support change rolls the switch back. Invite results either open a QR code
 * dialog or post an EventBus event.
 */
package com.elrebex.b2c.simplifymallseller.ui.staff.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.isShopOwner
import com.elrebex.b2c.simplifymallseller.ui.staff.InviteDialog
import com.elrebex.b2c.simplifymallseller.ui.staff.QrCodeDialog
import com.elrebex.b2c.simplifymallseller.ui.staff.StaffBin
import com.elrebex.b2c.simplifymallseller.ui.staff.vm.EventStaffinvte
import com.elrebex.b2c.simplifymallseller.ui.staff.vm.StaffDeleteViewModel
import com.elrebex.b2c.simplifymallseller.ui.staff.vm.StaffDetailViewModel
import com.elrebex.b2c.simplifymallseller.ui.staff.vm.StaffInviteViewModel
import com.elrebex.b2c.simplifymallseller.ui.staff.vm.StaffSupportViewModel
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonuimoudle.dialog.MessageDialog
import com.elrebex.commonuimoudle.ext.idCtx
import com.elrebex.commonuimoudle.ext.isFast
import com.elrebex.commonutils.toast.ToastUtils

import org.greenrobot.eventbus.EventBus

class StaffDetailActivity : BaseActivity() {
    private val vm by lazyVM<StaffDetailViewModel>()
    val vmDel by lazyVM<StaffDeleteViewModel>()
    private val vmService by lazyVM<StaffSupportViewModel>()
    private val vmInvite by lazyVM<StaffInviteViewModel>()

    /**
     * Last record passed to setInfo; null until the first result arrives. The support observer
     * reads it to restore the switch after a failed request.
     */
    private var staffBin :StaffBin? =null

    override fun getContentView(): Int {
        return R.layout.staff_detail_act
    }

    override fun initData() {
        vm.ldPage.observe(this) {
            if (it != null)
                setInfo(it)
        }
        vmDel.ldPage.observe(this) {
            // Only a success code closes the screen; on failure this observer shows nothing.
            if (RespCode.isSuccess(it.first?.code)) {
                ToastUtils.normal("删除成功")
                this.finishAct()
            }
        }
        vmService.ldPage.observe(this) {
            // On failure, shows the server message and resets the switch to the last loaded
            // supportStatus, where "1" means checked.
            if (!RespCode.isSuccess(it.first?.code)) {
                ToastUtils.normal("${it.first?.msg}")
                var compat = findViewById<SwitchCompat>(R.id.switch_service)
                compat.isChecked=staffBin?.supportStatus=="1"
            }
        }

        vmInvite.ld.observe(this){
            // Type 0 opens a QR code dialog, with an empty URL when none came back. Any other type
            // counts as sent and notifies EventBus subscribers.
            if(it?.type ==0) {
                val url=it?.qrCodeUrl?:""
                val dialog = QrCodeDialog(this,url)
                dialog.show()
            }else{
                ToastUtils.normal("已发送")
                EventBus.getDefault().post(EventStaffinvte())
            }
        }
        reqInfo()
    }

    private fun reqInfo() {
        // Detaches the delete click and switch listeners until setInfo attaches new ones bound to
        // the new record.
        findViewById<TextView>(R.id.btn_more).setOnClickListener(null)
        findViewById<SwitchCompat>(R.id.switch_service).setOnCheckedChangeListener(null)
        // A missing extra is sent as an empty id.
        vm.req(intent.getStringExtra("staffId") ?: "")
    }

    private fun setInfo(bin: StaffBin) {
        staffBin=bin
        findViewById<View>(R.id.l_name).findViewById<EditText>(R.id.et)
                .setText(bin.realName ?: "")
        findViewById<View>(R.id.l_tel).findViewById<EditText>(R.id.et)
                .setText(bin.phoneNum ?: "")
        findViewById<View>(R.id.l_job).findViewById<EditText>(R.id.et)
                .setText(bin.duty ?: "")
        // An owner record hides the delete button. The click handler below also refuses owners, as
        // a second guard.
        if (bin.isOwner == "1") {
            findViewById<TextView>(R.id.btn_more).visibility = View.GONE
        }
        // Removes the listener before setting isChecked, so loading a record does not fire a
        // support request.
        findViewById<SwitchCompat>(R.id.switch_service).setOnCheckedChangeListener(null)
        findViewById<SwitchCompat>(R.id.switch_service).isChecked=bin.supportStatus=="1"
        findViewById<SwitchCompat>(R.id.switch_service).setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isShopOwner()) {
                ToastUtils.normal("没有权限")
                findViewById<SwitchCompat>(R.id.switch_service).isChecked=bin.supportStatus=="1"
                return@setOnCheckedChangeListener
            }
            // Sends "1" for checked and "0" for unchecked. A null shopStaffId is sent as an empty
            // string.
            vmService.req(bin.shopStaffId?:"",
                    if (isChecked)"1" else "0",bin)
        }
        findViewById<TextView>(R.id.btn_more).setOnClickListener { 
            // Returns early when isFast reports true for the view.
            if (it.isFast()) return@setOnClickListener
            val act = this@StaffDetailActivity
            if (!isShopOwner()) {
                ToastUtils.normal("没有权限")
                return@setOnClickListener
            }
            if (bin.isOwner == "1") {
                ToastUtils.normal("无法删除店主")
                return@setOnClickListener
            }
            // Deletion runs only after the confirm dialog; cancel does nothing.
            MessageDialog.Builder(act.ctx())
                    .setMessage("确认删除该员工?")
                    .setConfirm(SpannableStringBuilder().append("确认").apply {
                        val span = ForegroundColorSpan(ContextCompat.getColor(idCtx,R.color.color_fc1212))
                        // The span covers the whole label, from 0 to length, so the two-character
                        // confirm text is drawn in the red color resource.
                        setSpan(span, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    })
                    .setCancel("取消")
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog?) {
                            vmDel.req(bin.shopStaffId?:"",bin)
                        }

                        override fun onCancel(dialog: BaseDialog?) {
                        }
                    })
                    .show()
        }
        // Status "1" shows the support-toggle row and hides the invite button; any other status,
        // including null, does the reverse.
        if(bin.status=="1"){
            findViewById<RelativeLayout>(R.id.l_service)?.visibility=View.VISIBLE
            findViewById<Button>(R.id.btn)?.visibility=View.GONE
        }else{
            findViewById<RelativeLayout>(R.id.l_service)?.visibility=View.GONE
            findViewById<Button>(R.id.btn)?.visibility=View.VISIBLE
        }
    }

    override fun initListener() {
        findViewById<TextView>(R.id.text_title).text = "员工详情"
        // Only shop owners see the top-right delete icon; for everyone else it is hidden.
        if (isShopOwner()) {
            findViewById<TextView>(R.id.btn_more)?.visibility=View.VISIBLE
            findViewById<TextView>(R.id.btn_more).text=""
            // setCompoundDrawables uses the drawable's own bounds, so they are set here to a
            // square qb_px_48 size; without bounds the icon would not draw at that size.
            val d = ContextCompat.getDrawable(this,R.drawable.nav_icon_delete_gray)
            d?.setBounds(0,0,
                    resources.getDimensionPixelSize(R.dimen.qb_px_48),
                    resources.getDimensionPixelSize(R.dimen.qb_px_48))
            findViewById<TextView>(R.id.btn_more).setCompoundDrawables(d,null,null,null)
        }else{
            findViewById<TextView>(R.id.btn_more)?.visibility=View.GONE
        }
        // Routes back, delete and invite clicks to onClick; the delete button's listener is later
        // replaced in reqInfo and setInfo.
        addClick(this,
                findViewById<RelativeLayout>(R.id.rl_back),
                findViewById<TextView>(R.id.btn_more),
                findViewById<Button>(R.id.btn))
        // The three rows share one layout with tv_title and et. Each field is disabled, so it only
        // displays data, and submit later reads the values back from it.
        findViewById<View>(R.id.l_name).findViewById<TextView>(R.id.tv_title).text="姓名"
        findViewById<View>(R.id.l_name).findViewById<EditText>(R.id.et).isEnabled=false
        findViewById<View>(R.id.l_tel).findViewById<TextView>(R.id.tv_title).text="手机号"
        findViewById<View>(R.id.l_tel).findViewById<EditText>(R.id.et).isEnabled=false
        findViewById<View>(R.id.l_job).findViewById<TextView>(R.id.tv_title).text="职务"
        findViewById<View>(R.id.l_job).findViewById<EditText>(R.id.et).isEnabled=false
    }

    override fun onClick(v: View) {
        if (v.isFast()) return
        when (v.id) {
            // Delete clicks are not handled here; setInfo gives that button its own listener.
            R.id.rl_back -> finishAct()
            R.id.btn -> submit()
        }
    }

    /**
     * Reads the values setInfo put into the disabled fields. Before any record loads, they hold
     * whatever the layout starts with.
     */
    private fun submit() {
        val name = findViewById<View>(R.id.l_name).findViewById<EditText>(R.id.et)
                .text.toString()
        val job = findViewById<View>(R.id.l_job).findViewById<EditText>(R.id.et)
                .text.toString()
        val tel = findViewById<View>(R.id.l_tel).findViewById<EditText>(R.id.et)
                .text.toString()

        //发送
        InviteDialog(this,name,job,tel){
            // The dialog callback's value goes first, followed by job, phone, name and the current
            // shop id from AccountManager.
            vmInvite.req(it,job,tel,name, AccountManager.shopId)
        }.show()
    }
}
