/*
 * Changes an account password. putReqData takes [username, oldPwd, newPwd], where only the
 * passwords are URL-encoded, and a successful response carries no payload, so meesage stays null.
 */
package com.renvanex.passport.action;

import android.content.Context;

import com.renvanex.passport.entry.EntryInfo;
import com.renvanex.passport.util.SystemUtil;

import org.json.JSONObject;

public class ModifyPasswordAction extends ActionSupport {
	
	private static final String TAG = "ModifyPasswordAction";

	public ModifyPasswordAction(Context context) {
		super(context, ACTION_ID_MODIFY_PASSWORD);
		// Same value the base constructor already sets; the status is read from "return_code".
		resultKey = RESULT_KEY_RETURN_CODE;
	}

	@Override
	public void putReqData(Object... data) {
		
		gContent.put("username",String.valueOf(data[0]));
		gContent.put("appId", EntryInfo.getAppId());
		gContent.put("oldPwd", formatData(data[1]));
		gContent.put("newPwd", formatData(data[2]));
		gContent.put("clientIp",SystemUtil.getIpAddress());
		// Both flags are sent as "0" and so are part of the signed parameters.
		gContent.put("isAsynUnbind","0");
		gContent.put("isAsyncSendNotify","0");
		putBasicData(BASIC_DATA_MERCHANT_NAME);
	}

	@Override
	protected String getURL() {
		return "http://api.passport.example/msc/user/newModifyPwd";
	}

	@Override
	public void onSuccess(JSONObject json) throws Exception {
	}

}
