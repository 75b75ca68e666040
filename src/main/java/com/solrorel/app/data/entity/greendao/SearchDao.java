/*
 * Maps Search entities to the SEARCH table. TEXT is a string primary key and DATE is a nullable
 * integer. The column order in createTable, the Properties ordinals, the 1-based bind indexes and
 * the cursor offsets all follow the same order: text first, then date. greenDAO calls bindValues
 * for writes and readEntity or readKey for reads.
 */
package com.solrorel.app.data.entity.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH".
 */
public class SearchDao extends AbstractDao<Search, String> {

    public static final String TABLENAME = "SEARCH";

    /**
     * Properties of entity Search.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make text both the key and the first column. Date at
         * ordinal 1 is read from cursor offset + 1.
         */
        public final static Property Text = new Property(0, String.class, "text", true, "TEXT");
        public final static Property Date = new Property(1, Long.class, "date", false, "DATE");
    }


    public SearchDao(DaoConfig config) {
        super(config);
    }
    
    public SearchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals and the bind indexes below.
        // Reordering it would bind text into DATE.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH\" (" + //
                "\"TEXT\" TEXT PRIMARY KEY NOT NULL ," + // 0: text
                "\"DATE\" INTEGER);"); // 1: date
    }
    
    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH\"";
        db.execSQL(sql);
    }
    
    @Override
    protected final void bindValues(DatabaseStatement stmt, Search entity) {
        // Clearing first means a null field leaves its parameter as SQL NULL rather than keeping
        // the value bound for the previous entity.
        stmt.clearBindings();
 
        String text = entity.getText();
        if (text != null) {
            // SQLite bind indexes start at 1, so ordinal 0 (text) binds at 1 and ordinal 1 (date)
            // binds at 2.
            stmt.bindString(1, text);
        }
 
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.longValue());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Search entity) {
        // Same binding as the DatabaseStatement overload, for the platform statement type. Here
        // the Long date is auto-unboxed.
        stmt.clearBindings();
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(1, text);
        }
 
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Search readEntity(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor row. For example, with
        // offset 3, text is read from column 3 and date from column 4. A NULL column becomes a
        // null field.
        Search entity = new Search( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // text
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Search entity, int offset) {
        entity.setText(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Search entity, long rowId) {
        return entity.getText();
    }
    
    @Override
    public String getKey(Search entity) {
        if(entity != null) {
            return entity.getText();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Search entity) {
        // An entity whose text is null counts as having no key.
        return entity.getText() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows existing rows to be updated by key, as well as inserted and
        // deleted.
        return true;
    }
    
}
