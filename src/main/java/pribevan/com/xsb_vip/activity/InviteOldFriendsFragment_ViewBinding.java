/*
 * Assigns the fragment's five view fields by looking up required ids under the given root, casting
 * the typed fields to their class. unbind nulls each field and clears the fragment reference, so a
 * second unbind throws. No listeners are attached, so there is nothing else to release.
 */
package pribevan.com.xsb_vip.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.xrecyclerview.XRecycleViewFlashView;

import pribevan.com.xsb_vip.R;

public class InviteOldFriendsFragment_ViewBinding implements Unbinder {
  private InviteOldFriendsFragment fragment;

  @UiThread
  public InviteOldFriendsFragment_ViewBinding(InviteOldFriendsFragment fragment, View view) {
    this.fragment = fragment;

    // A required lookup fails if the id is missing or the view is not of the requested class.
    fragment.xfl_load = Utils.findRequiredViewAsType(view, R.id.xfl_load, "field 'xfl_load'", XRecycleViewFlashView.class);
    fragment.inviteCode = Utils.findRequiredViewAsType(view, R.id.inviteCode, "field 'inviteCode'", TextView.class);
    fragment.ll_invite_code = Utils.findRequiredView(view, R.id.ll_invite_code, "field 'll_invite_code'");
    fragment.tvTip = Utils.findRequiredViewAsType(view, R.id.tip, "field 'tvTip'", TextView.class);
    fragment.share = Utils.findRequiredViewAsType(view, R.id.invite_by_share, "field 'share'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteOldFriendsFragment fragment =this.fragment;
    // Guards against unbinding twice.
    if (fragment == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.fragment =null;
    fragment.xfl_load=null;
    fragment.inviteCode=null;
    fragment.ll_invite_code=null;
    fragment.tvTip=null;
    fragment.share=null;

  }
}
