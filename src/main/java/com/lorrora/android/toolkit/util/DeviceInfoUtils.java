/*
 * Static helpers that read app, device, network, memory and battery facts from Android system
 * services and the package manager, plus one that opens the app settings screen. Many readers
 * catch any exception, report it, and fall back to a fixed value such as an empty string, so
 * callers must check for these fallbacks rather than catch errors. The version and package-name
 * readers build a fresh PackageInfoHelper on the application context through getPackageHelper on
 * each call. Addresses flow from getNetworkAddresses into getIpAddress, and battery data flows
 * from getBatteryInfo into the BatteryInfo holder that getBatteryPercent reads.
 */
package com.lorrora.android.toolkit.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.lorrora.android.toolkit.common.LogUtils;
import com.lorrora.android.toolkit.common.PackageInfoHelper;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 设备与应用信息工具类
 */
public class DeviceInfoUtils {

    /**
     * Log tag passed to LogUtils by isPackageInstalled and getBatteryInfo.
     */
    private static final String TAG = DeviceInfoUtils.class.getSimpleName();

    /**
     * @return 应用版本名称
     */
    public static String getVersionName(Context context) {
        // A null context yields null, while a failure after this check yields an empty string, so
        // callers can see two different empty results.
        if (context == null) {
            return null;
        }
        PackageInfoHelper packageInfoHelper = getPackageHelper(context);
        String versionName = "";
        try {
            PackageInfo packageInfo = packageInfoHelper.getPackageInfo();
            if (packageInfo != null) {
                // A package with no versionName set reports the literal "not set" rather than an
                // empty string.
                versionName = (packageInfo.versionName != null ? packageInfo.versionName : "not set");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * @return 应用版本号
     */
    public static String getVersionCode(Context context) {
        if (context == null) {
            return null;
        }
        String versionCode = "";
        PackageInfoHelper packageInfoHelper = getPackageHelper(context);
        try {
            PackageInfo packageInfo = packageInfoHelper.getPackageInfo();
            if (packageInfo != null) {
                // The integer code is returned as decimal text, e.g. 12 becomes "12"; a lookup
                // failure leaves the empty string.
                versionCode = Integer.toString(packageInfo.versionCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Passes the application context rather than the given one; a null context throws
     * NullPointerException here, which is why getVersionName and getVersionCode check for null
     * first while getPackageName does not.
     */
    public static PackageInfoHelper getPackageHelper(Context context) {
        Context appContext = context.getApplicationContext();
        return new PackageInfoHelper(appContext);
    }

    /**
     * 获取设备编号
     */
    public static String getDeviceId(Context context) {
        String deviceId = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null from the telephony service is passed through unchanged; only an exception,
            // such as a missing permission, gives the empty string.
            deviceId = telephonyManager.getDeviceId();// DeviceId 可能为null
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId;
    }

    /**
     * 获取手机唯一标识 AndroidId
     */
    public static String getAndroidId(Context context) {
        String deviceId = "";
        try {
            // Reads the ANDROID_ID secure setting through the application context's resolver; any
            // exception leaves the empty string.
            deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId;
    }

    /**
     * 生成随机 UUID
     */
    public static String generateUuid() {
        // A new random version-4 UUID in its 36-character hyphenated form on each call, not tied
        // to the device.
        return UUID.randomUUID().toString();
    }

    /**
     * 获取设备的型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取设备型号，系统自动读取，不需要权限
     */
    public static String getDeviceModel() {
        // Returns the same Build.MODEL value as getModel.
        return Build.MODEL;
    }

    /**
     * 获取系统版本，系统自动读取，不需要权限
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取应用包名
     */
    public static String getPackageName(Context context) {
        // There is no null-context check and no try block here, so exceptions from
        // getPackageHelper or getPackageInfo reach the caller; only a null PackageInfo gives the
        // empty string.
        PackageInfo info = getPackageHelper(context).getPackageInfo();
        if (info != null) {
            return info.packageName;
        } else {
            return "";
        }
    }

    /**
     * 获取网络地址列表(各个网络下的 IP 地址)
     *
     * @return 网络地址列表
     */
    private static ArrayList<InetAddress> getNetworkAddresses() {
        // Collects every non-loopback address of every interface, IPv4 and IPv6 alike, in
        // enumeration order; on an exception it returns whatever was gathered so far, possibly an
        // empty list, and never null.
        ArrayList<InetAddress> netAddresses = new ArrayList<>(5);
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en
                    .hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()// 不是回环地址
                    ) {
                        netAddresses.add(inetAddress);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return netAddresses;
    }

    /**
     * 获得手机本地IPV4地址
     *
     * @return IP地址
     */
    public static String getIpAddress() {
        ArrayList<InetAddress> addresses = getNetworkAddresses();
        if (addresses != null && !addresses.isEmpty()) {
            for (Iterator<InetAddress> iterator = addresses.iterator(); iterator.hasNext(); ) {
                final InetAddress address = iterator.next();
                if (!(address instanceof Inet4Address)) {// ipv6 类型
                    continue;
                }
                String ip = address.getHostAddress();
                return ip;
            }
        }
        // Empty string when no non-loopback IPv4 address exists or enumeration failed.
        return "";
    }

    /**
     * 获取 MAC 地址------------------------------
     *
     * @return 出错时，返回 "000000000000"
     */
    public static String getMacAddress(Context context) {
        String macAddress;
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // Only an exception, such as a null WifiManager or WifiInfo, takes the fallback;
            // whatever getMacAddress returns, including null, passes through unchanged.
            macAddress = wifiInfo.getMacAddress();
        } catch (Exception e) {
            e.printStackTrace();
            macAddress = "000000000000";
        }
        return macAddress;
    }

    /**
     * Get CRC32 Value for String
     *
     * @return the crc 32 value of the string
     */
    public static String getCrc32(String s) {
        long crc32 = 0;
        // Null input gives the empty string, while empty input yields the checksum of zero bytes,
        // "0".
        if (s == null) {
            return "";
        }
        try {

            CRC32 c = new CRC32();
            // The text is encoded with the platform default charset before hashing, and the
            // checksum is returned as unsigned decimal text, e.g. "123" gives 2286445522.
            c.update(s.getBytes());
            crc32 = c.getValue();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(crc32);
    }

    /**
     * 得到AndroidManifest.xml里面meta-data里面的信息
     */
    public static String getMetaDataString(Context context, String key) {
        // An empty or null key returns null, whereas a missing key, a non-string value, a missing
        // meta-data bundle or a lookup failure returns the empty string.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String value = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            value = appInfo.metaData.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取渠道名：
     */
    public static String getChannelName(Context ctx, String defaultChannel) {
        ZipFile zipfile = null;
        String channel = "";
        String result = defaultChannel;
        try {
            // Scans the installed APK's zip entries and keeps the first name that contains
            // "topitchannel"; the default is returned when nothing matches or anything throws.
            String sourceDir = ctx.getApplicationInfo().sourceDir;
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                if (entryName.contains("topitchannel")) {
                    channel = entryName;
                    break;
                }
            }
            // With no match, channel stays empty, splitting gives one element and the default is
            // kept; a name with no underscore also keeps it. Everything after the first underscore
            // is returned, underscores included: "META-INF/topitchannel_store_a" gives "store_a".
            String[] res = channel.split("_");
            if (res != null && res.length >= 2) {
                result = channel.substring(res[0].length() + 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the APK file on both paths; a close failure is only
            // printed and does not change the result.
            try {
                if (zipfile != null) {
                    zipfile.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;

    }

    /**
     * 获取设备当前可用内存，返回数据以字节为单位。
     */
    public static double getAvailableMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        MemoryInfo mi = new MemoryInfo();
        am.getMemoryInfo(mi);
        double available = 0d;
        // Below API 16 this returns 0 without reading MemoryInfo; otherwise it returns bytes as a
        // double, e.g. 2 GiB is 2.147483648E9.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            available = (double) mi.availMem;
        }
        return available;
    }

    /**
     * 获取设备所有内存，返回数据以字节为单位。
     */
    public static double getTotalMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        MemoryInfo mi = new MemoryInfo();
        am.getMemoryInfo(mi);
        double total = 0d;
        // Same API 16 rule as getAvailableMemory: older devices get 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            total = (double) mi.totalMem;
        }
        return total;
    }


    /**
     * 获取设备当前手机号
     */
    public static String getPhoneNumber(Context context) {
        String phoneString = "NotFound";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // A missing service, an empty number or any exception such as a permission error
                // all give "NotFound"; a non-empty number is read a second time for the return
                // value.
                if (TextUtils.isEmpty(tm.getLine1Number())) {
                    phoneString = "NotFound";// 读不到手机号，需要插卡
                } else {
                    phoneString = tm.getLine1Number();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return phoneString;
    }

    /**
     * 判断是否安装了某个packageName的App应用
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            PackageInfo packageInfo = null;
            try {
                // For a package that is not installed getPackageInfo throws; the exception is
                // logged and packageInfo stays null, so the result is false. An empty or null name
                // returns false without any lookup.
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (Exception e) {
                LogUtils.error(TAG, e);
            }
            if (packageInfo == null) {
                // 未安装
                return false;
            } else {
                //已安装
                return true;
            }
        }
        return false;
    }

    /**
     * 获取机器剩余电量大小
     */
    public static BatteryInfo getBatteryInfo(Context ctx) {
        try {
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // Registering a null receiver for ACTION_BATTERY_CHANGED registers nothing and just
            // returns the last sticky battery intent, or null when there is none.
            Intent batteryStatus = ctx.registerReceiver(null, ifilter);
            if (batteryStatus != null) {
                // Missing extras default to -1, which BatteryInfo treats as unknown; the logged
                // ratio is level over scale, e.g. 45 / 100 = 0.45.
                int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                LogUtils.debug(TAG,
                        "getBatteryInfo: level="
                                + level + "\n"
                                + "scale=" + scale + "\n"
                                + "batteryPct=" + level / (float) scale);
                return new BatteryInfo(level, scale);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null sticky intent or any exception gives the shared EMPTY instance, whose percent is
        // -1.
        return BatteryInfo.EMPTY;

    }

    /**
     * 获取机器剩余电量百分比
     */
    public static float getBatteryPercent(Context ctx) {
        BatteryInfo batteryInfo = getBatteryInfo(ctx);
        if (batteryInfo == null) {
            return BatteryInfo.UNKNOWN_VALUE;
        }
        // Returns level divided by scale, so 45 of 100 gives 0.45 rather than 45; -1 means
        // unknown.
        return batteryInfo.getPercent();
    }

    /**
     * Provides a container for battery info.
     */
    public static class BatteryInfo {

        /**
         * Marker for an unknown ratio, also returned by getBatteryPercent.
         */
        public static final int UNKNOWN_VALUE = -1;

        /**
         * Shared fallback with scale -1, so its ratio stays at UNKNOWN_VALUE.
         */
        public final static BatteryInfo EMPTY = new BatteryInfo(0, -1);
        private int level;

        private int scale;

        /**
         * Starts at -1 and is overwritten only by a valid reading in the constructor.
         */
        private float ratio = 1 * UNKNOWN_VALUE;

        public BatteryInfo(int level, int scale) {
            this.level = level;
            this.scale = scale;
            // A ratio needs a positive scale and a non-negative level; otherwise it stays -1, so a
            // zero scale never yields an infinite ratio, e.g. BatteryInfo(50, 0) reports -1.
            if (this.scale > 0 && this.level >= 0) {
                this.ratio = (float) level / scale;
            }
        }

        public int getLevel() {
            return level;
        }

        public int getScale() {
            return scale;
        }

        public float getPercent() {
            return ratio;
        }
    }

    /**
     * 系统启动以来经过的时长（毫秒）
     */
    public static long getElapsedRealtime() {
        // Milliseconds since boot, counting time spent in deep sleep and unaffected by wall-clock
        // changes.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        return elapsedRealtime;
    }

    /**
     * 打开应用设置页面
     */
    public static void openAppSettings(Activity context, int requestCode) {
        // Opens this app's system details page, addressed by a package: URI built from the
        // activity's own package name; the result returns to that activity's onActivityResult with
        // requestCode.
        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri
                .fromParts("package", context.getPackageName(), null));
        context.startActivityForResult(localIntent, requestCode);
    }

    /**
     * A helper to get the device's ABIs.
     */
    public static class CpuAbiUtils {

        public static String[] get32BitAbis() {
            // Null whenever CpuArchCheck.isSupported() is false; otherwise the platform's 32-bit
            // ABI list, which can be empty.
            return CpuArchCheck.isSupported() ? Build.SUPPORTED_32_BIT_ABIS : null;
        }

        public static String[] get64BitAbis() {
            return CpuArchCheck.isSupported() ? Build.SUPPORTED_64_BIT_ABIS : null;
        }

        public static boolean has64BitAbi() {
            // True only when the 64-bit list is available and non-empty; the list is fetched
            // twice.
            return get64BitAbis() != null && get64BitAbis().length > 0;
        }
    }


}
