/*
 * Binds the edit field, the remark text and the remark row from the layout into the activity's
 * fields, and clears all three on unbind.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.RoundEditTextView;
import com.pribevan.xsb_mine.R;

public class MineEditInfoActivity_ViewBinding implements Unbinder {
  private MineEditInfoActivity target;

  @UiThread
  public MineEditInfoActivity_ViewBinding(MineEditInfoActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineEditInfoActivity_ViewBinding(MineEditInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source view, or has the wrong type where a
    // type is given.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", RoundEditTextView.class);
    target.nickname_remark = Utils.findRequiredViewAsType(source, R.id.nickname_remark, "field 'nickname_remark'", TextView.class);
    // Bound as a plain View, so no type check is made for the remark row.
    target.ll_nickname_remark = Utils.findRequiredView(source, R.id.ll_nickname_remark, "field 'll_nickname_remark'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MineEditInfoActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views after unbinding.
    target.mEtContent = null;
    target.nickname_remark = null;
    target.ll_nickname_remark = null;
  }
}
