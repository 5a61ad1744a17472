/*
 * Binds the list and loading views of NewsHorizontalListActivity onto its fields with ButterKnife
 * and clears them in unbind, which may run only once.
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

public class NewsHorizontalListActivity_ViewBinding implements Unbinder {
  private NewsHorizontalListActivity activity;

  @UiThread
  public NewsHorizontalListActivity_ViewBinding(NewsHorizontalListActivity activity) {
    // Searches the whole window, starting at the decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public NewsHorizontalListActivity_ViewBinding(NewsHorizontalListActivity activity, View view) {

    this.activity = activity;
    // Both lookups are required, so a layout missing either id throws here.
    activity.mRvHorizontal = Utils.findRequiredViewAsType(view, R.id.rv_horizontal, "field 'mRvHorizontal'", XRecyclerView.class);
    activity.mLvLoading = Utils.findRequiredViewAsType(view, R.id.lv_loading, "field 'mLvLoading'", LoadingView.class);
  }

  

  @Override
  @CallSuper public void unbind() {

    NewsHorizontalListActivity activity = this.activity;

    // The activity field doubles as the bound flag, so a second unbind throws.
    if (activity == null) {

        throw new IllegalStateException("Bindings already cleared.");

    } else {

      this.activity = null;

      activity.mRvHorizontal = null;

      activity.mLvLoading = null;


    }

  }


}
