/*
 * Binds each dictionary entry to a list row by writing its value into tv_name and styling the row
 * as selected when that value equals the adapter's name field. The adapter only reads name, so a
 * new value shows only on rows that are bound again.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.adapter

import android.graphics.Color
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.Dictionary_bean

class StoreTypeAdapter  //构造函数 必须实现供Adapter调用
    (layoutResId: Int) : BaseQuickAdapter<Dictionary_bean.DataBean.DictionaryListBean, BaseViewHolder>(
    layoutResId) {
    // 当前选中的类型名称，与之相同的条目显示为选中样式
    var name: String? = null
    protected override fun convert(holder: BaseViewHolder, item: Dictionary_bean.DataBean.DictionaryListBean) {
        val rl_name = holder.getView<RelativeLayout>(R.id.rl_name)
        val tv_name = holder.getView<TextView>(R.id.tv_name)


        holder.setText(R.id.tv_name, item.value)
        // Both branches set the background and the text color, because a recycled row would
        // otherwise keep the style of the item it showed before.
        if (name == item.value) {
            rl_name.setBackground(context.getResources().getDrawable(R.drawable.shape_save_info))
            tv_name.setTextColor(Color.WHITE)
        } else {
            tv_name.setTextColor(Color.BLACK)
            rl_name.setBackground(context.getResources().getDrawable(R.drawable.shape_close_time))
        }
    }

}
