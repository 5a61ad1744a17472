/*
 * Holds typed references to the views of the news_header_newslocalnumber_detail_new layout, so
 * callers can reach them without repeated lookups. A binding comes either from inflate, which
 * inflates the layout and passes the new root to bind, or from bind called on a view that is
 * already inflated. bind looks up each required child by ID, and the constructor runs only after
 * every lookup has succeeded. The root must be a ConstraintLayout, and it is exposed both through
 * getRoot and as flHeader.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsHeaderNewslocalnumberDetailNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  /**
   * This is the root itself rather than a child, because bind casts the root into this field; it
   * is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout flHeader;

  @NonNull
  public final ImageView imgHeaderBg;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final RecyclerView rlvService;

  @NonNull
  public final RoundTextView rtvAttention;

  @NonNull
  public final RoundTextView rtvDingYue;

  @NonNull
  public final RoundTextView rtvName;

  @NonNull
  public final RoundTextView rtvSynopsis;

  @NonNull
  public final Switch svPushSwitch;

  /**
   * Reached only from bind, after all ten child lookups have found a view.
   */
  private NewsHeaderNewslocalnumberDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull ConstraintLayout flHeader,
      @NonNull ImageView imgHeaderBg, @NonNull LinearLayout llBg, @NonNull LinearLayout llPush,
      @NonNull RecyclerView rlvService, @NonNull RoundTextView rtvAttention,
      @NonNull RoundTextView rtvDingYue, @NonNull RoundTextView rtvName,
      @NonNull RoundTextView rtvSynopsis, @NonNull Switch svPushSwitch) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.flHeader = flHeader;
    this.imgHeaderBg = imgHeaderBg;
    this.llBg = llBg;
    this.llPush = llPush;
    this.rlvService = rlvService;
    this.rtvAttention = rtvAttention;
    this.rtvDingYue = rtvDingYue;
    this.rtvName = rtvName;
    this.rtvSynopsis = rtvSynopsis;
    this.svPushSwitch = svPushSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHeaderNewslocalnumberDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached; the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHeaderNewslocalnumberDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters, and attaching is
    // always left to the check below. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.news_header_newslocalnumber_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHeaderNewslocalnumberDetailNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID that
    // was not found. For example, if civ_header is found but img_headerBg is not, the exception
    // below names img_headerBg and the later lookups never run.
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException before the
      // remaining children are searched.
      ConstraintLayout flHeader = (ConstraintLayout) rootView;

      id = R.id.img_headerBg;
      ImageView imgHeaderBg = rootView.findViewById(id);
      if (imgHeaderBg == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_push;
      LinearLayout llPush = rootView.findViewById(id);
      if (llPush == null) {
        break missingId;
      }

      id = R.id.rlv_service;
      RecyclerView rlvService = rootView.findViewById(id);
      if (rlvService == null) {
        break missingId;
      }

      id = R.id.rtv_attention;
      RoundTextView rtvAttention = rootView.findViewById(id);
      if (rtvAttention == null) {
        break missingId;
      }

      id = R.id.rtv_dingYue;
      RoundTextView rtvDingYue = rootView.findViewById(id);
      if (rtvDingYue == null) {
        break missingId;
      }

      id = R.id.rtv_name;
      RoundTextView rtvName = rootView.findViewById(id);
      if (rtvName == null) {
        break missingId;
      }

      id = R.id.rtv_synopsis;
      RoundTextView rtvSynopsis = rootView.findViewById(id);
      if (rtvSynopsis == null) {
        break missingId;
      }

      id = R.id.sv_pushSwitch;
      Switch svPushSwitch = rootView.findViewById(id);
      if (svPushSwitch == null) {
        break missingId;
      }

      return new NewsHeaderNewslocalnumberDetailNewBinding((ConstraintLayout) rootView, civHeader,
          flHeader, imgHeaderBg, llBg, llPush, rlvService, rtvAttention, rtvDingYue, rtvName,
          rtvSynopsis, svPushSwitch);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
