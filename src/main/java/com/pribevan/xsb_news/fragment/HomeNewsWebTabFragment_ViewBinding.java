/*
 * Fills the web tab fragment's web view and progress bar fields from the source view after the
 * parent bindings run, and unbind clears them again. findRequiredViewAsType throws when a view is
 * missing or has the wrong type.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_news.R;

public class HomeNewsWebTabFragment_ViewBinding extends NewsTabFragment_ViewBinding {
    private HomeNewsWebTabFragment target;

    @UiThread
    public HomeNewsWebTabFragment_ViewBinding(HomeNewsWebTabFragment target, View source) {
        super(target, source);
        this.target = target;

        target.bwv_news_tab = Utils.findRequiredViewAsType(source, R.id.bwv_news_tab, "field 'bwv_news_tab'", BaseWebView.class);
        target.pb_load = Utils.findRequiredViewAsType(source, R.id.pb_load, "field 'pb_load'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        HomeNewsWebTabFragment target = this.target;
        // Calling unbind a second time throws because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bwv_news_tab = null;
        target.pb_load = null;

        // This class's fields are cleared first, then the parent clears its own.
        super.unbind();
    }
}
