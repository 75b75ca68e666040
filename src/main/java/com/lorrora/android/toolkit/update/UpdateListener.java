/*
 * Extends the progress callback with the start, completion (with the downloaded file) and error
 * events of a download.
 */
package com.lorrora.android.toolkit.update;

import com.lorrora.android.toolkit.network.ProgressListener;

import java.io.File;

public interface UpdateListener extends ProgressListener {
    /**
     * 开始下载
     */
    void onStart();

    /**
     * 下载完成
     *
     * @param file
     */
    void onDownloaded(File file);

    /**
     * 出错
     *
     * @param t
     */
    void onError(Throwable t);
}
