/*
 * Exposes the views of the news_header_newslocalnumber_detail layout as final fields: a
 * LinearLayout root holding a CircleImageView, an ImageView, three RoundTextViews, a LinearLayout,
 * an android.widget.Switch and a plain View. inflate builds the tree and bind fills the fields by
 * id. bind throws NullPointerException naming the first id not found, or returns a holder whose
 * eight fields are all non-null.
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
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsHeaderNewslocalnumberDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageView imgHeaderBg;

  /**
   * Typed as plain View, so whatever class the layout uses for the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final RoundTextView rtvAttention;

  @NonNull
  public final RoundTextView rtvName;

  @NonNull
  public final RoundTextView rtvSynopsis;

  /**
   * The platform android.widget.Switch; a view of another class under sv_pushSwitch that does not
   * extend it fails the cast in bind.
   */
  @NonNull
  public final Switch svPushSwitch;

  /**
   * Private, so bind is the only path that sets these fields, and it does so only after every
   * lookup has succeeded.
   */
  private NewsHeaderNewslocalnumberDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull ImageView imgHeaderBg, @NonNull View line,
      @NonNull LinearLayout llPush, @NonNull RoundTextView rtvAttention,
      @NonNull RoundTextView rtvName, @NonNull RoundTextView rtvSynopsis,
      @NonNull Switch svPushSwitch) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.imgHeaderBg = imgHeaderBg;
    this.line = line;
    this.llPush = llPush;
    this.rtvAttention = rtvAttention;
    this.rtvName = rtvName;
    this.rtvSynopsis = rtvSynopsis;
    this.svPushSwitch = svPushSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHeaderNewslocalnumberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHeaderNewslocalnumberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, with attach false. The
    // manual addView below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.news_header_newslocalnumber_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHeaderNewslocalnumberDetailBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that a break carries the failing id to the error path.
    int id;
    // Leaving this block by break means some view was absent; finishing it always returns, so the
    // throw below runs only on a miss.
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.img_headerBg;
      ImageView imgHeaderBg = rootView.findViewById(id);
      if (imgHeaderBg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_push;
      LinearLayout llPush = rootView.findViewById(id);
      if (llPush == null) {
        break missingId;
      }

      id = R.id.rtv_attention;
      RoundTextView rtvAttention = rootView.findViewById(id);
      if (rtvAttention == null) {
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

      // Requires the root to be a LinearLayout; a different root class throws ClassCastException
      // after all eight lookups pass.
      return new NewsHeaderNewslocalnumberDetailBinding((LinearLayout) rootView, civHeader,
          imgHeaderBg, line, llPush, rtvAttention, rtvName, rtvSynopsis, svPushSwitch);
    }
    // Example: if civ_header and img_headerBg are found but line is not, id still holds R.id.line,
    // so the message ends in id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
