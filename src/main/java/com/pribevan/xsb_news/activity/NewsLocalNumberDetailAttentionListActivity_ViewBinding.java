/*
 * Binds the views of NewsLocalNumberDetailAttentionListActivity. The constructor finds the
 * recycler view and the loading view in the given root, which is the decor view unless another
 * root is passed, and assigns them to the activity's fields. unbind sets them back to null. Each
 * binding unbinds once; after that target is null and another call throws.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public class NewsLocalNumberDetailAttentionListActivity_ViewBinding implements Unbinder {
    private NewsLocalNumberDetailAttentionListActivity target;

    @UiThread
    public NewsLocalNumberDetailAttentionListActivity_ViewBinding(NewsLocalNumberDetailAttentionListActivity newsLocalNumberDetailAttentionListActivity) {
        this(newsLocalNumberDetailAttentionListActivity, newsLocalNumberDetailAttentionListActivity.getWindow().getDecorView());
    }

    @UiThread
    public NewsLocalNumberDetailAttentionListActivity_ViewBinding(NewsLocalNumberDetailAttentionListActivity newsLocalNumberDetailAttentionListActivity, View view) {
        this.target = newsLocalNumberDetailAttentionListActivity;
        // Each lookup throws if the id is absent or the view is of another class, so both ids must
        // be in the activity's layout.
        newsLocalNumberDetailAttentionListActivity.xlv_content = Utils.findRequiredViewAsType(view, R.id.xlv_content, "field 'xlv_content'", XRecyclerView.class);
        newsLocalNumberDetailAttentionListActivity.loadingView = Utils.findRequiredViewAsType(view, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        NewsLocalNumberDetailAttentionListActivity newsLocalNumberDetailAttentionListActivity = this.target;
        if (newsLocalNumberDetailAttentionListActivity != null) {
            this.target = null;
            newsLocalNumberDetailAttentionListActivity.xlv_content = null;
            newsLocalNumberDetailAttentionListActivity.loadingView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
