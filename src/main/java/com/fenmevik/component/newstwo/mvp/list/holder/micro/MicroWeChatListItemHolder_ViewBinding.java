/*
 * Connects MicroWeChatListItemHolder to its layout. The author and title text views are looked up
 * by id, and each lookup fails if the view is missing or of another type. unbind clears both
 * fields and the target, so a second unbind throws.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class MicroWeChatListItemHolder_ViewBinding implements Unbinder {
  private MicroWeChatListItemHolder target;

  @UiThread
  public MicroWeChatListItemHolder_ViewBinding(MicroWeChatListItemHolder target, View source) {
    this.target = target;

    target.author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'author'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the binding drop its own reference before the holder's fields
    // are nulled.
    MicroWeChatListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.author = null;
    target.title = null;
  }
}
