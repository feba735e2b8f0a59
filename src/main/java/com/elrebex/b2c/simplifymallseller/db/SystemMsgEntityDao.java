/*
 * Maps SystemMsgEntity entities to the SYSTEM_MSG_ENTITY table for greenDAO's AbstractDao:
 * bindValues writes an entity into an insert or update statement, readKey and readEntity rebuild
 * entities from cursor rows, and updateKeyAfterInsert records the new row id. The eight columns
 * follow one fixed order: ordinal n in Properties matches CREATE TABLE column n, bind position n+1
 * and cursor offset+n, so adding a column means changing all four places together.
 */
package com.elrebex.b2c.simplifymallseller.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.elrebex.b2c.simplifymallseller.entity.SystemMsgEntity;

/**
 * DAO for table "SYSTEM_MSG_ENTITY".
 */
public class SystemMsgEntityDao extends AbstractDao<SystemMsgEntity, Long> {

    public static final String TABLENAME = "SYSTEM_MSG_ENTITY";

    /**
     * Properties of entity SystemMsgEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Every column except _id and IS_READ is nullable TEXT, msgCreateTime included, so times
         * compare as text, not as numbers.
         */
        public final static Property LoginUserId = new Property(1, String.class, "loginUserId", false, "LOGIN_USER_ID");
        public final static Property NotificationTitle = new Property(2, String.class, "notificationTitle", false, "NOTIFICATION_TITLE");
        public final static Property NotificationContent = new Property(3, String.class, "notificationContent", false, "NOTIFICATION_CONTENT");
        public final static Property TargetId = new Property(4, String.class, "targetId", false, "TARGET_ID");
        public final static Property MsgCreateTime = new Property(5, String.class, "msgCreateTime", false, "MSG_CREATE_TIME");
        public final static Property TargetCode = new Property(6, String.class, "targetCode", false, "TARGET_CODE");
        /**
         * isRead is a primitive boolean, matching the NOT NULL IS_READ column, and is stored as 1
         * or 0.
         */
        public final static Property IsRead = new Property(7, boolean.class, "isRead", false, "IS_READ");
    }


    public SystemMsgEntityDao(DaoConfig config) {
        super(config);
    }

    public SystemMsgEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and leaves an
        // existing table alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY aliases the SQLite rowid, so inserting with a null id lets
        // SQLite pick the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"SYSTEM_MSG_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LOGIN_USER_ID\" TEXT," + // 1: loginUserId
                "\"NOTIFICATION_TITLE\" TEXT," + // 2: notificationTitle
                "\"NOTIFICATION_CONTENT\" TEXT," + // 3: notificationContent
                "\"TARGET_ID\" TEXT," + // 4: targetId
                "\"MSG_CREATE_TIME\" TEXT," + // 5: msgCreateTime
                "\"TARGET_CODE\" TEXT," + // 6: targetCode
                "\"IS_READ\" INTEGER NOT NULL );"); // 7: isRead
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSTEM_MSG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SystemMsgEntity entity) {
        // Clearing first resets every slot to NULL; since null fields are skipped, a reused
        // statement would otherwise keep the prior entity's values.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound so SQLite assigns one; a set id writes that exact row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String loginUserId = entity.getLoginUserId();
        if (loginUserId != null) {
            stmt.bindString(2, loginUserId);
        }

        String notificationTitle = entity.getNotificationTitle();
        if (notificationTitle != null) {
            stmt.bindString(3, notificationTitle);
        }

        String notificationContent = entity.getNotificationContent();
        if (notificationContent != null) {
            stmt.bindString(4, notificationContent);
        }

        String targetId = entity.getTargetId();
        if (targetId != null) {
            stmt.bindString(5, targetId);
        }

        String msgCreateTime = entity.getMsgCreateTime();
        if (msgCreateTime != null) {
            stmt.bindString(6, msgCreateTime);
        }

        String targetCode = entity.getTargetCode();
        if (targetCode != null) {
            stmt.bindString(7, targetCode);
        }
        // Bound unconditionally because the column is NOT NULL: true becomes 1 and false 0, at
        // position 8 for ordinal 7.
        stmt.bindLong(8, entity.isRead() ? 1L: 0L);
    }

    /**
     * Same binding for the framework SQLiteStatement; both variants must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SystemMsgEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String loginUserId = entity.getLoginUserId();
        if (loginUserId != null) {
            stmt.bindString(2, loginUserId);
        }

        String notificationTitle = entity.getNotificationTitle();
        if (notificationTitle != null) {
            stmt.bindString(3, notificationTitle);
        }

        String notificationContent = entity.getNotificationContent();
        if (notificationContent != null) {
            stmt.bindString(4, notificationContent);
        }

        String targetId = entity.getTargetId();
        if (targetId != null) {
            stmt.bindString(5, targetId);
        }

        String msgCreateTime = entity.getMsgCreateTime();
        if (msgCreateTime != null) {
            stmt.bindString(6, msgCreateTime);
        }

        String targetCode = entity.getTargetCode();
        if (targetCode != null) {
            stmt.bindString(7, targetCode);
        }
        stmt.bindLong(8, entity.isRead() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, nonzero when other
        // columns precede them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SystemMsgEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. Example: a row (5, "u1", "Hi", "Body", NULL, "t", "c", 1)
        // gives id 5, targetId null and isRead true.
        SystemMsgEntity entity = new SystemMsgEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // loginUserId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // notificationTitle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // notificationContent
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // targetId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // msgCreateTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // targetCode
            cursor.getShort(offset + 7) != 0 // isRead
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SystemMsgEntity entity, int offset) {
        // Refreshes an existing entity in place; NULL columns overwrite its fields with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoginUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNotificationTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNotificationContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTargetId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMsgCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTargetCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // IS_READ is NOT NULL, so it is read without a null check; 0 gives false and any other
        // value true.
        entity.setRead(cursor.getShort(offset + 7) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(SystemMsgEntity entity, long rowId) {
        // rowId is the new _id because _id aliases the rowid; writing it back makes hasKey true
        // for this entity afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SystemMsgEntity entity) {
        // Returns null for a null entity or for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SystemMsgEntity entity) {
        // Dereferences the entity, so unlike getKey it needs a non-null argument; false means no
        // id yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao the entity is mutable, so it may set fields such as the key after an
        // insert.
        return true;
    }

}
