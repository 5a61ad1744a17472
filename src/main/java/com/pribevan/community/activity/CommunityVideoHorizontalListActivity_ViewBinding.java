/*
 * Fills four view fields of CommunityVideoHorizontalListActivity by id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. Each required lookup
 * throws if its id is absent or the view has the wrong type. unbind works once per binding.
 */
package com.pribevan.community.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.MultipleViewPager;
import com.pribevan.xsb_news.R;

public class CommunityVideoHorizontalListActivity_ViewBinding implements Unbinder {
    private CommunityVideoHorizontalListActivity target;

    @UiThread
    public CommunityVideoHorizontalListActivity_ViewBinding(CommunityVideoHorizontalListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityVideoHorizontalListActivity_ViewBinding(CommunityVideoHorizontalListActivity target, View source) {
        this.target = target;
        // vp_video must be a MultipleViewPager and lv_more a TextView; the others are kept as
        // plain views.
        target.vp_video = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'vp_video'", MultipleViewPager.class);
        target.fl_content = Utils.findRequiredView(source, R.id.fl_content, "field 'fl_content'");
        target.fl_drag = Utils.findRequiredView(source, R.id.fl_drag, "field 'fl_drag'");
        target.lv_more = Utils.findRequiredViewAsType(source, R.id.lv_more, "field 'lv_more'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommunityVideoHorizontalListActivity target = this.target;
        // The stored target is nulled before the fields, so a second call throws here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.vp_video = null;
        target.fl_content = null;
        target.fl_drag = null;
        target.lv_more = null;
    }
}
