package com.elrebex.commonutils.combinebitmap.layout

import android.graphics.Bitmap

/**
 * 把多张小图拼成一张 [size] x [size] 的图
 */
interface ILayoutManager {
    fun combineBitmap(size: Int, subSize: Int, gap: Int, gapColor: Int, bitmaps: Array<Bitmap>): Bitmap

    /** 每张小图的边长 */
    fun subSize(size: Int, gap: Int, count: Int): Int
}
