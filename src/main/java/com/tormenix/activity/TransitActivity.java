/*
 * Receives push intents, reads a JSON payload from their extras, parses it with fastjson into a
 * PushBean and passes it to XSBDoSomethingUtil before the base UriOpenActivity handles the same
 * intent. Both first launch (onCreate) and delivery to a running instance (onNewIntent) go through
 * oprIntent.
 */
package com.tormenix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.pribevan.xsb_main.UriOpenActivity;
import com.pribevan.xsb_main.XSBDoSomethingUtil;
import com.pribevan.xsb_main.bean.PushBean;

/**
 * 推送过渡 activity
 */
public class TransitActivity extends UriOpenActivity {

    public static final String UriOpenSchemeKey = "xsbScheme";

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        // oprIntent runs before super.onCreate, so the payload is dispatched before the base class
        // sees the intent.
        oprIntent(getIntent());
        super.onCreate(savedInstanceState);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @Override protected void onNewIntent(Intent intent) {
        oprIntent(intent);
        super.onNewIntent(intent);
    }


    public void oprIntent(Intent intent) {
        if (intent != null) {
            String payload = intent.getStringExtra("payload_KEY");
            // The transitMsg extra is read only when payload_KEY is absent; an empty payload_KEY
            // value is kept and then skipped below.
            if (payload == null) {
                payload = intent.getStringExtra("transitMsg");
            }
            // A null or empty payload skips parsing entirely.
            if (!TextUtils.isEmpty(payload)) {
                try {
                    PushBean pushBean = JSON.parseObject(payload, PushBean.class);
                    // A payload that fails to parse or dispatch is caught below, and the activity
                    // carries on.
                    XSBDoSomethingUtil.Companion.doSomething(1022, pushBean);
                } catch (Exception e) {
                }
            }
        }
    }
}
