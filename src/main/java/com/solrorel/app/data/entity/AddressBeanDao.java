/*
 * Maps AddressBean objects to rows of the ADDRESS_BEAN SQLite table for greenDAO, keyed by the
 * long _id column. Properties fixes each field's column position: bind calls use that position
 * plus one, and cursor reads use it plus the given offset. The Properties list, createTable, both
 * bindValues methods and both readEntity methods must therefore change together. After an insert,
 * the new row id is written back into the entity so that later updates and deletes find the row.
 */
package com.solrorel.app.data.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.solrorel.app.data.entity.greendao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ADDRESS_BEAN".
*/
public class AddressBeanDao extends AbstractDao<AddressBean, Long> {

    /**
     * Table name used by greenDAO; it matches the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "ADDRESS_BEAN";

    /**
     * Properties of entity AddressBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position. Only _id is flagged as the primary key, and
         * its column name stays _id while the others are upper-case.
         */
        public final static Property _id = new Property(0, long.class, "_id", true, "_id");
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property AreaId = new Property(2, int.class, "areaId", false, "AREA_ID");
        public final static Property AreaName = new Property(3, String.class, "areaName", false, "AREA_NAME");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Sex = new Property(5, int.class, "sex", false, "SEX");
        public final static Property Phone = new Property(6, String.class, "phone", false, "PHONE");
        public final static Property AreaDetail = new Property(7, String.class, "areaDetail", false, "AREA_DETAIL");
        /**
         * Stored as INTEGER: true binds 1, and reading treats any non-zero value as true.
         */
        public final static Property IsDefault = new Property(8, boolean.class, "isDefault", false, "IS_DEFAULT");
        /**
         * ALIASES is UNIQUE, so inserting a second row with the same non-null alias fails; rows
         * with a null alias do not conflict.
         */
        public final static Property Aliases = new Property(9, String.class, "aliases", false, "ALIASES");
        /**
         * Longitude and latitude are primitive doubles declared NOT NULL, so an unset coordinate
         * is stored as 0.0.
         */
        public final static Property Longitude = new Property(10, double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(11, double.class, "latitude", false, "LATITUDE");
        public final static Property Remark = new Property(12, String.class, "remark", false, "REMARK");
        public final static Property Address = new Property(13, String.class, "address", false, "ADDRESS");
    }


    public AddressBeanDao(DaoConfig config) {
        super(config);
    }
    
    public AddressBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table is already present
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADDRESS_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: _id
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"AREA_ID\" INTEGER NOT NULL ," + // 2: areaId
                "\"AREA_NAME\" TEXT," + // 3: areaName
                "\"NAME\" TEXT," + // 4: name
                "\"SEX\" INTEGER NOT NULL ," + // 5: sex
                "\"PHONE\" TEXT," + // 6: phone
                "\"AREA_DETAIL\" TEXT," + // 7: areaDetail
                "\"IS_DEFAULT\" INTEGER NOT NULL ," + // 8: isDefault
                "\"ALIASES\" TEXT UNIQUE ," + // 9: aliases
                "\"LONGITUDE\" REAL NOT NULL ," + // 10: longitude
                "\"LATITUDE\" REAL NOT NULL ," + // 11: latitude
                "\"REMARK\" TEXT," + // 12: remark
                "\"ADDRESS\" TEXT);"); // 13: address
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDRESS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddressBean entity) {
        // Statements are reused across entities, so old bindings are cleared first; otherwise a
        // null field here would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        // An _id of 0 is left unbound, so SQLite gives a new row an id of its own.
        if (entity.get_id() != 0) {
            stmt.bindLong(1, entity.get_id());
        }
        // Primitive fields are bound every time; String fields are bound only when non-null and
        // otherwise stay NULL after the clear.
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getAreaId());
 
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(4, areaName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getSex());
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(7, phone);
        }
 
        String areaDetail = entity.getAreaDetail();
        if (areaDetail != null) {
            stmt.bindString(8, areaDetail);
        }
        stmt.bindLong(9, entity.getIsDefault() ? 1L: 0L);
 
        String aliases = entity.getAliases();
        if (aliases != null) {
            stmt.bindString(10, aliases);
        }
        stmt.bindDouble(11, entity.getLongitude());
        stmt.bindDouble(12, entity.getLatitude());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(14, address);
        }
    }

    /**
     * Same binding as the DatabaseStatement version, for the platform SQLiteStatement; the two
     * must stay identical, including leaving an _id of 0 unbound.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AddressBean entity) {
        stmt.clearBindings();

        if (entity.get_id() != 0) {
            stmt.bindLong(1, entity.get_id());
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getAreaId());
 
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(4, areaName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getSex());
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(7, phone);
        }
 
        String areaDetail = entity.getAreaDetail();
        if (areaDetail != null) {
            stmt.bindString(8, areaDetail);
        }
        stmt.bindLong(9, entity.getIsDefault() ? 1L: 0L);
 
        String aliases = entity.getAliases();
        if (aliases != null) {
            stmt.bindString(10, aliases);
        }
        stmt.bindDouble(11, entity.getLongitude());
        stmt.bindDouble(12, entity.getLatitude());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(14, address);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id from the first column of this entity's block, which is also the SQLite row id
        // because the column is INTEGER PRIMARY KEY.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public AddressBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the AddressBean constructor order, which is also the column order;
        // offset lets the same code read this entity's columns when they start later in a joined
        // cursor.
        AddressBean entity = new AddressBean(
            cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // id
            cursor.getInt(offset + 2), // areaId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // areaName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.getInt(offset + 5), // sex
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // phone
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // areaDetail
            cursor.getShort(offset + 8) != 0, // isDefault
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // aliases
            cursor.getDouble(offset + 10), // longitude
            cursor.getDouble(offset + 11), // latitude
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // remark
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // address
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AddressBean entity, int offset) {
        // Refills an existing object in place. Every field is overwritten, and NULL text columns
        // set the field to null rather than keeping the old value.
        entity.set_id(cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setAreaId(cursor.getInt(offset + 2));
        entity.setAreaName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSex(cursor.getInt(offset + 5));
        entity.setPhone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAreaDetail(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsDefault(cursor.getShort(offset + 8) != 0);
        entity.setAliases(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLongitude(cursor.getDouble(offset + 10));
        entity.setLatitude(cursor.getDouble(offset + 11));
        entity.setRemark(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAddress(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AddressBean entity, long rowId) {
        // Writes the new row id into the entity: an AddressBean inserted with _id 0 that SQLite
        // stores as row 5 leaves here with _id 5 and is returned as key 5.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AddressBean entity) {
        // A null entity gives a null key; otherwise the primitive _id is boxed, so an entity whose
        // _id was never set yields 0 rather than null.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(AddressBean entity) {
        // Every call throws, so greenDAO operations that need to ask whether an AddressBean has a
        // key fail with UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows existing AddressBean objects to be refreshed in place through the
        // three-argument readEntity.
        return true;
    }
    
}
