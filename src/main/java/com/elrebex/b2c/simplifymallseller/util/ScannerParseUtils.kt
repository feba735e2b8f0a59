/*
 * Checks a scanned code string against the fixed company prefix and a caller-given function
 * prefix, ignoring case. It returns a ScannerParseResultBean whose isValid says whether both
 * prefixes matched and whose message holds either an error text or the payload after the function
 * prefix.
 */
package com.elrebex.b2c.simplifymallseller.util

import android.text.TextUtils
import java.util.Locale

/**
 * 扫码
 */
class ScannerParseUtils {
    class ScannerParseResultBean {
        var functionName: String? = null
        var result: String? = null
        var isValid: Boolean = false
        var message: String? = null
    }

    companion object {

        /**
         * 公司二维码前缀
         */
        val COMPANY_HEADER = "zhengtu_"

        /**
         * 活动二维码前缀
         */
        val ACTIVITY_SIGN = "activitiesSign"

        fun parseScannerCode(message: String, functionHeader: String): ScannerParseResultBean {
            val resultBean =
                ScannerParseResultBean()
            if (TextUtils.isEmpty(message)) {
                resultBean.isValid = false
                resultBean.message = "无效的二维码"
            } else {
                val lowercaseMessage = message.lowercase(Locale.getDefault())
                // Both prefixes are tested against the start of the same string, so a code passes
                // only when one prefix begins the other, e.g. functionHeader "zhengtu_pay" with
                // message "ZHENGTU_PAY42".
                if (!lowercaseMessage.startsWith(COMPANY_HEADER.lowercase(Locale.getDefault()))
                    || !lowercaseMessage.startsWith(functionHeader.lowercase(Locale.getDefault()))) {
                    resultBean.isValid = false
                    resultBean.message = "无效的二维码"
                } else {
                    resultBean.isValid = true
                    // The cut uses functionHeader.length on the original-case message, so in the
                    // example above message becomes "42"; functionName and result are left null.
                    val result = message.substring(functionHeader.length)
                    resultBean.message = result
                }
            }
            return resultBean
        }

    }

}
