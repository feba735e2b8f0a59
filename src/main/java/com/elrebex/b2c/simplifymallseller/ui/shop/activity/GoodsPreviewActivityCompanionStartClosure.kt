/*
 * Fills a launch Bundle under key shopGoodsId, reading bin.shopGoodsId when invoked rather than at
 * construction, so later changes to the bin are picked up.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import android.os.Bundle

import com.elrebex.b2c.simplifymallseller.ui.goods.GoodsBin

/** Write shopGoodsId into Bundle from GoodsBin. */
internal class GoodsPreviewActivityCompanionStartClosure(private val bin: GoodsBin) : (Bundle) -> Unit {
    override fun invoke(startAct: Bundle) =
        startAct.putString("shopGoodsId", bin.shopGoodsId)
}
