/*
 * Single-line TextView whose text scrolls endlessly, even without real input focus.
 */
package com.elrebex.b2c.simplifymallseller.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 跑马灯TextView: 始终处于获得焦点状态, 文字单行滚动
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee forever.
        marqueeRepeatLimit = -1
    }

    /**
     * A marquee runs only while the view is focused or selected; always reporting focus keeps it
     * scrolling.
     */
    override fun isFocused(): Boolean = true
}
