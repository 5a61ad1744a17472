// Stand-in for MVPArms (me.jessyan:arms): ButterKnife binding of any target to a view, and whether the
// AutoLayout library is present (its views are scaled only then).
package com.jess.arms.utils;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public final class ThirdViewUtil {
    private static Boolean sUseAutolayout;

    private ThirdViewUtil() {
    }

    public static synchronized boolean isUseAutolayout() {
        if (sUseAutolayout == null) {
            boolean present;
            try {
                Class.forName("com.zhy.autolayout.AutoLayoutInfo");
                present = true;
            } catch (ClassNotFoundException e) {
                present = false;
            }
            sUseAutolayout = present;
        }
        return sUseAutolayout;
    }

    public static Unbinder bindTarget(Object target, View view) {
        return ButterKnife.bind(target, view);
    }
}
