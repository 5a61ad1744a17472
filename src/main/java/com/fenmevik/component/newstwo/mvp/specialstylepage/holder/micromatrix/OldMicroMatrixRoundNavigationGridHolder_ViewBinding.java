// Generated code from Butter Knife. Do not modify!
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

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
 * Connects OldMicroMatrixRoundNavigationGridHolder to its item view: the constructor fills the
 * holder's view field and unbind clears it, and each binding object can be unbound only once.
 */
public class OldMicroMatrixRoundNavigationGridHolder_ViewBinding implements Unbinder {
  private OldMicroMatrixRoundNavigationGridHolder target;

  @UiThread
  public OldMicroMatrixRoundNavigationGridHolder_ViewBinding(OldMicroMatrixRoundNavigationGridHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or that view is not a
    // RecyclerView; the quoted field name only appears in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_micro_matrix_grid, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldMicroMatrixRoundNavigationGridHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference stops the holder from keeping the item's view alive after unbinding.
    target.recyclerView = null;
  }
}
