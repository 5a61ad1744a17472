/*
 * Looks up four of CommunityVideoViewPagerFragment_New's views by id when constructed and writes
 * them into its fields. unbind clears those fields, so the fragment must not touch these views
 * after unbinding.
 */
package com.pribevan.community.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public class CommunityVideoViewPagerFragment_New_ViewBinding implements Unbinder {
    private CommunityVideoViewPagerFragment_New fragment;

    @UiThread
    public CommunityVideoViewPagerFragment_New_ViewBinding(CommunityVideoViewPagerFragment_New fragment, View source) {
        this.fragment = fragment;
        // Field bindings
        fragment.rtv_finish = Utils.findRequiredViewAsType(source, R.id.rtv_finish, "field 'rtv_finish'", TextView.class);
        fragment.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SwipeRefreshLayout.class);
        fragment.lv_more = Utils.findRequiredViewAsType(source, R.id.lv_more, "field 'lv_more'", RoundTextView.class);
        fragment.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityVideoViewPagerFragment_New fragment = this.fragment;
        // unbind works once, and a second call throws because the fragment reference was already
        // cleared.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        // Field bindings
        fragment.rtv_finish = null;
        fragment.srl_layout = null;
        fragment.lv_more = null;
        fragment.loadView = null;
    }
}
