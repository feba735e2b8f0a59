/*
 * Sums file sizes under the given directories recursively and formats the total, and can delete
 * the contents of those directories. Missing paths count as zero, and directories whose listFiles
 * returns null are skipped.
 */
package com.elrebex.commonutils.file

import java.io.File
import java.text.DecimalFormat

/**
 * 缓存目录的大小与清理
 */
object CacheFileUtil {

    /**
     * 目录总大小，格式化为 B/KB/MB/GB
     */
    @JvmStatic
    fun getCacheFileSizeWithFormet(dirs: List<String>): String {
        return formatSize(dirs.sumOf { sizeOf(File(it)) })
    }

    /**
     * 删除目录里的全部文件（保留目录本身）
     */
    @JvmStatic
    fun delAll(dirs: List<String>) {
        dirs.forEach { path ->
            File(path).listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    private fun sizeOf(file: File): Long {
        if (!file.exists()) return 0
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { sizeOf(it) } ?: 0
    }

    @JvmStatic
    fun formatSize(size: Long): String {
        val df = DecimalFormat("0.00")
        return when {
            size < 1024 -> "${size}B"
            size < 1024 * 1024 -> df.format(size / 1024.0) + "KB"
            // Example: 1536 bytes gives 1.50KB. Sizes under 1024 print as whole bytes.
            size < 1024 * 1024 * 1024 -> df.format(size / 1024.0 / 1024.0) + "MB"
            else -> df.format(size / 1024.0 / 1024.0 / 1024.0) + "GB"
        }
    }
}
