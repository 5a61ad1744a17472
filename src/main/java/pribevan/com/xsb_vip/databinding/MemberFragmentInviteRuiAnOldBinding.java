/*
 * Binds the member_fragment_invite_rui_an_old layout, holding a final reference to its root and to
 * each required child view. inflate creates the view tree and forwards its root to bind; callers
 * with an existing tree call bind directly. bind checks the ids one by one in a fixed order and
 * hands the head subtree to MemberHeadLayoutBinding. It constructs the binding only when every id
 * resolves, and otherwise reports the first missing id by its resource name. The references are
 * assigned once and shared with whatever code uses the instance.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.XRecycleViewFlashView;

import pribevan.com.xsb_vip.R;

/**
 * As a ViewBinding, callers can treat it uniformly through getRoot, while the typed public fields
 * give direct access to each child.
 */
public final class MemberFragmentInviteRuiAnOldBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the head layout, created from the view with id head instead of storing that view
   * itself.
   */
  @NonNull
  public final MemberHeadLayoutBinding head;

  @NonNull
  public final RoundTextView inviteByShare;

  @NonNull
  public final RoundTextView inviteCode;

  @NonNull
  public final RoundTextView ivInviteCode;

  @NonNull
  public final ImageView ivNumBg;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * ScrollView found under the id main.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final Guideline middleLine;

  @NonNull
  public final RoundTextView tvHdJf;

  @NonNull
  public final RoundTextView tvMyInviteCode;

  @NonNull
  public final RoundTextView tvMyInviteNum;

  @NonNull
  public final ImageView tvRule;

  @NonNull
  public final RoundTextView tvStep1;

  @NonNull
  public final RoundTextView tvStep2;

  @NonNull
  public final RoundTextView tvStep3;

  @NonNull
  public final RoundTextView tvTips1;

  @NonNull
  public final RoundTextView tvTips2;

  /**
   * Found under the id tv_wake_jifen, which this layout must contain for bind to succeed.
   */
  @NonNull
  public final RoundTextView tvWakeJifen;

  @NonNull
  public final ImageView tvYq;

  @NonNull
  public final RoundTextView tvYq1;

  @NonNull
  public final RoundTextView tvYq2;

  @NonNull
  public final RoundTextView tvYqHaoyou;

  @NonNull
  public final RoundTextView tvYqRecode;

  @NonNull
  public final RoundTextView tvYqRecode2;

  @NonNull
  public final View viewCodeBg;

  @NonNull
  public final View viewInviteRecode;

  @NonNull
  public final View viewInviteRule;

  @NonNull
  public final View viewMiddleBg;

  @NonNull
  public final View viewScanBg;

  /**
   * Last required view; it is checked after all the others in bind.
   */
  @NonNull
  public final XRecycleViewFlashView xflLoad;

  /**
   * Private constructor; bind is the only caller, and it passes references that have each already
   * been checked against null.
   */
  private MemberFragmentInviteRuiAnOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull MemberHeadLayoutBinding head, @NonNull RoundTextView inviteByShare,
      @NonNull RoundTextView inviteCode, @NonNull RoundTextView ivInviteCode,
      @NonNull ImageView ivNumBg, @NonNull ImageView ivQrcode, @NonNull ScrollView main,
      @NonNull Guideline middleLine, @NonNull RoundTextView tvHdJf,
      @NonNull RoundTextView tvMyInviteCode, @NonNull RoundTextView tvMyInviteNum,
      @NonNull ImageView tvRule, @NonNull RoundTextView tvStep1, @NonNull RoundTextView tvStep2,
      @NonNull RoundTextView tvStep3, @NonNull RoundTextView tvTips1, @NonNull RoundTextView tvTips2,
      @NonNull RoundTextView tvWakeJifen, @NonNull ImageView tvYq, @NonNull RoundTextView tvYq1,
      @NonNull RoundTextView tvYq2, @NonNull RoundTextView tvYqHaoyou,
      @NonNull RoundTextView tvYqRecode, @NonNull RoundTextView tvYqRecode2,
      @NonNull View viewCodeBg, @NonNull View viewInviteRecode, @NonNull View viewInviteRule,
      @NonNull View viewMiddleBg, @NonNull View viewScanBg,
      @NonNull XRecycleViewFlashView xflLoad) {
    this.rootView = rootView;
    this.head = head;
    this.inviteByShare = inviteByShare;
    this.inviteCode = inviteCode;
    this.ivInviteCode = ivInviteCode;
    this.ivNumBg = ivNumBg;
    this.ivQrcode = ivQrcode;
    this.main = main;
    this.middleLine = middleLine;
    this.tvHdJf = tvHdJf;
    this.tvMyInviteCode = tvMyInviteCode;
    this.tvMyInviteNum = tvMyInviteNum;
    this.tvRule = tvRule;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvWakeJifen = tvWakeJifen;
    this.tvYq = tvYq;
    this.tvYq1 = tvYq1;
    this.tvYq2 = tvYq2;
    this.tvYqHaoyou = tvYqHaoyou;
    this.tvYqRecode = tvYqRecode;
    this.tvYqRecode2 = tvYqRecode2;
    this.viewCodeBg = viewCodeBg;
    this.viewInviteRecode = viewInviteRecode;
    this.viewInviteRule = viewInviteRule;
    this.viewMiddleBg = viewMiddleBg;
    this.viewScanBg = viewScanBg;
    this.xflLoad = xflLoad;
  }

  /**
   * Returns the root typed as ConstraintLayout, which bind guarantees through its cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so layout attributes on the root that depend on a parent
   * are dropped.
   */
  @NonNull
  public static MemberFragmentInviteRuiAnOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberFragmentInviteRuiAnOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent, and that root is what bind searches.
    View root = inflater.inflate(R.layout.member_fragment_invite_rui_an_old, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves thirty required ids under rootView in declaration order with findViewById, and stops
   * at the first that returns null.
   */
  @NonNull
  public static MemberFragmentInviteRuiAnOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each step writes the id before looking it up, so a break leaves id holding exactly the id
    // that was not found.
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Child lookups for the head layout are delegated to MemberHeadLayoutBinding.bind, and they
      // run before any other id below is checked.
      MemberHeadLayoutBinding binding_head = MemberHeadLayoutBinding.bind(head);

      id = R.id.invite_by_share;
      // The generic findViewById result is cast to RoundTextView here, so an id bound to another
      // view class fails with ClassCastException rather than with the missing-view error.
      RoundTextView inviteByShare = rootView.findViewById(id);
      if (inviteByShare == null) {
        break missingId;
      }

      id = R.id.inviteCode;
      RoundTextView inviteCode = rootView.findViewById(id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.iv_invite_code;
      RoundTextView ivInviteCode = rootView.findViewById(id);
      if (ivInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_num_bg;
      ImageView ivNumBg = rootView.findViewById(id);
      if (ivNumBg == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.main;
      ScrollView main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.middle_line;
      Guideline middleLine = rootView.findViewById(id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.tv_hd_jf;
      RoundTextView tvHdJf = rootView.findViewById(id);
      if (tvHdJf == null) {
        break missingId;
      }

      id = R.id.tv_my_invite_code;
      RoundTextView tvMyInviteCode = rootView.findViewById(id);
      if (tvMyInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_my_invite_num;
      RoundTextView tvMyInviteNum = rootView.findViewById(id);
      if (tvMyInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      // tv_rule is looked up as an ImageView, so the layout must declare it on an ImageView or a
      // subclass.
      ImageView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      RoundTextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      RoundTextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      RoundTextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      RoundTextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      RoundTextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_wake_jifen;
      // If tv_wake_jifen is absent, the break leaves id set to it, and the error names
      // tv_wake_jifen.
      RoundTextView tvWakeJifen = rootView.findViewById(id);
      if (tvWakeJifen == null) {
        break missingId;
      }

      id = R.id.tv_yq;
      ImageView tvYq = rootView.findViewById(id);
      if (tvYq == null) {
        break missingId;
      }

      id = R.id.tv_yq1;
      RoundTextView tvYq1 = rootView.findViewById(id);
      if (tvYq1 == null) {
        break missingId;
      }

      id = R.id.tv_yq2;
      RoundTextView tvYq2 = rootView.findViewById(id);
      if (tvYq2 == null) {
        break missingId;
      }

      id = R.id.tv_yq_haoyou;
      RoundTextView tvYqHaoyou = rootView.findViewById(id);
      if (tvYqHaoyou == null) {
        break missingId;
      }

      id = R.id.tv_yq_recode;
      RoundTextView tvYqRecode = rootView.findViewById(id);
      if (tvYqRecode == null) {
        break missingId;
      }

      id = R.id.tv_yq_recode2;
      RoundTextView tvYqRecode2 = rootView.findViewById(id);
      if (tvYqRecode2 == null) {
        break missingId;
      }

      id = R.id.view_code_bg;
      // Typed as plain View, so any view class declared under these ids is accepted.
      View viewCodeBg = rootView.findViewById(id);
      if (viewCodeBg == null) {
        break missingId;
      }

      id = R.id.view_invite_recode;
      View viewInviteRecode = rootView.findViewById(id);
      if (viewInviteRecode == null) {
        break missingId;
      }

      id = R.id.view_invite_rule;
      View viewInviteRule = rootView.findViewById(id);
      if (viewInviteRule == null) {
        break missingId;
      }

      id = R.id.view_middle_bg;
      View viewMiddleBg = rootView.findViewById(id);
      if (viewMiddleBg == null) {
        break missingId;
      }

      id = R.id.view_scan_bg;
      View viewScanBg = rootView.findViewById(id);
      if (viewScanBg == null) {
        break missingId;
      }

      id = R.id.xfl_load;
      // Final check before construction; passing it means all thirty lookups returned views.
      XRecycleViewFlashView xflLoad = rootView.findViewById(id);
      if (xflLoad == null) {
        break missingId;
      }

      // Requires the root element of the layout to be a ConstraintLayout; any other class throws
      // ClassCastException here.
      return new MemberFragmentInviteRuiAnOldBinding((ConstraintLayout) rootView, binding_head,
          inviteByShare, inviteCode, ivInviteCode, ivNumBg, ivQrcode, main, middleLine, tvHdJf,
          tvMyInviteCode, tvMyInviteNum, tvRule, tvStep1, tvStep2, tvStep3, tvTips1, tvTips2,
          tvWakeJifen, tvYq, tvYq1, tvYq2, tvYqHaoyou, tvYqRecode, tvYqRecode2, viewCodeBg,
          viewInviteRecode, viewInviteRule, viewMiddleBg, viewScanBg, xflLoad);
    }
    // Runs only after a break; for a missing tv_step2 the message reads "Missing required view
    // with ID: <package>:id/tv_step2", the form getResourceName produces.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives a NullPointerException rather than a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
