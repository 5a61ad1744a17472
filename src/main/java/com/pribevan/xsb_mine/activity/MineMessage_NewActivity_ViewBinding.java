/*
 * Fills MineMessage_NewActivity's tab-layout and view-pager fields by view id, and clears them
 * again on unbind.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.xsb_mine.R;

public class MineMessage_NewActivity_ViewBinding implements Unbinder {
    private MineMessage_NewActivity target;

    @UiThread
    public MineMessage_NewActivity_ViewBinding(MineMessage_NewActivity target) {
        // The one-argument form searches the window's decor view, which covers the whole activity
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineMessage_NewActivity_ViewBinding(MineMessage_NewActivity target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the id is absent or the view has another
        // type.
        target.vtl_vTab = Utils.findRequiredViewAsType(source, R.id.vtl_vTab, "field 'vtl_vTab'", ViewPagerTabLayout.class);
        target.vp_container = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vp_container'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineMessage_NewActivity target = this.target;
        // unbind works only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vtl_vTab = null;
        target.vp_container = null;
    }
}
