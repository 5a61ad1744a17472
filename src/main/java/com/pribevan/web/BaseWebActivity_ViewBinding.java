/*
 * Binds six optional views of BaseWebActivity's layout to fields of the activity, and clears them
 * again on unbind. Each lookup is optional, so a view missing from the layout leaves its field
 * null instead of failing. The binding holds the activity until unbind is called.
 */
package com.pribevan.web;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_news.R;

public class BaseWebActivity_ViewBinding implements Unbinder {
  private BaseWebActivity target;

  @UiThread
  public BaseWebActivity_ViewBinding(BaseWebActivity target) {
    // Uses the window's decor view as the root, so the whole window hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseWebActivity_ViewBinding(BaseWebActivity target, View source) {
    this.target = target;

    target.flWebParent = Utils.findOptionalViewAsType(source, R.id.flWebParent, "field 'flWebParent'", ViewGroup.class);
    target.bwv_news_tab = Utils.findOptionalViewAsType(source, R.id.bwv_news_tab, "field 'bwv_news_tab'", BaseWebView.class);
    target.lv_loading = Utils.findOptionalViewAsType(source, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
    target.pb_load = Utils.findOptionalViewAsType(source, R.id.pb_load, "field 'pb_load'", ProgressBar.class);
    target.ll_webContent = Utils.findOptionalViewAsType(source, R.id.ll_webContent, "field 'll_webContent'", LinearLayout.class);
    target.tv_webError = Utils.findOptionalViewAsType(source, R.id.tv_webError, "field 'tv_webError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebActivity target = this.target;
    // unbind can succeed only once; a second call throws because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding stops holding
    // the activity.
    this.target = null;

    target.flWebParent = null;
    target.bwv_news_tab = null;
    target.lv_loading = null;
    target.pb_load = null;
    target.ll_webContent = null;
    target.tv_webError = null;
  }
}
