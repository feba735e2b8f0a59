/*
 * Binds each POIBin to a row of the location_search_dialg_item layout, showing its title and
 * address.
 */
package com.elrebex.b2c.simplifymallseller.ui.location

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrebex.b2c.simplifymallseller.R

class SearchAdapter :
    BaseQuickAdapter<POIBin, BaseViewHolder>(R.layout.location_search_dialg_item) {

    /**
     * BaseQuickAdapter calls this once for each row it binds.
     */
    override fun convert(holder: BaseViewHolder, item: POIBin) {
        holder.setText(R.id.tv_name, item.title)
        holder.setText(R.id.tv_address, item.address)

    }
}
