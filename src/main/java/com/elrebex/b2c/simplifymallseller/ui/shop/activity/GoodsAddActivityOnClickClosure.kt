/*
 * When invoked, it dismisses the given activity's loading dialog and keeps a reference to that
 * activity while it lives.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

internal class GoodsAddActivityOnClickClosure(private val activity: GoodsAddActivity) : () -> Unit {
    override fun invoke() {
        activity.loading.dismiss()
    }
}
