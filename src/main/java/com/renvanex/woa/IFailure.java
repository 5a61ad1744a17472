package com.renvanex.woa;

/**
 * Failure callback shared by all listeners; the codes below are passed by this SDK itself, other
 * codes come from the server's resultCode.
 */
public interface IFailure {

	// 通用请求错误码
	public static final int ERROR_CODE_UNKNOW = 601;
	// 请求超时
	public static final int ERROR_CODE_TIME_OUT = 600;
	// 用户取消
	public static final int ERROR_CODE_USER_CANCEL = 900;
	// 没有历史登陆记录
	public static final int ERROR_CODE_NO_HISTORY = 701;
	// 插件没有加载
	public static final int ERROR_CODE_PLUGIN_NOT_LOADED = 702;

	/**
	 * 请求失败
	 * 
	 * @param errorCode
	 * @param errorMessage
	 */
	public void onFailure(int errorCode, String errorMessage);

}
