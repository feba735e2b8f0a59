/*
 * Maps home menu entries to three row layouts by item type: 0 for group titles, 1 for menu items
 * and 2 for separator lines. convert fills the title text, or the icon and name, and leaves
 * separator rows unbound.
 */
package com.elrebex.b2c.simplifymallseller.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.bean.HomeMenuEntity
import com.elrebex.b2c.simplifymallseller.util.HomeMenuUtils

class HomeMenuAdapter : BaseMultiItemQuickAdapter<HomeMenuEntity, BaseViewHolder>() {
    init {
        // 0：分组标题，1：菜单项，2：分隔线
        addItemType(0, R.layout.item_home_menu_title)
        addItemType(1, R.layout.item_home_menu_without_title)
        addItemType(2, R.layout.item_home_menu_line)
    }

    override fun convert(holder: BaseViewHolder, item: HomeMenuEntity) {
        when (holder.itemViewType) {
            0 -> holder.setText(R.id.group_name, item.groupName)
            1 -> {
                // The icon is looked up from funcUuid. Appending "" turns a null funcTitle into
                // the text "null" rather than clearing the view.
                holder.setImageResource(
                    R.id.menu_icon,
                    HomeMenuUtils.getMenuIcon(item.funcUuid)
                )?.setText(R.id.tv_menu_name, item.funcTitle + "")
            }
        }
    }
}
