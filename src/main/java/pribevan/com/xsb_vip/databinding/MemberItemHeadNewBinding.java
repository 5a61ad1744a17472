/*
 * Binds a larger member head layout and exposes its 27 child views, among them a RecyclerView, as
 * typed final fields. inflate builds the tree from the layout resource, attaches it if asked, and
 * passes the root to bind. bind looks up each child by id in a fixed order and keeps the id it
 * last tried. It then either constructs the binding with every view or throws naming the first id
 * that came back null. No adapter, listener or content is set here, so callers fill the views
 * after binding.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;

import pribevan.com.xsb_vip.R;

public final class MemberItemHeadNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgColor;

  @NonNull
  public final ConstraintLayout clSign;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final ImageView imgExplain;

  @NonNull
  public final ImageView imgGrade;

  @NonNull
  public final ImageView imgMallIcon;

  @NonNull
  public final ImageView imgMemberMallArrow;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView imgSignBtn;

  @NonNull
  public final ImageView imgToBenefits;

  @NonNull
  public final ImageView imgToMall;

  @NonNull
  public final ImageView imgToScoreDetail;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llMall;

  @NonNull
  public final LinearLayout llScoreAndMall;

  @NonNull
  public final RoundTextView name;

  @NonNull
  public final RoundTextView nickName;

  /**
   * Stored as found. This class sets no adapter or layout manager on it, so it shows nothing until
   * a caller does.
   */
  @NonNull
  public final RecyclerView rcvSign;

  @NonNull
  public final RoundTextView tvJfText;

  @NonNull
  public final RoundTextView tvMall;

  @NonNull
  public final RoundTextView tvMallText;

  @NonNull
  public final RoundTextView tvScore;

  @NonNull
  public final RoundTextView tvSignDate;

  @NonNull
  public final RoundTextView tvSignDay;

  @NonNull
  public final RoundTextView tvSignDayType;

  @NonNull
  public final View viewSignBg;

  /**
   * Arguments are positional and many share a type; there are ten ImageView parameters alone.
   * Swapping two of them in the call below still compiles but wires the wrong view to a field.
   */
  private MemberItemHeadNewBinding(@NonNull ConstraintLayout rootView, @NonNull View bgColor,
      @NonNull ConstraintLayout clSign, @NonNull CircleImageView icon,
      @NonNull ImageView imgExplain, @NonNull ImageView imgGrade, @NonNull ImageView imgMallIcon,
      @NonNull ImageView imgMemberMallArrow, @NonNull ImageView imgRank, @NonNull ImageView imgSign,
      @NonNull ImageView imgSignBtn, @NonNull ImageView imgToBenefits, @NonNull ImageView imgToMall,
      @NonNull ImageView imgToScoreDetail, @NonNull LinearLayout llGrade,
      @NonNull LinearLayout llMall, @NonNull LinearLayout llScoreAndMall,
      @NonNull RoundTextView name, @NonNull RoundTextView nickName, @NonNull RecyclerView rcvSign,
      @NonNull RoundTextView tvJfText, @NonNull RoundTextView tvMall,
      @NonNull RoundTextView tvMallText, @NonNull RoundTextView tvScore,
      @NonNull RoundTextView tvSignDate, @NonNull RoundTextView tvSignDay,
      @NonNull RoundTextView tvSignDayType, @NonNull View viewSignBg) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.clSign = clSign;
    this.icon = icon;
    this.imgExplain = imgExplain;
    this.imgGrade = imgGrade;
    this.imgMallIcon = imgMallIcon;
    this.imgMemberMallArrow = imgMemberMallArrow;
    this.imgRank = imgRank;
    this.imgSign = imgSign;
    this.imgSignBtn = imgSignBtn;
    this.imgToBenefits = imgToBenefits;
    this.imgToMall = imgToMall;
    this.imgToScoreDetail = imgToScoreDetail;
    this.llGrade = llGrade;
    this.llMall = llMall;
    this.llScoreAndMall = llScoreAndMall;
    this.name = name;
    this.nickName = nickName;
    this.rcvSign = rcvSign;
    this.tvJfText = tvJfText;
    this.tvMall = tvMall;
    this.tvMallText = tvMallText;
    this.tvScore = tvScore;
    this.tvSignDate = tvSignDate;
    this.tvSignDay = tvSignDay;
    this.tvSignDayType = tvSignDayType;
    this.viewSignBg = viewSignBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberItemHeadNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberItemHeadNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params, while attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.member_item_head_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberItemHeadNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    missingId: {
      // Lookups follow the id names in alphabetical order, and that order decides which id is
      // reported when several are absent.
      id = R.id.bgColor;
      View bgColor = rootView.findViewById(id);
      if (bgColor == null) {
        break missingId;
      }

      id = R.id.cl_sign;
      // A view with this id but of another class fails at this assignment with ClassCastException,
      // not with the missing-view message.
      ConstraintLayout clSign = rootView.findViewById(id);
      if (clSign == null) {
        break missingId;
      }

      id = R.id.icon;
      // The ids bgColor, icon, name and nickName are also looked up by MemberItemHeadBinding. Each
      // binding searches only under its own root, so the shared ids do not clash.
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_explain;
      ImageView imgExplain = rootView.findViewById(id);
      if (imgExplain == null) {
        break missingId;
      }

      id = R.id.img_grade;
      ImageView imgGrade = rootView.findViewById(id);
      if (imgGrade == null) {
        break missingId;
      }

      id = R.id.img_mallIcon;
      ImageView imgMallIcon = rootView.findViewById(id);
      if (imgMallIcon == null) {
        break missingId;
      }

      id = R.id.img_memberMallArrow;
      ImageView imgMemberMallArrow = rootView.findViewById(id);
      if (imgMemberMallArrow == null) {
        break missingId;
      }

      id = R.id.img_rank;
      ImageView imgRank = rootView.findViewById(id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.img_sign;
      ImageView imgSign = rootView.findViewById(id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.img_signBtn;
      ImageView imgSignBtn = rootView.findViewById(id);
      if (imgSignBtn == null) {
        break missingId;
      }

      id = R.id.img_toBenefits;
      ImageView imgToBenefits = rootView.findViewById(id);
      if (imgToBenefits == null) {
        break missingId;
      }

      id = R.id.img_toMall;
      ImageView imgToMall = rootView.findViewById(id);
      if (imgToMall == null) {
        break missingId;
      }

      id = R.id.img_toScoreDetail;
      ImageView imgToScoreDetail = rootView.findViewById(id);
      if (imgToScoreDetail == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      // The three LinearLayout lookups are stored as containers only, and their children that have
      // ids are found separately by their own lookups.
      LinearLayout llGrade = rootView.findViewById(id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.ll_mall;
      LinearLayout llMall = rootView.findViewById(id);
      if (llMall == null) {
        break missingId;
      }

      id = R.id.ll_scoreAndMall;
      LinearLayout llScoreAndMall = rootView.findViewById(id);
      if (llScoreAndMall == null) {
        break missingId;
      }

      id = R.id.name;
      RoundTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nickName;
      RoundTextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.rcv_sign;
      RecyclerView rcvSign = rootView.findViewById(id);
      if (rcvSign == null) {
        break missingId;
      }

      id = R.id.tv_jfText;
      RoundTextView tvJfText = rootView.findViewById(id);
      if (tvJfText == null) {
        break missingId;
      }

      id = R.id.tv_mall;
      RoundTextView tvMall = rootView.findViewById(id);
      if (tvMall == null) {
        break missingId;
      }

      id = R.id.tv_mallText;
      RoundTextView tvMallText = rootView.findViewById(id);
      if (tvMallText == null) {
        break missingId;
      }

      id = R.id.tv_score;
      RoundTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_signDate;
      RoundTextView tvSignDate = rootView.findViewById(id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tv_signDay;
      RoundTextView tvSignDay = rootView.findViewById(id);
      if (tvSignDay == null) {
        break missingId;
      }

      id = R.id.tv_signDayType;
      // tv_signDay and tv_signDayType are separate ids even though one name extends the other,
      // because findViewById matches the exact id value only.
      RoundTextView tvSignDayType = rootView.findViewById(id);
      if (tvSignDayType == null) {
        break missingId;
      }

      id = R.id.view_signBg;
      View viewSignBg = rootView.findViewById(id);
      if (viewSignBg == null) {
        break missingId;
      }

      // The root cast happens only after all 27 lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new MemberItemHeadNewBinding((ConstraintLayout) rootView, bgColor, clSign, icon,
          imgExplain, imgGrade, imgMallIcon, imgMemberMallArrow, imgRank, imgSign, imgSignBtn,
          imgToBenefits, imgToMall, imgToScoreDetail, llGrade, llMall, llScoreAndMall, name,
          nickName, rcvSign, tvJfText, tvMall, tvMallText, tvScore, tvSignDate, tvSignDay,
          tvSignDayType, viewSignBg);
    }
    // For example, if img_rank and tv_score are both absent, the block exits at the img_rank
    // check, so id still holds that value and tv_score is never looked up. The message then names
    // img_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
