/*
 * Uploads the local images behind picked LocalMedia entries and remembers, per resolved local file
 * path, the URL that came back, so later calls skip files already sent and can turn a selection
 * into remote URLs. Every method resolves an entry's path the same way and shares the cache: req
 * fills it from the upload callback, while allUpload, url and str only read it. Callers should
 * wait for req's onFinish before relying on allUpload or str.
 */
package com.elrebex.b2c.simplifymallseller.util

import android.net.Uri
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.elrebex.b2c.simplifymallseller.application.MApplicationInfo
import com.elrebex.b2c.simplifymallseller.common.ConstantValue
import com.elrebex.b2c.simplifymallseller.service.OssService
import com.elrebex.commonutils.logcat.LoggerUtil
import com.elrebex.prop.propuser.ext.getFilePathFromCursor

/**
 * 本地图片上传到 OSS，并缓存本地路径对应的上传地址
 */
class ImagesUploadModule {

    /**
     * Keyed by resolved local file path, valued by uploaded URL; entries are never removed, so
     * they last as long as this instance.
     */
    private val cache = hashMapOf<String, String>()
    fun req(localMedias: List<LocalMedia>, onFinish: () -> Unit) {
        val imgList = ArrayList<String>()
        localMedias.forEach {
            // Entries whose realPath already begins with "http", in any case, count as remote and
            // are not uploaded.
            if (it.realPath?.startsWith("http", true) != true) {
                // The first non-empty candidate wins: compressed, cropped, original, realPath, the
                // Android Q copy, then the plain path; e.g. an entry both compressed and cropped
                // uses its compressed file.
                val path = when {
                    it.isCompressed && !it.compressPath.isNullOrEmpty() -> {
                        it.compressPath
                    }
                    it.isCut && !it.cutPath.isNullOrEmpty() -> {
                        it.cutPath
                    }
                    it.isOriginal && !it.originalPath.isNullOrEmpty() -> {
                        it.originalPath
                    }
                    it.realPath.isNullOrEmpty().not() -> {
                        it.realPath
                    }
                    SdkVersionUtils.checkedAndroid_Q() && it.androidQToPath.isNullOrEmpty().not() -> {
                        it.androidQToPath
                    }
                    else -> {
                        it.path ?: ""
                    }
                }
                // A content: URI is turned into a file path so the cache key is a file path; a
                // failed lookup gives "", which is not queued.
                val d = if (path?.startsWith("content:") == true) {
                    getFilePathFromCursor(Uri.parse(path)) ?: ""
                } else path ?: ""
                if (d.isNotEmpty()) {
                    // Paths that already have a URL are not sent again, but a path listed twice is
                    // queued twice.
                    if (cache[d].isNullOrEmpty()) {
                        imgList.add(d)
                    }
                }
            }
        }
        // The upload starts even when imgList is empty, and the caller's onFinish runs only
        // through the callback's onFinish.
        OssService(
            MApplicationInfo.oss,
            ConstantValue.AliOSSconfig.bucketName
        ).asyncImagesUpLoad(imgList, false, object : OssService.ImageUpLoadCallback {
            override fun onStart() {
            }

            override fun onFinish() {
                onFinish()
            }

            override fun onSuccess(
                sourceList: java.util.ArrayList<String>?,
                fileUrlList: java.util.ArrayList<String>?
            ) {
                // Pairs sourceList and fileUrlList by index; a missing fileUrlList stores "",
                // which allUpload treats as not uploaded and str drops.
                sourceList?.forEachIndexed { index, s ->
                    if (s.isNullOrEmpty().not()) {
                        cache[s] = fileUrlList?.get(index) ?: ""
                    }
                }
            }

            // Errors leave the cache unchanged, so failed files keep allUpload returning false.
            override fun onError(
                clientExcepion: ClientException?,
                serviceException: ServiceException?
            ) {
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {
                LoggerUtil.e("当前进度 $currentSize ______$totalSize")
            }

        })
    }

    /**
     * True only when every non-http entry has a non-empty cached URL; an empty list gives true.
     */
    fun allUpload(localMedias: List<LocalMedia>): Boolean {
        localMedias.forEach {
            if (it.realPath?.startsWith("http", true) != true) {
                val path = when {
                    it.isCompressed && !it.compressPath.isNullOrEmpty() -> {
                        it.compressPath
                    }
                    it.isCut && !it.cutPath.isNullOrEmpty() -> {
                        it.cutPath
                    }
                    it.isOriginal && !it.originalPath.isNullOrEmpty() -> {
                        it.originalPath
                    }
                    it.realPath.isNullOrEmpty().not() -> {
                        it.realPath
                    }
                    SdkVersionUtils.checkedAndroid_Q() && it.androidQToPath.isNullOrEmpty().not() -> {
                        it.androidQToPath
                    }
                    else -> {
                        it.path ?: ""
                    }
                }
                val d = if (path?.startsWith("content:") == true) {
                    getFilePathFromCursor(Uri.parse(path)) ?: ""
                } else path ?: ""
                if (cache[d].isNullOrEmpty()) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Joins the entries' URLs with commas and skips entries without one; e.g. URLs "a" and "b"
     * plus an entry not yet uploaded give "a,b".
     */
    fun str(localMedias: List<LocalMedia>): String {
        val sb = StringBuilder()
        localMedias.forEach {
            val url = url(it)
            if (url.isNullOrEmpty().not()) {
                sb.append(url)
                sb.append(",")
            }
        }
        return if (sb.isNotEmpty()) {
            sb.substring(0, sb.length - 1)
        } else {
            ""
        }
    }

    /**
     * Returns realPath unchanged for remote entries, otherwise the cached URL for the resolved
     * path, or null if it was never uploaded.
     */
    fun url(it: LocalMedia): String? {
        if (it.realPath?.startsWith("http", true) == true) {
            return it.realPath
        }
        val path = when {
            it.isCompressed && !it.compressPath.isNullOrEmpty() -> {
                it.compressPath
            }
            it.isCut && !it.cutPath.isNullOrEmpty() -> {
                it.cutPath
            }
            it.isOriginal && !it.originalPath.isNullOrEmpty() -> {
                it.originalPath
            }
            it.realPath.isNullOrEmpty().not() -> {
                it.realPath
            }
            SdkVersionUtils.checkedAndroid_Q() && it.androidQToPath.isNullOrEmpty().not() -> {
                it.androidQToPath
            }
            else -> {
                it.path ?: ""
            }
        }
        val d = if (path?.startsWith("content:") == true) {
            getFilePathFromCursor(Uri.parse(path)) ?: ""
        } else path ?: ""
        return cache[d]
    }
}
