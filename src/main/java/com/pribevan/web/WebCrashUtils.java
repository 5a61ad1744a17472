/*
 * Recovers from a failed web process: tapping an error text inflates a fresh BaseWebView into the
 * holder and hands it to a listener.
 */
package com.pribevan.web;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribevan.utils.Utils;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_news.R;

/**
 * Description : web进程异常处理
 */
public class WebCrashUtils {
    public static void bindRetryView(ViewGroup toHolder, int index, int mId, OnClickListener onClickListener) {
        // toHolder must contain tv_webError. Inflating with attachToRoot false lets addView insert
        // the view at index under id mId; the text is then hidden and the listener receives the
        // new view.
        TextView textView = toHolder.findViewById(R.id.tv_webError);
        textView.setOnClickListener(v -> {
            BaseWebView g_webView = (BaseWebView) LayoutInflater.from(toHolder.getContext()).inflate(R.layout.news_layout_web_instance, toHolder, false);
            g_webView.setId(mId);
            toHolder.addView(g_webView, index);
            Utils.setVisibilityIfChanged(textView, View.GONE);
            onClickListener.onWebViewReady(g_webView);
        });
    }


    public interface OnClickListener {
        void onWebViewReady(BaseWebView g_webView);
    }
}
