// Generated code from Butter Knife. Do not modify!
package com.fenmevik.component.newstwo.mvp.list.holder.visual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Holds the binding between a NewVisualHolder and its RecyclerView until unbind.
 */
public class NewVisualHolder_ViewBinding implements Unbinder {
  private NewVisualHolder target;

  @UiThread
  public NewVisualHolder_ViewBinding(NewVisualHolder target, View source) {
    this.target = target;

    // Required: a missing recyclerView id, or a view there that is not a RecyclerView, throws
    // during construction.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVisualHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes this object single-use; a repeat call hits the check
    // above.
    this.target = null;

    target.recyclerView = null;
  }
}
