package com.lorrora.android.toolkit.network;

/**
 * 进度接口，用于上传或下载时使用
 */
public interface ProgressListener {

    /**
     * 进度更新
     *
     * @param bytesWritten
     * @param contentLength
     * @param done
     */
    void onProgress(long bytesWritten, long contentLength, boolean done);
}
