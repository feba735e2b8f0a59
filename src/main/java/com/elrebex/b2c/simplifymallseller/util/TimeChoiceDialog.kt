/*
 * A bottom sheet with four number pickers for the start and end of business hours. The pickers are
 * seeded from static fields on StoreUser_bean and saved back to them. Confirm writes all four
 * values, passes them to the listener and closes; cancel closes without writing. Hours run from 0
 * to 23 and minutes from 0 to 5, each minute step standing for ten minutes.
 */
package com.elrebex.b2c.simplifymallseller.util

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.StoreUser_bean
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonutils.customview.NumberPicker30

/**
 *  选择营业时间：开始/结束的小时（0-23）和分钟（0-5，即 00、10 … 50）
 */
class TimeChoiceDialog(act: Activity) : BaseDialog.Builder<TimeChoiceDialog>(act) {

    interface OnChangeCallbackListener {
        fun onChangeListener(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int)
    }

    private var listener: OnChangeCallbackListener? = null

    fun setChangeCallbackListener(l: OnChangeCallbackListener) {
        listener = l
    }

    init {
        setContentView(R.layout.item_time_selection)
        setGravity(Gravity.BOTTOM)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        val npStartHour = picker(R.id.np_start_hour, 23, StoreUser_bean.intHourValue)
        // Minute pickers hold the tens digit: a stored 3 means 30 minutes, and the listener
        // receives the raw 3, not 30.
        val npStartMinute = picker(R.id.np_start_minute, 5, StoreUser_bean.intMinuteValue)
        val npEndHour = picker(R.id.np_end_hour, 23, StoreUser_bean.intEndhourValue)
        val npEndMinute = picker(R.id.np_end_minute, 5, StoreUser_bean.intEndminuteValue)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_determine).setOnClickListener {
            // Because these fields are static, the next dialog, even a new instance, opens on the
            // values confirmed here.
            StoreUser_bean.intHourValue = npStartHour.value
            StoreUser_bean.intMinuteValue = npStartMinute.value
            StoreUser_bean.intEndhourValue = npEndHour.value
            StoreUser_bean.intEndminuteValue = npEndMinute.value
            listener?.onChangeListener(npStartHour.value, npStartMinute.value, npEndHour.value, npEndMinute.value)
            dismiss()
        }
    }

    private fun picker(id: Int, max: Int, value: Int?): NumberPicker30 {
        return findViewById<NumberPicker30>(id).apply {
            minValue = 0
            maxValue = max
            // A max of 5 marks a minute picker, which shows the value with a trailing zero (3 as
            // 30); hours are padded to two digits (7 as 07).
            formatter = if (max == 5) NumberPicker30.Formatter { "${it}0" } else NumberPicker30.Formatter {
                if (it < 10) "0$it" else "$it"
            }
            // A null stored value starts the picker at 0.
            this.value = value ?: 0
        }
    }
}
