/*
 * Binds the merge screen's title bar, both account cards and both buttons from a source view by
 * resource id, and clears the same five fields on unbind.
 */
package com.pribevan.xsb.loginregister.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.mvp.widget.TitleView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.loginregister.R;

public class AccountMergeActivity_ViewBinding implements Unbinder {
  private AccountMergeActivity target;

  @UiThread
  public AccountMergeActivity_ViewBinding(AccountMergeActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountMergeActivity_ViewBinding(AccountMergeActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view has a different
    // type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    // The cards are bound as plain ViewGroups; the activity finds their children itself.
    target.current_acount = Utils.findRequiredViewAsType(source, R.id.current_acount, "field 'current_acount'", ViewGroup.class);
    target.other_account = Utils.findRequiredViewAsType(source, R.id.other_account, "field 'other_account'", ViewGroup.class);
    target.btn_left = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btn_left'", TextView.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountMergeActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.current_acount = null;
    target.other_account = null;
    target.btn_left = null;
    target.btn_right = null;
  }
}
