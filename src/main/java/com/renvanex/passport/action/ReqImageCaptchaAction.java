/*
 * Requests a registration session key and, when the server wants one, an image captcha. The reply
 * becomes an Object array of sessionKey, the isNeedValidateCode flag, and the image string or
 * null. The constructor sets ignoreSignature and resultKey. putReqData reads no caller arguments.
 */
package com.renvanex.passport.action;

import android.content.Context;

import com.renvanex.passport.entry.EntryInfo;
import com.renvanex.passport.util.SystemUtil;

import org.json.JSONObject;

/**
 * 请求图片验证码的Action
 * @see Object[]
 */
public class ReqImageCaptchaAction extends ActionSupport{

	public ReqImageCaptchaAction(Context context) {
		super(context, 12);
		ignoreSignature = true;
		resultKey= 1;
	}

	@Override
	protected String getURL() {
		return "http://reguser.passport.example/user/validate-code.json";
	}

	@Override
	public void onSuccess(JSONObject data) throws Exception {
		String sessionKey = data.getString("sessionKey");
		boolean isNeedValidateCode = data.getBoolean("isNeedValidateCode");
		// imgSrc is read only when present, so the third slot is null when the server omits it.
		// getBoolean above still throws if isNeedValidateCode is missing.
		String base64Png = data.has("imgSrc") ? data.getString("imgSrc") : null;
		
		meesage = new Object[]{sessionKey, isNeedValidateCode, base64Png};
	}

	@Override
	public void putReqData(Object... value) {
		gContent.put("userIp", SystemUtil.getIpAddress());
		gContent.put("appId", EntryInfo.getAppId());
		putBasicData(0);
	}
	
}
