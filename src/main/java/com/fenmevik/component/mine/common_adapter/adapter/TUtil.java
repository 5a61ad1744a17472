package com.fenmevik.component.mine.common_adapter.adapter;

import android.content.Context;

public class TUtil {

    /**
     * 通过资源名获取id
     *
     * @param name 资源名
     * @param type layout drawable id values dimen menu style color
     * @param ctx  上下文.
     * @return 资源id.
     */
    public static int getResId(String name, String type, Context ctx) {
        // Returns 0 when no resource with that name and type exists in the app package, so callers
        // should check for 0.
        return ctx.getResources().getIdentifier(name, type, ctx.getPackageName());
    }
}
