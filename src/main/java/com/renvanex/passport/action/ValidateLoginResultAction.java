/*
 * Validates a login ticket with the server and turns the reply into a UserInfo. putReqData sends
 * the ticket, a security level, the fixed protocol version, and the app and area ids. onSuccess
 * reads account fields and four bind flags from the top level of the reply and leaves the UserInfo
 * in meesage.
 */
package com.renvanex.passport.action;

import android.content.Context;

import com.renvanex.passport.UserInfo;
import com.renvanex.passport.entry.EntryInfo;

import org.json.JSONObject;

/**
 * 验证登录信息的合法性
 */
public class ValidateLoginResultAction extends ActionSupport{
	/**
	 * Sent as decimal text: String.valueOf(0x15) gives "21".
	 */
	private static final int PROTOCOL_VERSION = 0x15;
	
	public ValidateLoginResultAction(Context context) {
		super(context, 1);
	}

	@Override
	public void onSuccess(JSONObject data) throws Exception {
		String sndaId = data.getString("sndaId");
		String displayAccount = data.getString("displayAccount");
		String inputUserId = data.getString("inputUserId");
		int userIdType = data.getInt("userIdType");
		
		// Each bind flag becomes true only when the reply holds exactly 1; 0, 2 or any other
		// number gives false. getInt throws when a key is missing, so every key read here must be
		// present.
		int ekeyBindFlag = data.getInt("ekeyBindFlag");
		int ecardBindFlag = data.getInt("ecardBindFlag");
		
		int loginType = data.getInt("loginType");
		
		int emailBindFlag = data.getInt("emailBindFlag");
		int mobileBindFlag = data.getInt("mobileBindFlag");
		
		UserInfo info = new UserInfo();
		info.setSndaId(sndaId);
		info.setDisplayAccount(displayAccount);
		info.setInputUserId(inputUserId);
		info.setUserIdType(userIdType);
		info.setLoginType(loginType);
		info.setBindedEcard(ecardBindFlag == 1);
		info.setBindedEkey(ekeyBindFlag == 1);
		info.setBindedEmail(emailBindFlag == 1);
		info.setBindedMobile(mobileBindFlag == 1);
		
		meesage = info;
	}

	@Override
	public void putReqData(Object... value) {
		// value[0] is the ticket and value[1] the security level. Both are sent as text, so a null
		// becomes "null".
		gContent.put("ticket", String.valueOf(value[0]));
		gContent.put("customSecurityLevel", String.valueOf(value[1]));
		gContent.put("version", String.valueOf(PROTOCOL_VERSION));
		gContent.put("appId", EntryInfo.getAppId());
		gContent.put("areaId", EntryInfo.getAreaId());
		
		putBasicData(1);
	}

	@Override
	protected String getURL() {
		return "http://hps.passport.example/cas/validate.signature";
	}

}
