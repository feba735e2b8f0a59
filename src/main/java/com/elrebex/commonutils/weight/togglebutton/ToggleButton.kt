/*
 * A clickable View that flips a boolean state on each click. It copies the state into isSelected,
 * so a selector background can show it, and reports each change to its single listener.
 */
package com.elrebex.commonutils.weight.togglebutton

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 开关: 点击切换开/关
 */
class ToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var isToggleOn = false
        private set
    private var listener: ((Boolean) -> Unit)? = null

    init {
        isClickable = true
        setOnClickListener { toggle() }
    }

    fun toggle() = setToggle(!isToggleOn)

    fun setToggle(on: Boolean) {
        // Setting the current value again does nothing and does not call the listener.
        if (isToggleOn == on) return
        isToggleOn = on
        isSelected = on
        listener?.invoke(on)
    }

    fun setOnToggleChanged(listener: (Boolean) -> Unit) {
        this.listener = listener
    }
}
