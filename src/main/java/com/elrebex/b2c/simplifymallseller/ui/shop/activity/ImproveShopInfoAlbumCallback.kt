/*
 * Defers an album pick: invoking it calls the activity's album method with the stored crop flag,
 * callback and index.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import com.luck.picture.lib.entity.LocalMedia

internal class ImproveShopInfoAlbumCallback(
    private val ac: ImproveShopInfoActivity,
    private val crop: Boolean,
    private val callback: (List<LocalMedia>) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        ac.album(crop, callback, index)
    }
}
