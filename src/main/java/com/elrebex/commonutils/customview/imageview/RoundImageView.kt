/*
 * ImageView that clips its drawing to a circle or a rounded rectangle. Each onDraw rebuilds the
 * clip path from the current size and type, applies the clip, and lets the normal image drawing
 * run inside it. setType and setBorderRadius redraw only when the value actually changes.
 */
package com.elrebex.commonutils.customview.imageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 圆形(TYPE_CIRCLE) / 圆角(TYPE_ROUND) 图片
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        const val TYPE_CIRCLE = 0
        const val TYPE_ROUND = 1
    }

    private var type = TYPE_CIRCLE
    private var borderRadius = 10
    private val clipPath = Path()
    private val rect = RectF()

    fun setType(type: Int) {
        if (this.type != type) {
            this.type = type
            invalidate()
        }
    }

    fun setBorderRadius(borderRadius: Int) {
        if (this.borderRadius != borderRadius) {
            this.borderRadius = borderRadius
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        if (type == TYPE_ROUND) {
            clipPath.addRoundRect(rect, borderRadius.toFloat(), borderRadius.toFloat(), Path.Direction.CW)
        } else {
            // The circle uses the shorter side: for example, 200x100 gives a radius-50 circle
            // centered at (100, 50). Any type other than TYPE_ROUND lands here.
            clipPath.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        }
        // save and restore limit the clip to the image drawing only.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
