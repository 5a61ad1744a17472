/*
 * Builds GET or POST requests, optionally pointed at another server, and runs each one on a shared
 * cached thread pool with its own short-lived DefaultHttpClient. The method set on an instance
 * decides what createHttpRequest builds, so setMethod must come first. The listener is called on
 * the pool thread: onComplete gets the body of a 200 answer, and onError gets everything else.
 */
package com.renvanex.passport.action;

import android.content.Context;

import com.renvanex.passport.IFailure;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

/**
 * Sends the actions' requests off the calling thread and hands the answer to their HttpListener.
 */
public class HttpHelper {

	/** 1: GET, parameters in the URL; 2: POST with a body */
	public static final int METHOD_GET = 1;

	public static final int METHOD_POST = 2;

	/**
	 * Milliseconds, used for both the connect timeout and the read timeout.
	 */
	private static final int TIMEOUT = 15000;

	private static final ExecutorService executor = Executors.newCachedThreadPool();

	/**
	 * Passport server the app points at (scheme://host[:port]); when set it takes the place of the
	 * scheme, host and port written in the actions' URLs.
	 */
	public static String server;

	protected Context context;

	private int method = METHOD_GET;

	public HttpHelper(Context context) {
		this.context = context;
	}

	public int getMethod() {
		return method;
	}

	public void setMethod(int method) {
		this.method = method;
	}

	public HttpUriRequest createHttpRequest(String url) {
		url = toServer(url);
		// Any value other than METHOD_POST falls back to GET.
		if (method == METHOD_POST) {
			HttpPost post = new HttpPost(url);
			post.setHeader("Content-Type", "application/json; charset=utf-8");
			return post;
		}
		return new HttpGet(url);
	}

	static String toServer(String url) {
		if (server == null || url == null) {
			return url;
		}
		int start = url.indexOf("://");
		int end = start < 0 ? -1 : url.indexOf('/', start + 3);
		return end < 0 ? server : server + url.substring(end);
	}

	public void request(final HttpUriRequest request, final HttpListener listener) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				DefaultHttpClient client = new DefaultHttpClient();
				HttpConnectionParams.setConnectionTimeout(client.getParams(), TIMEOUT);
				HttpConnectionParams.setSoTimeout(client.getParams(), TIMEOUT);
				String body;
				int status;
				try {
					HttpResponse response = client.execute(request);
					status = response.getStatusLine().getStatusCode();
					// The body is read here, inside try, because the finally block shuts the
					// connection down.
					body = response.getEntity() == null ? null : EntityUtils.toString(response.getEntity(), "utf-8");
				} catch (IOException e) {
					// Every IOException, not only a timeout, is reported with the time-out code.
					listener.onError(IFailure.ERROR_CODE_TIME_OUT, e.getMessage());
					return;
				} finally {
					client.getConnectionManager().shutdown();
				}
				// A 200 without an entity, or any other status such as 204, ends in onError with
				// "http status " and the code.
				if (status == 200 && body != null) {
					listener.onComplete(body);
				} else {
					listener.onError(IFailure.ERROR_CODE_UNKNOW, "http status " + status);
				}
			}
		});
	}
}
