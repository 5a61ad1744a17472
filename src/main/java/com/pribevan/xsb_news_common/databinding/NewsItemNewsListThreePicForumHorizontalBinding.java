/*
 * Wraps the views of the news_item_news_list_three_pic_forum_horizontal layout, holding typed
 * references to three CircleImageViews, two Guidelines and a ViewStub. Both inflate overloads
 * create the view tree and pass it to bind, which can also be called on a tree that already
 * exists. bind resolves each child once, so later access is a plain field read. It throws if any
 * child is absent, and otherwise casts the root to LinearLayout, which getRoot returns.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.xsb_news_common.R;

public final class NewsItemNewsListThreePicForumHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civPicThree;

  @NonNull
  public final CircleImageView civPicTwo;

  @NonNull
  public final CircleImageView civPicWithTag;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Kept as the unexpanded stub; inflating it later does not update this final field.
   */
  @NonNull
  public final ViewStub vsTopTitle;

  private NewsItemNewsListThreePicForumHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civPicThree, @NonNull CircleImageView civPicTwo,
      @NonNull CircleImageView civPicWithTag, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ViewStub vsTopTitle) {
    this.rootView = rootView;
    this.civPicThree = civPicThree;
    this.civPicTwo = civPicTwo;
    this.civPicWithTag = civPicWithTag;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.vsTopTitle = vsTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListThreePicForumHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes get no LayoutParams from a
    // parent, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListThreePicForumHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams; attaching is
    // always left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.news_item_news_list_three_pic_forum_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsListThreePicForumHorizontalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still holding the id just searched, so the exception
    // names that view and later lookups never run. Example: if civ_pic_with_tag is absent, the
    // first two lookups succeed and the message ends with <package>:id/civ_pic_with_tag.
    missingId: {
      id = R.id.civ_pic_three;
      CircleImageView civPicThree = rootView.findViewById(id);
      if (civPicThree == null) {
        break missingId;
      }

      id = R.id.civ_pic_two;
      CircleImageView civPicTwo = rootView.findViewById(id);
      if (civPicTwo == null) {
        break missingId;
      }

      id = R.id.civ_pic_with_tag;
      CircleImageView civPicWithTag = rootView.findViewById(id);
      if (civPicWithTag == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.vs_topTitle;
      ViewStub vsTopTitle = rootView.findViewById(id);
      if (vsTopTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new NewsItemNewsListThreePicForumHorizontalBinding((LinearLayout) rootView,
          civPicThree, civPicTwo, civPicWithTag, guideline1, guideline2, vsTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
