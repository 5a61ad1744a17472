/*
 * Assigns the photo browser's pager and its two counter TextViews by view id, and sets them back
 * to null on unbind.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.MyViewPager;
import com.pribevan.xsb_mine.R;

public class MinePhotoBrowserActivity_ViewBinding implements Unbinder {
    private MinePhotoBrowserActivity target;

    @UiThread
    public MinePhotoBrowserActivity_ViewBinding(MinePhotoBrowserActivity target) {
        // With no source view given, the search runs over the window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MinePhotoBrowserActivity_ViewBinding(MinePhotoBrowserActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has a
        // different type, so the layout must contain all three views.
        target.mVpMedia = Utils.findRequiredViewAsType(source, R.id.vp_media, "field 'mVpMedia'", MyViewPager.class);
        target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mTvCurrent'", TextView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MinePhotoBrowserActivity target = this.target;
        // A second unbind finds target already cleared and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled so it no longer holds the views after unbinding.
        target.mVpMedia = null;
        target.mTvCurrent = null;
        target.mTvTotal = null;
    }
}
