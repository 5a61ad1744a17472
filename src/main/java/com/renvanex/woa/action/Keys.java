package com.renvanex.woa.action;

import android.content.Context;

/**
 * The key passwords are encrypted with before they are sent, and its version, which the server
 * needs to pick the same key.
 */
class Keys {

	private static final String PASSWORD_KEY = "PASSWORD_CIPHER_KEY";

	private static final String PASSWORD_KEY_VERSION = "1";

	static String getKey(Context context) {
		return PASSWORD_KEY;
	}

	static String getVersion(Context context) {
		return PASSWORD_KEY_VERSION;
	}
}
