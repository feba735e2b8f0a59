/*
 * Handles confirmation of a message dialog on TwoInformationActivity: t equal to 1 just closes the
 * activity, while any other value ends the login and clears stored store-user data; cancelling
 * does nothing.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import com.elrebex.b2c.simplifymallseller.base.finishLogin
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.StoreUser_bean
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonuimoudle.dialog.MessageDialog

class FinishDialogListener(private val t: Int, private val activity: TwoInformationActivity) :
    MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog?) {
        if (t == 1) {
            activity.finishAct()
        } else {
            activity.finishLogin()
            StoreUser_bean.initDeteleBasicData()
        }
    }

    override fun onCancel(dialog: BaseDialog?) {

    }

}
