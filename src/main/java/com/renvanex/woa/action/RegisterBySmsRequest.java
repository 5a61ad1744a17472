/*
 * Registers a mobile number with its SMS captcha under an earlier GUID. The result is the answer's
 * ext, or an empty string when the answer has none.
 */
package com.renvanex.woa.action;

import android.content.Context;

import com.renvanex.woa.data.GuidInfo;

import org.json.JSONObject;

public class RegisterBySmsRequest extends BaseRequest2 {

	public RegisterBySmsRequest(Context context) {
		super(context, 6);
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception {
		result = json.optString("ext");
	}

	public void setParams(Object... params) {
		// params[0] must be a GuidInfo; only its guid is sent.
		this.params.put("guid", ((GuidInfo) params[0]).guid);
		this.params.put("mobile", String.valueOf(params[1]));
		this.params.put("captcha", String.valueOf(params[2]));
		addCommonParams();
	}

	@Override
	protected String getPath() {
		return HttpHelper.REGISTER_BY_SMS_URL;
	}

}
