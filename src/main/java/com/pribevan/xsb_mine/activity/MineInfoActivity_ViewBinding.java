/*
 * Connects MineInfoActivity's view fields to views in a view tree and sends clicks on ten of those
 * views to the activity's onClick. The one-argument constructor searches the window's decor view,
 * and the two-argument one searches any root it is given. Each required lookup throws if the id is
 * missing, and a typed lookup also throws if the view has the wrong class. The description string
 * names the field in that error. Views with listeners are also kept in private fields, so unbind
 * can remove their listeners. unbind may be called only once, and afterwards the activity's bound
 * fields are null.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ItemLayout;
import com.pribevan.xsb_mine.R;

public class MineInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already cleared".
   */
  private MineInfoActivity activity;

  /**
   * This field and the nine like it below exist only so unbind can detach the click listener; the
   * activity never reads them.
   */
  private View itemNicknameView;

  private View itemPhoneView;

  private View itemInvitationView;

  private View llInvitationView;

  private View itemAccountView;

  private View itemVerifyView;

  private View llIntroductionView;

  private View rlAvatarView;

  private View btnLogoutView;

  private View itemAddressView;

  @UiThread
  public MineInfoActivity_ViewBinding(MineInfoActivity target) {
    // The decor view is the root of the whole window, so the content layout's ids can all be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.activity = target;

    View view;
    // Throws if R.id.iv_avatar is absent or is not an ImageView; the quoted text names the field
    // in that message.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    // The view is found once, then cast for the activity field and kept in itemNicknameView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.item_nickname, "field 'mItemNickname' and method 'onClick'");
    target.mItemNickname = Utils.castView(view, R.id.item_nickname, "field 'mItemNickname'", ItemLayout.class);
    itemNicknameView = view;
    // The debouncing listener suppresses repeated clicks in quick succession; all ten listeners
    // call the same onClick, which must tell sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_phone, "field 'mItemPhone' and method 'onClick'");
    target.mItemPhone = Utils.castView(view, R.id.item_phone, "field 'mItemPhone'", ItemLayout.class);
    itemPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_invitation, "field 'mItemInvitation' and method 'onClick'");
    target.mItemInvitation = Utils.castView(view, R.id.item_invitation, "field 'mItemInvitation'", ItemLayout.class);
    itemInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invitation, "field 'mInvitationView' and method 'onClick'");
    // Stored as a plain View with no cast, so any view type under ll_invitation is accepted.
    target.mInvitationView = view;
    llInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvInvitationNickname = Utils.findRequiredViewAsType(source, R.id.tv_invitation_nickname, "field 'mTvInvitationNickname'", TextView.class);
    target.mTvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'mTvInvitationCode'", TextView.class);
    // The divider is bound without a listener, so unbind only clears the field.
    target.mDividerLine = Utils.findRequiredView(source, R.id.v_last_line, "field 'mDividerLine'");
    view = Utils.findRequiredView(source, R.id.item_account, "field 'mItemAccount' and method 'onClick'");
    // As with ll_invitation, item_account is stored uncast as a View.
    target.mItemAccount = view;
    itemAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_verify, "field 'mItemVerify' and method 'onClick'");
    target.mItemVerify = Utils.castView(view, R.id.item_verify, "field 'mItemVerify'", ItemLayout.class);
    itemVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a TextView, so a RoundTextView or any other TextView subclass in the layout passes
    // the type check.
    target.rtv_headerVerifyTag = Utils.findRequiredViewAsType(source, R.id.rtv_headerVerifyTag, "field 'rtv_headerVerifyTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llIntroduction, "field 'llIntroduction' and method 'onClick'");
    target.llIntroduction = view;
    llIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rtvMineIntroduction = Utils.findRequiredViewAsType(source, R.id.rtvMineIntroduction, "field 'rtvMineIntroduction'", RoundTextView.class);
    target.tvMineIntroductionAudit = Utils.findRequiredViewAsType(source, R.id.tvMineIntroductionAudit, "field 'tvMineIntroductionAudit'", RoundTextView.class);
    // rl_avatar gets a listener but no activity field; only the private rlAvatarView holds it.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onClick'");
    rlAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onClick'");
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // item_address, like rl_avatar and btn_logout, is bound for clicks only.
    view = Utils.findRequiredView(source, R.id.item_address, "method 'onClick'");
    itemAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInfoActivity target = this.activity;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above catches any later call.
    this.activity = null;

    target.mIvAvatar = null;
    target.mItemNickname = null;
    target.mItemPhone = null;
    target.mItemInvitation = null;
    target.mInvitationView = null;
    target.mTvInvitationNickname = null;
    target.mTvInvitationCode = null;
    target.mDividerLine = null;
    target.mItemAccount = null;
    target.mItemVerify = null;
    target.rtv_headerVerifyTag = null;
    target.llIntroduction = null;
    target.rtvMineIntroduction = null;
    target.tvMineIntroductionAudit = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would otherwise stay reachable through the view.
    itemNicknameView.setOnClickListener(null);
    itemNicknameView = null;
    itemPhoneView.setOnClickListener(null);
    itemPhoneView = null;
    itemInvitationView.setOnClickListener(null);
    itemInvitationView = null;
    llInvitationView.setOnClickListener(null);
    llInvitationView = null;
    itemAccountView.setOnClickListener(null);
    itemAccountView = null;
    itemVerifyView.setOnClickListener(null);
    itemVerifyView = null;
    llIntroductionView.setOnClickListener(null);
    llIntroductionView = null;
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    itemAddressView.setOnClickListener(null);
    itemAddressView = null;
  }
}
