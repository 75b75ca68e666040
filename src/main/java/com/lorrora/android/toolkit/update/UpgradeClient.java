/*
 * Decides whether to offer an app upgrade and drives the dialog for it. checkUpgrade compares the
 * provider's version name with the current one through VersionUtils. It shows a non-cancelable
 * dialog only when that comparison is positive and the upgrade is forced or the check interval has
 * expired. Confirming starts FileDownloadService with settings from Config and notifies the
 * listener. Declining ignores the version, or calls onCancel for a forced upgrade.
 */
package com.lorrora.android.toolkit.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.lorrora.android.toolkit.util.DeviceInfoUtils;
import com.lorrora.android.toolkit.utils.VersionUtils;
import com.talrolin.lib.toolkit.util.ToastUtils;

/**
 * 升级客户端，发现新版本时弹出 dialog
 * 升级主要流程由 {@link UpgradeListener} 控制，其中 {@link UpgradeInfoProvider} 可视为数据源
 */
public class UpgradeClient {
    public static final String TAG = "UpgradeClient";
    /**
     * 3 × 24 × 3600 × 1000 = 259,200,000 ms.
     */
    public static final long DEFAULT_CHECK_INTERVAL = 3 * 24 * 3600 * 1000L;// 3day
    private Context context;
    private String currentVersion = "1.0.0";
    private UpgradeListener listener;
    /**
     * Builder does not set this; change it with setCheckInterval before calling checkUpgrade.
     */
    private long checkInterval = DEFAULT_CHECK_INTERVAL;

    public UpgradeClient(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener;
        this.currentVersion = builder.currentVersion;
    }

    /**
     * 设置检查版本更新时间间隔
     *
     * @param checkInterval
     */
    public void setCheckInterval(long checkInterval) {
        this.checkInterval = checkInterval;
    }

    /**
     * 检查升级
     *
     * @param provider 参数提供，例如更新信息
     * @param config   配置，例如通知栏的 title
     */
    public void checkUpgrade(final UpgradeInfoProvider provider, final Config config) {
        // Returns without any dialog when context or listener is unset, which happens when
        // Builder.setActivity or setListener was skipped. It also returns when the provider lacks
        // a download URL or a version name.
        if (context == null || listener == null || provider == null
                || TextUtils.isEmpty(provider.getApkDownloadUrl())
                || TextUtils.isEmpty(provider.getNewVersionName())) {
            return;
        }
        boolean flag = false;
        String newVersionName = provider.getNewVersionName();
        // Only a positive compareVersion result can lead to the dialog; a forced upgrade still
        // needs it.
        int newVersionCode = VersionUtils.compareVersion(newVersionName, currentVersion);
        boolean forceUpgrade = provider.isForceUpgrade();
        if (newVersionCode > 0) {
            // A forced upgrade skips the interval check. Otherwise VersionUtils.isIntervalExpired
            // decides for this version name using checkInterval.
            if (forceUpgrade || VersionUtils.isIntervalExpired(context, newVersionName, checkInterval)) {
                flag = true;
            }
        }
        if (flag) {
            showUpgradeDialog(provider, config);
        }
    }

    private void showUpgradeDialog(final UpgradeInfoProvider provider, final Config config) {
        String msg = provider.getMsg();
        if (TextUtils.isEmpty(provider.getMsg())) {
            msg = "发现新版本：" + provider.getNewVersionName() + "，是否更新?";
        }
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(!TextUtils.isEmpty(config.getStartDownloadMsg())) {
                            ToastUtils.showToast(context, config.getStartDownloadMsg());
                        }
                        FileDownloadService.start(context, new FileDownloadService.Config().smallIcon
                                (config.getSmallIcon()).downloadingMessage(config.getDownloadingMsg
                                ()), provider.getApkDownloadUrl());
                        listener.onDownloadStarted(provider);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // For a normal upgrade, declining records the version through
                        // VersionUtils.ignoreVersion. For a forced one, the listener gets onCancel
                        // instead, because the dialog cannot be dismissed by back or by an outside
                        // touch.
                        if (!provider.isForceUpgrade()) {
                            VersionUtils.ignoreVersion(context, provider.getNewVersionName());
                        } else {
                            listener.onCancel(provider);
                        }
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * 升级监听，监听升级时各个步骤
     */
    public interface UpgradeListener {
        void onDownloadStarted(UpgradeInfoProvider provider);

        void onCancel(UpgradeInfoProvider provider);
    }

    public static class Builder {
        private Context context;
        private String currentVersion = "1.0.0";
        private UpgradeListener listener;

        public Builder setActivity(Activity activity) {
            // Sets both the context and the current version name from the activity. Without it,
            // build() gives a client whose checkUpgrade returns at once.
            this.currentVersion = DeviceInfoUtils.getVersionName(activity);
            this.context = activity;
            return this;
        }

        public Builder setListener(UpgradeListener listener) {
            this.listener = listener;
            return this;
        }

        public UpgradeClient build() {
            return new UpgradeClient(this);
        }
    }


}
