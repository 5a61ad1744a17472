/*
 * Captcha request callback whose success passes back a session id string.
 */
package com.renvanex.woa;

public interface OnGetSmsCaptchaListener extends IFailure {

	void onSuccess(String sessionId);

}
