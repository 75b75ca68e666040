/*
 * Sends a file as a request body and reports the running byte count to a listener after each chunk
 * of at most 2048 bytes.
 */
package com.talrolin.lib.toolkit.network;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class ProgressRequestBody extends RequestBody {
    private final File file;
    private final ProgressListener listener;
    private final MediaType contentType;
    private static final int BUFFER_SIZE = 2048;

    public ProgressRequestBody(File file, MediaType contentType, ProgressListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public long contentLength() throws IOException {
        // Read from the file each time it is asked for, so it reflects the file's current size.
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(file);

            long total = 0;
            long read = 0L;

            // Each chunk is flushed before the report, so the count follows the bytes passed on.
            // isFinished turns true when the count equals the file length; for example, a
            // 5000-byte file read in full chunks reports 2048, 4096 and then 5000 as finished.
            while ((read = source.read(sink.buffer(), BUFFER_SIZE)) != -1) {
                total += read;
                sink.flush();
                listener.onProgress(total, contentLength(), total == contentLength());
            }
        } finally {
            Util.closeQuietly(source);
        }

    }
}
