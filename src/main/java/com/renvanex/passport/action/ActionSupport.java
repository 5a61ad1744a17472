/*
 * Base for passport HTTP actions. A subclass fills gContent (or pContent) through putReqData and
 * then actionStart builds the request. For any method other than 2 it signs the sorted parameters
 * into the query string, and for method 2 it sends pContent as the body. HttpHelper reports back
 * through onComplete or onError, and both hop to the UI thread when the context is an Activity and
 * then call run. run parses the JSON, picks the status field according to resultKey and calls the
 * subclass's onSuccess. It then notifies observers with SUCCESS, FAILURE or ERROR, while
 * errorCode, errorMsg and meesage hold the details for them to read.
 */
package com.renvanex.passport.action;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.renvanex.passport.IFailure;
import com.renvanex.passport.entry.PassportConfig;
import com.renvanex.passport.util.SecurityUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Observable;
import java.util.TreeMap;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ActionSupport extends Observable implements
		HttpListener, Runnable {

	/**
	 * Status values passed to notifyObservers and switched on in ActionObserver.update.
	 */
	public final static int SUCCESS = 0;
	
	public final static int FAILURE = 1;
	
	public final static int ERROR = 2;
	
	/**
	 * Identifiers accepted by ActionService.getAction; getActionCode offsets them by 600.
	 */
	public final static int ACTION_ID_VALIDATE_LOGIN_RESULT = 1;
	
	public final static int ACTION_ID_BIND = 2;
	
	public final static int ACTION_ID_UNBIND = 3;
	
	public final static int ACTION_ID_QUERY_BINDED = 4;
	
	public final static int ACTION_ID_REQ_SMS_CAPTCHA = 5;
	
	public final static int ACTION_ID_VALIDATE_SMS_CAPTCH = 6;
	
	public final static int ACTION_ID_REGISTER = 11;
	
	public final static int ACTION_ID_REQ_IMAGE_CAPTCHA = 12;
	
	public final static int ACTION_ID_EXISTENCE = 13;
	
	public final static int ACTION_ID_QUERY_ACCOUNT = 14;
	
	public final static int ACTION_ID_MODIFY_PASSWORD = 15;
	
	public final static int ACTION_ID_QUERY_MOBILE_TO_LOGIN = 16;
	
	public final static int ACTION_ID_SET_MOBILE_TO_LOGIN = 17;
	
	public final static int ACTION_ID_QUERY_EMAIL_TO_LOGIN = 18;
	
	public final static int ACTION_ID_SET_EMAIL_TO_LOGIN = 19;
	
	public final static int ACTION_ID_QUERY_REAL_NAME = 20;
	
	public final static int ACTION_ID_SET_REAL_NAME = 21;

	/**
	 * Selectors for putBasicData(int); BASIC_DATA_NONE adds no fields.
	 */
	protected final static int BASIC_DATA_NONE = 0;

	protected final static int BASIC_DATA_OSAP_USER = 1;

	protected final static int BASIC_DATA_MERCHANT_NAME = 2;

	/**
	 * Selects which JSON fields run reads for the status and the message.
	 */
	protected final static int RESULT_KEY_RETURN_CODE = 0;

	protected final static int RESULT_KEY_STATUS = 1;

	private static final String TAG = "ActionSupport";

	protected int actionId;

	protected Context context;

	protected HttpHelper httpHelper;

	/**
	 * Sorted map, so both the query string and the signature input list parameters in the same
	 * alphabetical key order on every call.
	 */
	protected TreeMap<String, String> gContent;

	protected String pContent;

	/**
	 * Raw response body; null means the request failed before any body arrived, and run reports
	 * ERROR.
	 */
	protected String response;

	protected int resultKey;

	protected boolean ignoreSignature;

	protected int errorCode;

	protected String errorMsg;

	/**
	 * Payload set by a subclass's onSuccess for observers to read; it stays null when the subclass
	 * sets nothing.
	 */
	protected Object meesage;

	public ActionSupport(Context context, int actionId) {
		this.context = context;
		this.actionId = actionId;
		httpHelper = new HttpHelper(context);
		// Any method other than 2 takes the query-string branch in actionStart and doRequest.
		httpHelper.setMethod(1);
		gContent = new TreeMap<String, String>();
		resultKey = RESULT_KEY_RETURN_CODE;
	}

	/**
	 * Fills errorMsg from the nested "data" object only when the top-level fields left it empty,
	 * preferring "message", then "failReason", then "return_message".
	 */
	private void setDataMessage(JSONObject json) {
		if(!TextUtils.isEmpty(errorMsg)) return;
		if(json.isNull("data")) return;
		try {
			JSONObject data = json.getJSONObject("data");
			if(data.has("message")) {
				errorMsg = data.getString("message");
			}else if(data.has("failReason")) {
				errorMsg = data.getString("failReason");
			}else if(data.has("return_message")) {
				errorMsg = data.getString("return_message");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	public void actionStart() {
		try {
			// method 2 sends pContent as a POST body, otherwise gContent goes into the query string
			if (httpHelper.getMethod() == 2) {
				doRequest(getURL(), pContent);
			} else {
				doRequest(getURL(), gContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
			onError(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
		}

	}

	/**
	 * Example with map {a=1, b=2} and signing on: URL becomes
	 * url?a=1&b=2&signature=md5("a=1b=2"+salt). The signature input joins pairs with no separator.
	 * With ignoreSignature the trailing "&" is cut to give url?a=1&b=2. Values are not escaped
	 * here, so subclasses call formatData for values that need it.
	 */
	public void doRequest(String url, Object content)
			throws UnsupportedEncodingException {
		if (PassportConfig.isDebug()) {
			String message = "action request url is " + url;
		}
		HttpUriRequest req;
		if (content == null) {
			req = httpHelper.createHttpRequest(url);
		} else {
			if (2 != httpHelper.getMethod()) {
				@SuppressWarnings("unchecked")
				TreeMap<String, String> map = (TreeMap<String, String>) content;
				StringBuilder urlPre = new StringBuilder(url + "?");
				StringBuilder tmp = new StringBuilder();
				for (String key : map.keySet()) {
					String v = map.get(key);
					urlPre.append(key + "=" + v + "&");
					tmp.append(key + "=" + v);
				}
				String signature = tmp.append("SIGNATURE_SALT_PLACEHOLDER")
						.toString();
				if (ignoreSignature) {
					String s = urlPre.toString();
					req = httpHelper.createHttpRequest(s.substring(0,
							s.length() - 1));
				} else {
					String sign = urlPre.append(
							"signature=" + SecurityUtil.md5(signature))
							.toString();
					req = httpHelper.createHttpRequest(sign);
				}
			} else {
				req = httpHelper.createHttpRequest(url);
				// content must be a String here; the HttpPost cast expects createHttpRequest to
				// return a POST request when the method is 2.
				StringEntity entity = new StringEntity((String) content);
				((HttpPost) req).setEntity(entity);
			}
		}
		httpHelper.request(req, this);
	}

	protected abstract String getURL();

	public abstract void putReqData(Object... data);

	/**
	 * Null becomes an empty string; other values are URL-encoded as UTF-8, so "a b" becomes "a+b".
	 */
	public String formatData(Object data) {
		if (data == null) {
			return "";
		} else {
			try {
				return URLEncoder.encode(String.valueOf(data), "utf-8");
			} catch (Exception e) {
				e.printStackTrace();
				return "";
			}
		}
	}

	protected void putBasicData(JSONObject content) throws JSONException {
	}

	/**
	 * Each selector also adds signature_method and a millisecond timestamp, which then enter the
	 * signature input through gContent.
	 */
	protected void putBasicData(int type) {
		if (type == BASIC_DATA_OSAP_USER) {
			gContent.put("osap_user", "MERCHANT_ID_PLACEHOLDER");
			gContent.put("signature_method", "MD5");
			gContent.put("timestamp", String.valueOf(System.currentTimeMillis()));
		} else if (type == BASIC_DATA_MERCHANT_NAME) {
			gContent.put("merchant_name", "MERCHANT_ID_PLACEHOLDER");
			gContent.put("signature_method", "MD5");
			gContent.put("timestamp", String.valueOf(System.currentTimeMillis()));
		}
	}

	/**
	 * Example: ACTION_ID_BIND (2) gives 602.
	 */
	public int getActionCode() {
		return actionId + 600;
	}

	@Override
	public void onComplete(String json) {
		if (PassportConfig.isDebug()) {
			String message = "action response json is " + json;
		}
		this.response = json;
		// Parsing and observer callbacks run on the UI thread when an Activity is available,
		// otherwise synchronously on the calling thread.
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
			activity.runOnUiThread(this);
		} else {
			run();
		}
	}

	@Override
	public void onError(int code, String message) {
		Log.e(TAG, "do action response error");
		this.errorCode = code;
		this.errorMsg = message;
		// Clearing the response makes run report ERROR using the code and message just stored.
		response = null;
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
			activity.runOnUiThread(this);
		} else {
			run();
		}
	}

	public Context getContext() {
		return context;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public abstract void onSuccess(JSONObject json) throws Exception;

	@Override
	public void run() {
		try {
			// Observable only notifies after setChanged, and notifyObservers clears the flag, so
			// it must be set on every run.
			setChanged();
			if (response == null) {
				notifyObservers(ERROR);
				return;
			}
			JSONObject json = new JSONObject(response);
			// A missing status field leaves -1, which is reported as FAILURE with errorCode -1.
			int status = -1;
			switch (resultKey) {
			case RESULT_KEY_RETURN_CODE:
				if(json.has("return_code")) {
					status = json.getInt("return_code");
				}
				if(json.has("return_message")) {
					errorMsg = json.getString("return_message");
				}
				setDataMessage(json);
				break;
			case RESULT_KEY_STATUS:
				if(json.has("status")) {
					status = json.getInt("status");
				}
				if(json.has("message")) {
					errorMsg = json.getString("message");
				}
				break;
			}
			// Observers hear SUCCESS only after onSuccess has set meesage; an exception from it
			// lands in the catch and becomes ERROR.
			if (status == 0) {
				onSuccess(json);
				notifyObservers(SUCCESS);
			} else {
				errorCode = status;
				notifyObservers(FAILURE);
			}
		} catch (Exception e) {
			Log.e(TAG, "parse json error on action run method");
			e.printStackTrace();
			// Overwrites any server message already read, so observers see the parse error text.
			errorMsg = "parse response json error";
			notifyObservers(ERROR);
		}
	}
}
