/*
 * NumberPicker whose labels come from the formatter property. Setting it wraps the value into the
 * platform Formatter, and setting null removes custom formatting.
 */
package com.elrebex.commonutils.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * 数字选择器, 显示文字由 [formatter] 决定
 */
class NumberPicker30 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    fun interface Formatter {
        fun format(value: Int): String
    }

    var formatter: Formatter? = null
        set(value) {
            field = value
            setFormatter(value?.let { f -> NumberPicker.Formatter { f.format(it) } })
        }

    init {
        // Blocking descendant focus keeps the picker's child views, such as its text field, from
        // taking focus.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }
}
