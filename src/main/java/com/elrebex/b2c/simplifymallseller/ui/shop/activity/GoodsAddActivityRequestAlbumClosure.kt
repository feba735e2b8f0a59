/*
 * Captures the crop flag, the callback and the selection limit, so that the call to activity.album
 * can run later with exactly these arguments.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import com.luck.picture.lib.entity.LocalMedia

internal class GoodsAddActivityRequestAlbumClosure(
    private val activity: GoodsAddActivity,
    private val crop: Boolean,
    private val callback: (MutableList<LocalMedia>) -> Unit,
    private val selectMax: Int,
) : () -> Unit {
    override fun invoke() {
        activity.album(crop, callback, selectMax)
    }
}
