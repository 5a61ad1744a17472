/*
 * Binds the fl_content container of CommunityVideoListActivity by id, searching the decor view
 * unless another root is given. A missing id makes the lookup throw. unbind clears the field and
 * may be called only once.
 */
package com.pribevan.community.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.xsb_news.R;

public class CommunityVideoListActivity_ViewBinding implements Unbinder {
    private CommunityVideoListActivity target;

    @UiThread
    public CommunityVideoListActivity_ViewBinding(CommunityVideoListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityVideoListActivity_ViewBinding(CommunityVideoListActivity target, View source) {
        this.target = target;
        target.fl_content = Utils.findRequiredView(source, R.id.fl_content, "field 'fl_content'");
    }

    @CallSuper
    @Override
    public void unbind() {
        CommunityVideoListActivity target = this.target;
        // The target is nulled first, so repeat calls fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.fl_content = null;
    }
}
