/*
 * Raw HTTP outcome callback; BaseRequest2 implements it to receive response text.
 */
package com.renvanex.woa.action;

public interface ResponseListener {
	void onFailure(int errorCode, String errorMessage);

	void onSuccess(String responseJson);
}
