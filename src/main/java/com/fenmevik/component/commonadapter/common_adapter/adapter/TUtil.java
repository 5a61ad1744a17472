/*
 * Looks up a resource id by name and type in the context's own package; Android returns 0 when
 * nothing matches.
 */
package com.fenmevik.component.commonadapter.common_adapter.adapter;

import android.content.Context;

public class TUtil {

	public static int getResId(String resName, String defType,Context context) {
		return context.getResources().getIdentifier(resName, defType, context.getPackageName());
	}
}
