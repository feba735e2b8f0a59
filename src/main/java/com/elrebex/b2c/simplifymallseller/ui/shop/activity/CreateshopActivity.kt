/*
 * Lets a seller pick one of three business types before registration continues. Each option row
 * opens a confirm dialog titled fixed shop, fixed booth or mobile stall, whose message warns that
 * the choice cannot be changed after registration. Confirming writes type code 1, 2 or 3 into the
 * shared StoreUser_bean.busiType and launches OneInformationActivity for a result under TO_CODE.
 * When that screen returns RESULT_OK, this one passes RESULT_OK to its own caller and closes, so a
 * finished flow unwinds back through the stack. AccountManager.shopStatus decides which top-right
 * control is shown.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.finishLogin
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.StoreUser_bean
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonuimoudle.dialog.MessageDialog

class CreateshopActivity:BaseActivity(){
    override fun getContentView(): Int =R.layout.activity_createshop
    override fun initData() {
        // Registers the back button, the three type rows and the more button so that their taps
        // reach onClick below.
        addClick(R.id.ibtn_back,R.id.ll_flow,R.id.ll_shop,R.id.ll_booth, R.id.btn_more)
    }

    override fun initListener() {
        // Exactly one of the two controls is visible: status 0 shows only the cancel text, and any
        // other value shows only the more button.
        if (AccountManager.shopStatus==0){
            findViewById<ImageView>(R.id.btn_more).visibility=View.GONE
            findViewById<TextView>(R.id.tv_cancel).visibility=View.VISIBLE
        }else{
            findViewById<ImageView>(R.id.btn_more).visibility=View.VISIBLE
            findViewById<TextView>(R.id.tv_cancel).visibility=View.GONE
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            // Back goes through finishLogin, while the more button only finishes this activity.
            R.id.ibtn_back ->finishLogin()
            R.id.btn_more  ->finish()
            R.id.ll_shop   ->
                MessageDialog.Builder(this)
                        .setTitle("固定店铺")
                        .setMessage("经营场所固定，营业时间固定。如小区门口的烟酒超市、五金店等。注册成功后，将不可修改！")
                        .setConfirm("下一步")
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog?) {
                                // The type code is stored on the shared bean before the launch, so
                                // it is already set when the next screen starts.
                                StoreUser_bean.busiType=1
                                startActForResult(OneInformationActivity::class.java,TO_CODE)
                            }

                            // Cancelling leaves busiType unchanged and launches nothing.
                            override fun onCancel(dialog: BaseDialog?) {

                            }
                        })
                        .show()

            // Same flow as the shop row, but it stores type code 2.
            R.id.ll_booth  ->
                MessageDialog.Builder(this)
                        .setTitle("固定摊位")
                        .setMessage("经营场所固定，营业时间不固定。选择此类型可快速变更营业状态。注册成功后，将不可修改！")
                        .setConfirm("下一步")
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog?) {
                                StoreUser_bean.busiType=2
                                startActForResult(OneInformationActivity::class.java,TO_CODE)
                            }

                            override fun onCancel(dialog: BaseDialog?) {

                            }
                        })
                        .show()
            // Same flow again, storing type code 3.
            R.id.ll_flow   ->
                MessageDialog.Builder(this)
                            .setTitle("流动摊位")
                            .setMessage("经营场所不固定，营业时间不固定。可快速变更经营场所和营业状态。注册成功后，将不可修改！")
                            .setConfirm("下一步")
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(object : MessageDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog?) {
                                    StoreUser_bean.busiType=3
                                    startActForResult(OneInformationActivity::class.java,TO_CODE)
                                }

                                override fun onCancel(dialog: BaseDialog?) {

                                }
                            })
                           .show()


        }
    }

    /**
     * Request code 100 is shared by all three launches and is checked in onActivityResult.
     */
    val TO_CODE=100

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must pass, so a cancelled or unrelated result leaves this screen open and
        // the user can choose again.
        if (resultCode==Activity.RESULT_OK&&requestCode==TO_CODE){
            // The result is set before finishing, so the caller receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            finishAct()
        }
    }
}
