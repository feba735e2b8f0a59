/*
 * Dialog anchored at the bottom of the screen that edits a shop's pickup settings: the pickup
 * window start and end, the stock preparation time and how far ahead pickup can be booked. The
 * current values live in the mutable constructor properties. Each row opens a ListDialog whose
 * choice writes one property and calls resetUI, which repaints every label from those properties.
 * Saving checks the fields in order, dismisses, and passes the coded values to callback.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonuimoudle.dialog.ListDialog
import com.elrebex.commonutils.toast.ToastUtils
import org.joda.time.LocalTime

/**
 * When limit is true, the start and end pickers bound each other and the appointment row can be
 * edited; when false, the appointment is fixed to same day.
 */
class ShopPickSettingDialog(val act: FragmentActivity,
                            var openTime: String, var closeTime: String,
                            var timeStart: String, var timeEnd: String,
                            var prepareTime: String, var appointmentTime: String,
                            var limit: Boolean,
                            var callback: (timeStart: String, timeEnd: String, prepareTime: String, appointmentTime: String) -> Unit)
    : BaseDialog.Builder<ShopPickSettingDialog>(act),
        View.OnClickListener {

    /**
     * These lookups are lazy, so they resolve only when first read, which is after setContentView
     * in init.
     */
    val tvSave by lazy { findViewById<TextView>(R.id.tv_save) }
    val tvPickTimeStart by lazy { findViewById<TextView>(R.id.tv_pick_time_start) }
    val tvPickTimeEnd by lazy { findViewById<TextView>(R.id.tv_pick_time_end) }
    val tvPrepareTime by lazy { findViewById<TextView>(R.id.tv_prepare_time) }
    val tvAppointmentTime by lazy { findViewById<TextView>(R.id.tv_appointment_time) }

    fun resetUI() {
        tvPickTimeStart.text = timeStart
        tvPickTimeEnd.text = timeEnd
        // prepareTime is a code: "1" and "2" show the one- and two-hour labels, and any other
        // value, including "0", shows the immediate label.
        tvPrepareTime.text = if (prepareTime == "1") {
            "1小时内"
        } else if (prepareTime == "2") {
            "2小时内"
        } else {
            "立即完成"
        }
        // Without limit the label reads same day whatever appointmentTime holds.
        tvAppointmentTime.text = if (!limit) {
            "当天"
        } else {
            if (appointmentTime == "0") {
                "当天"
            } else {
                "2日内"
            }
        }
    }

    /**
     * The layout must be set before addClick and resetUI first read the lazy views.
     */
    init {
        setContentView(R.layout.shop_pick_setting_dialog)
        setGravity(Gravity.BOTTOM)
        setBackgroundDimAmount(0.3f)
        addClick(this, tvSave, tvPickTimeStart, tvPickTimeEnd, tvPrepareTime, tvAppointmentTime)
        resetUI()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_save -> {
                // The checks stop at the first missing value and show one toast; appointmentTime
                // is required only when limit is true.
                if (timeStart.isEmpty()) {
                    ToastUtils.show("请选择自提开始时间")
                } else if (timeEnd.isEmpty()) {
                    ToastUtils.show("请选择自提结束时间")
                } else if (prepareTime.isEmpty()) {
                    ToastUtils.show("请选择备货时间")
                } else if (limit && appointmentTime.isEmpty()) {
                    ToastUtils.show("请选择自提时间")
                } else {
                    dismiss()
                    // An empty appointmentTime, which can pass the checks only when limit is
                    // false, is sent as "0", the same-day code.
                    callback.invoke(timeStart, timeEnd, prepareTime, if (appointmentTime.isEmpty()) "0" else appointmentTime)
                }
            }
            R.id.tv_pick_time_start -> {
                val list = ArrayList<String>()
                // The end slot is dropped so start never equals end. Example: with limit, open
                // 08:00 and end 11:00 offer 08:00, 09:00 and 10:00.
                timeRange(openTime, if (limit) timeEnd else closeTime).forEach {
                    if (it != timeEnd) {
                        list.add(it)
                    }
                }
                val dialog = ListDialog(act, list) {
                    timeStart = it
                    resetUI()
                }
                dialog.setAnimStyle(R.style.BottomExitAnimStyle)
                dialog.show()
            }
            R.id.tv_pick_time_end -> {
                val list = ArrayList<String>()
                // This mirrors the start picker: with limit, ends run from the current start to
                // closing time, without the start slot itself.
                timeRange(if (limit) timeStart else openTime, closeTime).forEach {
                    if (it != timeStart) {
                        list.add(it)
                    }
                }
                val dialog = ListDialog(act, list) {
                    timeEnd = it
                    resetUI()
                }
                dialog.setAnimStyle(R.style.BottomExitAnimStyle)
                dialog.show()
            }
            R.id.tv_prepare_time -> {
                // The labels are turned back into the codes "0", "1" and "2" that resetUI and
                // callback use.
                val dialog = ListDialog(act, arrayListOf("立即完成", "1小时内", "2小时内")) {
                    prepareTime = when (it) {
                        "1小时内" -> "1"
                        "2小时内" -> "2"
                        else -> "0"
                    }
                    resetUI()
                }
                dialog.setAnimStyle(R.style.BottomExitAnimStyle)
                dialog.show()
            }
            R.id.tv_appointment_time -> {
                if (!limit) {
                    ToastUtils.show("摊位只能设置为当天自提")
                    return
                }
                val dialog = ListDialog(act, arrayListOf("当天", "2天内")) {
                    // Only the two-day label maps to "1"; any other choice becomes "0".
                    appointmentTime = if (it == "2天内") {
                        "1"
                    } else {
                        "0"
                    }
                    resetUI()
                }
                dialog.setAnimStyle(R.style.BottomExitAnimStyle)
                dialog.show()
            }
        }
    }

    // Hourly slots from start to end inclusive, wrapping past midnight; unparsable bounds fall back to 8:00 / 20:00
    fun timeRange(start: String, end: String): ArrayList<String> {
        var ltStart: LocalTime = try {
            LocalTime(start)
        } catch (t: Throwable) {
            LocalTime("8:00")
        }
        val ltEnd: LocalTime = try {
            LocalTime(end)
        } catch (t: Throwable) {
            LocalTime("20:00")
        }

        // Only hours are compared, and a range that is not increasing wraps past midnight. For
        // 22:00 to 02:00 this gives 2 + 24 - 22 = 4, and equal hours give 24, a full day.
        val rangeHour =
                if (ltEnd.hourOfDay > ltStart.hourOfDay) {
                    ltEnd.hourOfDay - ltStart.hourOfDay
                } else {
                    ltEnd.hourOfDay + 24 - ltStart.hourOfDay
                }
        val timeRangeList = ArrayList<String>()
        // The loop is inclusive, so a range of 4 yields five slots from 22:00 to 02:00. The
        // "HH:00" pattern drops minutes, so 08:30 is listed as 08:00.
        for (i in 0..rangeHour) {
            timeRangeList.add(ltStart.toString("HH:00"))
            ltStart = ltStart.plusHours(1)
        }
        return timeRangeList
    }

}
