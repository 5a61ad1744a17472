/*
 * Ties LiveItemHolder's six view fields to the views with matching ids in its row, and clears them
 * on unbind. The constructor must run before the holder uses those fields. Each binding can be
 * unbound only once.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.liveitem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class LiveItemHolder_ViewBinding implements Unbinder {
  private LiveItemHolder target;

  @UiThread
  public LiveItemHolder_ViewBinding(LiveItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is of another type. The quoted
    // field name goes into the error message.
    target.liveStream = Utils.findRequiredViewAsType(source, R.id.iv_news_live_bg, "field 'liveStream'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_news_live_title, "field 'title'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.tv_news_live_author, "field 'author'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tv_news_live_status, "field 'status'", TextView.class);
    target.statusImageView = Utils.findRequiredViewAsType(source, R.id.iv_news_live_status, "field 'statusImageView'", ImageView.class);
    target.showCount = Utils.findRequiredViewAsType(source, R.id.tv_news_live_fitId, "field 'showCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveItemHolder target = this.target;
    // A second call throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields, so this binding no longer reaches the holder.
    this.target = null;

    // Clearing each field drops the holder's references to the row's views.
    target.liveStream = null;
    target.title = null;
    target.author = null;
    target.status = null;
    target.statusImageView = null;
    target.showCount = null;
  }
}
