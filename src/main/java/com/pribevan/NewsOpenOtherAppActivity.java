/*
 * A web screen that loads one URL and also fires a view intent for a second URL. Both arrive
 * URL-encoded under the two key constants and are decoded as UTF-8.
 */
package com.pribevan;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.web.BaseWebActivity;
import com.pribevan.web.BaseWebPresenter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 描述： 加载网页并打开传入的跳转地址
 */
public class NewsOpenOtherAppActivity extends BaseWebActivity {

    public static final String currentUrlKey = "currentUrlKey";
    public static final String jumpUrlUrlKey = "jumpUrlKey";


    @Override
    public String getWebUrl() {
        String s = JumpUtils.getString(currentUrlKey, getIntent());
        try {
            // If UTF-8 is reported unsupported, the raw value is loaded undecoded.
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return s;
        }
    }

    @Override
    public void initView(BaseWebPresenter presenter) {
        // Base setup runs first, so the web screen is built before the other app is opened. An
        // empty jump value skips the launch, and any failure, such as no activity handling the
        // URI, is only printed.
        super.initView(presenter);
        String s = JumpUtils.getString(jumpUrlUrlKey, getIntent());
        if (!TextUtils.isEmpty(s)) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URLDecoder.decode(s, "UTF-8"))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
