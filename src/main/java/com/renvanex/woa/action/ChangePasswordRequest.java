/*
 * Sends a session id and the new password encrypted by CipherUtil with the key from Keys, plus
 * that key's version. A successful reply carries nothing, so result stays null.
 */
package com.renvanex.woa.action;

import android.content.Context;

import com.renvanex.woa.util.CipherUtil;

import org.json.JSONObject;

public class ChangePasswordRequest extends BaseRequest2 {

	public ChangePasswordRequest(Context context) {
		super(context, 5);
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception {

	}

	public void setParams(Object... params) {
		this.params.put("sessionId", String.valueOf(params[0]));
		this.params
				.put("password", CipherUtil.encrypt(String.valueOf(params[1]), Keys.getKey(context)));
		this.params.put("pubKeyVersion", Keys.getVersion(context));
		addCommonParams();
	}

	@Override
	protected String getPath() {
		return HttpHelper.CHANGE_PASSWORD_URL;
	}

}
