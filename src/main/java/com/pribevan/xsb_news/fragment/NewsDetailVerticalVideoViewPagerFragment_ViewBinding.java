/*
 * Binds the fragment's views after its layout exists. The constructor looks up each required view
 * by id and assigns it to the fragment's matching field. The back button's clicks are sent to the
 * fragment's onClick through a debouncing listener. unbind clears those fields and the listener,
 * and it may run only once.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.MultipleViewPager;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public class NewsDetailVerticalVideoViewPagerFragment_ViewBinding extends NewsTabFragment_ViewBinding {
    private NewsDetailVerticalVideoViewPagerFragment target;

    private View imgBackView;

    @UiThread
    public NewsDetailVerticalVideoViewPagerFragment_ViewBinding(final NewsDetailVerticalVideoViewPagerFragment target, View source) {
        // The superclass binds the fields of NewsTabFragment first.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted text names the field in that error.
        target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SwipeRefreshLayout.class);
        target.vvp_video = Utils.findRequiredViewAsType(source, R.id.vvp_video, "field 'vvp_video'", MultipleViewPager.class);
        target.lv_more = Utils.findRequiredViewAsType(source, R.id.lv_more, "field 'lv_more'", RoundTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = view;
        // The back button is kept here so unbind can remove its listener after the fragment field
        // is cleared.
        imgBackView = view;
        // DebouncingOnClickListener drops a click that comes close after the one before, so a
        // quick double tap closes the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    }

    @Override
    public void unbind() {
        NewsDetailVerticalVideoViewPagerFragment target = this.target;
        // A second unbind throws here, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl_layout = null;
        target.vvp_video = null;
        target.lv_more = null;
        target.img_back = null;
        target.loadingView = null;

        // The listener is removed so the view no longer refers to this binding or to the fragment.
        imgBackView.setOnClickListener(null);
        imgBackView = null;

        super.unbind();
    }
}
