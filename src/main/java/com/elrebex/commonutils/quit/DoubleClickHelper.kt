/*
 * Detects a second tap within a time window using one process-wide two-slot timestamp history:
 * each call shifts the previous time into slot 0, records now, and compares the two.
 */
package com.elrebex.commonutils.quit

import android.os.SystemClock

class DoubleClickHelper {
    companion object {
        //双击的时间
        private val TIME_ARRAY = LongArray(2)

        //是否是双击
        @JvmOverloads
        fun isOnDoubleClick(time: Int = 1500): Boolean {
            System.arraycopy(TIME_ARRAY, 1, TIME_ARRAY, 0, TIME_ARRAY.size - 1)
            TIME_ARRAY[TIME_ARRAY.size - 1] = SystemClock.uptimeMillis()
            return TIME_ARRAY[0] >= SystemClock.uptimeMillis() - time
        }
    }


}
