/*
 * Binds MineActivityActivity's tab layout and pager fields to views found by id, by default under
 * the window's decor view, and clears those fields again in unbind.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.xsb_mine.R;

public class MineActivityActivity_ViewBinding implements Unbinder {
    private MineActivityActivity target;

    @UiThread
    public MineActivityActivity_ViewBinding(MineActivityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineActivityActivity_ViewBinding(final MineActivityActivity target, View source) {
        this.target = target;

                // findRequiredViewAsType fails with an error naming the field when the id is
                // absent or the view has a different type.
                target.vtl_vTab = Utils.findRequiredViewAsType(source,R.id.vtl_vTab,"field 'vtl_vTab'",com.pribevan.view.tablayout.ViewPagerTabLayout.class);
                target.vp_container = Utils.findRequiredViewAsType(source,R.id.vp_container,"field 'vp_container'",androidx.viewpager.widget.ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled before the fields are cleared, so a second unbind call hits the check
        // and throws.
        MineActivityActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

                target.vtl_vTab = null;
                target.vp_container = null;
    }

}
