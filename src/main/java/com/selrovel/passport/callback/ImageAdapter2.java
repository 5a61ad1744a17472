/*
 * Builds an ImageInfo from the captcha_key and captcha_image fields of a successful response's
 * data and hands it to the image listener.
 */
package com.selrovel.passport.callback;

import androidx.annotation.NonNull;

import com.selrovel.passport.Entity.ImageInfo;
import com.selrovel.passport.listener.ZbImageListener;

import org.json.JSONObject;

public class ImageAdapter2 implements ResponseHandler2 {

    private ZbImageListener listener;

    public ImageAdapter2(@NonNull ZbImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject data) {
        ImageInfo imageInfo = new ImageInfo();
        // optString gives an empty string for a missing field, so the listener receives empty
        // values rather than null.
        String key = data.optString("captcha_key");
        String image = data.optString("captcha_image");
        imageInfo.setCaptcha_key(key);
        imageInfo.setCaptcha_image(image);
        listener.onSuccess(imageInfo);
    }
}
