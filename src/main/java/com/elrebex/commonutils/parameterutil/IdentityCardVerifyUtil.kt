/*
 * Validates an 18-character ID number in three steps: shape, embedded birth date, then check
 * character. The input is trimmed and upper-cased first, so a lowercase x is accepted.
 */
package com.elrebex.commonutils.parameterutil

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 居民身份证号码校验（GB 11643-1999，18 位）
 */
object IdentityCardVerifyUtil {

    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_CODES = "10X98765432"

    /**
     * 校验号码：格式、出生日期与校验位
     */
    @JvmStatic
    fun checkCardID(idCard: String?): Boolean {
        val id = idCard?.trim()?.uppercase(Locale.ROOT) ?: return false
        if (!Regex("^[1-9]\\d{16}[0-9X]$").matches(id)) return false
        if (!checkBirthday(id.substring(6, 14))) return false
        // The weighted sum of the first 17 digits, taken mod 11, indexes CHECK_CODES. For example,
        // a remainder of 2 requires a final X.
        val sum = (0 until 17).sumOf { (id[it] - '0') * WEIGHTS[it] }
        return CHECK_CODES[sum % 11] == id[17]
    }

    private fun checkBirthday(yyyyMMdd: String): Boolean {
        val format = SimpleDateFormat("yyyyMMdd", Locale.ROOT).apply { isLenient = false }
        val date = try {
            format.parse(yyyyMMdd)
        } catch (e: ParseException) {
            return false
        } ?: return false
        val year = yyyyMMdd.substring(0, 4).toInt()
        // Strict parsing already rejects dates such as 19990230; this line also rejects years
        // before 1900 and dates after today.
        return year >= 1900 && !date.after(Calendar.getInstance().time)
    }
}
