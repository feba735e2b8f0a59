/*
 * Adapts camera capture results to a Kotlin function, which runs only when at least one item came
 * back, so it can index the first element directly.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/** OnResultCallbackListener that forwards non-empty results to the callback. */
class GoodsAddActivityCameraClosure(
    private val callback: (MutableList<LocalMedia>) -> Unit,
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>?) {
        if (!result.isNullOrEmpty()) {
            callback(result)
        }
    }

    /**
     * Cancelling the camera is silent and the callback never runs.
     */
    override fun onCancel() {}
}
