/*
 * Registers the two DAOs (SearchDao and AddressBeanDao) for schema version 7 and hands out
 * DaoSession objects built from their configs. The nested OpenHelper creates both tables on first
 * open. DevOpenHelper instead handles a version change by dropping both tables and creating them
 * again. newDevSession chains these steps: it opens a writable database through DevOpenHelper,
 * wraps it in a DaoMaster, then starts a session.
 */
package com.solrorel.app.data.entity.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.solrorel.app.data.entity.AddressBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 7): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Both helper constructors pass this version to DatabaseOpenHelper, so raising it makes an
     * existing database call onUpgrade on its next open.
     */
    public static final int SCHEMA_VERSION = 7;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Called with ifNotExists false from onCreate, so creating a table that already exists
        // fails instead of being skipped.
        SearchDao.createTable(db, ifNotExists);
        AddressBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        SearchDao.dropTable(db, ifExists);
        AddressBeanDao.dropTable(db, ifExists);
    }

    /**
     * Goes through DevOpenHelper, so any schema version change wipes the stored search and address
     * rows.
     */
    public static DaoSession newDevSession(Context context, String name) {
        DevOpenHelper helper = new DevOpenHelper(context, name);
        Database db = helper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLiteDatabase in greenDAO's Database interface so both constructors
        // share one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each DAO class registered here gets an entry in daoConfigMap. DaoSession looks up both
        // classes in that map and clones their configs, so each one must be registered before any
        // session is created.
        super(db, SCHEMA_VERSION);
        registerDaoClass(SearchDao.class);
        registerDaoClass(AddressBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default session uses the Session identity scope, so loading the same key twice in
        // one session can return the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Builds the tables from scratch with ifNotExists false; this runs on a fresh database
            // or after dropAllTables has run.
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
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping comes first and passes ifExists true, so a table missing from the old
            // version does not stop the upgrade. onCreate then rebuilds empty tables at the new
            // version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
