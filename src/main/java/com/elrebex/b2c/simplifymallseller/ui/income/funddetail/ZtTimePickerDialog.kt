/*
 * Bottom dialog with year, month and day number pickers that stop at today's date. The init block
 * sets the year range to the current year and the fifteen before it, then the month range, then
 * the day range. Each range is set before its picker's value. Listeners on the year and month
 * pickers redo the dependent ranges. Confirm passes the three picker values to callback, then
 * dismisses.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.funddetail

import android.app.Activity
import android.view.Gravity
import android.widget.FrameLayout
import com.elrebex.b2c.simplifymallseller.databinding.TimePickerZtBinding
import com.elrebex.commonuimoudle.base.BaseDialog
import org.joda.time.DateTime

class ZtTimePickerDialog(
    ctx: Activity,
    var year: Int,
    var month: Int,
    var day: Int,
    var callback: ((year: Int, month: Int, day: Int) -> Unit)
) : BaseDialog.Builder<ZtTimePickerDialog>(ctx) {
    /**
     * Captured once when the dialog is built; every upper limit comes from it.
     */
    private val today = DateTime()
    private val bind = TimePickerZtBinding.inflate(ctx.layoutInflater, FrameLayout(ctx), false)

    init {
        setGravity(Gravity.BOTTOM)
        setContentView(bind.root)
        bind.tvCancel.setOnClickListener { dismiss() }
        bind.tvConfirm.setOnClickListener {
            callback.invoke(bind.npYear.value, bind.npMonth.value, bind.npDay.value)
            dismiss()
        }
        val currYear = today.year
        setYearRange(currYear - 15, currYear)
        // Each value is set only after its range, because setMonthRange and setDayRange read the
        // current year and month picker values.
        bind.npYear.value = year
        setMonthRange()
        bind.npMonth.value = month
        setDayRange()
        bind.npDay.value = day
        initListener()
    }

    private fun setYearRange(min: Int, max: Int) {
        bind.npYear.also {
            it.minValue = min
            it.maxValue = max
        }
    }

    private fun setMonthRange() {
        if (bind.npYear.value == today.year) {
            bind.npMonth.also {
                it.minValue = 1
                it.maxValue = today.monthOfYear
            }
        } else {
            bind.npMonth.also {
                it.minValue = 1
                it.maxValue = 12
            }
        }
    }

    private fun setDayRange() {
        // First day of the chosen month, used only for that month's length, e.g. February 2024
        // gives 29.
        val dt = DateTime(bind.npYear.value, bind.npMonth.value, 1, 0, 0)
        // In the current month the last day is today, e.g. on the 10th the maximum is 10.
        if (bind.npYear.value == today.year && bind.npMonth.value == today.monthOfYear) {
            bind.npDay.also {
                it.minValue = 1
                it.maxValue = today.dayOfMonth
            }
        } else {
            bind.npDay.also {
                it.minValue = 1
                it.maxValue = dt.dayOfMonth().maximumValue
            }
        }
    }

    private fun initListener() {
        bind.npYear.setOnValueChangedListener { _, _, _ ->
            setMonthRange()
            setDayRange()
        }
        bind.npMonth.setOnValueChangedListener { _, _, _ -> setDayRange() }
    }

}
