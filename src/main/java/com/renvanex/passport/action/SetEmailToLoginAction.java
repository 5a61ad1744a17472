/*
 * Binds an email as a login method for an account. putReqData takes, in order, the email, the
 * account id, a querySessionKey such as QueryEmailToLoginAction returns, and an emailSessionKey.
 * onSuccess leaves meesage unchanged, so success carries no payload from this class.
 */
package com.renvanex.passport.action;

import android.content.Context;
import android.text.TextUtils;

import com.renvanex.passport.entry.EntryInfo;
import com.renvanex.passport.util.SystemUtil;

import org.json.JSONObject;

/**
 * 设置邮箱登录
 */
public class SetEmailToLoginAction extends ActionSupport{
	private static final String TAG = "SetEmailToLoginAction";

	public SetEmailToLoginAction(Context context) {
		super(context, 19);
	}

	@Override
	public void onSuccess(JSONObject data) throws Exception {
		
	}

	@Override
	public void putReqData(Object... value) {
		gContent.put("appId", EntryInfo.getAppId());
		// areaId is left out entirely when EntryInfo has none or an empty one.
		if(!TextUtils.isEmpty(EntryInfo.getAreaId())){
			gContent.put("areaId", EntryInfo.getAreaId());
		}
		gContent.put("clientIp", SystemUtil.getIpAddress());
		// Each value passes through String.valueOf, so a null key is sent as the text "null".
		// value needs at least four entries, or indexing throws.
		gContent.put("email", String.valueOf(value[0]));
		gContent.put("sndaId", String.valueOf(value[1]));
		gContent.put("querySessionKey", String.valueOf(value[2]));
		gContent.put("emailSessionKey", String.valueOf(value[3]));
		
		putBasicData(2);
	}

	@Override
	protected String getURL() {
		return "http://hps.passport.example/msc/user/bindLoginEmail";
	}

}
