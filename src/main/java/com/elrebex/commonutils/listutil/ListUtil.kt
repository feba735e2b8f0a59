/*
 * Null-safe emptiness check: null and empty collections both count as empty.
 */
package com.elrebex.commonutils.listutil

object ListUtil {

    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()
}
