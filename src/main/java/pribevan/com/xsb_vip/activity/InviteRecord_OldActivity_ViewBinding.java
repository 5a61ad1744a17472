/*
 * topView is bound from the id iv_invite_firend, while the other two fields use ids matching their
 * names. The one-argument constructor looks up from the decor view, so the content view must be
 * set first; any id missing from the layout throws during binding.
 */
package pribevan.com.xsb_vip.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;

import pribevan.com.xsb_vip.R;

/**
 * Binds the old invite-record screen's views; unbind clears them once.
 */
public class InviteRecord_OldActivity_ViewBinding implements Unbinder {
  private InviteRecord_OldActivity target;

  @UiThread
  public InviteRecord_OldActivity_ViewBinding(InviteRecord_OldActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteRecord_OldActivity_ViewBinding(InviteRecord_OldActivity target, View source) {
    this.target = target;
    target.topView = Utils.findRequiredViewAsType(source, R.id.iv_invite_firend, "field 'topView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteRecord_OldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind() throws instead of running again.
    this.target = null;
    target.topView = null;
    target.recyclerView = null;
    target.loadingView = null;
  }
}
