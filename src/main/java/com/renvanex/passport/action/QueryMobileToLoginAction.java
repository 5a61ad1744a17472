/*
 * Asks the server for the login status of a mobile number bound to an account and returns the
 * reply's querySessionKey as meesage. SetMobileToLoginAction sends a field with the same name,
 * which it takes from its value[2].
 */
package com.renvanex.passport.action;

import android.content.Context;
import android.text.TextUtils;

import com.renvanex.passport.entry.EntryInfo;
import com.renvanex.passport.util.SystemUtil;

import org.json.JSONObject;

/**
 * 查询手机登录状态
 */
public class QueryMobileToLoginAction extends ActionSupport{
	private static final String TAG = "QueryMobileToLoginAction";

	public QueryMobileToLoginAction(Context context) {
		super(context, 16);
	}

	@Override
	public void onSuccess(JSONObject data) throws Exception {
		String querySessionKey = data.getString("querySessionKey");
		
		meesage = querySessionKey;
	}

	@Override
	public void putReqData(Object... value) {
		gContent.put("appId", EntryInfo.getAppId());
		// When EntryInfo returns null or an empty string, the request goes without an areaId
		// field.
		if(!TextUtils.isEmpty(EntryInfo.getAreaId())){
			gContent.put("areaId", EntryInfo.getAreaId());
		}
		gContent.put("clientIp", SystemUtil.getIpAddress());
		// value[0] is the mobile number and value[1] the account id. String.valueOf turns a null
		// into the text "null" rather than failing.
		gContent.put("mobile", String.valueOf(value[0]));
		gContent.put("sndaId", String.valueOf(value[1]));
		
		putBasicData(2);
	}

	@Override
	protected String getURL() {
		return "http://hps.passport.example/msc/user/querybindLoginPhoneStatus";
	}

}
