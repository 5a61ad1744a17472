/*
 * Binds the views of NewsSubordinateActivity by id and routes clicks on tv_change to the
 * activity's onClick. The one-argument constructor searches the window's decor view. Each lookup
 * is required, so a missing id fails during binding. unbind clears every field and the stored
 * click listener, and it throws if called a second time.
 */
package com.pribevan.subordinate.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.xsb_news.R;

public class NewsSubordinateActivity_ViewBinding implements Unbinder {
  private NewsSubordinateActivity activity;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View changeView;

  @UiThread
  public NewsSubordinateActivity_ViewBinding(NewsSubordinateActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public NewsSubordinateActivity_ViewBinding(final NewsSubordinateActivity activity, View source) {
    this.activity = activity;

    activity.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    activity.tv_title_title = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tv_title_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onClick'");
    activity.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", TextView.class);
      changeView= view;
      // ButterKnife's debouncing listener drops a click that arrives right after another one.
      view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view){
                    activity.onClick(view);
            }
        });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSubordinateActivity activity = this.activity;
    // A second unbind fails here instead of silently doing nothing.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.loadingView = null;
    activity.tv_title_title = null;
    activity.tv_change = null;
      changeView.setOnClickListener(null);
        changeView = null;
    
  }
}
