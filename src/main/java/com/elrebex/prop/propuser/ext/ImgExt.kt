/*
 * Picks a usable file path for a picker-selected media item and, when that path is a content URI,
 * turns it into a filesystem path by reading the MediaStore DATA column through the application's
 * content resolver. usePath chooses the candidate path and hands content URIs to
 * getFilePathFromCursor.
 */
package com.elrebex.prop.propuser.ext

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.elrebex.b2c.simplifymallseller.application.MApplicationInfo


fun LocalMedia.usePath(): String {
    // Priority is compressed, then cropped, then original, then real path, then the Android Q
    // path, then the raw path; a flagged path counts only when it is non-empty.
    val filePath = if (isCompressed && !compressPath.isNullOrEmpty()) {
        compressPath
    } else if (isCut && !cutPath.isNullOrEmpty()) {
        cutPath
    } else if (isOriginal && !originalPath.isNullOrEmpty()) {
        originalPath
    } else if (!realPath.isNullOrEmpty()) {
        realPath
    } else if (SdkVersionUtils.checkedAndroid_Q() && !androidQToPath.isNullOrEmpty()) {
        androidQToPath
    } else {
        path ?: ""
    }
    
    
    // Only content-scheme strings are looked up; any other path is returned unchanged, and a
    // failed lookup gives "".
    return if (filePath?.startsWith("content:") == true) {
        // 将获取到地址用uri转成path
        val uri = Uri.parse(filePath)
        val filePath = getFilePathFromCursor(uri) ?: ""
        if (!filePath.isNullOrEmpty()) filePath else ""
    } else {
        filePath ?: ""
    }
}


/**
 * Returns null if any step throws; the cursor is closed either way.
 */
fun getFilePathFromCursor(uri: Uri): String? {
    var path: String? = null
    var cursor: Cursor? = null
    try {
        val filePathColumn = arrayOf<String>(MediaStore.Images.Media.DATA)
        cursor = MApplicationInfo.sApplication.contentResolver.query(
            uri,
            filePathColumn, null, null, null
        )
        // Only the first row's DATA value is read.
        cursor!!.moveToFirst()
        val columnIndex = cursor.getColumnIndex(filePathColumn[0])
        path = cursor.getString(columnIndex)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        cursor?.close()
    }
    return path
}
