/*
 * Builds the parameters for either login step and parses the answer into the shape that step's
 * type calls for.
 */
package com.renvanex.woa.action;

import android.content.Context;

import com.renvanex.woa.util.CipherUtil;

import org.json.JSONObject;

/**
 * 登录分两步：type 0 取登录用的 guid（结果为字符串）；type 1 带上 guid、账号和密码登录，
 * 结果为 {sessionId, sndaId, ext}，sessionId 为空表示没有登录成功。
 */
public class AuthRequest extends BaseRequest2 {

	/**
	 * Set by setParams, so setParams must run before parseResponse for the right result shape to
	 * be picked.
	 */
	private int type;

	public AuthRequest(Context context) {
		super(context, 3);
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception {
		if (type == 0) {
			result = json.getString("guid");
		} else {
			// optString with a null fallback leaves any missing key as null.
			result = new String[] { json.optString("sessionId", null), json.optString("sndaId", null),
					json.optString("ext", null) };
		}
	}

	public void setParams(Object... params) {
		// params[0] must be an Integer; for type 1, params[1] to params[3] are the guid, the
		// username and the plain password.
		type = (Integer) params[0];
		this.params.put("type", String.valueOf(type));
		if (type == 1) {
			this.params.put("guid", String.valueOf(params[1]));
			this.params.put("username", String.valueOf(params[2]));
			this.params.put("password", CipherUtil.encrypt(String.valueOf(params[3]), Keys.getKey(context)));
			this.params.put("pubKeyVersion", Keys.getVersion(context));
		}
		addCommonParams();
	}

	@Override
	protected String getPath() {
		return HttpHelper.AUTH_URL;
	}

}
