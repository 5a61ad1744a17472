/*
 * Holds the account server's endpoint URLs, lets server swap their scheme, host and port, and
 * sends requests on a shared cached thread pool. createRequest picks GET or POST on each call.
 * execute runs the request with a one-off DefaultHttpClient and calls the listener on the pool
 * thread: onSuccess gets the body of a 200 answer, and onFailure gets an error code and message.
 */
package com.renvanex.woa.action;

import android.content.Context;

import com.renvanex.woa.IFailure;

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
 * The account server's addresses, and the transport that sends BaseRequest2's requests off the
 * calling thread.
 */
public class HttpHelper {

	/**
	 * Account server the app points at (scheme://host[:port]); when set it takes the place of the
	 * scheme, host and port of the addresses below.
	 */
	public static String server;

	/**
	 * Every URL below starts with this prefix, so swapping the server keeps each URL's own path.
	 */
	private static final String HOST = "https://woa.example/account/";

	public static final String ACCOUNT_EXIST_URL = HOST + "exist";
	public static final String BIND_URL = HOST + "bind";
	public static final String CHANGE_PASSWORD_URL = HOST + "change_password";
	public static final String GUID_URL = HOST + "guid";
	public static final String AUTH_URL = HOST + "auth";
	public static final String REGISTER_URL = HOST + "register";
	public static final String REGISTER_BY_SMS_URL = HOST + "register_by_sms";
	public static final String SMS_CAPTCHA_URL = HOST + "sms_captcha";
	public static final String RESET_PASSWORD_URL = HOST + "reset_password";
	public static final String SET_REAL_INFO_URL = HOST + "set_real_info";

	private static final int TIMEOUT = 15000;

	private static final ExecutorService executor = Executors.newCachedThreadPool();

	protected Context context;

	public HttpHelper(Context context) {
		this.context = context;
	}

	/** httpMethod 2 gives a POST (the caller sets its body), anything else a GET. */
	public HttpUriRequest createRequest(String url, int httpMethod) {
		if (server != null) {
			// The URL needs a path after its host, as every constant here has; for example,
			// GUID_URL keeps /account/guid and takes server's scheme, host and port.
			int end = url.indexOf('/', url.indexOf("://") + 3);
			url = server + url.substring(end);
		}
		return httpMethod == 2 ? new HttpPost(url) : new HttpGet(url);
	}

	public void execute(final HttpUriRequest request, final ResponseListener listener) {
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
					// Read inside try, before finally shuts the connection manager down.
					body = response.getEntity() == null ? null : EntityUtils.toString(response.getEntity(), "utf-8");
				} catch (IOException e) {
					// Any IOException, whether a timeout or not, is reported with the time-out
					// code.
					listener.onFailure(IFailure.ERROR_CODE_TIME_OUT, e.getMessage());
					return;
				} finally {
					client.getConnectionManager().shutdown();
				}
				// A 200 with no entity also ends in onFailure, with "http status 200".
				if (status == 200 && body != null) {
					listener.onSuccess(body);
				} else {
					listener.onFailure(IFailure.ERROR_CODE_UNKNOW, "http status " + status);
				}
			}
		});
	}
}
