/*
 * Wraps the views of the activity_are_publish_forum_main layout in one object, with one typed
 * final field per view. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated root to bind. Both paths end in bind, which looks up each required
 * id under the root. It builds the instance only when every lookup succeeds, so a binding always
 * holds views from the tree it was bound to.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;

public final class ActivityArePublishForumMainBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as root below, because bind passes rootView to both
   * constructor parameters.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPublishNewImageTextForum;

  @NonNull
  public final LinearLayout llPostImageTextForum;

  @NonNull
  public final LinearLayout llPostLinkForum;

  @NonNull
  public final LinearLayout llPostNewImageTextForum;

  @NonNull
  public final LinearLayout llPostVideoForum;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RoundTextView moreTopic;

  /**
   * Holds the root itself rather than a child. bind casts rootView to FrameLayout for it instead
   * of calling findViewById, so it has no missing-view check of its own.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RoundTextView rtvPublishNewImageTextForum;

  @NonNull
  public final RecyclerView rvTags;

  private ActivityArePublishForumMainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBg, @NonNull ImageView imgClose,
      @NonNull ImageView imgPublishNewImageTextForum,
      @NonNull LinearLayout llPostImageTextForum, @NonNull LinearLayout llPostLinkForum,
      @NonNull LinearLayout llPostNewImageTextForum, @NonNull LinearLayout llPostVideoForum,
      @NonNull LinearLayout llRecommend, @NonNull RoundTextView moreTopic,
      @NonNull FrameLayout root, @NonNull RoundTextView rtvPublishNewImageTextForum,
      @NonNull RecyclerView rvTags) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgPublishNewImageTextForum = imgPublishNewImageTextForum;
    this.llPostImageTextForum = llPostImageTextForum;
    this.llPostLinkForum = llPostLinkForum;
    this.llPostNewImageTextForum = llPostNewImageTextForum;
    this.llPostVideoForum = llPostVideoForum;
    this.llRecommend = llRecommend;
    this.moreTopic = moreTopic;
    this.root = root;
    this.rtvPublishNewImageTextForum = rtvPublishNewImageTextForum;
    this.rvTags = rvTags;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater drops the root's XML layout params and attaches nothing, so the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityArePublishForumMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArePublishForumMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below. The parent still supplies layout params for
    // the root, while attachment happens only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_are_publish_forum_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so it searches the same subtree whether or not the root was
    // attached.
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order. The first lookup that returns null leaves the
   * labeled block, and the method throws. For example, if the layout lacks img_close, the lookup
   * of imgBg succeeds, id is R.id.img_close at the break, and the message names that id; later ids
   * are never looked up.
   */
  @NonNull
  public static ActivityArePublishForumMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgPublishNewImageTextForum;
      ImageView imgPublishNewImageTextForum = rootView.findViewById(id);
      if (imgPublishNewImageTextForum == null) {
        break missingId;
      }

      id = R.id.ll_post_ImageTextForum;
      LinearLayout llPostImageTextForum = rootView.findViewById(id);
      if (llPostImageTextForum == null) {
        break missingId;
      }

      id = R.id.ll_post_link_Forum;
      LinearLayout llPostLinkForum = rootView.findViewById(id);
      if (llPostLinkForum == null) {
        break missingId;
      }

      id = R.id.llPostNewImageTextForum;
      LinearLayout llPostNewImageTextForum = rootView.findViewById(id);
      if (llPostNewImageTextForum == null) {
        break missingId;
      }

      id = R.id.llPostVideoForum;
      LinearLayout llPostVideoForum = rootView.findViewById(id);
      if (llPostVideoForum == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.more_topic;
      RoundTextView moreTopic = rootView.findViewById(id);
      if (moreTopic == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a layout whose root is not a FrameLayout
      // fails here with ClassCastException rather than with the missing-view message.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.rtvPublishNewImageTextForum;
      RoundTextView rtvPublishNewImageTextForum = rootView.findViewById(id);
      if (rtvPublishNewImageTextForum == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      return new ActivityArePublishForumMainBinding((FrameLayout) rootView, imgBg, imgClose,
          imgPublishNewImageTextForum, llPostImageTextForum, llPostLinkForum,
          llPostNewImageTextForum, llPostVideoForum, llRecommend, moreTopic, root,
          rtvPublishNewImageTextForum, rvTags);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in id/rv_tags, so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
