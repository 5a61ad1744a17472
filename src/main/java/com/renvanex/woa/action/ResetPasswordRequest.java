/*
 * Sends a username, a new password and a captcha to reset the password; the params come in that
 * order.
 */
package com.renvanex.woa.action;

import android.content.Context;

import com.renvanex.woa.util.CipherUtil;

import org.json.JSONObject;

public class ResetPasswordRequest extends BaseRequest2 {

	public ResetPasswordRequest(Context context) {
		super(context, 9);
	}

	/**
	 * Reads nothing from the answer and sets no result.
	 */
	@Override
	public void parseResponse(JSONObject json) throws Exception {

	}

	public void setParams(Object... params) {
		this.params.put("username", String.valueOf(params[0]));
		// Encrypted the same way as at registration, with its key version sent alongside.
		this.params.put("password", CipherUtil.encrypt(String.valueOf(params[1]), Keys.getKey(context)));
		this.params.put("pubKeyVersion", Keys.getVersion(context));
		this.params.put("captcha", String.valueOf(params[2]));
		addCommonParams();
	}

	@Override
	protected String getPath() {
		return HttpHelper.RESET_PASSWORD_URL;
	}

}
