/*
 * Wraps a response body so that reading it reports download progress to a listener, while its type
 * and length pass through from the wrapped body.
 */
package com.talrolin.lib.toolkit.network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final ProgressListener listener;
    /**
     * Created on the first source() call and then reused, so all reads go through one counting
     * stream.
     */
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    /**
     * 包装完成的BufferedSource
     * 通过该Source监听下载的进度
     */
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // 当前读取字节数
            long totalBytes = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {

                long bytesRead = super.read(sink, byteCount);

                // A read of -1 marks end of stream and adds nothing. That final read is the only
                // one reporting finished, with the full count: reads of 1024 and 976 bytes and
                // then -1 report 1024, 2000, and then 2000 finished.
                totalBytes += bytesRead != -1 ? bytesRead : 0;

                // 回调，如果contentLength()不知道长度，会返回-1
                listener.onProgress(totalBytes, responseBody.contentLength(), bytesRead == -1);
                return bytesRead;
            }
        };
    }
}
