package com.renvanex.passport.action;

public interface HttpListener {
	
	/**
	 * 当网络请求完成后会执行当前方法发送数据给本地客户端
	 * 
	 * @param json
	 */
	void onComplete(String json);

	/**
	 * 当网络请求发生错误时执行当前方法发送错误信息给本地客户端
	 * 
	 * @param code
	 *            错误码
	 * @param message
	 *            错误信息
	 */
	void onError(int code, String message);
}
