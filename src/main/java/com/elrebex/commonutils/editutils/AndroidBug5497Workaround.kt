/*
 * Listens to every global layout pass on a content view and compares the bottom of the window's
 * visible frame with the last value seen. When that value changes and the hidden part exceeds a
 * quarter of the root view's height, the view's height is set to fit above the new bottom.
 * Otherwise the height recorded at construction is restored.
 */
package com.elrebex.commonutils.editutils

import android.graphics.Rect
import android.view.View

/**
 * 全屏/沉浸式页面弹出软键盘时布局不上移（Android bug 5497）的处理：
 * 监听布局变化，把 [content] 的高度调整为可见区域的高度
 */
class AndroidBug5497Workaround private constructor(private val content: View) {

    private val originalHeight = content.layoutParams?.height
    private var usableHeightPrevious = 0

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        if (usableHeightNow == usableHeightPrevious) return
        val lp = content.layoutParams ?: return
        val fullHeight = content.rootView.height
        val heightDifference = fullHeight - usableHeightNow
        // Example: root 2000 and visible bottom 1200 give a difference of 800, which is above 500,
        // so the height becomes 1200 minus the view's top.
        lp.height = if (heightDifference > fullHeight / 4) {
            // 键盘弹出
            usableHeightNow - content.top.coerceAtLeast(0)
        } else {
            originalHeight ?: lp.height
        }
        content.requestLayout()
        usableHeightPrevious = usableHeightNow
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        content.getWindowVisibleDisplayFrame(r)
        return r.bottom
    }

    companion object {
        @JvmStatic
        fun assistActivity(content: View) {
            AndroidBug5497Workaround(content)
        }
    }
}
