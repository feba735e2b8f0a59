package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * 相机相册结果回调
 */
class CameraResultListener(private val callback: (List<LocalMedia>) -> Unit) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: List<LocalMedia>?) {
        result?.let {
            if (it.isNotEmpty()) {
                callback(result)
            }
        }
    }

    override fun onCancel() {

    }

}
