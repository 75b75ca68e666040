/*
 * Holds one address and also serves as a row of a sectioned list through SectionEntity, so an
 * instance is either a header row or a data row. greenDAO maps it to a table where _id is the
 * primary key, aliases must be unique across rows and usable is not stored. It is Serializable, so
 * it can travel in an Intent extra or Bundle.
 */
package com.solrorel.app.data.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;
import org.greenrobot.greendao.annotation.Unique;

import java.io.Serializable;

/**
 * A saved or picked address, also a row of the address section lists (header rows only carry
 * header). AddressBeanDao stores the picked ones as search history, keyed by _id and unique by
 * aliases. usable is set on the client for addresses outside the delivery area.
 */
@Entity
public class AddressBean extends SectionEntity implements Serializable {
    /**
     * The database key, kept apart from id below; the no-arg constructor leaves it 0.
     */
    @Id
    private long _id;
    private int id;
    private int areaId;
    private String areaName;
    private String name;
    private int sex;
    private String phone;
    private String areaDetail;
    private boolean isDefault;
    /**
     * Two stored rows with the same aliases break the unique constraint on this column.
     */
    @Unique
    private String aliases;
    /**
     * Coordinates are plain doubles and stay 0 when never set.
     */
    private double longitude;
    private double latitude;
    private String remark;
    private String address;
    /**
     * Not stored, so every address read from the database starts as usable.
     */
    @Transient
    private boolean usable = true;

    /**
     * Takes every stored field; super(null) makes a data row with no header and no wrapped item,
     * and usable keeps its default true.
     */
    public AddressBean(long _id, int id, int areaId, String areaName, String name, int sex,
                       String phone, String areaDetail, boolean isDefault, String aliases,
                       double longitude, double latitude, String remark, String address) {
        super(null);
        this._id = _id;
        this.id = id;
        this.areaId = areaId;
        this.areaName = areaName;
        this.name = name;
        this.sex = sex;
        this.phone = phone;
        this.areaDetail = areaDetail;
        this.isDefault = isDefault;
        this.aliases = aliases;
        this.longitude = longitude;
        this.latitude = latitude;
        this.remark = remark;
        this.address = address;
    }

    public AddressBean() {
        super(null);
    }

    /**
     * Builds a section row; a header row carries only its header text, with all address fields at
     * their defaults.
     */
    public AddressBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Wraps t as the row's item and leaves every address field at its default.
     */
    public AddressBean(Object t) {
        super(t);
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAreaDetail() {
        return areaDetail;
    }

    public void setAreaDetail(String areaDetail) {
        this.areaDetail = areaDetail;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getAliases() {
        return aliases;
    }

    public void setAliases(String aliases) {
        this.aliases = aliases;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isUsable() {
        return usable;
    }

    public void setUsable(boolean usable) {
        this.usable = usable;
    }
}
