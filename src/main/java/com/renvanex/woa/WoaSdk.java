/*
 * Static entry point for the account features, delegating to one AccountManager held in a static
 * field. init must succeed before anything else. Until then every operation reports
 * ERROR_CODE_PLUGIN_NOT_LOADED to its listener and returns without calling the plugin;
 * loginByHistory also returns false. A token, set and read through setTokenInfo and getTokenInfo,
 * is stored alongside as separate shared state.
 */
package com.renvanex.woa;

import android.content.Context;

import com.renvanex.woa.core.AccountManager;

public class WoaSdk {

	/**
	 * Assigned only in init; null means init never ran or plugin.init threw, which every operation
	 * checks first.
	 */
	private static AccountManager plugin;
	/**
	 * Set before the plugin is built, so a second init reached during the attempt returns at once;
	 * cleared again on failure so init can be retried.
	 */
	private static boolean isInit = false;

	/**
	 * The public name bindMobile forwards to the plugin's bindAccount with the arguments
	 * unchanged.
	 */
	public static void bindMobile(Context context, String sessionId, String ext, OnBindListener listener) {
		if (plugin == null) {
			listener.onFailure(IFailure.ERROR_CODE_PLUGIN_NOT_LOADED, "plugin not loaded");
			return;
		}
		// The listener is handed to the plugin, which is then responsible for reporting success or
		// failure.
		plugin.bindAccount(context, sessionId, ext, listener);
	}

	public static void changePassword(Context context, String sessionId, String ext,
			OnChangePasswordListener listener) {
		if (plugin == null) {
			listener.onFailure(IFailure.ERROR_CODE_PLUGIN_NOT_LOADED, "plugin not loaded");
			return;
		}
		plugin.changePassword(context, sessionId, ext, listener);
	}

	public static void checkAccountExist(Context context, String account, OnCheckAccountExistListener listener) {
		if (plugin == null) {
			listener.onFailure(IFailure.ERROR_CODE_PLUGIN_NOT_LOADED, "plugin not loaded");
			return;
		}
		plugin.checkAccountExist(context, account, listener);
	}

	/**
	 * 获得验证码
	 * 
	 * @param context
	 * @param mobile
	 * @param listener
	 */
	public static void getSmsCaptcha(Context context, String mobile, OnGetSmsCaptchaListener listener) {
		// The mobile number goes into the plugin's sessionId slot with a null ext, the same plugin
		// call the four-argument overload makes.
		if (plugin == null) {
			listener.onFailure(IFailure.ERROR_CODE_PLUGIN_NOT_LOADED, "plugin not loaded");
			return;
		}
		plugin.getSmsCaptcha(context, mobile, null, listener);
	}

	public static void getSmsCaptcha(Context context, String sessionId, String ext,
			OnGetSmsCaptchaListener listener) {
		if (plugin == null) {
			listener.onFailure(IFailure.ERROR_CODE_PLUGIN_NOT_LOADED, "plugin not loaded");
			return;
		}
		plugin.getSmsCaptcha(context, sessionId, ext, listener);
	}

	/**
	 * Process-wide token that this class only stores; it stays null until setTokenInfo is called.
	 */
	private static TokenInfo tokenInfo;

	public static TokenInfo getTokenInfo() {
		return tokenInfo;
	}

	/**
	 * 初始化
	 */
	public static void init(Context context) {
		// After one successful init, every later call is a no-op, even with a different Context.
		if (isInit) {
			return;
		}
		try {
			isInit = true;
			// If plugin.init throws, the catch clears plugin so later calls report it as not
			// loaded.
			plugin = new AccountManager();
			plugin.init(context);
		} catch (Exception e) {
			e.printStackTrace();
			plugin = null;
			isInit = false;
		}
	}

	/**
	 * 登陆
	 * 
	 * @param context
	 * @param account
	 * @param source
	 */
	public static void login(Context context, String account, String source, OnLoginListener listener) {
		if (plugin == null) {
			listener.onFailure(IFailure.ERROR_CODE_PLUGIN_NOT_LOADED, "plugin not loaded");
			return;
		}
		plugin.login(context, account, source, listener);
	}

	/**
	 * 登陆最后一次登陆的账号
	 * 
	 * @param context
	 * @param listener
	 */
	public static boolean loginByHistory(Context context, OnLoginListener listener) {
		if (plugin == null) {
			listener.onFailure(IFailure.ERROR_CODE_PLUGIN_NOT_LOADED, "plugin not loaded");
			return false;
		} else {
			// The plugin's autoLogin result is returned as is; the public name loginByHistory maps
			// to it.
			return plugin.autoLogin(context, listener);
		}
	}

	/**
	 * 注册
	 * 
	 * @param context
	 * @param account
	 * @param source
	 */
	public static void register(Context context, String account, String source, OnRegisterListener listener) {
		if (plugin == null) {
			listener.onFailure(IFailure.ERROR_CODE_PLUGIN_NOT_LOADED, "plugin not loaded");
			return;
		}
		plugin.register(context, account, source, listener);
	}

	/**
	 * 短信验证码注册
	 * 
	 * @param context
	 * @param mobile
	 * @param captcha
	 * @param listener
	 */
	public static void registerBySmsCaptcha(Context context, String mobile, String captcha, OnRegisterBySmsListener listener) {
		if (plugin == null) {
			listener.onFailure(IFailure.ERROR_CODE_PLUGIN_NOT_LOADED, "plugin not loaded");
			return;
		}
		// Forwards to the plugin's registerBySms; the mobile argument fills the account position.
		plugin.registerBySms(context, mobile, captcha, listener);
	}

	/**
	 * 忘记密码
	 * 
	 * @param context
	 * @param account
	 * @param mobile
	 * @param captcha
	 * @param listener
	 */
	public static void resetPassword(Context context, String account, String mobile, String captcha,
			OnResetPasswordListener listener) {
		if (plugin == null) {
			listener.onFailure(IFailure.ERROR_CODE_PLUGIN_NOT_LOADED, "plugin not loaded");
			return;
		}
		// account, mobile and captcha are all String and are passed in this order, so swapped
		// arguments go through unnoticed.
		plugin.resetPassword(context, account, mobile, captcha, listener);
	}

	/**
	 * 设置防沉迷
	 * 
	 * @param context
	 * @param sessionId
	 * @param realname
	 * @param idcard
	 */
	public static void setRealInfo(Context context, String sessionId, String realname, String idcard,
			OnSetRealInfoListener listener) {
		if (plugin == null) {
			listener.onFailure(IFailure.ERROR_CODE_PLUGIN_NOT_LOADED, "plugin not loaded");
			return;
		}
		plugin.setRealInfo(context, sessionId, realname, idcard, listener);
	}

	/**
	 * Replaces the shared token; passing null clears it.
	 */
	public static void setTokenInfo(TokenInfo tokenInfo) {
		WoaSdk.tokenInfo = tokenInfo;
	}

}
