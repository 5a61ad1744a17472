/*
 * Binds the withdraw screen's description field and button click, and clears both in unbind.
 * Clicks on the button go through ButterKnife's debouncing listener to
 * WithDrawAccountActivity.onClick. A reference to the button is kept so unbind can detach its
 * listener.
 */
package com.pribevan.xsb.loginregister.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.xsb.loginregister.R;

public class WithDrawAccountActivity_ViewBinding implements Unbinder {
  private WithDrawAccountActivity target;

  private View viewWithDraw;

  @UiThread
  public WithDrawAccountActivity_ViewBinding(WithDrawAccountActivity activity) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawAccountActivity_ViewBinding(final WithDrawAccountActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is absent; the string names the field or method
    // in that error.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withDraw, "method 'onClick'");
    viewWithDraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawAccountActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvDesc = null;
    viewWithDraw.setOnClickListener(null);
    viewWithDraw = null;
  }
}
