/*
 * Uploads local files one after another to OSS on a background thread. It reports their public
 * URLs through ImageUpLoadCallback, in the same order as the input paths. onStart runs on the
 * caller's thread, and later callbacks are posted to the main thread through one Handler. onFinish
 * is posted right after onSuccess or onError.
 */
package com.elrebex.b2c.simplifymallseller.service

import android.os.Handler
import android.os.Looper
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import java.util.UUID

/**
 * 把本地文件依次上传到 OSS 的 [bucketName]，全部成功后回调本地路径和对应的访问地址；
 * 回调都在主线程，最后总会调用 onFinish
 */
class OssService(private val oss: OSSClient?, private val bucketName: String) {

    interface ImageUpLoadCallback {
        fun onStart()
        fun onFinish()
        fun onSuccess(sourceList: ArrayList<String>?, fileUrlList: ArrayList<String>?)
        fun onError(clientException: ClientException?, serviceException: ServiceException?)
        fun onProgress(currentSize: Long, totalSize: Long)
    }

    private val main = Handler(Looper.getMainLooper())

    /**
     * @param isVideo true 时放在 video/ 下，否则 image/
     */
    fun asyncImagesUpLoad(paths: List<String>, isVideo: Boolean, callback: ImageUpLoadCallback) {
        callback.onStart()
        // Copied so the caller's list can change while the upload runs.
        val sources = ArrayList(paths)
        // Empty input reports success at once with two empty lists, without starting a thread.
        if (sources.isEmpty()) {
            callback.onSuccess(sources, ArrayList())
            callback.onFinish()
            return
        }
        Thread {
            val urls = ArrayList<String>()
            try {
                // A null client becomes a ClientException, so it reaches onError like any other
                // client failure.
                val client = oss ?: throw ClientException("OSS 未初始化")
                sources.forEach { path ->
                    val ext = path.substringAfterLast('.', "").let { if (it.length in 1..5) ".$it" else "" }
                    // The object key is the folder plus the 32 hex characters of a random UUID,
                    // e.g. "image/" + 32 characters + ".jpg".
                    val key = (if (isVideo) "video/" else "image/") + UUID.randomUUID().toString().replace("-", "") + ext
                    val request = PutObjectRequest(bucketName, key, path)
                    // Progress sizes refer to the file being uploaded now, not to the whole batch.
                    request.setProgressCallback { _, currentSize, totalSize ->
                        main.post { callback.onProgress(currentSize, totalSize) }
                    }
                    // Blocking upload. The first exception ends the loop: files already uploaded
                    // stay in the bucket, but their URLs are never reported.
                    client.putObject(request)
                    // Builds the object's public URL from the bucket and key, adding one entry per
                    // uploaded file.
                    urls.add(client.presignPublicObjectURL(bucketName, key))
                }
                main.post {
                    callback.onSuccess(sources, urls)
                    callback.onFinish()
                }
            } catch (e: ClientException) {
                main.post {
                    callback.onError(e, null)
                    callback.onFinish()
                }
            } catch (e: ServiceException) {
                main.post {
                    callback.onError(null, e)
                    callback.onFinish()
                }
            }
        }.start()
    }
}
