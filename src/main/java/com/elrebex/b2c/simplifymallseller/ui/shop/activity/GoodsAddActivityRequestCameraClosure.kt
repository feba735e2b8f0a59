/*
 * Captures the crop flag and the callback, so that activity.camera can be called later with the
 * same arguments by whoever holds this function.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import com.luck.picture.lib.entity.LocalMedia

internal class GoodsAddActivityRequestCameraClosure(
    private val activity: GoodsAddActivity,
    private val crop: Boolean,
    private val callback: (MutableList<LocalMedia>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        activity.camera(crop, callback)
    }
}
