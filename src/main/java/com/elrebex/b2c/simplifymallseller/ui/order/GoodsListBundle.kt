package com.elrebex.b2c.simplifymallseller.ui.order

import android.os.Bundle
import kotlin.jvm.internal.Lambda

/**
 * 跳转商品列表，传参
 */
internal class GoodsListBundle(private val item: OrderBin) : Lambda<Unit>(1), Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("shopOrderId", item.shopOrderId)
        bundle.putString("shopId", item.shopId)
    }
}
