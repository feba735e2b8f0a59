/*
 * Builds a centered, dimmed dialog for picking a status code. It marks the current choice with one
 * of three check icons and reports the picked code through callback. The state string picks the
 * icon when the dialog is built. Each option row then moves the mark to its own icon, passes its
 * code and dismisses the dialog.
 */
package com.elrebex.b2c.simplifymallseller.util

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.commonuimoudle.base.BaseDialog

/**
 *
 * des:切换营业状态弹框
 **/
class ChangeTypeDialog(act: Activity, state: String, callback: (String) -> Unit) :
    BaseDialog.Builder<ChangeTypeDialog>(act) {


    init {
        setGravity(Gravity.CENTER)
        setContentView(R.layout.item_change)
        setBackgroundDimAmount(0.3f)
        val ivOne = findViewById<ImageView>(R.id.iv_one)
        val ivTwo = findViewById<ImageView>(R.id.iv_two)
        val ivThree = findViewById<ImageView>(R.id.iv_three)
        //先清除之前只，显示当前状态
        when(state){
            "1"->{
                ivOne.visibility = View.GONE
                ivTwo.visibility = View.VISIBLE
                ivThree.visibility = View.GONE
            }
            "2"->{
                ivOne.visibility = View.GONE
                ivTwo.visibility = View.GONE
                ivThree.visibility = View.VISIBLE
            }
            else->{
                ivOne.visibility = View.VISIBLE
                ivTwo.visibility = View.GONE
                ivThree.visibility = View.GONE
            }
        }

        // The row that sends "0" is made visible and clickable only when
        // AccountManager.shopBusinessType is "1"; otherwise it is left as the layout defines it.
        if(AccountManager.shopBusinessType=="1"){
            findViewById<RelativeLayout>(R.id.ll_automatic).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    ivOne.visibility = View.VISIBLE
                    ivTwo.visibility = View.GONE
                    ivThree.visibility = View.GONE
                    callback("0")
                    dismiss()
                }
            }
        }

        // This row and ll_resting run callback before moving the icon, while the "0" row moves it
        // first; all three dismiss last.
        findViewById<RelativeLayout>(R.id.ll_open).setOnClickListener {
            callback("1")
            ivOne.visibility = View.GONE
            ivTwo.visibility = View.VISIBLE
            ivThree.visibility = View.GONE
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.ll_resting).setOnClickListener {
            callback("2")

            ivOne.visibility = View.GONE
            ivTwo.visibility = View.GONE
            ivThree.visibility = View.VISIBLE
            dismiss()
        }

    }

}
