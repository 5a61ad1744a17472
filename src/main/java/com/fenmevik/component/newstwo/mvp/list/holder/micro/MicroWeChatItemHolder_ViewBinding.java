/*
 * Connects MicroWeChatItemHolder to its layout. The constructor finds the head image, logo, title
 * and item list by id and assigns them to the holder's fields; each lookup fails if the view is
 * absent or of another type. unbind clears those fields and the stored target, so it can run only
 * once, and a second call throws.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class MicroWeChatItemHolder_ViewBinding implements Unbinder {
  private MicroWeChatItemHolder target;

  @UiThread
  public MicroWeChatItemHolder_ViewBinding(MicroWeChatItemHolder target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.micro_head, "field 'head'", AppCompatImageView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.micro_cover, "field 'cover'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.micro_title, "field 'title'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.weChat_news_list, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Marked CallSuper so a subclass overriding unbind still clears these fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    MicroWeChatItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.cover = null;
    target.title = null;
    target.recyclerView = null;
  }
}
