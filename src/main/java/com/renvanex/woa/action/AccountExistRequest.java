/*
 * Asks whether a username exists. result becomes true only when the response field existing equals
 * 1; a missing field fails parsing and is reported as code 2.
 */
package com.renvanex.woa.action;

import android.content.Context;

import org.json.JSONObject;

public class AccountExistRequest extends BaseRequest2 {

	public AccountExistRequest(Context context) {
		super(context, 1);
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception {
		result = json.getInt("existing") == 1 ? true : false;
	}

	public void setParams(Object... params) {
		this.params.put("username", String.valueOf(params[0]));
		addCommonParams();
	}

	@Override
	protected String getPath() {
		return HttpHelper.ACCOUNT_EXIST_URL;
	}

}
