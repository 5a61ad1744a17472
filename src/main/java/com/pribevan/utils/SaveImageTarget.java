/*
 * Receives an image file that Glide has downloaded and copies it into the app's pictures
 * subdirectory under a random name, then announces it through Utils.notifyImageSaved. The copy
 * runs on a new thread through an RxJava Observable. Results come back on the main thread to the
 * two consumers, which read url, context, listener and showToast from this object. The saved
 * file's extension is taken from the URL or guessed from it.
 */
package com.pribevan.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribevan.xsb_news.NewsPicSavedListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

class SaveImageTarget extends SimpleTarget<File> {
    final boolean showToast;
    final String url;
    final NewsPicSavedListener listener;
    final Context context;

    SaveImageTarget(String url, Context context, NewsPicSavedListener listener, boolean showToast) {
        this.url = url;
        this.context = context;
        this.listener = listener;
        this.showToast = showToast;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onResourceReady(File resource,
                                Transition<? super File> transition) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                //获取网络图片后缀名
                String suffix = ".jpg";
                // With no dot in the URL, the suffix stays .jpg. Otherwise everything from the
                // last dot is tried first. If Utils.isImageExtension rejects it, the URL is
                // searched for .jpg, .gif, .jpeg and .png in that order, each only in all-lower or
                // all-upper case, falling back to .jpg. E.g. .../p.png?w=100 yields .png?w=100
                // first; if that is rejected, the .png search matches.
                int dotIndex = url.lastIndexOf(".");
                if (dotIndex >= 0) {
                    suffix = url.substring(dotIndex, url.length());
                    if (Utils.isImageExtension(suffix)) {
                        //尝试使用url中的图片后缀名
                    } else {
                        //猜测图片后缀名
                        if (url.contains(".jpg".toLowerCase())
                                || url.contains(".jpg".toUpperCase())) {
                            suffix = ".jpg";
                        } else if (url.contains(".gif".toLowerCase())
                                || url.contains(".gif".toUpperCase())) {
                            suffix = ".gif";
                        } else if (url.contains(".jpeg".toLowerCase())
                                || url.contains(".jpeg".toUpperCase())) {
                            suffix = ".jpeg";
                        } else if (url.contains(".png".toLowerCase())
                                || url.contains(".png".toUpperCase())) {
                            suffix = ".png";
                        } else {
                            suffix = ".jpg";
                        }
                    }
                } else {
                    //获取不到图片后缀名
                }
                // Removing the dashes from a random UUID leaves 32 hex characters, so each save
                // writes a fresh file instead of overwriting an earlier one.
                String targetName = UUID.randomUUID().toString().replace("-", "") + suffix;
                File target = new File(Utils.getSubDirectory(context, "pictures"), targetName);
                FileOutputStream fos = null;
                FileInputStream fis = null;
                try {
                    fos = new FileOutputStream(target);
                    fis = new FileInputStream(resource);
                    // Copies in 1 KB chunks; read returns -1 at end of file, and each pass writes
                    // only the bytes actually read.
                    byte[] buffer = new byte[1024];
                    int length;
                    while (true) {
                        length = fis.read(buffer);
                        if (length == -1) {
                            break;
                        }
                        fos.write(buffer, 0, length);
                    }
                    fos.flush();
                    // The gallery notice and the URL emission happen only after a full copy and
                    // flush. An IOException skips both and goes to the error consumer.
                    Utils.notifyImageSaved(context, target, targetName);
                    emitter.onNext(url);
                } catch (IOException e) {
                    emitter.onError(e);
                } finally {
                    if (fos != null) fos.close();
                    if (fis != null) fis.close();
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveImageSuccessConsumer(this), new SaveImageErrorConsumer(this));
    }
}
