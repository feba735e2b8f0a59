/*
 * Validates user-entered strings and throws IllegalArgumentException on the first rule that fails,
 * using a message the caller passed in or a built-in one. Every check begins with checkStrNull,
 * which rejects null and empty input, so later rules can read the value without a null branch.
 * Length, identity-card, phone-pattern, name and numeric-range rules are layered on top of that
 * check.
 */
package com.elrebex.commonutils.parametercheckutils

import android.text.TextUtils
import androidx.annotation.IntRange
import com.elrebex.commonutils.parameterutil.IdentityCardVerifyUtil
import java.util.regex.Pattern

object ParameterCheck {

    /**
     * 用于校验手机号码是否有效
     */
    const val phoneRegex = "^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}\$"

    /**
     * 用于校验参数是否符合要求，不符合直接崩溃报错，及时发现问题
     * @param parameter 校验参数
     * @param empty 参数为空的提示信息
     * @param min 参数最小长度
     * @param toShort 参数过短的提示信息
     * @param max 参数最大长度
     * @param toLong 参数过长的提示信息
     */
    @JvmStatic
    fun checkStrRange(
        parameter: CharSequence?,
        empty: String,
        min: Int = 0,
        toShort: String? = null,
        max: Int = 0,
        toLong: String? = null
    ) {
        checkStrNull(parameter, empty)
        // Each bound is enforced only when its message is non-null, so min and max are otherwise
        // ignored and their defaults of 0 impose nothing. The !! cannot fail because checkStrNull
        // has already thrown on null. Example: min = 2 with a toShort message rejects "a", whose
        // length is 1.
        toShort?.apply {
            if (parameter!!.length < min) {
                throw IllegalArgumentException("$this")
            }
        }
        toLong?.apply {
            if (parameter!!.length > max) {
                throw IllegalArgumentException("$this")
            }
        }
    }

    @JvmStatic
    fun checkStrNull(parameter: CharSequence?, reminderMsg: CharSequence) {
        if (TextUtils.isEmpty(parameter)) {
            throw IllegalArgumentException("$reminderMsg")
        }
    }

    @JvmStatic
    fun checkStrNullOrShortLength(
        parameter: String,
        reminderMsgNull: String,
        @IntRange(from = 0, to = Long.MAX_VALUE) minLength: Int,
        reminderMsgShort: String
    ) {
        checkStrNull(parameter, reminderMsgNull)
        if (parameter.length < minLength) {
            throw IllegalArgumentException("$reminderMsgShort")
        }
    }

    @JvmStatic
    fun checkStrNullOrShortLength(
        parameter: CharSequence,
        reminderMsgNull: CharSequence,
        @IntRange(from = 0, to = Long.MAX_VALUE) minLength: Int,
        reminderMsgShort: CharSequence
    ) {
        checkStrNull(parameter, reminderMsgNull)
        if (parameter.length < minLength) {
            throw IllegalArgumentException("$reminderMsgShort")
        }
    }

    @JvmStatic
    fun checkIdCardNum(idCard: String?, reminderMsgEmpty: String) {
        // Passing an empty error message makes the three-argument overload use its built-in
        // invalid-card text.
        checkIdCardNum(idCard, reminderMsgEmpty, "")
    }

    @JvmStatic
    fun checkIdCardNum(
        idCard: String?,
        reminderMsgEmpty: String,
        reminderMsgError: String?
    ) {
        checkStrNull(idCard, reminderMsgEmpty)
        val msg: String = if (TextUtils.isEmpty(reminderMsgError)) {
            "身份证号码无效，请使用第二代身份证！！！"
        } else {
            reminderMsgError!!
        }
        if (!IdentityCardVerifyUtil.checkCardID(idCard)) {
            throw IllegalArgumentException("$msg")
        }
    }

    @JvmStatic
    fun checkMobileNum(
        mobiles: String,
        reminderMsgEmpty: String,
        reminderMsgError: String?
    ) {
        // The length check runs first with the same error message, so "1381234567" (10 digits)
        // fails there. The pattern then requires exactly 11 digits with an allowed three-digit
        // prefix, so "13812345678" passes.
        checkStrNullOrShortLength(mobiles, reminderMsgEmpty, 11, "$reminderMsgError")
        if (!Pattern.matches(phoneRegex, mobiles)) {
            throw IllegalArgumentException("$reminderMsgError")
        }
    }

    @JvmStatic
    fun checkName(
        name: String?
    ) {
        checkStrNull(name, "请输入姓名")
        val na = name ?: ""
        // The rules run in order: empty, then CJK-only characters, then length 2 to 8. A long name
        // containing a Latin letter therefore reports the character rule, not the length rule.
        if (!Pattern.matches("[\u4e00-\u9fa5]+", na)) {
            throw IllegalArgumentException("姓名只能使用汉字")
        }
        if (na.length < 2) {
            throw IllegalArgumentException("姓名不能少于2个字")
        }
        if (na.length > 8) {
            throw IllegalArgumentException("姓名不能大于8个字")
        }
    }

    fun checkPrice(
        price: String?,
        noInput: String = "请输入价格",
        illegalInput: String = "请输入正确的数字",
        min: Double = 0.0,
        minTip: String? = null,
        max: Double = 0.0,
        maxTip: String? = null
    ) {
        checkStrNull(price, noInput)
        // Returns on null only so that price smart-casts to non-null, since checkStrNull has
        // already thrown for null.
        price ?: return
        val value = price.toDoubleOrNull() ?: throw IllegalArgumentException(illegalInput)
        minTip?.apply {
            // The negated comparison also rejects a NaN value. As in checkStrRange, each bound
            // applies only when its tip is non-null.
            if (!(value >= min)) {
                throw IllegalArgumentException("$this")
            }
        }
        maxTip?.apply {
            if (!(value <= max)) {
                throw IllegalArgumentException("$this")
            }
        }
    }
}
