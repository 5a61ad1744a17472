/*
 * Routes app analytics through two paths: login state and events go to the AnalyticsManager and
 * Analytics libraries, gated by analyticsEnabled, while a separate 4P path batches
 * FourPowerAnalysisBean records and POSTs them as JSON. initFourPower must run first with a
 * non-empty appkey; it creates the shared pendingBeans queue and the commonParams map of device
 * and app fields. createEventBean builds a bean, addFourPowerBean queues it, and
 * reportFourPowerBeans or flushFourPowerBeans send the whole queue through sendFourPowerAnalysis.
 * That method adds signed headers and puts the beans back at the head of the queue when the upload
 * fails. The device helpers feed commonParams once, at init.
 */
package com.pribevan.xsb_statistics;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import cn.torvavel.news.analytics.Analytics;
import cn.torvavel.news.analytics.AnalyticsManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.core.network.BaseTask;
import com.core.network.api.ApiType;
import com.core.network.callback.ApiCallback;
import com.calbedor.ta.proguard.utils.Logger;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.config.MyDeviceInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class SWUtil {
	public static boolean logEnabled=true;
	/**
	 * Turned off by initShw when the interface supplies an empty analytics key; init checks it
	 * before calling initShw.
	 */
	public static boolean shwEnabled = true;
	/**
	 * Gates every call into Analytics and decides whether initAnalytics builds a TA config at all.
	 */
	public static boolean analyticsEnabled = true;
	/**
	 * Set only by initShw; trackEventWithFlag does nothing while it is empty.
	 */
	public static String applicationId;
	public static final String unknownValue = "Unknown";
	/**
	 * 登录
	 * @param accountId 账号id
	 * @param accountName 账号昵称，没昵称就填""
	 */
	public static void login(@NonNull String accountId, @NonNull String accountName) {
		if (analyticsEnabled) {
			AnalyticsManager.setAccountId(accountId);
			Analytics.onLogin(accountId, accountName);
		}
		// The GS config's account is updated even when analyticsEnabled is off, but only if
		// initAnalytics has already installed an enabled config.
		AnalyticsManager.GSConfig sGSConfig = AnalyticsManager.sGSConfig;
		if (sGSConfig != null && sGSConfig.isEnable()) {
			AnalyticsManager.sGSConfig.setAccountId(accountId);
		}

	}

	/**
	 * 登出
	 */
	public static void logout(@NonNull String accountId, @NonNull String accountName) {
		if (analyticsEnabled) {
			Analytics.onLogout(accountId, accountName);
		}
	}

	/**
	 * 更新用户信息
	 */
	public static void updateUser(@NonNull String accountId, @NonNull String accountName) {
		if (analyticsEnabled) {
			Analytics.onUpdateUser(accountId, accountName);
		}
	}

	/**
	 * 登录、退出后设置统计的用户
	 */
	public static void setUserInfo(String accountId, String accountName) {
		// Null names become "" so login's @NonNull parameters hold; after a logout, passing null
		// records an empty account id.
		login(accountId == null ? "" : accountId, accountName == null ? "" : accountName);
	}

	public static void setStatisticsUser(String accountId, String accountName) {
		setUserInfo(accountId, accountName);
	}

	/**
	 * 以事件名建一个埋点, 属性用 put 添加后交给 onEvent
	 */
	public static SWBuilder createEvent(String eventId) {
		// The event id serves as both action and event type; module and category stay null.
		return SWBuilder.create(eventId, eventId, null, null);
	}

	public static void onEvent(@NonNull SWBuilder swBuilder) {
		trackBuilder(swBuilder);
	}

	public static void setPageId(@NonNull String pageId) {
	}

	public static void setPageName(String pageName) {
	}

	public static void setPageTitle(@NonNull String pageTitle) {
	}

	public static void setWindow(int x, int y, boolean isFullScreen) {
	}

	public static void setDebug(boolean debug) {
	}

	public static <T extends AppCompatActivity> void setActivityClass(Class<T> activityClass) {
	}

	public static void trackClick(@NonNull SWBuilder swBuilder) {
	}

	public static void trackUserAction(@NonNull SWBuilder swBuilder) {
	}

	public static void trackBuilder(@NonNull SWBuilder swBuilder) {
	}

	public static void trackBuilderDirect(SWBuilder swBuilder) {
	}

	public static void reportBuilderStart(@NonNull SWBuilder swBuilder) {
	}

	public static void reportBuilderEnd(@NonNull SWBuilder swBuilder) {
	}

	public static void trackAction(String action, String userId, String clientId, String objectId, String appId, String objectType,
			String content, String classId, String className, String pageType, String url) {
	}

	public static String getClientId(Context context) {
		return MyDeviceInfo.getDeviceId();
	}

	public static void trackExposure(@NonNull SWBuilder builder, Map<String, Object> params, Map<String, Object> extraAttrs) {
	}

	/**
	 * 事件统计, upload 为 false
	 */
	public static void trackEvent(String eventName, String nodeIndex, String newsType, String newsId, String opType, String userID, String objectID,
			String objectType, String title, String classID, String actionType) {
		trackEventWithFlag(eventName, nodeIndex, newsType, newsId, opType, userID, objectID, objectType, title, classID, actionType, false);
	}
	public static void trackEventWithFlag(String eventName, String nodeIndex, String newsType, String newsId, String opType, String userID, String objectID,
										  String objectType, String title, String classID, String actionType, boolean upload) {
		// Builds attributes only after initShw has stored an applicationId and left shwEnabled on;
		// each optional attribute is added only when non-empty.
		if (shwEnabled && !TextUtils.isEmpty(applicationId)) {
			SimpleArrayMap<String,Object> attrs=new ArrayMap<>();
			if (!TextUtils.isEmpty(nodeIndex)) {
				attrs.put("userid", nodeIndex);
			}
			if (!TextUtils.isEmpty(newsType)) {
				attrs.put("ip", newsType);
			}
			if (!TextUtils.isEmpty(newsId)) {
				attrs.put("targetID", newsId);
			}
			if (!TextUtils.isEmpty(opType)) {
				attrs.put("organization", opType);
			}
			attrs.put("applicationID", applicationId);
			if (!TextUtils.isEmpty(userID)) {
					attrs.put("targetURL", userID);
			}
			if (!TextUtils.isEmpty(objectID)) {
				attrs.put("comment", objectID);
			}
			if (!TextUtils.isEmpty(objectType)) {
				attrs.put("sex", objectType);
			}
			if (!TextUtils.isEmpty(title)) {
				attrs.put("profession", title);
			}
			if (!TextUtils.isEmpty(classID)) {
				attrs.put("age", classID);
			}
			if(!TextUtils.isEmpty(actionType)) {
				attrs.put("url", actionType);
			}

		}
	}

	//上传4P统计数据
	private static void sendFourPowerAnalysis(){
		// Works on a copy so per-request fields such as "content" never enter the shared
		// commonParams; commonParams and pendingBeans must both exist, which the public callers
		// check.
		Map<String, Object> params = new HashMap<>(commonParams);
		// Takes every queued bean out of the queue and serialises it; they return to the queue if
		// the upload fails. toJsonObject also writes each bean's remark into that bean's own params map.
		final List<FourPowerAnalysisBean> sent = new ArrayList<>(pendingBeans);
		pendingBeans.removeAll(sent);
		params.put("content", toJsonArray(sent));
		System.out.println("------------fourPowerAnalysisEvent------->" + sent.size());
		// POSTs the batch; failure, cancellation and an error reply all return the same beans to
		// the queue.
		BaseTask<FourPowerAnalysisResponse> task = new BaseTask<FourPowerAnalysisResponse>(new ApiCallback<FourPowerAnalysisResponse>() {
			@Override
			public void onSuccess(FourPowerAnalysisResponse data) {
				// A null reply counts as error 500 and a non-zero code as that error, so both
				// re-queue the batch; the print below still runs afterwards.
				if (data == null) {
					onError("", 500);
				} else if (data.code != 0) {
					onError(data.message, data.code);
				}

				System.out.println("------------onSuccess------->" + data);
			}

			@Override
			public void onCancel() {
				// Inserting at index 0 keeps the failed beans ahead of any queued since, so upload
				// order is kept.
				pendingBeans.addAll(0, sent);
				System.out.println("------------onCancel------->");
			}

			@Override
			public void onError(String error, int code) {
				pendingBeans.addAll(0, sent);
				System.out.println("------------onError------->" + code);
			}
		}, ApiType.POST) {

			@Override
			public String getApi() {
				// The same resource initFourPower checked to be non-empty before enabling 4P.
				return XSBCoreApplication.getInstance().getResources().getString(R.string.fourPowerAnalysisUrl);
			}

			@Override
			public void onSetupParams(Object... args) {

			}
		};
		// The params map is sent as a JSON body, with "content" holding the array of bean objects.
		task.setJsonParams(true);
		task.setParamsMap(params);
		String appkey = commonParams.get("appkey");
		// Seconds, not milliseconds, matching the bean "time" field from createEventBean.
		String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
		task.addHeader("appkey", appkey);
		task.addHeader("timestamp", timestamp);
		// The sign covers only appkey and timestamp; for appkey "k" and timestamp "100" it hashes
		// "appkeyk" + "timestamp100" + the salt.
		if (appkey != null) {
			Map<String, String> signMap = new HashMap<>(2);
			signMap.put("appkey", appkey);
			signMap.put("timestamp", timestamp);
			task.addHeader("sign", signParams(signMap));
		}
		task.exe();
	}

	/**
	 * 4P的接入fourPowerAnalysisEvent
	 *
	 * @see #addFourPowerBean
	 */
	private static List<FourPowerAnalysisBean> pendingBeans;

	/**
	 * Device and app fields shared by every upload, built once by initFourPower and edited by
	 * updateLocation; while it is null every 4P method is a no-op.
	 */
	private static Map<String, String> commonParams;

	/**
	 * 新加上传的值
	 *
	 * @param bean
	 */
	public static void addFourPowerBean(FourPowerAnalysisBean bean) {
		// Beans queued before initFourPower are dropped; the same instance is queued only once,
		// and nothing is sent until a report or flush.
		if (pendingBeans != null && !pendingBeans.contains(bean)) {
			pendingBeans.add(bean);
		}
	}

	/**
	 * 添加记录上传数据
	 *
	 * @param beans
	 */
	public static void reportFourPowerBeans(FourPowerAnalysisBean... beans) {
		// Needs initFourPower to have run; the beans are appended without the duplicate check of
		// addFourPowerBean, then everything queued is sent at once.
		if (commonParams != null && beans != null && beans.length != 0) {
			pendingBeans.addAll(Arrays.asList(beans));
			sendFourPowerAnalysis();
		}
	}

	/**
	 * 上传缓存中全部数据
	 */
	public static void flushFourPowerBeans() {
		// Sends only when something is queued, so an empty flush makes no request.
		if (commonParams != null && pendingBeans != null && pendingBeans.size() != 0) {
			sendFourPowerAnalysis();
		}
	}

	/**
	 * 按参数名字典排序后依次拼接参数名与参数值,末尾拼接秘钥字符串,再使用md5签名
	 */
	private static String signParams(Map<String, String> params) {
		// Sorting makes the signature independent of HashMap iteration order.
		List<String> keys = new ArrayList<>(params.keySet());
		//按照字母表顺序升序
		Collections.sort(keys, new Comparator<String>() {
			@Override
			public int compare(String o1, String o2) {
				return o1.compareTo(o2);
			}
		});

		// Keys and values are joined with no separator, e.g. {b=2, a=1} gives "a1b2".
		StringBuilder sb = new StringBuilder();
		for (String key : keys) {
			sb.append(key).append(params.get(key));
		}

		// The salt goes after the last pair, then StrUtils.md5 gives lowercase hex.
		String signStr = sb.append(signSalt).toString();
		return StrUtils.md5(signStr);
	}

	/**
	 * 获得应用名称 app_name
	 * @param pContext 类型 Context
	 * @return 返回值类型： String
	 */
	public static String getAppLabel(Context pContext) {
		// Reads the label through its resource id so the localised name is returned; null if the
		// package lookup fails.
		try {
			//获得包管理器
			PackageManager pkManager = pContext.getPackageManager();
			//得到 包的信息  可以根据Get得到application标签 我们就可以从标签中取出资源ID 从而得到曾经被我们国际化的应用名字了
			PackageInfo packageInfo = pkManager.getPackageInfo(pContext.getPackageName(), 0);
			//从应用消息标签中获得标签的信息 （所有的国际化信息，应用主题信息，描述信息等等）   再从 这个标签中获得  labelRes
			int labelRes = packageInfo.applicationInfo.labelRes;
			//返回应用名称 app_name
			return pContext.getResources().getString(labelRes);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取carrier 是哪家运营商的 在手机的SIM 卡里取的 获取不到就用 Unknown
	 * @return
	 */
	public static String getCarrierName(Context context) {
		// Starts as Unknown so a thrown exception still returns it.
		String carrierName = unknownValue;
		try {
			TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			//返回SIM卡的运营商代码(MCC+MNC)
			String IMSI = phoneMgr.getSimOperator();
			//前3位460是国家，随后的2位数区分运营商
			if (TextUtils.isEmpty(IMSI)) {
				// No SIM or no operator code returns Unknown at once.
				return unknownValue;
			} // China Mobile
			else if (IMSI.equals("46000") || IMSI.equals("46002") || IMSI.equals("46007") || IMSI.equals("46008")) {
				carrierName = "中国移动";
			} // China Unicom
			else if (IMSI.equals("46001") || IMSI.equals("46006") || IMSI.equals("46009")) {
				carrierName = "中国联通";
			} // China Telecom
			else if (IMSI.equals("46003") || IMSI.equals("46005") || IMSI.equals("46011")) {
				carrierName = "中国电信";
			} else if (IMSI.equals("46020")) {
				carrierName = "铁通";
			} else {
				// Any non-empty code outside the listed ones gets this label.
				carrierName = "境外运营商";
			}
		} catch (Exception e) {
			Logger.w("an exception threw when get carrier", e);
		}

		return carrierName;
	}


	/**
	 * int 转 IPv4 字符串
	 */
	public static String intToIp(int i) {
		return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "."
				+ (i >> 24 & 0xFF);
	}


	/**
	 * 获取当前网络下的IPv4地址,获取不到返回null
	 */
	public static String getIpAddress2(Context context) {
		// Any exception below, including a missing permission, makes the method return null.
		try {
			ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = connMgr != null ? connMgr.getActiveNetworkInfo() : null;
			if (info != null && info.isConnected()) {
				// On mobile data the first non-loopback IPv4 address of any interface is returned,
				// whichever interface carries it.
				if (info.getType() == ConnectivityManager.TYPE_MOBILE) {//当前使用2G/3G/4G网络
					try {
						for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
							NetworkInterface networkInterface = en.nextElement();
							for (Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
								InetAddress inetAddress = enumIpAddr.nextElement();
								if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
									return inetAddress.getHostAddress();
								}
							}
						}
					} catch (SocketException e) {
						e.printStackTrace();
					}

				} else if (info.getType() == ConnectivityManager.TYPE_WIFI) {//当前使用无线网络

					// The application context is used to look up the Wi-Fi service.
					@SuppressLint("WifiManagerLeak") WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
					WifiInfo wifiInfo = wifiManager != null ? wifiManager.getConnectionInfo() : null;
					// Other network types, or no connection, fall through to null.
					return wifiInfo != null ? intToIp(wifiInfo.getIpAddress()) : null;
				}
			}
		} catch (Exception e) {
		}

		return null;
	}

	/**
	 * 获取当前网络类型
	 * @return WIFI、2G、3G、4G、5G 或 Unknown
	 */
	public static String getNetworkType(Context context) {
		// Unknown is returned when there is no usable active network or the radio type is
		// unlisted.
		String networkType = unknownValue;
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager == null) {
			return unknownValue;
		}

		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

		if (networkInfo != null && networkInfo.isAvailable()) {
			// Wi-Fi is checked first, so a connected or connecting Wi-Fi wins even if the active
			// network is another.
			NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (wifiNetworkInfo != null) {
				NetworkInfo.State state = wifiNetworkInfo.getState();
				if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
					return "WIFI";
				}
			}
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (telephonyManager == null) {
				return unknownValue;
			}

			int networkTypeId = telephonyManager.getNetworkType();
			switch (networkTypeId) {
			case TelephonyManager.NETWORK_TYPE_GPRS: networkType = "2G"; break;
			case TelephonyManager.NETWORK_TYPE_CDMA: networkType = "2G"; break;
			case TelephonyManager.NETWORK_TYPE_EDGE: networkType = "2G"; break;
			case TelephonyManager.NETWORK_TYPE_1xRTT: networkType = "2G"; break;
			case TelephonyManager.NETWORK_TYPE_IDEN: networkType = "2G"; break;
			case TelephonyManager.NETWORK_TYPE_UMTS: networkType = "3G"; break;
			case TelephonyManager.NETWORK_TYPE_EVDO_0: networkType = "3G"; break;
			case TelephonyManager.NETWORK_TYPE_EVDO_A: networkType = "3G"; break;
			case TelephonyManager.NETWORK_TYPE_HSDPA: networkType = "3G"; break;
			case TelephonyManager.NETWORK_TYPE_HSUPA: networkType = "3G"; break;
			case TelephonyManager.NETWORK_TYPE_HSPA: networkType = "3G"; break;
			case TelephonyManager.NETWORK_TYPE_EVDO_B: networkType = "3G"; break;
			case TelephonyManager.NETWORK_TYPE_EHRPD: networkType = "3G"; break;
			case TelephonyManager.NETWORK_TYPE_HSPAP: networkType = "3G"; break;
			case TelephonyManager.NETWORK_TYPE_LTE: networkType = "4G"; break;
			// LTE 载波聚合
			case 19: networkType = "4G"; break;
			case TelephonyManager.NETWORK_TYPE_NR: networkType = "5G"; break;
			// No break here, so UNKNOWN falls into default and yields the same value.
			case TelephonyManager.NETWORK_TYPE_UNKNOWN: networkType = unknownValue;
			default:networkType = unknownValue; break;
			}
		}

		return networkType;
	}


	public static void setLocation(double longitude, double latitude){
	}

	/**
	 * initAnalytics always runs; initShw runs only while shwEnabled is still on.
	 */
	public static void init(final SWInitInterface context, @NonNull String devSId, @NonNull String devPassWord, boolean logEnable) {
		initAnalytics(context, devSId, devPassWord, logEnable);
		if (shwEnabled) {
			initShw(context, devSId, logEnable);

		}

	}

	public static void initFourPower(String appkey) {
		// 4P stays off unless both the appkey and the upload URL resource are non-empty.
		if(!TextUtils.isEmpty(appkey) && !TextUtils.isEmpty(XSBCoreApplication.getInstance().getResources().getString(R.string.fourPowerAnalysisUrl))){
		    if (pendingBeans == null) {
                pendingBeans = new ArrayList<>();
            }

            // Every call empties the queue, dropping beans not yet sent.
            pendingBeans.clear();

            // Built only once: a later call with a different appkey keeps the first map, and
            // network type, carrier and IP stay as they were at this moment.
            if(commonParams == null){
                commonParams = new HashMap<>();
                commonParams.put("deviceId", MyDeviceInfo.getDeviceId());
                commonParams.put("appName", XSBCoreApplication.getInstance().getResources().getString(R.string.app_name));
                commonParams.put("appkey", appkey);
                commonParams.put("appVersion", XSBCoreApplication.getInstance().getAppVersion());
                commonParams.put("appPackage", XSBCoreApplication.getInstance().getPackageName());
                commonParams.put("deviceModel", MyDeviceInfo.getDeviceName());
                commonParams.put("brand", android.os.Build.BRAND);
                commonParams.put("system", "android");
                commonParams.put("osVersion", MyDeviceInfo.getOsVersion());
                commonParams.put("networkType", getNetworkType(XSBCoreApplication.getInstance()));

                DisplayMetrics dm = XSBCoreApplication.getInstance().getResources().getDisplayMetrics();
                int screenWidth = dm.widthPixels;
                int screenHeight = dm.heightPixels;
                commonParams.put("resolution", screenWidth + "*" + screenHeight);
                commonParams.put("carrier", getCarrierName(XSBCoreApplication.getInstance()));

                // clientIp is left out when no address is found, rather than sent as null.
                String ipAddress = getIpAddress2(XSBCoreApplication.getInstance());
                if (null != ipAddress) {
                    commonParams.put("clientIp", ipAddress);
                }
            }
        }
    }

    /**
     * params is created here, which toJsonObject relies on when the bean is serialised.
     */
    public static FourPowerAnalysisBean createEventBean(String eventId){
        FourPowerAnalysisBean fourPowerAnalysisBean = new FourPowerAnalysisBean();
        fourPowerAnalysisBean.params = new HashMap<>();
        Account account = XSBCoreApplication.getInstance().getAccount();
        // User fields are added only while an account exists, so anonymous events lack them.
        if (null != account) {
            fourPowerAnalysisBean.params.put("userId", account.id);
            fourPowerAnalysisBean.params.put("userName", account.nick_name);
        }
        // Unix time in seconds as a string.
        fourPowerAnalysisBean.params.put("time", String.valueOf(System.currentTimeMillis()/1000));
        fourPowerAnalysisBean.params.put("event", eventId);
        return fourPowerAnalysisBean;
    }

	/**
	 * 上报事件
	 */
	public static void track(@NonNull SWBuilder swBuilder) {
		trackBuilder(swBuilder);
	}

	public static void updateLocation(String locCounty, String locCity_id, String locProvinceId, String locCountryId){
        // Does nothing before initFourPower builds commonParams.
        if (commonParams == null) {
            return;
        }

        // Each field is removed first, so a null or empty argument clears an earlier value instead
        // of keeping it.
        commonParams.remove("locCounty");
        if (!TextUtils.isEmpty(locCounty)) {
            commonParams.put("locCounty", locCounty);
        }

        commonParams.remove("locCity_id");
        if (!TextUtils.isEmpty(locCity_id)) {
            commonParams.put("locCity_id", locCity_id);
        }

        commonParams.remove("locProvinceId");
        if (!TextUtils.isEmpty(locProvinceId)) {
            commonParams.put("locProvinceId", locProvinceId);
        }

        commonParams.remove("locCountryId");
        if (!TextUtils.isEmpty(locCountryId)) {
            commonParams.put("locCountryId", locCountryId);
        }

    }

	public static void initWithKey(final SWInitInterface context,
									String devSId, boolean logEnable) {
	}

	/**
	 * An empty key turns shwEnabled off for the whole process; otherwise the key becomes
	 * applicationId.
	 */
	public static void initShw(final SWInitInterface context,
								@NonNull String devSId, boolean logEnable) {
		if (TextUtils.isEmpty(context.getSHWAnalyticsKey())) {
			shwEnabled = false;
			return;
		}
		applicationId=context.getSHWAnalyticsKey();
	}

	public static void initAnalytics(final SWInitInterface context,
									  @NonNull String devSId, @NonNull String devPassWord, boolean logEnable) {

		String workMatrixAppKey = context.getWMAppKey();
		long workMatrixAppId = context.getWMAppId();
		String workMatrixServerUrl = context.getWMAppUrl();
		AnalyticsManager.TAConfig workMatrixConfig=null;

		// With analytics off, a null TA config is passed to initAnalytics below.
		if (analyticsEnabled) {
			workMatrixConfig=new AnalyticsManager.TAConfig(workMatrixAppKey, workMatrixAppId, workMatrixServerUrl);
			workMatrixConfig.setEnable(true);
			// The TA account is set only for a logged-in user with a non-empty id.
			if (!TextUtils.isEmpty(context.getAccountId()) && context.isLogin()) {
				workMatrixConfig.setAccountId(context.getAccountId());
			}
		}
		// The GS config is always enabled and given the account id, logged in or not; login later
		// updates it.
		AnalyticsManager.GSConfig gsConfig = new AnalyticsManager.GSConfig();
		gsConfig.setLogEnable(logEnable);
		gsConfig.setEnable(true);
		gsConfig.setAccountId(context.getAccountId());
		// The context must be an Application, or this cast throws.
		AnalyticsManager.initAnalytics((Application) context.getApplicationContext(), devSId, devPassWord, workMatrixConfig, null, null, gsConfig);

	}

	/**
	 * Appended last by signParams before hashing, so changing it changes every sign header.
	 */
	private static final String signSalt = "SIGN_SALT_PLACEHOLDER";


	/**
	 * 将json封装
	 */
	public static org.json.JSONObject mapToJson(Map<String, Object> data) {
		// Returns null for a null or empty map and when a value cannot be put.
		if (data == null || data.size() == 0) {
			return null;
		}
		try {
			org.json.JSONObject jsonObject = new org.json.JSONObject();
			for (Map.Entry<String, Object> m : data.entrySet()) {
				jsonObject.put(m.getKey(), m.getValue());
			}
			return jsonObject;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * list json封装
	 * @param data
	 * @return
	 */
	public static JSONArray toJsonArray(List<FourPowerAnalysisBean> data){
		JSONArray jsonArray = new JSONArray();
		// A null or empty list gives an empty array, never null.
		if (data == null || data.size() <= 0) {
			return jsonArray;
		}

		for (FourPowerAnalysisBean bean : data) {
			jsonArray.add(toJsonObject(bean));
		}

		return jsonArray;
	}

	/**
	 * json封装
	 * @param fourPowerAnalysisBean
	 * @return
	 */
	public static JSONObject toJsonObject(FourPowerAnalysisBean fourPowerAnalysisBean){
		// Writes the bean's remark map into its own params under "remark", replacing any param of
		// that name; params must be non-null.
		fourPowerAnalysisBean.params.put("remark", fourPowerAnalysisBean.remark);
		JSONObject jsonObject = new JSONObject(fourPowerAnalysisBean.params);
		return jsonObject;
	}


}
