/*
 * Builds a dialog showing a staff member's name, job and phone, and reports the invite method the
 * user picks through callback. Tapping tv_sms passes 1 and tapping tv_qr passes 0, and both then
 * close the dialog. The close icon only dismisses, without calling back.
 */
package com.elrebex.b2c.simplifymallseller.ui.staff

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.commonuimoudle.base.BaseDialog

class InviteDialog(act: Activity, name: String, job: String, tel: String, callback: (Int) -> Unit) :
    BaseDialog.Builder<InviteDialog>(act) {
    init {
        setContentView(R.layout.staff_invite_dialog)
        findViewById<TextView>(R.id.tv_name).text = name
        findViewById<TextView>(R.id.tv_job).text = job
        findViewById<TextView>(R.id.tv_tel).text = tel
        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_sms).setOnClickListener {
            callback(1)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_qr).setOnClickListener {
            callback(0)
            dismiss()
        }
    }
}
