/*
 * Checks whether a username, email or mobile is already registered. The request is unsigned, its
 * status comes from the "status" field, and the endpoint is picked from the format of the input.
 */
package com.renvanex.passport.action;

import android.content.Context;

import com.renvanex.passport.util.RegularUtil;

import org.json.JSONObject;

public class ExistenceAction extends ActionSupport {

	public ExistenceAction(Context context) {
		super(context, ACTION_ID_EXISTENCE);
		ignoreSignature = true;
		resultKey = RESULT_KEY_STATUS;
	}
	
	private String input;

	@Override
	protected String getURL() {
		// input is set by putReqData, so that must run before actionStart calls this. Email is
		// tested before mobile, and anything matching neither is treated as a username.
		if(RegularUtil.validateEmail(input)) {
			return "http://reguser.passport.example/user/existence/email";
		}else if(RegularUtil.validateMobile(input)) {
			return "http://reguser.passport.example/user/existence/mobile";
		}else {
			return "http://reguser.passport.example/user/existence/username";
		}
	}

	@Override
	public void onSuccess(JSONObject json) throws Exception {
		// A missing "existing" field throws, and run then reports ERROR; the payload is {Boolean
		// existing, String recommendNames or null}.
		boolean existing = json.getBoolean("existing");
		String recommandName = null;
		if(json.has("recommendNames")) {
			recommandName = json.getString("recommendNames");
		}
		meesage = new Object[]{existing,recommandName};
	}

	@Override
	public void putReqData(Object... data) {
		input = String.valueOf(data[0]);
		// The parameter is always named "username", whichever endpoint is chosen.
		gContent.put("username",formatData(input));
		putBasicData(BASIC_DATA_NONE);
	}

}
