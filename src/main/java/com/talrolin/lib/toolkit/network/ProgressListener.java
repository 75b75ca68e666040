package com.talrolin.lib.toolkit.network;

/**
 * File Progress 监听器
 */

public interface ProgressListener {

    /**
     * 当前进度、总长度、是否完成
     */
    void onProgress(long currentSize, long totalSize, boolean isFinished);
}
