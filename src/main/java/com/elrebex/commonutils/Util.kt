/*
 * Static helpers for reading app metadata and validating input. The metadata readers catch
 * exceptions and fall back to a default, an empty string, or null. The validators reject null or
 * empty input before matching the whole string against a fixed pattern.
 */
package com.elrebex.commonutils

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import java.io.BufferedReader
import java.io.FileReader
import java.util.regex.Pattern

object Util {

    /**
     * Matches exactly 11 digits: one of the listed three-digit prefixes, then eight more digits.
     * For example, a number starting 142 fails because 2 is not in the 14 group.
     */
    private const val PHONE_REGEX =
        "^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}$"

    private const val PASSWORD_REGEX = "^[0-9A-Za-z]{6,16}$"

    /**
     * 渠道名：读取 application 的 meta-data JPUSH_CHANNEL，没有时返回 [default]
     */
    @JvmStatic
    fun getChannel(ctx: Context, default: String): String {
        return try {
            val info = ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
            // A missing metadata bundle, a missing key, or an empty value all yield default;
            // non-string values go through toString().
            info.metaData?.get("JPUSH_CHANNEL")?.toString()?.takeIf { it.isNotEmpty() } ?: default
        } catch (e: Exception) {
            default
        }
    }

    /**
     * 版本名
     */
    @JvmStatic
    fun getVersion(ctx: Context): String {
        return try {
            ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 进程名（读取 /proc/pid/cmdline），读取失败返回 null
     */
    @JvmStatic
    fun getProcessName(pid: Int): String? {
        return try {
            // trim removes leading and trailing characters at or below ' ', which includes
            // trailing NUL bytes in cmdline; NULs between arguments remain.
            BufferedReader(FileReader("/proc/$pid/cmdline")).use { reader ->
                reader.readLine()?.trim { it <= ' ' }
            }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * 大陆手机号校验
     */
    @JvmStatic
    fun checkPhone(phone: String?): Boolean {
        if (TextUtils.isEmpty(phone)) return false
        return Pattern.matches(PHONE_REGEX, phone!!)
    }

    /**
     * 密码校验：6~16位数字与字母
     */
    @JvmStatic
    fun checkPassword(password: String?): Boolean {
        if (TextUtils.isEmpty(password)) return false
        return Pattern.matches(PASSWORD_REGEX, password!!)
    }
}
