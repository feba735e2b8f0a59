/*
 * Shows a screen whose store-name row, when tapped, opens a store-type picker filled with 13
 * generated entries.
 */
package com.elrebex.b2c.simplifymallseller.auth

import android.view.View
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.commonuimoudle.textview.ItemView

class AuthStoreInfoActivity:BaseActivity() {
    override fun getContentView() = R.layout.auth_store_info

    override fun initData() {

    }

    override fun initListener() {
        addClick(findViewById<ItemView>(R.id.item_store_name))
    }

    /**
     * This handler has no check on v.id, so every click routed here opens a new picker dialog.
     */
    override fun onClick(v: View) {
        val data = mutableListOf<StoreTypeBin>()
        // The range 0..12 is inclusive, so 13 entries are built.
        for (a in 0..12){
            data.add(StoreTypeBin().apply {
                // Each label repeats the index ten times with trailing spaces, e.g. a = 3 gives "3
                // 3 3 3 3 3 3 3 3 3 ".
                typeId = "$a $a $a $a $a $a $a $a $a $a "
                type = typeId
            })
        }
        StoreTypeSelectorDialog(this,data){

        }.show()
    }


}
