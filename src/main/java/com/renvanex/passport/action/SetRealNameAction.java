/*
 * Submits real-name details for a user as a JSON body and returns the whole reply object as
 * meesage. As in QueryRealNameStausAction, the constructor calls httpHelper.setMethod(2), and
 * putReqData fills pContent with {"data": {...}} instead of form fields.
 */
package com.renvanex.passport.action;

import android.content.Context;

import com.renvanex.passport.util.SystemUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SetRealNameAction extends ActionSupport {
	private static final String TAG = "SetRealNameAction";

	public SetRealNameAction(Context context) {
		super(context, 21);
		
		httpHelper.setMethod(2);
	}

	@Override
	public void onSuccess(JSONObject data) throws Exception {			
		data.toString();
		meesage = data;
	}

	@Override
	public void putReqData(Object... value) {
		try {
			JSONObject content = new JSONObject();
			// The caller passes UserName, UserSdid, RoleID and IDCard in value[0] to value[3],
			// each through formatData. IPAddr comes from the device.
			content.put("UserName", formatData(value[0]));
			content.put("UserSdid", formatData(value[1]));
			content.put("RoleID", formatData(value[2]));
			content.put("IDCard", formatData(value[3]));
			content.put("IPAddr", SystemUtil.getIpAddress());
			
			JSONObject data = new JSONObject();
			data.put("data", content);
			
			pContent = data.toString();
			
		} catch (JSONException e) {
			// A JSONException is only printed, so pContent keeps whatever it held before this
			// call.
			e.printStackTrace();
		}
	}

	@Override
	protected String getURL() {
		return "http://203.0.113.53:8081/index.php/v1/ext/Woa/setRealNameInfo";
	}
}
