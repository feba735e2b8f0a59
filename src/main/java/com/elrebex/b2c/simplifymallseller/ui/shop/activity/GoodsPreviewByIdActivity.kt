/*
 * Shows a loading animation while it fetches goods details by id, then opens the goods preview
 * screen with the loaded data and closes itself. The id travels in the intent extra shopGoodsId,
 * which start puts in. The observer on the view model's result closes this screen after every
 * result, whether or not it succeeded.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import android.content.Context
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.ui.goods.vm.GoodsDetailViewModel
import com.elrebex.b2c.simplifymallseller.util.LoadImg
import com.elrebex.commonuimoudle.ext.startAct

/**
 * 商品详情预览页（按商品id加载后跳转预览）
 */
class GoodsPreviewByIdActivity : BaseActivity() {

    override fun getContentView() = R.layout.loading_def

    companion object {
        fun start(ctx: Context, shopGoodsId: String?) {
            ctx.startAct<GoodsPreviewByIdActivity> {
                putString("shopGoodsId", shopGoodsId)
            }
        }
    }


    private val vm by lazyVM<GoodsDetailViewModel>()

    override fun initData() {
        val shopGoodsId = intent.getStringExtra("shopGoodsId") ?: ""
        vm.ld.observe(this) {
            val data = it?.data
            if (data != null && it.isSuccess()) {
                GoodsPreviewActivity.start(ctx(), data)
            }
            // This runs for every result, so a failed load or a result without data also ends this
            // screen without showing a preview.
            finishAct()
        }
        // A missing or empty id skips the request and closes the screen at once.
        if (shopGoodsId.isEmpty()) finishAct()
        else vm.req(shopGoodsId)
    }

    override fun initListener() {
        LoadImg.loadGif(findViewById(R.id.iv), R.drawable.default_loading)
    }


}
