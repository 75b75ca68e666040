package com.solrorel.app.data.entity.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.solrorel.app.data.entity.AddressBeanDao;

import org.greenrobot.greendao.b_2;
import org.greenrobot.greendao.c.a;
import org.greenrobot.greendao.c.b;
import org.greenrobot.greendao.c.f;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 7): knows all DAOs.
 */
public class DaoMaster extends b_2 {
    /**
     * Raising this makes existing databases go through onUpgrade; with DevOpenHelper that drops
     * every table and loses all stored rows.
     */
    public static final int SCHEMA_VERSION = 7;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(a db, boolean ifNotExists) {
        // Every DAO registered in the constructor must also be listed here and in dropAllTables,
        // or its table is never created or dropped.
        SearchDao.createTable(db, ifNotExists);
        AddressBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(a db, boolean ifExists) {
        SearchDao.dropTable(db, ifExists);
        AddressBeanDao.dropTable(db, ifExists);
    }

    /**
     * Uses DevOpenHelper, so any schema version change wipes both tables of this database.
     */
    public static DaoSession newDevSession(Context context, String name) {
        DevOpenHelper helper = new DevOpenHelper(context, name);
        a db = helper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new f(db));
    }

    public DaoMaster(a db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(SearchDao.class);
        registerDaoClass(AddressBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(a, boolean)} in {@link #onCreate(a)}.
     */
    public static abstract class OpenHelper extends b {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(a db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(a db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS keeps the upgrade from failing when a table is absent. onCreate then
            // creates without IF NOT EXISTS, which works only because every table was just
            // dropped.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
