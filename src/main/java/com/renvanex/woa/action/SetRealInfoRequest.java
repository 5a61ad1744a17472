/*
 * Sends a username with a real name and an ID card number. params[0] to params[2] hold them in
 * that order, and each is turned into text with String.valueOf.
 */
package com.renvanex.woa.action;

import android.content.Context;

import org.json.JSONObject;

public class SetRealInfoRequest extends BaseRequest2 {

	public SetRealInfoRequest(Context context) {
		super(context, 10);
	}

	/**
	 * Reads nothing from the answer and sets no result.
	 */
	@Override
	public void parseResponse(JSONObject json) throws Exception {

	}

	public void setParams(Object... params) {
		this.params.put("username", String.valueOf(params[0]));
		this.params.put("realname", String.valueOf(params[1]));
		this.params.put("idcard", String.valueOf(params[2]));
		addCommonParams();
	}

	// 单独编码一个值；拼在 URL 上的参数由 BaseRequest2 统一编码
	private String formatValue(Object value) {
		try {
			return java.net.URLEncoder.encode(String.valueOf(value), "utf-8");
		} catch (Exception e) {
			return String.valueOf(value);
		}
	}

	@Override
	protected String getPath() {
		return HttpHelper.SET_REAL_INFO_URL;
	}

}
