/*
 * Lists shops with their name and image, and marks with the iv_select tick the shop whose shopId
 * equals AccountManager.shopId. Taps on ll_shop go to the owner's child-click listener.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.shop.ShopBin

class ShopListAdapter(id: Int) : BaseQuickAdapter<ShopBin, BaseViewHolder>(id) {

    init {
        addChildClickViewIds(R.id.ll_shop)
    }

    override fun convert(helper: BaseViewHolder, item: ShopBin) {
        helper.setText(R.id.tv_shop, item.shopName)
        // The tick is hidden for every shop whose id differs from the current
        // AccountManager.shopId.
        helper.setGone(R.id.iv_select, item.shopId != AccountManager.shopId)
        Glide.with(context).load(item.imageUrl)
            .placeholder(R.drawable.img_could_store)
            .error(R.drawable.img_could_store)
            .into(helper.getView<ImageView>(R.id.rv_image))
    }
}
