/*
 * Wraps the inflated member_fragment_invite_rui_an layout and keeps a direct reference to each
 * required child view, so callers reach them without repeated lookups. An instance comes either
 * from inflate, which inflates the layout and passes its root to bind, or from bind called on a
 * root the caller already has. bind resolves every id in a fixed order and hands the head subtree
 * to MemberHeadLayoutBinding. It builds the object only once all lookups succeed; otherwise it
 * throws, naming the first id it could not find. The fields never change after construction, so
 * every reference stays tied to that one view tree.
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
 * Implements ViewBinding so generic code can ask for the root through getRoot; every child
 * reference is final and set once in the constructor.
 */
public final class MemberFragmentInviteRuiAnBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the head layout, built from the view with id head rather than holding that
   * view itself.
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
   * ScrollView found under the id main_scroll.
   */
  @NonNull
  public final ScrollView mainScroll;

  /**
   * A ConstraintLayout helper that draws nothing, but it is still looked up and required like any
   * other child.
   */
  @NonNull
  public final Guideline middleLine;

  @NonNull
  public final RoundTextView tvHdJf;

  @NonNull
  public final RoundTextView tvInviteJifen;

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
   * Found under the id xfl_load; like every field here it is non-null once bind returns.
   */
  @NonNull
  public final XRecycleViewFlashView xflLoad;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument before the object exists.
   */
  private MemberFragmentInviteRuiAnBinding(@NonNull ConstraintLayout rootView,
      @NonNull MemberHeadLayoutBinding head, @NonNull RoundTextView inviteByShare,
      @NonNull RoundTextView inviteCode, @NonNull RoundTextView ivInviteCode,
      @NonNull ImageView ivNumBg, @NonNull ImageView ivQrcode, @NonNull ScrollView mainScroll,
      @NonNull Guideline middleLine, @NonNull RoundTextView tvHdJf,
      @NonNull RoundTextView tvInviteJifen, @NonNull RoundTextView tvMyInviteCode,
      @NonNull RoundTextView tvMyInviteNum, @NonNull ImageView tvRule,
      @NonNull RoundTextView tvStep1, @NonNull RoundTextView tvStep2, @NonNull RoundTextView tvStep3,
      @NonNull RoundTextView tvTips1, @NonNull RoundTextView tvTips2, @NonNull ImageView tvYq,
      @NonNull RoundTextView tvYq1, @NonNull RoundTextView tvYq2, @NonNull RoundTextView tvYqHaoyou,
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
    this.mainScroll = mainScroll;
    this.middleLine = middleLine;
    this.tvHdJf = tvHdJf;
    this.tvInviteJifen = tvInviteJifen;
    this.tvMyInviteCode = tvMyInviteCode;
    this.tvMyInviteNum = tvMyInviteNum;
    this.tvRule = tvRule;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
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
   * Narrows the ViewBinding return type from View to ConstraintLayout, which holds because bind
   * casts the root before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent to be resolved are not
   * applied; use the three-argument form when the container is known.
   */
  @NonNull
  public static MemberFragmentInviteRuiAnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberFragmentInviteRuiAnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params; with true the inflater would
    // return the parent, and bind would then search from the wrong root.
    View root = inflater.inflate(R.layout.member_fragment_invite_rui_an, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs findViewById under rootView for each of the thirty required ids in a fixed order, and
   * returns a binding only if all of them are present.
   */
  @NonNull
  public static MemberFragmentInviteRuiAnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed, and
    // the code after the block turns it into a name.
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The head view goes to MemberHeadLayoutBinding.bind to resolve that layout's own children,
      // before any of the remaining ids here are checked.
      MemberHeadLayoutBinding binding_head = MemberHeadLayoutBinding.bind(head);

      id = R.id.invite_by_share;
      // findViewById is generic, so the result is cast to RoundTextView on assignment; a view with
      // this id but a different class throws ClassCastException here instead of taking the break.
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

      id = R.id.main_scroll;
      ScrollView mainScroll = rootView.findViewById(id);
      if (mainScroll == null) {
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

      id = R.id.tv_invite_jifen;
      RoundTextView tvInviteJifen = rootView.findViewById(id);
      if (tvInviteJifen == null) {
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
      // The id tv_rule is resolved as an ImageView, so the layout must declare that id on an
      // ImageView or a subclass.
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
      // A plain View is enough for these ids, so any view class declared under them passes the
      // lookup.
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
      // Last lookup; reaching the return below means every required id was found.
      XRecycleViewFlashView xflLoad = rootView.findViewById(id);
      if (xflLoad == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root class
      // throws ClassCastException here, even after all lookups have passed.
      return new MemberFragmentInviteRuiAnBinding((ConstraintLayout) rootView, binding_head,
          inviteByShare, inviteCode, ivInviteCode, ivNumBg, ivQrcode, mainScroll, middleLine, tvHdJf,
          tvInviteJifen, tvMyInviteCode, tvMyInviteNum, tvRule, tvStep1, tvStep2, tvStep3, tvTips1,
          tvTips2, tvYq, tvYq1, tvYq2, tvYqHaoyou, tvYqRecode, tvYqRecode2, viewCodeBg,
          viewInviteRecode, viewInviteRule, viewMiddleBg, viewScanBg, xflLoad);
    }
    // Reached only through a break; getResourceName turns the integer id into the form
    // package:id/entry, so a missing xfl_load is reported as "Missing required view with ID:
    // <package>:id/xfl_load".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as a NullPointerException, so a caller that handles it must catch that
    // type; a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
