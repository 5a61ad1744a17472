// Generated code from Butter Knife. Do not modify!
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills TownSubscribeListHolder's title and list fields from its item view, and unbind clears both
 * again.
 */
public class TownSubscribeListHolder_ViewBinding implements Unbinder {
  private TownSubscribeListHolder target;

  @UiThread
  public TownSubscribeListHolder_ViewBinding(TownSubscribeListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has the wrong type, so the layout
    // needs a TextView with id title and a RecyclerView with id recyclerView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownSubscribeListHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    // Both fields are nulled so the holder no longer holds the old views.
    target.recyclerView = null;
  }
}
