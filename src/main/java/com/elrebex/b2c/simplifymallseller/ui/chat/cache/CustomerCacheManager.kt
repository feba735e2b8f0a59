/*
 * Reads and writes cached customer records in the database session held by MApplicationInfo,
 * looking them up by HuanXinId.
 */
package com.elrebex.b2c.simplifymallseller.ui.chat.cache

import com.elrebex.b2c.simplifymallseller.application.MApplicationInfo
import com.elrebex.b2c.simplifymallseller.db.CustomerCacheInfoDao

object CustomerCacheManager {

    /**
     * Fetched from the session on every access rather than stored.
     */
    val dao: CustomerCacheInfoDao
        get() = MApplicationInfo.daoSession.customerCacheInfoDao


    fun customer(huanXinId: String?): CustomerCacheInfo? {
        if (huanXinId == null) {
            return null
        }

        val dao = dao

        val query = dao.queryBuilder()
                .where(CustomerCacheInfoDao.Properties.HuanXinId.eq(huanXinId))
                .list()

        // If several rows share the id, the first one is returned. A null id or no match yields
        // null.
        return if (query.isNullOrEmpty()) {
            null
        } else {
            query[0]
        }
    }

    fun save(info: CustomerCacheInfo?) {
        val dao = dao

        // A null info is ignored, and an existing row with the same key is overwritten.
        dao.insertOrReplace(info ?: return)
    }
}
