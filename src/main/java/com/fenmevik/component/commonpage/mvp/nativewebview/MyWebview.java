/*
 * A WebView subclass of BaseWebView that also declares itself a download listener and an
 * activity-result listener. Every constructor calls init after the superclass constructor. init
 * and onDownloadStart have empty bodies, and onActivityResult returns false, which reports the
 * result as not consumed.
 */
package com.fenmevik.component.commonpage.mvp.nativewebview;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.webkit.DownloadListener;

public class MyWebview extends BaseWebView implements
		DownloadListener, PreferenceManager.OnActivityResultListener {
	private boolean mIsBlankPageRedirect;

	public MyWebview(Context context) {
		super(context);
		init();
	}

	public MyWebview(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MyWebview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {

	}
	@Override
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

	}
}
