package com.fenmevik.component.commonpage.mvp.tel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

/**
 * Wires both buttons of the tel dialog layout to TelDialogFragment.onViewClicked and keeps the
 * views so that unbind can detach their listeners.
 */
public class TelDialogFragment_ViewBinding implements Unbinder
{
  private TelDialogFragment target;
  
  private View rlCancelView;
  
  private View rlYesView;
  
  @UiThread
  public TelDialogFragment_ViewBinding(final TelDialogFragment target, View source)
  {
    this.target = target;
    View view;
    // findRequiredView fails with an error naming this method if the layout lacks the id, so both
    // ids must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.rl_cancel, "method 'onViewClicked'");
    rlCancelView = view;
    // The debouncing listener ignores repeat clicks that come too quickly, so one burst of taps
    // does not dismiss or dial twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yes, "method 'onViewClicked'");
    rlYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
  }
  
  @CallSuper
  public void unbind()
  {
    TelDialogFragment target = this.target;
    // unbind may run only once. The first call clears the target and the listeners, and a second
    // call finds the target null and throws IllegalStateException.
    if (target != null)
    {
      this.target = null;
      rlCancelView.setOnClickListener(null);
      rlCancelView = null;
      rlYesView.setOnClickListener(null);
      rlYesView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
