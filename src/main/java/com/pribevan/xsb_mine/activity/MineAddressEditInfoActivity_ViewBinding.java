/*
 * Connects the address-field editor's views to its activity. The constructor fills ret_info and
 * puts a debounced click listener on tv_left_one that calls the activity's onClick, and unbind
 * undoes both. Both lookups are required, so the layout must already be set and must contain both
 * ids when a binding is built.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.xsb_mine.R;

/**
 * Binds the address-field editor's input and routes the title bar's left text (cancel) to onClick.
 */
public class MineAddressEditInfoActivity_ViewBinding implements Unbinder {
  private MineAddressEditInfoActivity target;

  private View view_left;

  @UiThread
  public MineAddressEditInfoActivity_ViewBinding(MineAddressEditInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAddressEditInfoActivity_ViewBinding(final MineAddressEditInfoActivity target, View source) {
    this.target = target;
    target.ret_info = Utils.findRequiredViewAsType(source, R.id.ret_info, "field 'ret_info'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_left_one, "method 'onClick'");
    view_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target has already been set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ret_info = null;
    target = null;
    // The listener is removed so that the view stops holding the activity through the anonymous
    // class.
    view_left.setOnClickListener(null);
    view_left = null;
  }
}
