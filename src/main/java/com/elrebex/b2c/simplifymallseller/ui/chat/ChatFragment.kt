/*
 * Extends the chat screen from the chat UI library in two ways. First, every outgoing message gets
 * extra attributes from the user cache. Second, picking a video goes through a gallery picker
 * limited to one video. A frame of the chosen video is saved as a JPEG in the SDK's video
 * directory, and the video is then sent with that thumbnail path and its duration.
 */
package com.elrebex.b2c.simplifymallseller.ui.chat

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri

import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.ui.EaseChatFragment
import com.hyphenate.util.PathUtil
import com.hyphenate.util.UriUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.elrebex.b2c.simplifymallseller.ui.chat.cache.UserCacheManager

import java.io.File
import java.io.FileOutputStream

class ChatFragment : EaseChatFragment() {
    override fun addMessageAttributes(message: EMMessage?) {
        // The library's own attributes are added first, then the user cache adds its extension
        // fields.
        super.addMessageAttributes(message)
        UserCacheManager.setMsgExt(message)
    }

    override fun selectVideoFromLocal() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .selectionMode(1) // 单选or多选
            .maxVideoSelectNum(1)// 视频可选数量
            .isPreviewVideo(true)// 是否可预览视频
            .forResult(233, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // A null or empty result, such as when nothing is picked, sends nothing.
                    if (result == null || result.isEmpty()) {
                        return
                    }
                    val video = result[0]
                    // The picker path is turned into a URI, which serves both for reading frames
                    // and for the message itself.
                    val videoUri: Uri = UriUtils.getLocalUriFromString(video.path)
                    //生成缩略图
                    val preViewImgPath =
                        PathUtil.getInstance().videoPath.toString() + "/thvideo" + System.currentTimeMillis() + ".jpeg"
                    // The current time in the file name keeps each thumbnail distinct.
                    val file = File(preViewImgPath)
                    try {
                        val fos = FileOutputStream(file)
                        val media = MediaMetadataRetriever()
                        media.setDataSource(requireActivity(), videoUri)
                        val frameAtTime = media.frameAtTime
                        // A video without an extractable frame throws here. The catch then prints
                        // the error and skips the send, so a video message goes out only after its
                        // thumbnail was written at JPEG quality 100.
                        frameAtTime!!
                            .compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.close()
                        // The picker's duration is truncated to Int for the send call.
                        sendVideoMessage(videoUri, preViewImgPath, video.duration.toInt())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Cancelling the picker does nothing.
                override fun onCancel() {}
            })
    }

}
