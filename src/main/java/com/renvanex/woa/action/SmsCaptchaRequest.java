package com.renvanex.woa.action;

import android.content.Context;

import org.json.JSONObject;

/**
 * Asks the server to text a captcha; the result is the session id the next step sends along.
 */
public class SmsCaptchaRequest extends BaseRequest2 {

	public SmsCaptchaRequest(Context context) {
		super(context, 8);
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception {
		result = json.getString("sessionId");
	}

	public void setParams(Object... params) {
		this.params.put("type", String.valueOf(params[0]));
		this.params.put("mobile", String.valueOf(params[1]));
		if (params[2] != null) {
			this.params.put("country", String.valueOf(params[2]));
		}
		addCommonParams();
	}

	@Override
	protected String getPath() {
		return HttpHelper.SMS_CAPTCHA_URL;
	}

}
