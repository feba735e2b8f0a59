/*
 * Defers a camera capture: invoking it calls the activity's camera method with the stored crop
 * flag and callback.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import com.luck.picture.lib.entity.LocalMedia

internal class ImproveShopInfoCameraCallback(
    private val ac: ImproveShopInfoActivity,
    private val crop: Boolean,
    private val callback: (List<LocalMedia>) -> Unit
) :
    () -> Unit {
    override fun invoke() {
        ac.camera(crop, callback)
    }
}
