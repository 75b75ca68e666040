/*
 * Downloads an apk in the background and hands it to the system installer. start packs the url,
 * icon and message into an intent. onHandleIntent builds an ongoing notification and has
 * FileDownloader save the file as upgrade.apk in the apk cache sub-directory. It shows the
 * notification when the download starts, opens the installer on success, logs on failure, and then
 * cancels the notification.
 */
package com.lorrora.android.toolkit.update;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.lorrora.android.toolkit.common.CacheDirectories;
import com.lorrora.android.toolkit.common.LogUtils;
import com.lorrora.android.toolkit.util.FileDownloader;

import java.io.File;

import okhttp3.OkHttpClient;

/**
 * 后台下载安装包，下载期间显示通知，完成后打开安装界面。
 * The apk is shared with the installer through a FileProvider with the authority
 * "&lt;package&gt;.fileprovider" that covers the cache sub-directory "apk".
 */
public class FileDownloadService extends IntentService {
    private static final String TAG = "FileDownloadService";
    /**
     * One fixed id, so the notify in onStart and the cancel at the end address the same
     * notification.
     */
    private static final int NOTIFICATION_ID = 1001;

    public FileDownloadService() {
        super(TAG);
    }

    /**
     * Config here resolves to the nested FileDownloadService.Config, not the update package's
     * Config, because a member class shadows the package-level type; its private fields are
     * readable from the outer class.
     */
    public static void start(Context context, Config config, String apkUrl) {
        Intent intent = new Intent(context, FileDownloadService.class);
        intent.putExtra("url", apkUrl);
        intent.putExtra("smallIcon", config.smallIcon);
        intent.putExtra("downloadingMessage", config.downloadingMessage);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        final NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O on; the builder below names its channel
        // by TAG, so both ids must stay equal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(TAG, TAG, NotificationManager.IMPORTANCE_LOW));
        }
        // A missing smallIcon extra becomes 0; setProgress(0, 0, true) shows an indeterminate bar,
        // and setOngoing keeps the user from swiping the notification away.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, TAG)
                .setSmallIcon(intent.getIntExtra("smallIcon", 0))
                .setContentTitle(intent.getStringExtra("downloadingMessage"))
                .setProgress(0, 0, true)
                .setOngoing(true);
        FileDownloader.DownloadRequest request = new FileDownloader.DownloadRequest(intent.getStringExtra("url"),
                CacheDirectories.getDirectory(this, "apk"), "upgrade.apk");
        FileDownloader.getInstance().download(request, new FileDownloader.DownloadCallback() {
            @Override
            public void onStart(FileDownloader.DownloadRequest req) {
                manager.notify(NOTIFICATION_ID, builder.build());
            }

            @Override
            public void onSuccess(File file) {
                install(file);
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtils.error(TAG, "download failed", t);
            }
        }, new OkHttpClient());
        // download blocks until done, so the notification is cancelled here.
        manager.cancel(NOTIFICATION_ID);
    }

    private void install(File apk) {
        // The authority must match the app's declared FileProvider, and getUriForFile throws for a
        // file outside the paths that provider covers.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service, and
        // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content uri.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    /**
     * 通知栏配置
     */
    public static class Config {
        private int smallIcon;
        private String downloadingMessage;

        public Config smallIcon(int iconRes) {
            this.smallIcon = iconRes;
            return this;
        }

        public Config downloadingMessage(String message) {
            this.downloadingMessage = message;
            return this;
        }
    }
}
