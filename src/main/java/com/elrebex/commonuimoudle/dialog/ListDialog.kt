/*
 * Builds a full-width dialog anchored at the bottom, with one inflated row per string in items
 * followed by a cancel row. Tapping a row dismisses the dialog, then passes that row's string to
 * onSelect; cancel only dismisses.
 */
package com.elrebex.commonuimoudle.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.elrebex.commonuimoudle.R
import com.elrebex.commonuimoudle.base.BaseDialog

/**
 * 底部列表选择框，选中一项后关闭并回调 [onSelect]
 */
class ListDialog(
    activity: Activity,
    items: List<String>,
    private val onSelect: (String) -> Unit
) : BaseDialog.Builder<ListDialog>(activity) {

    init {
        setContentView(R.layout.list_dialog)
        setGravity(Gravity.BOTTOM)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        val container = findViewById<LinearLayout>(R.id.ll_list_dialog_items)
        val inflater = LayoutInflater.from(activity)
        // Rows are added in list order, and an empty list leaves only the cancel row. Inflating
        // with attachToRoot false takes layout params from the container without attaching, so
        // addView adds each row exactly once.
        items.forEach { item ->
            val tv = inflater.inflate(R.layout.list_dialog_item, container, false) as TextView
            tv.text = item
            tv.setOnClickListener {
                dismiss()
                onSelect(item)
            }
            container.addView(tv)
        }
        findViewById<TextView>(R.id.tv_list_dialog_cancel).setOnClickListener { dismiss() }
    }
}
