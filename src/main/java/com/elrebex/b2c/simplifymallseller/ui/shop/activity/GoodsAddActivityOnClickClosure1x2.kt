package com.elrebex.b2c.simplifymallseller.ui.shop.activity

internal class GoodsAddActivityOnClickClosure1x2(private val activity: GoodsAddActivity) : () -> Unit {
    override fun invoke() {
        activity.loading.dismiss()
    }
}
