/*
 * Receives images picked in PictureSelector and drops any whose sides differ by more than a factor
 * of six. The rest are stored on the fragment, which is then asked to refresh its display and
 * notify its change callback. The fragment is held weakly, so a result that arrives after it has
 * been collected is discarded.
 */
package com.elrebex.b2c.simplifymallseller.ui.fragment

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.elrebex.commonutils.logcat.LoggerUtil
import com.elrebex.commonutils.toast.ToastUtils
import java.lang.ref.WeakReference

internal class MyResultCallback(photoSelectFragment: PhotoSelectFragment) : OnResultCallbackListener<LocalMedia> {
    private val weakReference: WeakReference<PhotoSelectFragment> = WeakReference(photoSelectFragment)
    override fun onResult(result: List<LocalMedia>) {
        val photoSelectFragment: PhotoSelectFragment = weakReference.get() ?: return
        val safeMedia = ArrayList<LocalMedia>()
        // When select() is false, previously chosen media are kept and the new picks are appended.
        // Otherwise the new picks replace them.
        if (!photoSelectFragment.select()) {
            safeMedia.addAll(photoSelectFragment.localMedias)
        }

        // Reject images whose aspect ratio exceeds 6:1 in either direction
        for (media: LocalMedia in result) {
            // For example, 1200x200 gives 6.0 and is kept, while 1300x200 gives 6.5 and is
            // rejected. A zero side produces infinity or NaN, both of which fail the check.
            var h = media.width.toFloat() / media.height
            var v = media.height.toFloat() / media.width
            if (h <= 6f && v <= 6f) {
                safeMedia.add(media)
            } else {
                ToastUtils.normal("图片尺寸过长，上传失败")
            }
        }

        // The list is replaced, not mutated, before the two refresh calls.
        photoSelectFragment.localMedias = safeMedia
        photoSelectFragment.transformPhotoShowListUpdataUi()
        photoSelectFragment.notifiyDataChangeCallBack()
    }

    override fun onCancel() {
        LoggerUtil.i("PictureSelector Cancel")
    }
}
