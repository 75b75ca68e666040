/*
 * Downloads one URL to a file over a caller-supplied OkHttpClient, blocking the calling thread and
 * reporting through DownloadCallback. A lazily created shared instance runs download synchronized,
 * so concurrent calls on it are handled one at a time. The request, directory, url and file name
 * are checked in that order; each failed check calls onFailure and returns before onStart, so only
 * a valid request reaches the HTTP call.
 */
package com.lorrora.android.toolkit.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    static volatile FileDownloader instance = null;
    private static final String TAG = "FileDownloadHelper";

    public static FileDownloader getInstance() {
        if (instance == null) {
            synchronized (FileDownloader.class) {
                if (instance == null) {
                    instance = new FileDownloader();
                }
            }
        }
        return instance;
    }


    /**
     * callback must be non-null, since every path calls it, even a null request.
     */
    public synchronized void download(DownloadRequest req, DownloadCallback callback, OkHttpClient client) {

        if (req == null) {
            callback.onFailure(new Exception("req is null!"));
            return;
        }

        File dir = req.dir;
        String url = req.url;
        String fileName = req.fileName;

        if (dir == null) {
            callback.onFailure(new Exception("dir is null!"));
            return;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Checked again because mkdirs can fail without throwing, for example when the parent is
        // read-only.
        if (!dir.exists()) {
            callback.onFailure(new Exception("Can not make dir:" + dir));
            return;
        }
        if (TextUtils.isEmpty(url)) {
            callback.onFailure(new Exception("url is null or empty! url = " + url));
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            callback.onFailure(new Exception("fileName is null or empty! fileName = " + fileName));
            return;
        }
        // An existing file with this name is overwritten from the start, not appended to.
        File destFile = new File(dir, fileName);
        InputStream in = null;
        FileOutputStream out = null;
        try {
            // 执行HTTP Get请求

            Request request = new Request.Builder()
                    .url(url)
                    .build();

            callback.onStart(req);

            // execute is synchronous, so this blocks until the response arrives; network and I/O
            // errors land in the catch and reach onFailure.
            Response response = client.newCall(request).execute();

            if (response.isSuccessful()) {
                byte[] b = new byte[2048];
                int len;
                in = response.body().byteStream();
                out = new FileOutputStream(destFile);
                // Copies the body in 2048-byte chunks until end of stream; onSuccess fires only
                // after the whole body is written and flushed.
                while ((len = in.read(b)) != -1) {
                    out.write(b, 0, len);
                }
                out.flush();
                callback.onSuccess(destFile);


            } else {
                response.close();
                // A non-2xx response closes the response and reports its HTTP status code, and no
                // file is created.
                callback.onFailure(new Exception("download failed! code = " + response.code()));
            }
        } catch (Exception e) {
            callback.onFailure(e);

        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e2) {
                // A close failure is reported too, so the callback can receive onFailure after
                // onSuccess or a second onFailure.
                callback.onFailure(e2);
            }
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e2) {
                callback.onFailure(e2);
            }
        }

    }

    public interface DownloadCallback {
        void onStart(DownloadRequest req);

        void onSuccess(File file);

        void onFailure(Throwable t);

    }

    /**
     * Package-private fields read directly by download; nothing is checked until download runs.
     */
    public static class DownloadRequest {
        String url;
        File dir;
        String fileName;

        public DownloadRequest(String url, File dir, String fileName) {
            this.url = url;
            this.dir = dir;
            this.fileName = fileName;
        }
    }

}
