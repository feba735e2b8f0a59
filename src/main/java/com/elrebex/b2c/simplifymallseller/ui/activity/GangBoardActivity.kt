/*
 * Acts as a bridge screen for a product that belongs to another shop. It shows the default loading
 * GIF behind a confirmation dialog that opens as soon as initData runs. Confirm opens
 * GoodsAddActivity with the "goodsId" extra from the launching intent and then closes this screen.
 * Cancel only closes it. Either way, the activity never stays open after the dialog is answered.
 */
package com.elrebex.b2c.simplifymallseller.ui.activity

import android.widget.ImageView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.GoodsAddActivity
import com.elrebex.b2c.simplifymallseller.util.LoadImg
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonuimoudle.dialog.MessageDialog

class GangBoardActivity : BaseActivity() {


    override fun getContentView(): Int {
        return R.layout.loading_def
    }

    override fun initData() {
        MessageDialog.Builder(ctx())
                .setMessage("此商品不属于当前店铺，请切换店铺后操作")
                .setConfirm("确认")
                .setCancel("取消")
                .setListener(object : MessageDialog.OnListener {

                    override fun onConfirm(dialog: BaseDialog?) {
                        // getStringExtra returns null when the launcher did not put a "goodsId"
                        // extra, and that null is passed straight to start().
                        GoodsAddActivity.start(ctx(), intent.getStringExtra("goodsId"))
                        // Closing right after start() removes this bridge screen from the back
                        // stack, so pressing back from the goods screen does not return here.
                        finishAct()
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                        finishAct()
                    }

                })
                .show()
    }

    override fun initListener() {
        val iv: ImageView = findViewById(R.id.iv)
        LoadImg.loadGif(iv, R.drawable.default_loading)
    }


}
