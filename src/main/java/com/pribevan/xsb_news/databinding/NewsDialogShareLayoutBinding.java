/*
 * Binds news_dialog_share_layout, whose root is a FrameLayout, to a holder exposing twenty-three
 * views: two RecyclerViews, two BaseWebViews, six ImageViews, four LinearLayouts, two
 * ProgressBars, three RoundTextViews, three plain Views and the root again as flContent. Both
 * inflate overloads end in bind, which resolves the other twenty-two by ID in a fixed order. The
 * first ID not found aborts binding with an exception. The constructor is private and called only
 * from bind, so every holder has all fields set and non-null.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_news.R;

public final class NewsDialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  /**
   * Not a separate child: bind assigns the root FrameLayout itself here, so flContent and
   * getRoot() return the same object.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * Typed as plain View, so callers get only View methods here, and any view type carrying
   * fl_shareCard satisfies the lookup.
   */
  @NonNull
  public final View flShareCard;

  @NonNull
  public final View flShareCardLast;

  @NonNull
  public final ImageView imgChooseLast;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgLeftChoose;

  @NonNull
  public final ImageView imgRightChoose;

  @NonNull
  public final ImageView imgShareCard;

  @NonNull
  public final ImageView imgShareCardLast;

  @NonNull
  public final LinearLayout llCardLast;

  @NonNull
  public final LinearLayout llCardLeft;

  @NonNull
  public final LinearLayout llCardRight;

  @NonNull
  public final LinearLayout llShareCard;

  @NonNull
  public final ProgressBar pbImgShareCard;

  @NonNull
  public final ProgressBar pbImgShareCardLast;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvShareLinkTypeFrom;

  @NonNull
  public final RoundTextView tvShareLinkTypeTitle;

  @NonNull
  public final View viewLastSpace;

  @NonNull
  public final BaseWebView webCard;

  @NonNull
  public final BaseWebView webCardLast;

  private NewsDialogShareLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bottomRecyclerView, @NonNull FrameLayout flContent,
      @NonNull View flShareCard, @NonNull View flShareCardLast, @NonNull ImageView imgChooseLast,
      @NonNull ImageView imgIcon, @NonNull ImageView imgLeftChoose,
      @NonNull ImageView imgRightChoose, @NonNull ImageView imgShareCard,
      @NonNull ImageView imgShareCardLast, @NonNull LinearLayout llCardLast,
      @NonNull LinearLayout llCardLeft, @NonNull LinearLayout llCardRight,
      @NonNull LinearLayout llShareCard, @NonNull ProgressBar pbImgShareCard,
      @NonNull ProgressBar pbImgShareCardLast, @NonNull RecyclerView topRecyclerView,
      @NonNull RoundTextView tvCancel, @NonNull RoundTextView tvShareLinkTypeFrom,
      @NonNull RoundTextView tvShareLinkTypeTitle, @NonNull View viewLastSpace,
      @NonNull BaseWebView webCard, @NonNull BaseWebView webCardLast) {
    this.rootView = rootView;
    this.bottomRecyclerView = bottomRecyclerView;
    this.flContent = flContent;
    this.flShareCard = flShareCard;
    this.flShareCardLast = flShareCardLast;
    this.imgChooseLast = imgChooseLast;
    this.imgIcon = imgIcon;
    this.imgLeftChoose = imgLeftChoose;
    this.imgRightChoose = imgRightChoose;
    this.imgShareCard = imgShareCard;
    this.imgShareCardLast = imgShareCardLast;
    this.llCardLast = llCardLast;
    this.llCardLeft = llCardLeft;
    this.llCardRight = llCardRight;
    this.llShareCard = llShareCard;
    this.pbImgShareCard = pbImgShareCard;
    this.pbImgShareCardLast = pbImgShareCardLast;
    this.topRecyclerView = topRecyclerView;
    this.tvCancel = tvCancel;
    this.tvShareLinkTypeFrom = tvShareLinkTypeFrom;
    this.tvShareLinkTypeTitle = tvShareLinkTypeTitle;
    this.viewLastSpace = viewLastSpace;
    this.webCard = webCard;
    this.webCardLast = webCardLast;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not derived from any container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false for the inflater, and attaching, when asked for, is done by
    // addView below. attachToParent true with a null parent makes that addView throw.
    View root = inflater.inflate(R.layout.news_dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDialogShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks straight out of this labeled block, skipping the constructor call,
    // and id still holds the ID that failed. Lookups run one after another, so only the first
    // missing one is reported. For example, if both img_icon and tv_cancel are absent, the message
    // names img_icon.
    missingId: {
      id = R.id.bottomRecyclerView;
      // findViewById is generic, so a view that has this ID but is not a RecyclerView throws
      // ClassCastException at the assignment instead of reaching the missing-ID path. The same
      // holds for each typed lookup below.
      RecyclerView bottomRecyclerView = rootView.findViewById(id);
      if (bottomRecyclerView == null) {
        break missingId;
      }

      // The root is reused, so no lookup is done and id is not updated. A root that is not a
      // FrameLayout throws ClassCastException here, after bottomRecyclerView was found and before
      // the remaining lookups run.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.fl_shareCard;
      View flShareCard = rootView.findViewById(id);
      if (flShareCard == null) {
        break missingId;
      }

      id = R.id.fl_shareCardLast;
      View flShareCardLast = rootView.findViewById(id);
      if (flShareCardLast == null) {
        break missingId;
      }

      id = R.id.img_ChooseLast;
      ImageView imgChooseLast = rootView.findViewById(id);
      if (imgChooseLast == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_leftChoose;
      ImageView imgLeftChoose = rootView.findViewById(id);
      if (imgLeftChoose == null) {
        break missingId;
      }

      id = R.id.img_rightChoose;
      ImageView imgRightChoose = rootView.findViewById(id);
      if (imgRightChoose == null) {
        break missingId;
      }

      id = R.id.img_shareCard;
      ImageView imgShareCard = rootView.findViewById(id);
      if (imgShareCard == null) {
        break missingId;
      }

      id = R.id.img_shareCardLast;
      ImageView imgShareCardLast = rootView.findViewById(id);
      if (imgShareCardLast == null) {
        break missingId;
      }

      id = R.id.ll_cardLast;
      LinearLayout llCardLast = rootView.findViewById(id);
      if (llCardLast == null) {
        break missingId;
      }

      id = R.id.ll_cardLeft;
      LinearLayout llCardLeft = rootView.findViewById(id);
      if (llCardLeft == null) {
        break missingId;
      }

      id = R.id.ll_cardRight;
      LinearLayout llCardRight = rootView.findViewById(id);
      if (llCardRight == null) {
        break missingId;
      }

      id = R.id.ll_shareCard;
      LinearLayout llShareCard = rootView.findViewById(id);
      if (llShareCard == null) {
        break missingId;
      }

      id = R.id.pb_img_shareCard;
      ProgressBar pbImgShareCard = rootView.findViewById(id);
      if (pbImgShareCard == null) {
        break missingId;
      }

      id = R.id.pb_img_shareCardLast;
      ProgressBar pbImgShareCardLast = rootView.findViewById(id);
      if (pbImgShareCardLast == null) {
        break missingId;
      }

      id = R.id.topRecyclerView;
      RecyclerView topRecyclerView = rootView.findViewById(id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RoundTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_shareLinkTypeFrom;
      RoundTextView tvShareLinkTypeFrom = rootView.findViewById(id);
      if (tvShareLinkTypeFrom == null) {
        break missingId;
      }

      id = R.id.tv_shareLinkTypeTitle;
      RoundTextView tvShareLinkTypeTitle = rootView.findViewById(id);
      if (tvShareLinkTypeTitle == null) {
        break missingId;
      }

      id = R.id.viewLastSpace;
      View viewLastSpace = rootView.findViewById(id);
      if (viewLastSpace == null) {
        break missingId;
      }

      id = R.id.webCard;
      BaseWebView webCard = rootView.findViewById(id);
      if (webCard == null) {
        break missingId;
      }

      id = R.id.webCardLast;
      BaseWebView webCardLast = rootView.findViewById(id);
      if (webCardLast == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type, such
      // as the six ImageViews and four LinearLayouts, so swapping two would still compile but bind
      // the wrong views.
      return new NewsDialogShareLayoutBinding((FrameLayout) rootView, bottomRecyclerView, flContent,
          flShareCard, flShareCardLast, imgChooseLast, imgIcon, imgLeftChoose, imgRightChoose,
          imgShareCard, imgShareCardLast, llCardLast, llCardLeft, llCardRight, llShareCard,
          pbImgShareCard, pbImgShareCardLast, topRecyclerView, tvCancel, tvShareLinkTypeFrom,
          tvShareLinkTypeTitle, viewLastSpace, webCard, webCardLast);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // so the message shows, for example, the webCardLast entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
