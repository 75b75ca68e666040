/*
 * Wraps the AMap location SDK in a lazily created process-wide singleton. Construction creates one
 * long-lived client for repeated updates through startLocation and stopLocation, and keeps a
 * single-shot option that startLocationOnce applies to a fresh client on each call. destroy
 * releases the shared client and clears both fields while the singleton itself stays, so the
 * shared-client methods must not be called after it.
 */
package com.solrorel.app.helper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.solrorel.app.ShopApp;
import com.lorrora.android.toolkit.common.LogUtils;

public class LocationHelper {
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed helper.
     */
    private static volatile LocationHelper instance;

    AMapLocationClientOption clientOption;
    AMapLocationClient locationClient;

    private LocationHelper() {
        initLocation();
    }

    /**
     * The unsynchronized null test skips the lock once the instance exists, and the second test
     * inside the lock stops two racing threads from each constructing one.
     */
    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }

    private void initLocation() {
        locationClient = new AMapLocationClient(ShopApp.getInstance());

        clientOption = createDefaultOption();
    }

    private AMapLocationClientOption createHighAccuracyOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        option.setGpsFirst(false);
        option.setHttpTimeOut(30000L);
        option.setInterval(2000L);

        option.setNeedAddress(true);
        option.setOnceLocation(false);

        option.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);

        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        return option;
    }

    /**
     * Single-fix option: one result per start, onceLocationLatest off, and the SDK cache allowed
     * to answer; every other setting stays at the SDK default.
     */
    private AMapLocationClientOption createDefaultOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        option.setOnceLocationLatest(false);
        option.setLocationCacheEnable(true);
        return option;
    }

    private void reset() {
    }

    /**
     * Points the shared client at the given listener and starts it; this client runs with its own
     * options, because clientOption is applied only in startLocationOnce.
     */
    public void startLocation(AMapLocationListener listener) {
        LogUtils.log("LocHelper--startLocation");
        locationClient.setLocationListener(listener);
        locationClient.startLocation();
    }

    /**
     * Creates a new client on every call, each with clientOption and the given listener; the
     * helper keeps no reference to it, so stopLocation and destroy do not reach it.
     */
    public void startLocationOnce(AMapLocationListener listener) {
        LogUtils.log("LocHelper--startLocation only");
        AMapLocationClient onceClient = new AMapLocationClient(ShopApp.getInstance());
        onceClient.setLocationOption(clientOption);
        onceClient.setLocationListener(listener);
        onceClient.startLocation();
    }

    /**
     * Stops only the shared client started by startLocation.
     */
    public void stopLocation() {
        locationClient.stopLocation();
    }

    /**
     * The null check makes repeated calls harmless; afterwards getInstance still returns this same
     * helper, now with a null client.
     */
    public void destroy() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            clientOption = null;
        }
    }

    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                StringBuffer sb = new StringBuffer();
                if (amapLocation.getErrorCode() == 0) {
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + amapLocation.getLocationType() + "\n");
                    sb.append("经    度    : " + amapLocation.getLongitude() + "\n");
                    sb.append("纬    度    : " + amapLocation.getLatitude() + "\n");
                    sb.append("精    度    : " + amapLocation.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + amapLocation.getProvider() + "\n");

                    sb.append("速    度    : " + amapLocation.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + amapLocation.getBearing() + "\n");
                    sb.append("星    数    : " + amapLocation.getSatellites() + "\n");
                    sb.append("国    家    : " + amapLocation.getCountry() + "\n");
                    sb.append("省            : " + amapLocation.getProvince() + "\n");
                    sb.append("市            : " + amapLocation.getCity() + "\n");
                    sb.append("城市编码 : " + amapLocation.getCityCode() + "\n");
                    sb.append("区            : " + amapLocation.getDistrict() + "\n");
                    sb.append("区域 码   : " + amapLocation.getAdCode() + "\n");
                    sb.append("地    址    : " + amapLocation.getAddress() + "\n");
                    sb.append("兴趣点    : " + amapLocation.getPoiName() + "\n");
                } else {
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + amapLocation.getErrorCode() + "\n");
                    sb.append("错误信息:" + amapLocation.getErrorInfo() + "\n");
                    sb.append("错误描述:" + amapLocation.getLocationDetail() + "\n");
                }
                LogUtils.log(sb.toString());
            } else {
                LogUtils.log("定位失败，loc is null");
            }
        }
    };
}
