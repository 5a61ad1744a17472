/*
 * Checks the SMS code the user typed against the session key that ReqSmsCaptchaAction stored for
 * the same number. On success, the number itself becomes meesage. putReqData records the number so
 * that onSuccess can report it.
 */
package com.renvanex.passport.action;

import android.content.Context;

import com.renvanex.passport.entry.EntryInfo;
import com.renvanex.passport.util.SystemUtil;

import org.json.JSONObject;

/**
 * 校验短信验证码的Action
 * @see String
 */
public class ValidateSmsCaptchAction extends ActionSupport{
	
	private String mobile;

	public ValidateSmsCaptchAction(Context context) {
		super(context, 6);
	}

	@Override
	public void onSuccess(JSONObject data) throws Exception {
		meesage = mobile;
	}

	@Override
	public void putReqData(Object... value) {
		mobile = String.valueOf(value[0]);
		
		gContent.put("vcode", String.valueOf(value[1]));
		// The lookup uses the exact string from the earlier request. getKey returns null when no
		// key was stored under that string, for example after removeKey or before any request
		// succeeded.
		gContent.put("smsSessionKey", ReqSmsCaptchaAction.getKey(mobile));
		gContent.put("appId", EntryInfo.getAppId());
		gContent.put("areaId", EntryInfo.getAreaId());
		gContent.put("clientIp", SystemUtil.getIpAddress());
		
		putBasicData(2);
	}

	@Override
	protected String getURL() {
		return "http://hps.passport.example/msc/info/validCode";
	}
	
}
