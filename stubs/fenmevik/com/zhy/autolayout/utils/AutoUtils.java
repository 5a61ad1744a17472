/*
 * Stand-in for AutoLayout (com.zhy.autolayout), which no registry serves: scales a view's size,
 * margins and padding, given in the design's pixels, to this screen. The design size is the
 * manifest's meta-data "design_width"/"design_height" (in px); without it the screen is the design
 * and nothing changes.
 */
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public class AutoUtils {
    private static float sScaleX = -1;
    private static float sScaleY = -1;

    private static void init(Context context) {
        if (sScaleX > 0) return;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int designWidth = 0, designHeight = 0;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidth = meta.getInt("design_width", 0);
                designHeight = meta.getInt("design_height", 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no meta-data: the screen is the design
        }
        sScaleX = designWidth > 0 ? dm.widthPixels / (float) designWidth : 1f;
        sScaleY = designHeight > 0 ? dm.heightPixels / (float) designHeight : 1f;
    }

    public static void autoSize(View view) {
        init(view.getContext());
        if (sScaleX == 1f && sScaleY == 1f) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) lp.width = (int) (lp.width * sScaleX);
            if (lp.height > 0) lp.height = (int) (lp.height * sScaleY);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.setMargins((int) (mlp.leftMargin * sScaleX), (int) (mlp.topMargin * sScaleY),
                        (int) (mlp.rightMargin * sScaleX), (int) (mlp.bottomMargin * sScaleY));
            }
            view.setLayoutParams(lp);
        }
        view.setPadding((int) (view.getPaddingLeft() * sScaleX), (int) (view.getPaddingTop() * sScaleY),
                (int) (view.getPaddingRight() * sScaleX), (int) (view.getPaddingBottom() * sScaleY));
    }
}
