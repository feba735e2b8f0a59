/*
 * Resolves the app's working folders under app-specific external storage and creates each folder
 * on first request. When external storage is unavailable it falls back to internal files storage.
 * It also copies an asset to a given path, using the shared idCtx context.
 */
package com.elrebex.b2c.simplifymallseller.util

import com.elrebex.commonuimoudle.ext.idCtx
import java.io.File
import java.io.FileOutputStream

/**
 * 应用使用的目录：图片下载、安装包更新、崩溃日志，以及 assets 文件的复制
 */
object FileUtils {

    private fun baseDir(): File {
        val ctx = idCtx
        // getExternalFilesDir returns null when external storage is not available, hence the
        // filesDir fallback.
        return ctx.getExternalFilesDir(null) ?: ctx.filesDir
    }

    private fun dir(name: String): String {
        val dir = File(baseDir(), name)
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }

    /** 图片下载目录 */
    @JvmStatic
    fun getImageDownPath(): String = dir("image")

    /** 安装包更新目录 */
    @JvmStatic
    fun getApkUpdataPath(): String = dir("apk")

    /** 崩溃日志目录 */
    @JvmStatic
    fun getAppCreashDir(): String = dir("crash")

    /**
     * 把 assets 里的文件复制到 [destPath]
     */
    @JvmStatic
    fun copyAssetsDataToSD(assetPath: String, destPath: String) {
        val dest = File(destPath)
        dest.parentFile?.mkdirs()
        // use closes both streams even if the copy throws; an existing destination file is
        // overwritten.
        idCtx.assets.open(assetPath).use { input ->
            FileOutputStream(dest).use { output -> input.copyTo(output) }
        }
    }
}
