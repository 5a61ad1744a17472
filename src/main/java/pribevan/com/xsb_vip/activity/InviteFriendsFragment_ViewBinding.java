/*
 * Binds the invite fragment's views for ButterKnife and clears them again. The constructor looks
 * up each id in the given root view and assigns the result to the matching fragment field. unbind
 * nulls those fields and the stored fragment, so it can run only once per binding.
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

public class InviteFriendsFragment_ViewBinding
  implements Unbinder
{
  private InviteFriendsFragment boundFragment;
  
  @UiThread
  public InviteFriendsFragment_ViewBinding(InviteFriendsFragment fragment, View view)
  {
    this.boundFragment = fragment;
    // Each lookup throws if its id is missing from view or has the wrong type, so the layout must
    // contain all seven ids.
    fragment.xfl_load = Utils.findRequiredViewAsType(view, R.id.xfl_load, "field 'xfl_load'", XRecycleViewFlashView.class);
    fragment.inviteCode = Utils.findRequiredViewAsType(view, R.id.inviteCode, "field 'inviteCode'", TextView.class);
    fragment.ll_invite_code = Utils.findRequiredView(view, R.id.ll_invite_code, "field 'll_invite_code'");
    fragment.tvTip = Utils.findRequiredViewAsType(view, R.id.tip, "field 'tvTip'", TextView.class);
    fragment.share = Utils.findRequiredViewAsType(view, R.id.invite_by_share, "field 'share'", TextView.class);
    fragment.inviteByQr = Utils.findRequiredViewAsType(view, R.id.invite_by_qr, "field 'inviteByQr'", TextView.class);
    fragment.ll_des = Utils.findRequiredView(view, R.id.ll_des, "field 'll_des'");
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    InviteFriendsFragment fragment = boundFragment;
    // A second call throws here, because the first call already nulled boundFragment.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    boundFragment = null;
    fragment.xfl_load = null;
    fragment.inviteCode = null;
    fragment.ll_invite_code = null;
    fragment.tvTip = null;
    fragment.share = null;
    fragment.inviteByQr = null;
    fragment.ll_des = null;
  }
}
