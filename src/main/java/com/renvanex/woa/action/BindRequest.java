/*
 * Sends two session ids, pwdSessionId first and mobileSessionId second. On success, result holds
 * the response's token string; a missing token fails parsing and is reported as code 2.
 */
package com.renvanex.woa.action;

import android.content.Context;

import org.json.JSONObject;

public class BindRequest extends BaseRequest2 {

	public BindRequest(Context context) {
		super(context, 7);
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception {
		String data = json.getString("token");
		this.result = data;
	}

	public void setParams(Object... params) {
		this.params.put("pwdSessionId", String.valueOf(params[0]));
		this.params.put("mobileSessionId", String.valueOf(params[1]));
		addCommonParams();
	}

	@Override
	protected String getPath() {
		return HttpHelper.BIND_URL;
	}

}
