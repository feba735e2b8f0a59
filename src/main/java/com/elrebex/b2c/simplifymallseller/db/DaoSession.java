/*
 * Opens one greenDAO session over a database with a DAO for SystemMsgEntity and one for
 * CustomerCacheInfo, each registered by entity class so AbstractDaoSession's generic calls find
 * it. Each DAO works on a clone of its config from the map, so its identity scope belongs to this
 * session alone.
 */
package com.elrebex.b2c.simplifymallseller.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.elrebex.b2c.simplifymallseller.entity.SystemMsgEntity;
import com.elrebex.b2c.simplifymallseller.ui.chat.cache.CustomerCacheInfo;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig systemMsgEntityDaoConfig;
    private final DaoConfig customerCacheInfoDaoConfig;

    private final SystemMsgEntityDao systemMsgEntityDao;
    private final CustomerCacheInfoDao customerCacheInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold a config for each DAO class, or get returns null and the clone throws.
        systemMsgEntityDaoConfig = daoConfigMap.get(SystemMsgEntityDao.class).clone();
        // The scope type decides whether loaded entities are cached and reused by key.
        systemMsgEntityDaoConfig.initIdentityScope(type);

        customerCacheInfoDaoConfig = daoConfigMap.get(CustomerCacheInfoDao.class).clone();
        customerCacheInfoDaoConfig.initIdentityScope(type);

        systemMsgEntityDao = new SystemMsgEntityDao(systemMsgEntityDaoConfig, this);
        customerCacheInfoDao = new CustomerCacheInfoDao(customerCacheInfoDaoConfig, this);

        registerDao(SystemMsgEntity.class, systemMsgEntityDao);
        registerDao(CustomerCacheInfo.class, customerCacheInfoDao);
    }

    public void clear() {
        // Empties both identity caches, so later loads read rows from the database again.
        systemMsgEntityDaoConfig.clearIdentityScope();
        customerCacheInfoDaoConfig.clearIdentityScope();
    }

    public SystemMsgEntityDao getSystemMsgEntityDao() {
        return systemMsgEntityDao;
    }

    public CustomerCacheInfoDao getCustomerCacheInfoDao() {
        return customerCacheInfoDao;
    }

}
