/*
 * Stores string values in one app-private SharedPreferences file used by both methods; getString
 * returns null for an absent key, and putString writes asynchronously through apply.
 */
package com.renvanex.woa.util;

import android.content.Context;

/**
 * The SDK's own preferences file.
 */
public class PreferenceStore {

	private static final String NAME = "woa_sdk";

	public static String getString(Context context, String key) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null);
	}

	public static void putString(Context context, String key, String value) {
		context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}
}
