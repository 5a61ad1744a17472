/*
 * Looks up the accounts bound to a mobile number. The request carries the SMS session key that
 * ReqSmsCaptchaAction stored for that number, and on success it hands observers the account names
 * as a List<String>.
 */
package com.renvanex.passport.action;

import android.content.Context;

import com.renvanex.passport.entry.EntryInfo;
import com.renvanex.passport.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QueryAccountAction extends ActionSupport {

	public QueryAccountAction(Context context) {
		super(context, ACTION_ID_QUERY_ACCOUNT);
	}

	@Override
	public void onSuccess(JSONObject json) throws Exception {
		// A missing "data" object or "bfAccount" array throws, and run then reports ERROR instead
		// of SUCCESS.
		JSONArray array = json.getJSONObject("data").getJSONArray("bfAccount");
		List<String> list = new ArrayList<String>();
		for(int i=0,l=array.length();i<l;i++) {
			list.add(array.getString(i));
		}
		meesage = list;
	}

	@Override
	public void putReqData(Object... data) {
		String mobile = String.valueOf(data[0]);
		gContent.put("mobile", mobile);
		// The session key is looked up by the same unencoded number that is sent as "mobile".
		gContent.put("smsSessionKey",ReqSmsCaptchaAction.getKey(mobile));
		gContent.put("appId", EntryInfo.getAppId());
		gContent.put("areaId", EntryInfo.getAreaId());
		gContent.put("clientIp", SystemUtil.getIpAddress());
		putBasicData(BASIC_DATA_MERCHANT_NAME);
		
	}

	@Override
	protected String getURL() {
		return "http://api.passport.example/msc/info/querySndaIdByPhone";
	}

}
