package com.renvanex.woa;

/**
 * 注册回调
 */
public interface OnRegisterListener extends IFailure {

	/**
	 * 注册成功
	 * 
	 * @param imukey
	 * @param sndaId
	 * @param ext
	 *            扩展字段
	 */
	void onSuccess(String imukey, String sndaId, String ext);
}
