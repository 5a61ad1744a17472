/*
 * Asks for a GUID, sending the device model, and turns the answer into a GuidInfo stamped with the
 * local receipt time. It also stores the server's lifetime, so that getExpireInterval can be asked
 * later without a GuidInfo.
 */
package com.renvanex.woa.action;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.renvanex.woa.data.GuidInfo;
import com.renvanex.woa.util.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class GuidRequest extends BaseRequest2 {

	// 服务端没有给出有效时长时，guid 10 分钟后过期
	private static final long DEFAULT_EXPIRE_INTERVAL = 10 * 60 * 1000L;

	public GuidRequest(Context context) {
		super(context, 2);
	}

	/**
	 * How long a stored GUID stays usable: the last lifetime the server gave.
	 */
	public static long getExpireInterval(Context context) {
		String interval = PreferenceStore.getString(context, "guid_expire_interval");
		// Before any answer has been stored, this gives 10 × 60 × 1000 = 600000 ms.
		return TextUtils.isEmpty(interval) ? DEFAULT_EXPIRE_INTERVAL : Long.parseLong(interval);
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception {
		GuidInfo info = new GuidInfo();
		info.guid = json.getString("guid");
		info.key = json.optString("key");
		info.country = json.optString("country");
		info.isDualCard = json.optInt("isDualCard");
		info.isRegistered = json.optInt("isRegistered");
		info.strongLogin = json.optInt("strongLogin");
		// A missing timeoutToExp falls back to the same default, which is then stored just like a
		// value from the server.
		info.timeoutToExp = json.optLong("timeoutToExp", DEFAULT_EXPIRE_INTERVAL);
		info.fastCallBack = json.optString("fastCallBack");
		// Expiry is measured from when this device parsed the answer, not from a server time.
		info.guidTime = System.currentTimeMillis();
		info.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(info.guidTime));
		PreferenceStore.putString(context, "guid_expire_interval", String.valueOf(info.timeoutToExp));
		result = info;
	}

	public void setParams(Object... params) {
		this.params.put("model", Build.MODEL);
		addCommonParams();
	}

	@Override
	protected String getPath() {
		return HttpHelper.GUID_URL;
	}

}
