// Stand-in for the AMap location SDK's AMapLocation: an Android location fix, its address, or why there is none.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo = "success";
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String address = "";
    private String poiName = "";

    AMapLocation(Location location) {
        super(location);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    void setAddress(Address found) {
        country = found.getCountryName();
        province = found.getAdminArea();
        city = found.getLocality();
        district = found.getSubLocality();
        address = found.getAddressLine(0);
        poiName = found.getFeatureName();
    }

    /** 0 on success. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return errorCode == 0 ? "last known location of " + getProvider() : errorInfo;
    }

    /** 1 for a satellite fix, 5 for a network one. */
    public int getLocationType() {
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? 1 : 5;
    }

    public int getSatellites() {
        return getExtras() == null ? 0 : getExtras().getInt("satellites");
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    /** City codes belong to AMap's own tables, which this stand-in has not. */
    public String getCityCode() {
        return "";
    }

    public String getDistrict() {
        return district;
    }

    /** Area codes belong to AMap's own tables, which this stand-in has not. */
    public String getAdCode() {
        return "";
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }
}
