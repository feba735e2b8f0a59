/*
 * A bottom sheet that lists dictionary store types in a three-column grid and marks the entry
 * whose value equals the current name. Tapping an entry moves the mark, reports the entry's value
 * and code to the listener, then closes the dialog. The delete icon only closes it. A listener set
 * after a tap receives nothing for that tap.
 */
package com.elrebex.b2c.simplifymallseller.util

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.shop.adapter.StoreTypeAdapter
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.Dictionary_bean
import com.elrebex.commonuimoudle.base.BaseDialog

/**
 *  选择店铺类型（字典 store_type），[name] 为当前选中的类型
 */
class StoretypeDialog(act: Activity, name: String?, data: Dictionary_bean.DataBean) :
    BaseDialog.Builder<StoretypeDialog>(act) {

    interface OnChangeCallbackListener {
        fun onChangeListener(name: String, code: String)
    }

    private var listener: OnChangeCallbackListener? = null

    fun setChangeCallbackListener(l: OnChangeCallbackListener) {
        listener = l
    }

    init {
        setContentView(R.layout.item_storetype)
        setGravity(Gravity.BOTTOM)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)

        findViewById<ImageView>(R.id.iv_delete).setOnClickListener { dismiss() }

        val adapter = StoreTypeAdapter(R.layout.item_storename)
        adapter.name = name
        // toMutableList gives the adapter its own copy, so DataBean's list is not changed by the
        // adapter.
        adapter.setNewInstance(data.dictionaryList?.toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            adapter.name = item.value
            // Redraws every row so the old mark clears and the new one appears.
            adapter.notifyDataSetChanged()
            // A null value or code becomes an empty string, so the listener receives non-null
            // strings.
            listener?.onChangeListener(item.value ?: "", item.code ?: "")
            dismiss()
        }
        findViewById<RecyclerView>(R.id.rv_view).apply {
            layoutManager = GridLayoutManager(act, 3)
            this.adapter = adapter
        }
    }
}
