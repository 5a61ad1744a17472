/*
 * Connects MainActivity's search view to its onClick method. The constructor finds the view in the
 * given source, by default the window's decor view, and attaches a debouncing listener. unbind
 * detaches the listener, drops both references and may run only once.
 */
package com.fenmevik.modulesearch.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.modulesearch.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View searchView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks this id, naming "method 'onClick'" in its
    // message.
    searchView = Utils.findRequiredView(source, R.id.search_main_activity_searcgId, "method 'onClick'");
    searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
