/*
 * Binds a mobile number or email to an account. putReqData takes [type, sndaId, address], and the
 * type picks the endpoint, the address key and the session-key field. For mobiles, the SMS session
 * key that ReqSmsCaptchaAction stored for that number is sent, and it is removed after a
 * successful bind.
 */
package com.renvanex.passport.action;

import android.content.Context;

import com.renvanex.passport.entry.EntryInfo;
import com.renvanex.passport.util.SystemUtil;

import org.json.JSONObject;

public class BindAction extends ActionSupport {

	public final static int TYPE_MOBILE = 0;
	
	public final static int TYPE_EMAIL = 1;
	
	/**
	 * Indexed by type, so a type other than 0 or 1 throws ArrayIndexOutOfBoundsException in
	 * putReqData.
	 */
	protected static final String[] typeKeys = new String[]{"mobile","email"};
	
	protected static final String TAG = "ReqBindAction";
	
	protected int type;
	
	protected String info;
	
	public BindAction(Context context) {
		super(context, ACTION_ID_BIND);
	}
	
	@Override
	protected String getURL() {
		// Any type other than TYPE_MOBILE uses the email endpoint.
		if(type == TYPE_MOBILE) {
			return "http://api.passport.example/msc/info/bindPhoneNew";
		}
		return "http://api.passport.example/msc/info/bindEmailNew";
	}

	@Override
	public void onSuccess(JSONObject json) throws Exception {
		String message = "bind " + typeKeys[type] + " success";
		if(type == TYPE_MOBILE) {
			// Clears the SMS session key stored under the bound number once the server reports
			// success.
			ReqSmsCaptchaAction.removeKey(info);
		}
	}

	@Override
	public void putReqData(Object... data) {
		type = (Integer) data[0];
		gContent.put("sndaId",String.valueOf(data[1]));
		// info is assigned here, before the session-key lookup below uses it.
		gContent.put(typeKeys[type], String.valueOf(info = String.valueOf(data[2])));
		if(type == TYPE_MOBILE) {
			gContent.put("smsSessionKey",ReqSmsCaptchaAction.getKey(info));
		}else {
			gContent.put("emailSessionKey", "empty");
		}
		gContent.put("periodDays","0");
		gContent.put("clientIp", SystemUtil.getIpAddress());
		gContent.put("appId", EntryInfo.getAppId());
		gContent.put("areaId", EntryInfo.getAreaId());
		putBasicData(BASIC_DATA_MERCHANT_NAME);
	}

	protected BindAction(Context context, int actionId) {
		super(context, actionId);
	}

}
