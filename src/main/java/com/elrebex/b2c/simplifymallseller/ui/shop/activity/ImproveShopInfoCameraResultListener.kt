package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * 相机相册结果回调
 */
// Passes a non-empty camera result on to the callback
internal class ImproveShopInfoCameraResultListener(private val callback: (List<LocalMedia>) -> Unit) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: List<LocalMedia>?) {
        if (result != null && result.isNotEmpty()) callback(result)
    }

    override fun onCancel() {}
}
