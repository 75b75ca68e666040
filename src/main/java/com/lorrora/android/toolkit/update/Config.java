/*
 * Holds upgrade notification settings; smallIcon is set through a chained call that returns this
 * instance, while the two message fields are only read in this class.
 */
package com.lorrora.android.toolkit.update;

/**
 * 升级配置，例如通知栏图标
 */
public class Config {
    private int smallIcon;
    private String startDownloadMsg;
    private String downloadingMsg;

    public Config smallIcon(int iconRes) {
        this.smallIcon = iconRes;
        return this;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public String getStartDownloadMsg() {
        return startDownloadMsg;
    }

    public String getDownloadingMsg() {
        return downloadingMsg;
    }
}
