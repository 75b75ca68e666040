/*
 * Supplies the version name, force flag, download url, message and title of an upgrade.
 */
package com.lorrora.android.toolkit.update;

/**
 * 升级信息数据源，由服务端的版本信息实现
 */
public interface UpgradeInfoProvider {
    String getNewVersionName();

    boolean isForceUpgrade();

    String getApkDownloadUrl();

    String getMsg();

    String getTitle();
}
