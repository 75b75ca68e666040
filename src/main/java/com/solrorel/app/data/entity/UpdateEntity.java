/*
 * Adapts update data to UpgradeInfoProvider. setVersion and setUrl fill the fields that the
 * provider methods read back, so getNewVersionName returns versionNum and getApkDownloadUrl
 * returns the same URL as getUrl.
 */
package com.solrorel.app.data.entity;

import android.text.TextUtils;

import com.lorrora.android.toolkit.update.UpgradeInfoProvider;

public class UpdateEntity implements UpgradeInfoProvider {

    private String descr;
    private String versionNum;
    private String versionUrl;
    private String forceUpdate;

    public String getDescr() {
        return descr;
    }

    public void setVersion(String versionNum) {
        this.versionNum = versionNum;
    }

    public String getUrl() {
        return versionUrl;
    }

    public void setUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }

    @Override
    public String getNewVersionName() {
        return versionNum;
    }

    @Override
    public boolean isForceUpgrade() {
        // TextUtils.equals accepts null, so only the exact string "1" forces an upgrade. A null
        // field, "0" or "true" all give false.
        return TextUtils.equals("1", forceUpdate);
    }

    @Override
    public String getApkDownloadUrl() {
        return versionUrl;
    }

    @Override
    public String getMsg() {
        return descr;
    }

    @Override
    public String getTitle() {
        // The title is a fixed string, not taken from the stored update data.
        return "发现新版本，是否升级？";
    }
}
