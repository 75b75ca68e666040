/*
 * Streams a file as a request body and reports progress after each chunk. writeTo copies up to
 * 2048 bytes at a time from the file into the sink and flushes after each chunk. It then calls the
 * listener with the running total, the file length and whether the total has reached that length.
 */
package com.lorrora.android.toolkit.network;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 上传，带进度
 */
public class ProgressRequestBody extends RequestBody {
    private static final int BUFFER_SIZE = 2048;

    private final ProgressListener listener;
    private final MediaType mediaType;
    private final File file;

    public ProgressRequestBody(File source, MediaType mediaType, ProgressListener listener) {
        this.file = source;
        this.mediaType = mediaType;
        this.listener = listener;
    }

    @Override
    public long contentLength() throws IOException {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(file);
            long total = 0;
            while (true) {
                long read = source.read(bufferedSink.buffer(), BUFFER_SIZE);
                if (read == -1) {
                    break;
                }
                total += read;
                bufferedSink.flush();
                // contentLength re-reads file.length() on every call. If every read fills 2048
                // bytes, a 5000-byte file reports 2048, 4096 and 5000, with done true only at
                // 5000.
                listener.onProgress(total, contentLength(), total == contentLength());
            }
        } finally {
            Util.closeQuietly(source);
        }
    }
}
