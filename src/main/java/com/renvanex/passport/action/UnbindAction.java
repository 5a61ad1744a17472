/*
 * Unbinds a phone or email from an account. putReqData sets type from value[0], and getURL reads
 * it to choose the phone endpoint for 0 and the email endpoint otherwise. The account id, an
 * optional comment, and device, app and area ids go as form data. onSuccess sets no meesage.
 */
package com.renvanex.passport.action;

import android.content.Context;

import com.renvanex.passport.entry.EntryInfo;
import com.renvanex.passport.util.SystemUtil;

import org.json.JSONObject;

/**
 * 完成[手机/邮箱]的解绑
 */
public class UnbindAction extends BindAction{
	
	public UnbindAction(Context context) {
		super(context, 3);
	}

	@Override
	protected String getURL() {
		if(type == 0){
			return "http://hps.passport.example/msc/info/unbindPhone";
		}
		return "http://hps.passport.example/msc/info/unbindEmail";
	}

	@Override
	public void onSuccess(JSONObject data) throws Exception {
		String result = "unbind " + typeKeys[type] + " success";
	}

	@Override
	public void putReqData(Object... value) {
		type = (Integer) value[0];
		gContent.put("sndaId", String.valueOf(value[1]));
		// comment is sent only when value[2] is non-null, but value must still have three entries.
		if(value[2] != null)
			gContent.put("comment", String.valueOf(value[2]));
		gContent.put("clientIp", SystemUtil.getIpAddress());
		gContent.put("appId", EntryInfo.getAppId());
		gContent.put("areaId", EntryInfo.getAreaId());
		
		putBasicData(2);
	}

}
