/*
 * Register-by-SMS callback whose success passes back one extension string.
 */
package com.renvanex.woa;

public interface OnRegisterBySmsListener extends IFailure {

	void onSuccess(String ext);
}
