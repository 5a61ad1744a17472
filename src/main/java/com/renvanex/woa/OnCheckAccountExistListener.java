package com.renvanex.woa;

/**
 * Failure codes come from IFailure; success carries the existence flag.
 */
public interface OnCheckAccountExistListener extends IFailure {

	/**
	 * 判断用户是否存在的时候成功回调
	 * 
	 * @param existing
	 * @param sessionId
	 */
	void onSuccess(boolean existing, String sessionId);
}
