/*
 * Registers a user in one of two ways: quickly, with the server choosing the account and password,
 * or with a name and password set by the caller. putReqData sets type from value[0]. getURL and
 * onSuccess both branch on type, so putReqData must run before the request. The result is a String
 * array whose layout depends on type.
 */
package com.renvanex.passport.action;

import android.content.Context;

import com.renvanex.passport.entry.EntryInfo;
import com.renvanex.passport.util.SystemUtil;

import org.json.JSONObject;

/**
 * 完成用户注册
 * @see String[]
 */
public class RegisterAction extends ActionSupport{
	
	/** 用户不设定注册名和密码 */
	public static final int TYPE_QUICK_REGISTER = 0;
	/** 用户设置注册名和密码 */
	public static final int TYPE_NORMAL_REGISTER = 1;
	
	/**
	 * Stays 0, the quick type, until putReqData runs. Any value other than 0 or 1 makes getURL
	 * return null and leaves meesage unset in onSuccess.
	 */
	private int type;
	
	public RegisterAction(Context context) {
		super(context, 11);
		resultKey= 1;
	}

	@Override
	protected String getURL() {
		switch (type) {
		case TYPE_QUICK_REGISTER:
			return "http://reguser.passport.example/user/register/quick.json";
		case TYPE_NORMAL_REGISTER:
			return "http://reguser.passport.example/user/register/username.json";
		default:
			return null;
		}
	}
	
	@Override
	public void onSuccess(JSONObject data) throws Exception {
		switch (type) {
		case TYPE_QUICK_REGISTER:
			String bfAccount = data.getString("bfAccount");
			String password = data.getString("password");
			String sndaId = data.getString("sndaId");
			String ptId = data.getString("ptId");
			// The quick result holds four entries in the order sndaId, bfAccount, password, ptId.
			// The normal result below holds two: sndaId, then username.
			meesage = new String[]{sndaId, bfAccount, password, ptId};
			break;
		case TYPE_NORMAL_REGISTER:
			// This reuses the sndaId local declared in the quick case. A local declared in a
			// switch case is in scope for the rest of the switch block, and it is assigned here
			// before use.
			sndaId = data.getString("sndaId");
			String username = data.getString("username");
			meesage = new String[]{sndaId, username};
			break;
		default:
			break;
		}
	}

	@Override
	public void putReqData(Object... value) {
		type = (Integer) value[0];

		// Only the normal type sends a name, password and sessionKey. validateCode is added only
		// when value[4] is non-null. For the quick type, nothing past value[0] is read.
		if(type == 1){
			gContent.put("userName", formatData(value[1]));
			gContent.put("password", formatData(value[2]));
			gContent.put("sessionKey", String.valueOf(value[3]));
			if(value[4] != null)
				gContent.put("validateCode", String.valueOf(value[4]));
		}
		
		gContent.put("userIp", SystemUtil.getIpAddress());
		gContent.put("appId", EntryInfo.getAppId());
		putBasicData(0);
	}
	
}
