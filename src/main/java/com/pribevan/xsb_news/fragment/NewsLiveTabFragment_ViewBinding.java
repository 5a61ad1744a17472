/*
 * Looks up rcv_content and tv_Sticky in the source view and assigns them to the fragment after the
 * parent bindings. unbind clears both fields before the parent's own cleanup.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public class NewsLiveTabFragment_ViewBinding extends NewsTabFragment_ViewBinding {
  private NewsLiveTabFragment target;

  @UiThread
  public NewsLiveTabFragment_ViewBinding(NewsLiveTabFragment target, View source) {
    super(target, source);

    this.target = target;

    // Lookup fails if the view is missing or is not of the expected type.
    target.rcv_content = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcv_content'", XRecyclerView.class);
    target.tv_Sticky = Utils.findRequiredViewAsType(source, R.id.tv_Sticky, "field 'tv_Sticky'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsLiveTabFragment target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_content = null;
    target.tv_Sticky = null;

    super.unbind();
  }
}
