/*
 * Wraps the news_item_news_list_single_pic_left_pic_forum_horizontal layout, a LinearLayout root
 * holding a circle image, a title frame, a guideline, a video icon and a top-title stub, so
 * callers reach those views through typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind, and bind can also be called on a view that is already inflated. bind
 * resolves every child by ID and throws on the first one it cannot find, so a constructed instance
 * holds all five children.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.xsb_news_common.R;

public final class NewsItemNewsListSinglePicLeftPicForumHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civPicWithTag;

  @NonNull
  public final FrameLayout fLTitle;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgVideoIcon;

  @NonNull
  public final ViewStub vsTopTitle;

  private NewsItemNewsListSinglePicLeftPicForumHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civPicWithTag, @NonNull FrameLayout fLTitle,
      @NonNull Guideline guideline2, @NonNull ImageView imgVideoIcon, @NonNull ViewStub vsTopTitle) {
    this.rootView = rootView;
    this.civPicWithTag = civPicWithTag;
    this.fLTitle = fLTitle;
    this.guideline2 = guideline2;
    this.imgVideoIcon = imgVideoIcon;
    this.vsTopTitle = vsTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListSinglePicLeftPicForumHorizontalBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break out of the labelled block, it names the
    // first view that was not found. For example, if civ_pic_with_tag resolves but fLTitle does
    // not, id still holds R.id.fLTitle when the exception is built.
    int id;
    missingId: {
      id = R.id.civ_pic_with_tag;
      CircleImageView civPicWithTag = rootView.findViewById(id);
      if (civPicWithTag == null) {
        break missingId;
      }

      id = R.id.fLTitle;
      FrameLayout fLTitle = rootView.findViewById(id);
      if (fLTitle == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imgVideoIcon;
      ImageView imgVideoIcon = rootView.findViewById(id);
      if (imgVideoIcon == null) {
        break missingId;
      }

      id = R.id.vs_topTitle;
      ViewStub vsTopTitle = rootView.findViewById(id);
      if (vsTopTitle == null) {
        break missingId;
      }

      return new NewsItemNewsListSinglePicLeftPicForumHorizontalBinding((LinearLayout) rootView,
          civPicWithTag, fLTitle, guideline2, imgVideoIcon, vsTopTitle);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewsItemNewsListSinglePicLeftPicForumHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListSinglePicLeftPicForumHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root from it. Attaching is done by hand below, so attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.news_item_news_list_single_pic_left_pic_forum_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
