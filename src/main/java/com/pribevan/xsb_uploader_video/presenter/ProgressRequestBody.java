/*
 * Wraps another request body so that every chunk OkHttp writes is passed through and counted, and
 * reports bytes written, total length and whether all bytes are out to a listener; length and
 * content type come straight from the wrapped body.
 */
package com.pribevan.xsb_uploader_video.presenter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 带上传进度回调的请求体
 */
public class ProgressRequestBody extends RequestBody {

    private RequestBody body;

    private ProgressListener listener;

    private BufferedSink bufferedSink;

    public interface ProgressListener {

        void onProgress(long current, long total, boolean isDone);
    }

    public ProgressRequestBody(RequestBody body, ProgressListener listener) {

        this.body = body;
        this.listener = listener;
    }


    private Sink wrapSink(BufferedSink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0L;
            long totalBytes = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {

                // Bytes are passed on before they are counted, so reported progress never runs
                // ahead of what went downstream.
                super.write(source, byteCount);
                // The total is read on the first write. Example: 300 bytes written as 100 then 200
                // give (100, 300, false) then (300, 300, true). If the length is -1, done is never
                // true.
                if (totalBytes == 0) {
                    totalBytes = contentLength();
                }
                // 累计已写入字节并通知listener
                bytesWritten += byteCount;
                if (listener != null) {
                    listener.onProgress(bytesWritten, totalBytes, bytesWritten == totalBytes);
                }

            }
        };
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

        // Built again on each write, so a retried write goes to its own sink and counts from zero.
        bufferedSink = Okio.buffer(wrapSink(sink));
        body.writeTo(bufferedSink);
        // The flush pushes any bytes still held in the buffer through the counting sink before
        // writeTo returns, so the final progress call fires.
        bufferedSink.flush();

    }

}
