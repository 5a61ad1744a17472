/*
 * Maps an AppBarLayout's vertical offset to three states and calls onStateChanged only when the
 * new state differs from the stored one. Subclasses override that empty hook. The state starts as
 * IDLE, so a first offset somewhere between the limits fires nothing.
 */
package com.pribevan.xsb_news.listener;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public enum AppBarState {
        // 展开
        EXPANDED,
        // 折叠
        COLLAPSED,
        // 中间状态
        IDLE
    }

    private AppBarState state = AppBarState.IDLE;

    public AppBarState getState() {
        return state;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (state != AppBarState.EXPANDED) {
                onStateChanged(appBarLayout, AppBarState.EXPANDED);
            }
            // Stored after the callback, so getState inside onStateChanged still returns the
            // previous state.
            state = AppBarState.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (state != AppBarState.COLLAPSED) {
                onStateChanged(appBarLayout, AppBarState.COLLAPSED);
            }
            state = AppBarState.COLLAPSED;
        } else {
            if (state != AppBarState.IDLE) {
                onStateChanged(appBarLayout, AppBarState.IDLE);
            }
            state = AppBarState.IDLE;
        }
    }

    public void onStateChanged(AppBarLayout appBarLayout, AppBarState state) {
    }
}
