package com.renvanex.woa;

/**
 * 登录回调
 */
public interface OnLoginListener extends IFailure {

	/**
	 * 登录成功
	 * 
	 * @param imukey
	 * @param sndaId
	 * @param ext
	 *            扩展字段
	 * 
	 */
	void onSuccess(String imukey, String sndaId, String ext);
}
