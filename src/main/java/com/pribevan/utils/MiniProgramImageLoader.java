/*
 * Builds the thumbnail for a WeChat mini-program share and then starts that share. It runs on a
 * worker thread created by ShareTopItemClickListener. It reads the activity, share data, news bean
 * and both listeners from that listener, so those fields must be set before run is called. The
 * share image comes from the share bean's image URL, or from the app logo if that image cannot be
 * fetched or decoded.
 */
package com.pribevan.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.xsb_news.R;
import com.selrovel.core.common.glide.GlideApp;

import java.io.File;
import java.io.FileInputStream;

class MiniProgramImageLoader implements Runnable {
    final PlatformType platformType;
    final ShareTopItemClickListener clickListener;

    MiniProgramImageLoader(ShareTopItemClickListener clickListener, final PlatformType platformType) {
        this.clickListener = clickListener;
        this.platformType = platformType;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            // Glide's submit().get() blocks until the file is downloaded or found in cache, which
            // is why this runs off the main thread. Any failure here lands in the catch and leaves
            // bitmap null.
            File file = GlideApp
                    .with(clickListener.activity)
                    .asFile()
                    .load(clickListener.shareBean.imgUrl)
                    .submit()
                    .get();
            if (file != null && file.exists())
                try (FileInputStream in = new FileInputStream(file)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // decodeStream returns null for data it cannot decode, so both failure paths end here with
        // the app logo.
        Bitmap shareBitmap = (bitmap == null) ? BitmapFactory.decodeResource(clickListener.activity.getResources(), R.mipmap.app_logo) : bitmap;
        ShareTopItemClickListener outer = clickListener;
        ShareUtils.shareMiniProgram(
                outer.activity,
                shareBitmap,
                outer.newsBean,
                outer.shareBean,
                clickListener.shareListener,
                clickListener.simpleListener,
                this.platformType);
    }
}
