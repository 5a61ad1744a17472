/*
 * Binds the activity's RecyclerView to the rv_avatar view from the layout and clears it again on
 * unbind.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.xsb_mine.R;

public class MineEditAvatarActivity_ViewBinding implements Unbinder {
  private MineEditAvatarActivity target;

  @UiThread
  public MineEditAvatarActivity_ViewBinding(MineEditAvatarActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineEditAvatarActivity_ViewBinding(MineEditAvatarActivity target, View source) {
    this.target = target;

    // Fails with an exception if rv_avatar is missing from the source view or is not a
    // RecyclerView.
    target.mRvAvatar = Utils.findRequiredViewAsType(source, R.id.rv_avatar, "field 'mRvAvatar'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineEditAvatarActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAvatar = null;
  }
}
