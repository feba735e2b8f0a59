/*
 * Binds each AddressBin to a row of the select_address_dialog_item layout, setting the view with
 * id tv to the item's name.
 */
package com.elrebex.b2c.simplifymallseller.ui.location

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrebex.b2c.simplifymallseller.R

class SelectAddressAdapter : BaseQuickAdapter<AddressBin, BaseViewHolder>(R.layout.select_address_dialog_item) {
    override fun convert(holder: BaseViewHolder, item: AddressBin) {
        holder.setText(com.hyphenate.easeui.R.id.tv,item.name)
    }
}
