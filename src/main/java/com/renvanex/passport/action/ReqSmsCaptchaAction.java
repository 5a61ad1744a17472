/*
 * Sends an SMS code for a mobile number or login account and keeps the returned smsSessionKey per
 * number in a static map. ValidateSmsCaptchAction reads that key through getKey, so this request
 * must succeed before validation. removeKey drops an entry. putReqData records the number, and
 * onSuccess stores the key under it.
 */
package com.renvanex.passport.action;

import android.content.Context;

import com.renvanex.passport.entry.EntryInfo;
import com.renvanex.passport.util.SystemUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**	
 * 请求短信验证码的Action
 */
public class ReqSmsCaptchaAction extends ActionSupport{

	private String mobile;
	
	/**
	 * Shared by all instances and keyed by the exact string passed as value[0]. A later successful
	 * request for the same string replaces the earlier key.
	 */
	private static Map<String, String> keyMap = new HashMap<String, String>();
	
	public static String getKey(String mobile){
		return keyMap.get(mobile);
	}
	
	public static void removeKey(String mobile){
		keyMap.remove(mobile);
	}
	
	public ReqSmsCaptchaAction(Context context) {
		super(context, 5);
	}

	@Override
	public void onSuccess(JSONObject data) throws Exception {
		data = data.getJSONObject("data");
		String smsSessionKey = data.getString("smsSessionKey");
		meesage = smsSessionKey;
		// mobile is the field set by putReqData, so this relies on putReqData having run on the
		// same instance.
		keyMap.put(mobile, smsSessionKey);
	}

	@Override
	public void putReqData(Object... value) {
		mobile = String.valueOf(value[0]);
		
		// By default, a string matching the pattern is sent as mobile and anything else as
		// loginAccount. A non-null Boolean in value[1] overrides that guess.
		boolean param3 = isMobile(mobile);
		if(value.length > 1 && value[1] != null) param3 = (Boolean) value[1]; // 判断是否是手机号登录
		
		if(param3){
			gContent.put("mobile", mobile);
		}else{
			gContent.put("loginAccount", mobile);
		}
		gContent.put("appId", EntryInfo.getAppId());
		gContent.put("areaId", EntryInfo.getAreaId());
		gContent.put("clientIp", SystemUtil.getIpAddress());
		gContent.put("businessId", "-303");
		
		putBasicData(2);
	}

	@Override
	protected String getURL() {
		return "http://hps.passport.example/msc/info/sendCode";
	}
	
	private boolean isMobile(String mobile){
        // Accepts eleven digits: a 1, then 3 to 9, then nine more digits. "13812345678" matches;
        // "12812345678" and "1381234567" do not.
        Pattern p = Pattern.compile("^(1[3-9][0-9])\\d{8}$");
        Matcher m = p.matcher(mobile);
        return m.matches();
	}
}
