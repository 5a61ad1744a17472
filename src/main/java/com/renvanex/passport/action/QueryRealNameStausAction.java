/*
 * Queries real-name information for a user and returns the reply's Content field split on '|' as a
 * String array. Unlike the form-field actions beside it, putReqData builds a JSON body shaped
 * {"data": {...}} in pContent. The constructor calls httpHelper.setMethod(2) before any request.
 */
package com.renvanex.passport.action;

import android.content.Context;

import com.renvanex.passport.entry.EntryInfo;
import com.renvanex.passport.util.SystemUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryRealNameStausAction extends ActionSupport {

	public QueryRealNameStausAction(Context context) {
		super(context, 20);
		
		httpHelper.setMethod(2);
	}

	@Override
	public void onSuccess(JSONObject data) throws Exception {			
		data = data.optJSONObject("data");
		// The pipe is escaped because split takes a regex. "a|b|c" yields three elements. A
		// missing Content gives optString's empty string, which splits to one empty element.
		meesage = data.optString("Content").split("\\|");
	}

	@Override
	public void putReqData(Object... value) {
		try {
			JSONObject content = new JSONObject();
			// value[0] is sent as appid and value[1] as UserName, both through formatData. area_id
			// comes from EntryInfo, not from the caller.
			content.put("appid", formatData(value[0]));
			content.put("UserName", formatData(value[1]));
			content.put("IPAddr", SystemUtil.getIpAddress());
			content.put("area_id", EntryInfo.getAreaId());
			
			JSONObject data = new JSONObject();
			data.put("data", content);
			
			pContent = data.toString();
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected String getURL() {
		return "http://203.0.113.53:8081/index.php/v1/ext/Woa/queryRealNameInfo";
	}
}
