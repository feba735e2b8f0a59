/*
 * Lays out up to nine tiles in one, two or three columns depending on the count. subSize divides
 * the width left after the gaps by the column count. combineBitmap places tiles row by row,
 * centering the whole block vertically and a short first row horizontally.
 */
package com.elrebex.commonutils.combinebitmap.layout

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * 微信群头像的排列：1 张居中；2~4 张两列；5~9 张三列；行数不足时整体垂直居中，末行不满时水平居中
 */
class WechatLayoutManager : ILayoutManager {

    private fun columns(count: Int) = when {
        count <= 1 -> 1
        count <= 4 -> 2
        else -> 3
    }

    override fun subSize(size: Int, gap: Int, count: Int): Int {
        val col = columns(count)
        return (size - (col + 1) * gap) / col
    }

    override fun combineBitmap(size: Int, subSize: Int, gap: Int, gapColor: Int, bitmaps: Array<Bitmap>): Bitmap {
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // A gapColor of 0 leaves the background transparent, and the transparency also shows
        // through the gaps.
        if (gapColor != 0) canvas.drawColor(gapColor)
        val count = bitmaps.size.coerceAtMost(9)
        val col = columns(count)
        // Ceiling division: for example, 5 tiles in 3 columns gives 2 rows.
        val rows = (count + col - 1) / col
        val top = (size - rows * subSize - (rows - 1) * gap) / 2f
        // 第一行放不满的部分（count % col 张）居中，其余行铺满
        val firstRowCount = if (count % col == 0) col else count % col
        // Trace for size 100, gap 4, subSize 28 and count 5: firstRowCount is 2 and top is
        // (100-56-4)/2 = 20. Tiles 0-1 land at x 20 and 52, y 20. Tiles 2-4 land at x 4, 36 and
        // 68, y 52.
        for (i in 0 until count) {
            val row = if (i < firstRowCount) 0 else 1 + (i - firstRowCount) / col
            val inRow = if (row == 0) firstRowCount else col
            val indexInRow = if (row == 0) i else (i - firstRowCount) % col
            val left = (size - inRow * subSize - (inRow - 1) * gap) / 2f + indexInRow * (subSize + gap)
            val y = top + row * (subSize + gap)
            val bmp = Bitmap.createScaledBitmap(bitmaps[i], subSize, subSize, true)
            canvas.drawBitmap(bmp, left, y, null)
        }
        return result
    }
}
