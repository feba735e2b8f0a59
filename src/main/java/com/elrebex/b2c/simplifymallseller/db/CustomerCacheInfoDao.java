/*
 * Maps CustomerCacheInfo entities to the CUSTOMER_CACHE_INFO table for greenDAO's AbstractDao,
 * which calls bindValues to write rows, readKey and readEntity to rebuild entities from a cursor,
 * and updateKeyAfterInsert to store the new row id. The Properties ordinals, the CREATE TABLE
 * column order, the bind positions and the cursor offsets must agree: ordinal n is column n, bind
 * position n+1 and cursor offset+n.
 */
package com.elrebex.b2c.simplifymallseller.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.elrebex.b2c.simplifymallseller.ui.chat.cache.CustomerCacheInfo;

/**
 * DAO for table "CUSTOMER_CACHE_INFO".
 */
public class CustomerCacheInfoDao extends AbstractDao<CustomerCacheInfo, Long> {

    public static final String TABLENAME = "CUSTOMER_CACHE_INFO";

    /**
     * Properties of entity CustomerCacheInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HuanXinId = new Property(1, String.class, "huanXinId", false, "HUAN_XIN_ID");
        public final static Property Remark = new Property(2, String.class, "remark", false, "REMARK");
    }


    public CustomerCacheInfoDao(DaoConfig config) {
        super(config);
    }

    public CustomerCacheInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating over an existing table is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes _id the SQLite rowid, so an insert with a null id gets a
        // fresh id.
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOMER_CACHE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"HUAN_XIN_ID\" TEXT," + // 1: huanXinId
                "\"REMARK\" TEXT);"); // 2: remark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOMER_CACHE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomerCacheInfo entity) {
        // The statement is reused across entities; clearing first means a null field leaves its
        // slot NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String huanXinId = entity.getHuanXinId();
        if (huanXinId != null) {
            stmt.bindString(2, huanXinId);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(3, remark);
        }
    }

    /**
     * Same binding for the framework SQLiteStatement; keep both variants in step when columns
     * change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomerCacheInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String huanXinId = entity.getHuanXinId();
        if (huanXinId != null) {
            stmt.bindString(2, huanXinId);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(3, remark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; it can be nonzero when
        // other columns precede them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CustomerCacheInfo readEntity(Cursor cursor, int offset) {
        // Example: a row (_id 7, HUAN_XIN_ID NULL, REMARK "vip") becomes an entity with id 7,
        // huanXinId null and remark "vip".
        CustomerCacheInfo entity = new CustomerCacheInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // huanXinId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // remark
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CustomerCacheInfo entity, int offset) {
        // Fills an existing entity in place, overwriting all three fields, with null where a
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHuanXinId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRemark(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(CustomerCacheInfo entity, long rowId) {
        // rowId equals _id here because _id is the rowid alias.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CustomerCacheInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CustomerCacheInfo entity) {
        // Unlike getKey, this dereferences the entity, so it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
