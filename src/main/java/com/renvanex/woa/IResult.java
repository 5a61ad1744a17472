/*
 * Adds a no-argument success callback to the shared failure callback.
 */
package com.renvanex.woa;

public interface IResult extends IFailure {

	/**
	 * 请求成功
	 */
	void onSuccess();
}
