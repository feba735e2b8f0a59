package com.elrebex.b2c.simplifymallseller.ui.shop.activity

// Runs after the image upload; saves once every image has been uploaded
internal class ImproveShopInfoOnClickCallback(private val ac: ImproveShopInfoActivity) :
    () -> Unit {
    override fun invoke() {
        ac.loading.dismiss()
        if (ac.imgGoods.allUpload(ac.imageList)) {
            ac.headImageUrl = ac.localMedia?.let { ac.imgGoods.url(it) }
            ac.initBaocun()
        }
    }
}
