package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class AlbumResultListener(private val callback: (List<LocalMedia>) -> Unit) :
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
