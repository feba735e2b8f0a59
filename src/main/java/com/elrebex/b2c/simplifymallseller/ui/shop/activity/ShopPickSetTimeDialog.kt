/*
 * Dialog whose NumberPicker30 picks a whole hour between the given bounds. Its formatter shows
 * each value as an hour, so 8 appears as "8:00".
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import androidx.fragment.app.FragmentActivity
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonutils.customview.NumberPicker30

class ShopPickSetTimeDialog(val act: FragmentActivity, val minValue: Int, val maxValue: Int) :
    BaseDialog.Builder<ShopPickSetTimeDialog>(act) {
    val np by lazy { findViewById<NumberPicker30>(R.id.np) }

    init {
        setContentView(R.layout.shop_pick_setting_time_dialog)
        np.formatter = NumberPicker30.Formatter { "$it:00" }
        np.maxValue = maxValue
        np.minValue = minValue
    }
}
