/*
 * Binds the forum_detail_layout_web layout: a LinearLayout root containing an included title
 * block, four RoundTextViews and a BaseWebView. The inflate overloads only create the view tree
 * and pass it to bind. bind walks the required ids in a fixed order, wrapping include_title in its
 * own binding first, and reuses the root as topContainer. It throws with the resource name of the
 * first id it cannot find.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.webview.BaseWebView;

public final class ForumDetailLayoutWebBinding implements ViewBinding {
  /**
   * Same instance as topContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included title sub-layout, so its children are reached through this object
   * rather than through direct fields.
   */
  @NonNull
  public final IncludeLayoutForumTitleBinding includeTitle;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final RoundTextView tvAuthorFail;

  @NonNull
  public final RoundTextView tvFailReason;

  @NonNull
  public final RoundTextView tvLocation;

  @NonNull
  public final RoundTextView tvTitle;

  @NonNull
  public final BaseWebView webView;

  private ForumDetailLayoutWebBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeLayoutForumTitleBinding includeTitle, @NonNull LinearLayout topContainer,
      @NonNull RoundTextView tvAuthorFail, @NonNull RoundTextView tvFailReason,
      @NonNull RoundTextView tvLocation, @NonNull RoundTextView tvTitle,
      @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.topContainer = topContainer;
    this.tvAuthorFail = tvAuthorFail;
    this.tvFailReason = tvFailReason;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumDetailLayoutWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDetailLayoutWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it when asked, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.forum_detail_layout_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDetailLayoutWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view; with
    // tv_location absent, the include, root cast and two text views succeed, and the message names
    // tv_location.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeLayoutForumTitleBinding binding_includeTitle = IncludeLayoutForumTitleBinding.bind(includeTitle);

      // Cast, not looked up: the root itself is topContainer, so a non-LinearLayout root throws
      // ClassCastException.
      LinearLayout topContainer = (LinearLayout) rootView;

      id = R.id.tv_author_fail;
      RoundTextView tvAuthorFail = rootView.findViewById(id);
      if (tvAuthorFail == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      RoundTextView tvFailReason = rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_location;
      RoundTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      BaseWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all six id lookups succeeded; the root is passed both as rootView and
      // as topContainer.
      return new ForumDetailLayoutWebBinding((LinearLayout) rootView, binding_includeTitle,
          topContainer, tvAuthorFail, tvFailReason, tvLocation, tvTitle, webView);
    }
    // The resource name is resolved only on this failure path, after the id of the first absent
    // view has been kept in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
