/*
 * Maps ShareBean objects to and from rows of the SQLite table SHARE_BEAN through greenDAO's
 * AbstractDao, with the Long _id column as the key. Each of the 22 columns has one position that
 * must agree in four places: the ordinal in Properties, the order in createTable, the 1-based bind
 * index in both bindValues methods, and the cursor offset in both readEntity methods. Booleans are
 * stored as INTEGER 0 or 1, and int and boolean fields go to NOT NULL columns. After an insert,
 * the row id SQLite assigns is written back into the entity, so later update and delete calls can
 * find the row by key.
 */
package com.syvolin.intentsdklibrary.Bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
* DAO for table "SHARE_BEAN".
*/
public class ShareBeanDao extends AbstractDao<ShareBean, Long> {

    /**
     * Must match the quoted table name written into the SQL in createTable and dropTable, because
     * those methods do not read this constant.
     */
    public static final String TABLENAME = "SHARE_BEAN";

    /**
     * Properties of entity ShareBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column's ordinal, which is the cursor offset in readEntity and
         * one less than the bind index in bindValues. The fourth argument marks Id as the primary
         * key, and the last argument maps it to the column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * createTable declares SCRIPT_ID as UNIQUE, so an insertOrReplace whose script_id already
         * exists replaces that row even when the _id differs.
         */
        public final static Property Script_id = new Property(1, String.class, "script_id", false, "SCRIPT_ID");
        public final static Property Script_type_code = new Property(2, String.class, "script_type_code", false, "SCRIPT_TYPE_CODE");
        public final static Property Account_id = new Property(3, String.class, "account_id", false, "ACCOUNT_ID");
        public final static Property Script_name = new Property(4, String.class, "script_name", false, "SCRIPT_NAME");
        public final static Property Script_type_id = new Property(5, String.class, "script_type_id", false, "SCRIPT_TYPE_ID");
        public final static Property Script_img = new Property(6, String.class, "script_img", false, "SCRIPT_IMG");
        public final static Property Script_note = new Property(7, String.class, "script_note", false, "SCRIPT_NOTE");
        public final static Property Script_context = new Property(8, String.class, "script_context", false, "SCRIPT_CONTEXT");
        public final static Property Script_size = new Property(9, String.class, "script_size", false, "SCRIPT_SIZE");
        public final static Property Script_pwd = new Property(10, String.class, "script_pwd", false, "SCRIPT_PWD");
        public final static Property Script_action_sum = new Property(11, String.class, "script_action_sum", false, "SCRIPT_ACTION_SUM");
        public final static Property User_scene = new Property(12, String.class, "user_scene", false, "USER_SCENE");
        public final static Property Phone_size = new Property(13, String.class, "phone_size", false, "PHONE_SIZE");
        public final static Property Soft_code = new Property(14, String.class, "soft_code", false, "SOFT_CODE");
        public final static Property Soft_version_code = new Property(15, String.class, "soft_version_code", false, "SOFT_VERSION_CODE");
        /**
         * Boolean properties are stored as INTEGER NOT NULL, written as 1 or 0 and read back as
         * any non-zero value meaning true.
         */
        public final static Property Enabled_down = new Property(16, boolean.class, "enabled_down", false, "ENABLED_DOWN");
        /**
         * Properties typed int.class back primitive fields that cannot hold null, which is why
         * their columns are NOT NULL and why bindValues binds them without a null check.
         */
        public final static Property Need_acc_point = new Property(17, int.class, "need_acc_point", false, "NEED_ACC_POINT");
        public final static Property Down_sum = new Property(18, int.class, "down_sum", false, "DOWN_SUM");
        public final static Property Checked_flag = new Property(19, boolean.class, "checked_flag", false, "CHECKED_FLAG");
        public final static Property Date = new Property(20, String.class, "date", false, "DATE");
        public final static Property Grade_num = new Property(21, int.class, "grade_num", false, "GRADE_NUM");
    }


    /**
     * Builds a DAO with no session attached, using only the table configuration.
     */
    public ShareBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds a DAO attached to a DaoSession, which is the form ShareBeanSqlUtil gets from
     * DaoSession.getShareBeanDao.
     */
    public ShareBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists. With
        // false, SQLite raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order. Because _id is INTEGER PRIMARY KEY AUTOINCREMENT,
        // an insert that leaves _id NULL gets a new id that is higher than any id used before.
        db.execSQL("CREATE TABLE " + constraint + "\"SHARE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SCRIPT_ID\" TEXT UNIQUE ," + // 1: script_id
                "\"SCRIPT_TYPE_CODE\" TEXT," + // 2: script_type_code
                "\"ACCOUNT_ID\" TEXT," + // 3: account_id
                "\"SCRIPT_NAME\" TEXT," + // 4: script_name
                "\"SCRIPT_TYPE_ID\" TEXT," + // 5: script_type_id
                "\"SCRIPT_IMG\" TEXT," + // 6: script_img
                "\"SCRIPT_NOTE\" TEXT," + // 7: script_note
                "\"SCRIPT_CONTEXT\" TEXT," + // 8: script_context
                "\"SCRIPT_SIZE\" TEXT," + // 9: script_size
                "\"SCRIPT_PWD\" TEXT," + // 10: script_pwd
                "\"SCRIPT_ACTION_SUM\" TEXT," + // 11: script_action_sum
                "\"USER_SCENE\" TEXT," + // 12: user_scene
                "\"PHONE_SIZE\" TEXT," + // 13: phone_size
                "\"SOFT_CODE\" TEXT," + // 14: soft_code
                "\"SOFT_VERSION_CODE\" TEXT," + // 15: soft_version_code
                "\"ENABLED_DOWN\" INTEGER NOT NULL ," + // 16: enabled_down
                "\"NEED_ACC_POINT\" INTEGER NOT NULL ," + // 17: need_acc_point
                "\"DOWN_SUM\" INTEGER NOT NULL ," + // 18: down_sum
                "\"CHECKED_FLAG\" INTEGER NOT NULL ," + // 19: checked_flag
                "\"DATE\" TEXT," + // 20: date
                "\"GRADE_NUM\" INTEGER NOT NULL );"); // 21: grade_num
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHARE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShareBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the next autoincrement _id,
        // which updateKeyAfterInsert then copies into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String script_id = entity.getScript_id();
        if (script_id != null) {
            stmt.bindString(2, script_id);
        }
 
        String script_type_code = entity.getScript_type_code();
        if (script_type_code != null) {
            stmt.bindString(3, script_type_code);
        }
 
        String account_id = entity.getAccount_id();
        if (account_id != null) {
            stmt.bindString(4, account_id);
        }
 
        String script_name = entity.getScript_name();
        if (script_name != null) {
            stmt.bindString(5, script_name);
        }
 
        String script_type_id = entity.getScript_type_id();
        if (script_type_id != null) {
            stmt.bindString(6, script_type_id);
        }
 
        String script_img = entity.getScript_img();
        if (script_img != null) {
            stmt.bindString(7, script_img);
        }
 
        String script_note = entity.getScript_note();
        if (script_note != null) {
            stmt.bindString(8, script_note);
        }
 
        String script_context = entity.getScript_context();
        if (script_context != null) {
            stmt.bindString(9, script_context);
        }
 
        String script_size = entity.getScript_size();
        if (script_size != null) {
            stmt.bindString(10, script_size);
        }
 
        String script_pwd = entity.getScript_pwd();
        if (script_pwd != null) {
            stmt.bindString(11, script_pwd);
        }
 
        String script_action_sum = entity.getScript_action_sum();
        if (script_action_sum != null) {
            stmt.bindString(12, script_action_sum);
        }
 
        String user_scene = entity.getUser_scene();
        if (user_scene != null) {
            stmt.bindString(13, user_scene);
        }
 
        String phone_size = entity.getPhone_size();
        if (phone_size != null) {
            stmt.bindString(14, phone_size);
        }
 
        String soft_code = entity.getSoft_code();
        if (soft_code != null) {
            stmt.bindString(15, soft_code);
        }
 
        String soft_version_code = entity.getSoft_version_code();
        if (soft_version_code != null) {
            stmt.bindString(16, soft_version_code);
        }
        // true binds as 1 and false as 0, which matches the getShort(...) != 0 test in readEntity.
        stmt.bindLong(17, entity.getEnabled_down() ? 1L: 0L);
        // The int values are widened to long for bindLong, and they are always bound because
        // primitives cannot be null.
        stmt.bindLong(18, entity.getNeed_acc_point());
        stmt.bindLong(19, entity.getDown_sum());
        stmt.bindLong(20, entity.getChecked_flag() ? 1L: 0L);
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(21, date);
        }
        // grade_num is the last column, at ordinal 21 and bind index 22.
        stmt.bindLong(22, entity.getGrade_num());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShareBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String script_id = entity.getScript_id();
        if (script_id != null) {
            stmt.bindString(2, script_id);
        }
 
        String script_type_code = entity.getScript_type_code();
        if (script_type_code != null) {
            stmt.bindString(3, script_type_code);
        }
 
        String account_id = entity.getAccount_id();
        if (account_id != null) {
            stmt.bindString(4, account_id);
        }
 
        String script_name = entity.getScript_name();
        if (script_name != null) {
            stmt.bindString(5, script_name);
        }
 
        String script_type_id = entity.getScript_type_id();
        if (script_type_id != null) {
            stmt.bindString(6, script_type_id);
        }
 
        String script_img = entity.getScript_img();
        if (script_img != null) {
            stmt.bindString(7, script_img);
        }
 
        String script_note = entity.getScript_note();
        if (script_note != null) {
            stmt.bindString(8, script_note);
        }
 
        String script_context = entity.getScript_context();
        if (script_context != null) {
            stmt.bindString(9, script_context);
        }
 
        String script_size = entity.getScript_size();
        if (script_size != null) {
            stmt.bindString(10, script_size);
        }
 
        String script_pwd = entity.getScript_pwd();
        if (script_pwd != null) {
            stmt.bindString(11, script_pwd);
        }
 
        String script_action_sum = entity.getScript_action_sum();
        if (script_action_sum != null) {
            stmt.bindString(12, script_action_sum);
        }
 
        String user_scene = entity.getUser_scene();
        if (user_scene != null) {
            stmt.bindString(13, user_scene);
        }
 
        String phone_size = entity.getPhone_size();
        if (phone_size != null) {
            stmt.bindString(14, phone_size);
        }
 
        String soft_code = entity.getSoft_code();
        if (soft_code != null) {
            stmt.bindString(15, soft_code);
        }
 
        String soft_version_code = entity.getSoft_version_code();
        if (soft_version_code != null) {
            stmt.bindString(16, soft_version_code);
        }
        stmt.bindLong(17, entity.getEnabled_down() ? 1L: 0L);
        stmt.bindLong(18, entity.getNeed_acc_point());
        stmt.bindLong(19, entity.getDown_sum());
        stmt.bindLong(20, entity.getChecked_flag() ? 1L: 0L);
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(21, date);
        }
        stmt.bindLong(22, entity.getGrade_num());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the key is read from
        // column offset + 0. A NULL _id gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ShareBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, passing arguments in ordinal
        // order. Nullable columns are checked with isNull so that NULL becomes null and not an
        // empty or zero value. Boolean columns are read as short, so a stored 1 becomes true and 0
        // becomes false.
        ShareBean entity = new ShareBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // script_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // script_type_code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // account_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // script_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // script_type_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // script_img
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // script_note
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // script_context
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // script_size
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // script_pwd
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // script_action_sum
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // user_scene
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // phone_size
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // soft_code
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // soft_version_code
            cursor.getShort(offset + 16) != 0, // enabled_down
            cursor.getInt(offset + 17), // need_acc_point
            cursor.getInt(offset + 18), // down_sum
            cursor.getShort(offset + 19) != 0, // checked_flag
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // date
            cursor.getInt(offset + 21) // grade_num
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ShareBean entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets as the
        // constructor-based readEntity, so the two methods must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setScript_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setScript_type_code(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccount_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScript_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setScript_type_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setScript_img(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setScript_note(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setScript_context(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setScript_size(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setScript_pwd(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setScript_action_sum(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUser_scene(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPhone_size(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSoft_code(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSoft_version_code(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setEnabled_down(cursor.getShort(offset + 16) != 0);
        entity.setNeed_acc_point(cursor.getInt(offset + 17));
        entity.setDown_sum(cursor.getInt(offset + 18));
        entity.setChecked_flag(cursor.getShort(offset + 19) != 0);
        entity.setDate(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setGrade_num(cursor.getInt(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ShareBean entity, long rowId) {
        // Copies the SQLite row id into the entity after an insert. Without this, a bean inserted
        // with a null id would keep a null id, and hasKey would report it as unsaved.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ShareBean entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShareBean entity) {
        // An entity whose id is null counts as having no key, meaning it has not been stored yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows update() on this DAO, which ShareBeanSqlUtil.update relies on.
        return true;
    }
    
}
