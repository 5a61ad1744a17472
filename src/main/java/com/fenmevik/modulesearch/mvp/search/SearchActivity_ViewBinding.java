/*
 * Wires SearchActivity's views to its fields and sends clicks on the back, search and
 * clear-history views to the activity's onViewClicked. The constructor looks up each view by id
 * under the given root and casts it to the field's type; when no root is given, it searches the
 * window's decor view. It keeps the three clickable views so that unbind can detach their
 * listeners. unbind nulls the activity's view fields and can run only once, because a second call
 * throws.
 */
package com.fenmevik.modulesearch.mvp.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.modulesearch.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; null after unbind, which is how a repeated unbind is detected.
     */
    private SearchActivity target;

    /**
     * Back view, kept only so unbind can remove its click listener.
     */
    private View view7f0c0031;

    /**
     * Search button view, kept only so unbind can remove its click listener.
     */
    private View view7f0c0153;

    /**
     * Clear-history view, kept only so unbind can remove its click listener; it has no matching
     * activity field.
     */
    private View view7f0c004a;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Searches the whole window, so the activity's content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.search_toolbar, "field 'mToolbar'", RelativeLayout.class);
        target.historyRv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'historyRv'", RecyclerView.class);
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.hot_tagflowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
        // The view is found once and then used for both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f0c0031 = view;
        // A debouncing listener drops a click that arrives while an earlier debounced click is
        // still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_activity_search_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.resultRv = Utils.findRequiredViewAsType(source, R.id.search_activity_search_recyclerView, "field 'resultRv'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.search_activity_search_loading_view, "field 'loadingLayout'", LoadingLayout.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_result, "field 'searchLayout'", FrameLayout.class);
        target.normalLayout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'normalLayout'", LinearLayout.class);
        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'mSearch' and method 'onViewClicked'");
        target.mSearch = Utils.castView(view, R.id.tv_search, "field 'mSearch'", AppCompatTextView.class);
        view7f0c0153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Only a listener is attached here; the activity gets no field for this view.
        view = Utils.findRequiredView(source, R.id.clear_history, "method 'onViewClicked'");
        view7f0c004a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind lands here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.historyRv = null;
        target.mFlowLayout = null;
        target.back = null;
        target.smartRefreshLayout = null;
        target.resultRv = null;
        target.loadingLayout = null;
        target.searchLayout = null;
        target.normalLayout = null;
        target.etSearchContent = null;
        target.mSearch = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        view7f0c0031.setOnClickListener(null);
        view7f0c0031 = null;
        view7f0c0153.setOnClickListener(null);
        view7f0c0153 = null;
        view7f0c004a.setOnClickListener(null);
        view7f0c004a = null;
    }
}
