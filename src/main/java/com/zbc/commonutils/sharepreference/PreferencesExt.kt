/*
 * A property delegate that keeps a value in a named SharedPreferences file. Reads and writes use
 * the given key, or the property's own name when that key is empty. The type of the default value
 * picks which SharedPreferences getter is used, and the written value's type picks the putter. The
 * preferences file is opened lazily on first access.
 */
package com.zbc.commonutils.sharepreference

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * SharedPreferences 属性委托
 * @param name 键名，为空时使用属性名
 * @param default 默认值，决定存取的类型（Boolean、String、Int、Long、Float）
 * @param prefName SharedPreferences 文件名
 */
class PreferencesExt<T>(
    private val context: Context,
    private val name: String,
    private val default: T,
    private val prefName: String = "default"
) : ReadWriteProperty<Any?, T> {

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return findPreference(key(property))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        putPreference(key(property), value)
    }

    /**
     * For example, `var token by PreferencesExt(ctx, "", "")` stores its value under the key
     * "token".
     */
    private fun key(property: KProperty<*>): String = name.ifEmpty { property.name }

    @Suppress("UNCHECKED_CAST")
    private fun findPreference(key: String): T = with(prefs) {
        // The branch is chosen from the runtime type of default, not from T. A default of any
        // other type, including null, makes every read throw. If a key was saved as one type and
        // is read with a default of another, SharedPreferences throws ClassCastException.
        when (default) {
            is Long -> getLong(key, default)
            is String -> getString(key, default) ?: default
            is Int -> getInt(key, default)
            is Boolean -> getBoolean(key, default)
            is Float -> getFloat(key, default)
            else -> throw IllegalArgumentException("This type can not be saved into Preferences")
        } as T
    }

    private fun putPreference(key: String, value: T) = with(prefs.edit()) {
        // Assigning null matches no branch and throws IllegalArgumentException.
        when (value) {
            is Long -> putLong(key, value)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            else -> throw IllegalArgumentException("This type can not be saved into Preferences")
        }.apply()
    }
}
