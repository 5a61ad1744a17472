/*
 * Base for one HTTP call to the account server: a subclass supplies the path, fills params or
 * body, and parses a successful reply. execute builds the request, HttpHelper runs it and calls
 * back onSuccess or onFailure. Those store the outcome, then call run either on the Activity's UI
 * thread or directly. run turns the JSON into a code for observers: 0 for success after
 * parseResponse, 1 for a nonzero resultCode, 2 for no response or an unparsable reply. Observers
 * must be registered before the response arrives.
 */
package com.renvanex.woa.action;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.renvanex.woa.IFailure;
import com.renvanex.woa.core.DebugFlag;
import com.renvanex.woa.core.SdkConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Observable;
import java.util.TreeMap;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.json.JSONObject;

public abstract class BaseRequest2 extends Observable implements ResponseListener, Runnable {

	protected HttpHelper httpHelper;
	protected Context context;
	protected byte[] body;
	/**
	 * Subclasses fill this in setParams and then add the shared keys through addCommonParams.
	 */
	protected TreeMap<String, String> params;
	// 1: 参数拼接在 URL 上，2: POST 请求体
	protected int httpMethod;
	protected int actionId;
	protected String responseJson;
	protected int errorCode;
	protected String errorMessage;
	/**
	 * Set by a subclass's parseResponse when resultCode is 0, and read by RequestObserver; it
	 * stays null if parseResponse sets nothing.
	 */
	protected Object result;
	/**
	 * Defaults to true; together with an Activity context it sends run to the UI thread, and
	 * otherwise run executes on the thread that delivered the response.
	 */
	protected boolean runOnMainThread;

	protected abstract String getPath();

	public String getErrorMessage() {
		return this.errorMessage;
	}

	public BaseRequest2(Context context, int actionId) {
		this.context = context;
		this.actionId = actionId;
		httpHelper = new HttpHelper(context);
		httpMethod = 1;
		params = new TreeMap<String, String>();
		runOnMainThread = true;
	}

	public int getErrorCode() {
		return this.errorCode;
	}

	@Override
	public void onFailure(int errorCode, String errorMessage) {
		Log.e("ActionSupport", "do action response error");
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
		// Clearing the JSON makes run take the what 2 path for this failure.
		this.responseJson = null;
		if (runOnMainThread && context instanceof Activity) {
			((Activity) context).runOnUiThread(this);
		} else {
			run();
		}
	}

	@Override
	public void onSuccess(String json) {
		if (DebugFlag.isDebug()) {
			String logMsg = "action response json is " + json;
		}
		this.responseJson = json;
		if (runOnMainThread && context instanceof Activity) {
			((Activity) context).runOnUiThread(this);
		} else {
			run();
		}
	}

	public void doRequest(String url, Object param) throws UnsupportedEncodingException {
		HttpUriRequest request;
		// With httpMethod 2 the param must be a byte[] and is sent as the POST entity; params is
		// not read.
		if (this.httpMethod == 2) {
			request = this.httpHelper.createRequest(url, httpMethod);
			((HttpPost) request).setEntity(new ByteArrayEntity((byte[]) param));
		} else {
			// TreeMap keeps keys sorted, e.g. appid=1&areaid=2 ahead of username=x. Values are
			// URL-encoded here, so callers put them as they are.
			StringBuilder sb = new StringBuilder(url + "?");
			for (String key : params.keySet()) {
				sb.append(key + "=" + URLEncoder.encode(String.valueOf(params.get(key)), "utf-8") + "&");
			}
			String urlSb = sb.toString();
			// Drops the last character: the trailing & after the final pair or, when params is
			// empty, the ? itself, so "url?" becomes "url".
			url = urlSb.substring(0, urlSb.length() - 1);
			request = this.httpHelper.createRequest(url, httpMethod);
		}
		if (DebugFlag.isDebug()) {
			String urlMsg = "action request url is " + url;
		}
		// The outcome arrives later through onSuccess or onFailure on this object.
		this.httpHelper.execute(request, this);
	}

	public abstract void parseResponse(JSONObject json) throws Exception;

	protected String encodeModel(String param) {
		String model = "unknow";
		try {
			model = URLEncoder.encode(Build.MODEL, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return model;
	}

	/**
	 * Exceptions are printed and then reported to observers as a failure.
	 */
	public void execute() {
		try {
			String url = getPath();
			if (httpMethod == 1) {
				// In this branch doRequest reads the params field directly; the argument passed is
				// not used.
				doRequest(url, params);
			} else {
				doRequest(url, body);
			}
		} catch (Exception e) {
			e.printStackTrace();
			onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
		}
	}

	/**
	 * A subclass calls this after its own puts. Insertion order does not matter because TreeMap
	 * sorts the keys, but a common key would overwrite a subclass value stored under the same
	 * name.
	 */
	protected void addCommonParams() {
		params.put("appid", SdkConfig.getAppId());
		params.put("areaid", SdkConfig.getAreaId());
		params.put("clientversion", "2.6.0");
		params.put("endpointos", "android");
	}

	@Override
	public void run() {
		try {
			// Observable notifies only after setChanged, so it must be called before any of the
			// notify paths below.
			setChanged();
			int what = 0;
			if (responseJson == null) {
				// 2 means there is no response body: a transport failure, or an exception raised
				// in execute.
				what = 2;
				notifyObservers(what);
				return;
			}
			JSONObject json = new JSONObject(responseJson);
			int resultCode = json.getInt("resultCode");
			// resultMsg is copied even when resultCode is 0, so errorMessage can hold a server
			// message on success.
			if (!json.isNull("resultMsg")) {
				this.errorMessage = json.getString("resultMsg");
			}
			if (resultCode == 0) {
				parseResponse(json);
				what = 0;
			} else {
				// 1 means the server answered with a nonzero resultCode, which is passed on as
				// errorCode.
				what = 1;
				this.errorCode = resultCode;
			}
			notifyObservers(what);

		} catch (Exception e) {
			Log.e("ActionSupport", "parse json error on action run method");
			e.printStackTrace();
			// errorCode is left as it was, so observers see its previous value, which is 0 unless
			// it was set earlier.
			errorMessage = "parse response json error";
			notifyObservers(2);
		}
	}

}
