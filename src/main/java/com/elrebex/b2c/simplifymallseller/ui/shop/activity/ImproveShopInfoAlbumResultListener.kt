/*
 * Adapts the picture selector's result listener to a Kotlin lambda for the shop-info screen.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

// Passes a non-empty album selection on to the callback
internal class ImproveShopInfoAlbumResultListener(private val callback: (List<LocalMedia>) -> Unit) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: List<LocalMedia>?) {
        if (result != null && result.isNotEmpty()) callback(result)
    }

    /**
     * Cancelling is ignored, so the caller hears nothing when the user backs out.
     */
    override fun onCancel() {}
}
