/*
 * Invoked with the Bundle being built for a screen launch, it stores the captured id under the
 * fixed key shopGoodsId and overwrites any earlier value.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import android.os.Bundle

/** Write shopGoodsId into Bundle. */
internal class GoodsAddActivityCompanionStartClosure(
    private val shopGoodsId: String,
) : (Bundle) -> Unit {
    override fun invoke(startAct: Bundle) {
        startAct.putString("shopGoodsId", shopGoodsId)
    }
}
