/*
 * A Retrofit callback that writes a downloaded body to a file and reports the outcome through
 * three abstract hooks. onResponse takes the body and passes it to saveFile, which streams it into
 * destFileName under destFile, and then hands the saved file to onResponse(File). A null body or
 * an IOException goes to onError, and so does a transport failure passed to onFailure. Progress
 * hooks run on pool threads, not the caller's thread.
 */
package com.fenmevik.component.app.mvp.upgrade.utils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class FileCallback implements Callback<ResponseBody> {

    private File destFile;
    private String destFileName;

    public FileCallback(File destFile, String destFileName) {
        this.destFile = destFile;
        this.destFileName = destFileName;
    }


    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // An IOException while saving, or a missing body, is reported through onError.
        try {
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("Empty response body, HTTP " + response.code());
            }
            // onResponse(File) runs on the thread that delivered the Retrofit callback, once
            // saveFile returns; progress tasks for the last chunks may still be queued then.
            onResponse(saveFile(body));
        } catch (IOException e) {
            e.printStackTrace();
            onError(call, e);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        onError(call, t);
    }

    /**
     *
     * @param body
     * @return 保存后的 File
     * @throws IOException
     */
    public File saveFile(ResponseBody body) throws IOException {
        // A new cached pool is made on each call, and each chunk submits its own progress task, so
        // inProgress calls can overlap or arrive out of order.
        ExecutorService executorService = Executors.newCachedThreadPool();
        byte[] buff = new byte[1024 * 10];
        InputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            inputStream = body.byteStream();
            // OkHttp reports -1 when the length is unknown, which makes every progress ratio
            // negative; a length of 0 makes the float division give infinity.
            final long total = body.contentLength();
            long sum = 0;
            // 文件夹不存在，创建一个
            if (!destFile.exists()) {
                // If mkdirs fails, the FileOutputStream below throws an IOException, which
                // onResponse routes to onError.
                destFile.mkdirs();
            }
            File file = new File(destFile, destFileName);
            // Opening the stream this way truncates any existing file with the same name.
            outputStream = new FileOutputStream(file);
            int len = 0;
            while ((len = inputStream.read(buff)) != -1) {
                // Each Runnable captures a fresh final copy, so it reports this chunk's running
                // total; for a 25600-byte body read in full 10 KB chunks it reports 0.4, 0.8 and
                // 1.0.
                final long finalSum = sum + len;
                outputStream.write(buff, 0, len);
                Log.e("lzq", finalSum + "****" + total);
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {

                        inProgress(finalSum * 1.0f / total, total);
                    }
                });

                sum = finalSum;
            }
            outputStream.flush();

            return file;
        } finally {
            // Close failures are swallowed, so they neither replace the returned file nor mask an
            // exception already in flight.
            try {
                body.close();
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {

                }
            }
        }
    }

    protected abstract void onError(Call call, Throwable t);

    /**
     * 文件下载进度回调
     *
     * @param progress 下载进度
     * @param total    总共大小
     */
    protected abstract void inProgress(float progress, long total);


    /**
     * 下载成功回调
     *
     * @param file 下载的File
     */
    protected abstract void onResponse(File file);
}
