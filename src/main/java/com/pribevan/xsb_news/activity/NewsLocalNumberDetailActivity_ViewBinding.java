/*
 * Binds the views of NewsLocalNumberDetailActivity, Butter Knife style. The constructor looks up
 * the list, the loading view and the placeholder by id in the given root, which is the window's
 * decor view by default, and assigns them to the activity's fields. unbind sets those fields back
 * to null, and it works only once per instance: a second call throws.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.widget.NewsListPlaceholderView;
import com.pribevan.xsb_news.R;

public class NewsLocalNumberDetailActivity_ViewBinding implements Unbinder {
    private NewsLocalNumberDetailActivity target;

    @UiThread
    public NewsLocalNumberDetailActivity_ViewBinding(NewsLocalNumberDetailActivity newsLocalNumberDetailActivity) {
        this(newsLocalNumberDetailActivity, newsLocalNumberDetailActivity.getWindow().getDecorView());
    }

    @UiThread
    public NewsLocalNumberDetailActivity_ViewBinding(NewsLocalNumberDetailActivity newsLocalNumberDetailActivity, View view) {
        this.target = newsLocalNumberDetailActivity;
        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another type, so the layout must contain all three views.
        newsLocalNumberDetailActivity.xrl_content = Utils.findRequiredViewAsType(view, R.id.xrl_content, "field 'xrl_content'", XRecyclerView.class);
        newsLocalNumberDetailActivity.lv_loading = Utils.findRequiredViewAsType(view, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
        newsLocalNumberDetailActivity.npv_placeHolder = Utils.findRequiredViewAsType(view, R.id.npv_placeHolder, "field 'npv_placeHolder'", NewsListPlaceholderView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        NewsLocalNumberDetailActivity newsLocalNumberDetailActivity = this.target;
        if (newsLocalNumberDetailActivity != null) {
            // target is cleared first, which is what makes a repeat call reach the
            // IllegalStateException below.
            this.target = null;
            newsLocalNumberDetailActivity.xrl_content = null;
            newsLocalNumberDetailActivity.lv_loading = null;
            newsLocalNumberDetailActivity.npv_placeHolder = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
