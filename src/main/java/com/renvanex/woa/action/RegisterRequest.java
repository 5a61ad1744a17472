/*
 * Registers a username and password under an earlier GUID and returns the new session id.
 */
package com.renvanex.woa.action;

import android.content.Context;

import com.renvanex.woa.data.GuidInfo;
import com.renvanex.woa.util.CipherUtil;

import org.json.JSONObject;

public class RegisterRequest extends BaseRequest2 {

	public RegisterRequest(Context context) {
		super(context, 4);
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception {
		// getString throws when sessionId is missing, so parsing fails instead of giving a null
		// result.
		result = json.getString("sessionId");
	}

	public void setParams(Object... params) {
		this.params.put("guid", ((GuidInfo) params[0]).guid);
		this.params.put("username", String.valueOf(params[1]));
		// The password is sent only in encrypted form, with the key version beside it.
		this.params.put("password", CipherUtil.encrypt(String.valueOf(params[2]), Keys.getKey(context)));
		this.params.put("pubKeyVersion", Keys.getVersion(context));
		addCommonParams();
	}

	@Override
	protected String getPath() {
		return HttpHelper.REGISTER_URL;
	}

}
