/*
 * Puts a divider under each item of a vertical RecyclerView except the last. getItemOffsets
 * reserves the divider's height below the item, and onDraw paints the drawable into that gap
 * across the parent's padded width.
 */
package com.elrebex.house.ui.chat

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 竖向列表的分割线：每一项下面画一条 [divider]（最后一项除外）
 */
class DividerItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    /**
     * Drawables with no intrinsic size, such as a ColorDrawable, report -1, so the height falls
     * back to 1 px.
     */
    private val height: Int
        get() = divider.intrinsicHeight.coerceAtLeast(1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get the divider's height below them. Position 4 (the
        // last) gets nothing, and so does position -1 (a view with no adapter position).
        outRect.set(0, 0, 0, if (position in 0 until count - 1) height else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) >= count - 1) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Starting below the bottom margin puts the line inside the space that getItemOffsets
            // reserved after the item's own layout bounds.
            val top = child.bottom + params.bottomMargin
            divider.setBounds(left, top, right, top + height)
            divider.draw(c)
        }
    }
}
