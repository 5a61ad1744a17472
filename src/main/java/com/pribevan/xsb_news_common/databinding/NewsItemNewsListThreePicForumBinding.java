/*
 * Wraps the news_item_news_list_three_pic_forum layout: a LinearLayout root with two picture
 * slots, a hot-tag image, a forum topic text view, and top and bottom title stubs. The picture
 * slots are exposed as nested NewsLayoutNewsListImgBinding instances created during bind. There is
 * no place-number header here. bind resolves the six children in a fixed order and throws on the
 * first missing ID, and both inflate overloads end in bind.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsItemNewsListThreePicForumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewsLayoutNewsListImgBinding civPicThree;

  @NonNull
  public final NewsLayoutNewsListImgBinding civPicTwo;

  /**
   * Plain view fields, unlike the picture slots, which are nested bindings.
   */
  @NonNull
  public final ImageView imgHotTag;

  @NonNull
  public final RoundTextView rtvForumTopic;

  @NonNull
  public final ViewStub vsBottomTitle;

  @NonNull
  public final ViewStub vsTopTitle;

  private NewsItemNewsListThreePicForumBinding(@NonNull LinearLayout rootView,
      @NonNull NewsLayoutNewsListImgBinding civPicThree,
      @NonNull NewsLayoutNewsListImgBinding civPicTwo, @NonNull ImageView imgHotTag,
      @NonNull RoundTextView rtvForumTopic, @NonNull ViewStub vsBottomTitle,
      @NonNull ViewStub vsTopTitle) {
    this.rootView = rootView;
    this.civPicThree = civPicThree;
    this.civPicTwo = civPicTwo;
    this.imgHotTag = imgHotTag;
    this.rtvForumTopic = rtvForumTopic;
    this.vsBottomTitle = vsBottomTitle;
    this.vsTopTitle = vsTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListThreePicForumBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it names the first missing view; for example, it
    // holds imgHotTag if both picture slots resolved but that image did not.
    int id;
    missingId: {
      id = R.id.civ_pic_three;
      View civPicThree = rootView.findViewById(id);
      if (civPicThree == null) {
        break missingId;
      }
      // Bound straight after its lookup, so this nested bind runs before civ_pic_two is searched
      // for.
      NewsLayoutNewsListImgBinding binding_civPicThree = NewsLayoutNewsListImgBinding.bind(civPicThree);

      id = R.id.civ_pic_two;
      View civPicTwo = rootView.findViewById(id);
      if (civPicTwo == null) {
        break missingId;
      }
      NewsLayoutNewsListImgBinding binding_civPicTwo = NewsLayoutNewsListImgBinding.bind(civPicTwo);

      id = R.id.imgHotTag;
      ImageView imgHotTag = rootView.findViewById(id);
      if (imgHotTag == null) {
        break missingId;
      }

      id = R.id.rtv_forumTopic;
      RoundTextView rtvForumTopic = rootView.findViewById(id);
      if (rtvForumTopic == null) {
        break missingId;
      }

      id = R.id.vs_bottomTitle;
      ViewStub vsBottomTitle = rootView.findViewById(id);
      if (vsBottomTitle == null) {
        break missingId;
      }

      id = R.id.vs_topTitle;
      ViewStub vsTopTitle = rootView.findViewById(id);
      if (vsTopTitle == null) {
        break missingId;
      }

      // The two nested bindings share a type, so the order here alone decides which lands in
      // civPicThree and which in civPicTwo.
      return new NewsItemNewsListThreePicForumBinding((LinearLayout) rootView, binding_civPicThree,
          binding_civPicTwo, imgHotTag, rtvForumTopic, vsBottomTitle, vsTopTitle);
    }
    // The numeric ID is turned into a resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewsItemNewsListThreePicForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListThreePicForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.news_item_news_list_three_pic_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
