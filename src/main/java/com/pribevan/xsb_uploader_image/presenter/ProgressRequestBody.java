package com.pribevan.xsb_uploader_image.presenter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * description ：RequestBody 进行监听 进度
 */
public class ProgressRequestBody extends RequestBody {

    /**
     * Called on the network thread for each chunk that reaches the sink, not on the UI thread.
     */
    public interface ProgressListener
    {
        void onProgress(long currentBytes, long contentLength, boolean done);
    }



    private RequestBody requestBody;
	private BufferedSink bufferedSink;
	private ProgressListener listener;


    public ProgressRequestBody(RequestBody requestBody, ProgressListener progressListener)
    {
        this.requestBody = requestBody;
        this.listener = progressListener;
    }
    /**
     * Wraps the real sink so every byte written passes through the counter before it goes out.
     */
    private Sink wrapSink(BufferedSink sink)
    {
        return new ForwardingSink(sink)
        {
            //当前写入字节数
            long bytesWritten = 0L;
            //总字节长度，避免多次调用contentLength()方法
            long totalBytes = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException
            {
                super.write(source, byteCount);
                // A content length of 0 causes contentLength() to be re-queried on each write. A
                // length of -1 (unknown) means done is never true.
                if (totalBytes == 0) {
                    totalBytes = contentLength();
                }
                bytesWritten += byteCount;
                if (listener != null){
                    // done compares for exact equality, so a body whose length was reported
                    // wrongly never signals completion.
                    listener.onProgress(bytesWritten, totalBytes, bytesWritten == totalBytes);
                }

            }
        };
    }

    @Override
    public long contentLength() throws IOException
    {
        return requestBody.contentLength();
    }

    @Override
    public MediaType contentType()
    {
        return requestBody.contentType();
    }
    @Override
    public void writeTo(BufferedSink sink) throws IOException
    {
        // The wrapped sink is built on each call. If OkHttp calls writeTo a second time, for
        // example on a retry, the bytes go to the new sink and the counter starts from zero.
        //包装完成的BufferedSink
        bufferedSink = Okio.buffer(wrapSink(sink));
        //写入
        requestBody.writeTo(bufferedSink);
        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }
}
