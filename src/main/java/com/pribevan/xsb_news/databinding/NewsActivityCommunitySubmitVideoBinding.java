/*
 * Gives typed access to the eleven public view fields of the news_activity_community_submit_video
 * layout plus its LinearLayout root. Callers get an instance from inflate, which inflates that
 * layout and passes the root to bind, or from bind on an existing tree. bind checks ten IDs one at
 * a time and reuses the root as flContent. Every field is final and set only in the private
 * constructor, so a binding never exists with a missing view. The first null lookup stops bind
 * with a NullPointerException that carries that view's resource name.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ItemLayout;
import com.pribevan.widget.DownloadProgressView;
import com.pribevan.xsb_news.R;

public final class NewsActivityCommunitySubmitVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAddVideoIcon;

  @NonNull
  public final CircleImageView civVideoImg;

  @NonNull
  public final DownloadProgressView downloadProgressView;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final ItemLayout ilChooseLocation;

  @NonNull
  public final ProgressBar pbBuffering;

  @NonNull
  public final RoundEditTextView retVideoTitle;

  @NonNull
  public final RoundTextView rtvTextCount;

  @NonNull
  public final RoundTextView rtvTextTotal;

  @NonNull
  public final RoundTextView tvProgress;

  /**
   * Typed as plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View viewBG;

  /**
   * Argument order matches the call in bind; several parameters share a type, so a swapped pair
   * would still compile but point fields at the wrong views.
   */
  private NewsActivityCommunitySubmitVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAddVideoIcon, @NonNull CircleImageView civVideoImg,
      @NonNull DownloadProgressView downloadProgressView, @NonNull LinearLayout flContent,
      @NonNull ItemLayout ilChooseLocation, @NonNull ProgressBar pbBuffering,
      @NonNull RoundEditTextView retVideoTitle, @NonNull RoundTextView rtvTextCount,
      @NonNull RoundTextView rtvTextTotal, @NonNull RoundTextView tvProgress,
      @NonNull View viewBG) {
    this.rootView = rootView;
    this.civAddVideoIcon = civAddVideoIcon;
    this.civVideoImg = civVideoImg;
    this.downloadProgressView = downloadProgressView;
    this.flContent = flContent;
    this.ilChooseLocation = ilChooseLocation;
    this.pbBuffering = pbBuffering;
    this.retVideoTitle = retVideoTitle;
    this.rtvTextCount = rtvTextCount;
    this.rtvTextTotal = rtvTextTotal;
    this.tvProgress = tvProgress;
    this.viewBG = viewBG;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityCommunitySubmitVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityCommunitySubmitVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater compute the root's LayoutParams without attaching; the explicit
    // addView below then attaches once if requested, and only with a non-null parent.
    View root = inflater.inflate(R.layout.news_activity_community_submit_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityCommunitySubmitVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // Lookups run in field order, so with civ_videoImg and view_BG both absent the message names
      // civ_videoImg.
      id = R.id.civ_AddVideoIcon;
      CircleImageView civAddVideoIcon = rootView.findViewById(id);
      if (civAddVideoIcon == null) {
        break missingId;
      }

      id = R.id.civ_videoImg;
      CircleImageView civVideoImg = rootView.findViewById(id);
      if (civVideoImg == null) {
        break missingId;
      }

      id = R.id.downloadProgressView;
      DownloadProgressView downloadProgressView = rootView.findViewById(id);
      if (downloadProgressView == null) {
        break missingId;
      }

      // No lookup is done here: the root itself becomes flContent, so this cast is its only check
      // and fails with ClassCastException for a root that is not a LinearLayout.
      LinearLayout flContent = (LinearLayout) rootView;

      id = R.id.il_chooseLocation;
      ItemLayout ilChooseLocation = rootView.findViewById(id);
      if (ilChooseLocation == null) {
        break missingId;
      }

      id = R.id.pb_buffering;
      ProgressBar pbBuffering = rootView.findViewById(id);
      if (pbBuffering == null) {
        break missingId;
      }

      id = R.id.ret_videoTitle;
      RoundEditTextView retVideoTitle = rootView.findViewById(id);
      if (retVideoTitle == null) {
        break missingId;
      }

      id = R.id.rtv_textCount;
      RoundTextView rtvTextCount = rootView.findViewById(id);
      if (rtvTextCount == null) {
        break missingId;
      }

      id = R.id.rtv_textTotal;
      RoundTextView rtvTextTotal = rootView.findViewById(id);
      if (rtvTextTotal == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      RoundTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // This is the last lookup; the constructor below runs only once all ten IDs have resolved.
      id = R.id.view_BG;
      View viewBG = rootView.findViewById(id);
      if (viewBG == null) {
        break missingId;
      }

      return new NewsActivityCommunitySubmitVideoBinding((LinearLayout) rootView, civAddVideoIcon,
          civVideoImg, downloadProgressView, flContent, ilChooseLocation, pbBuffering, retVideoTitle,
          rtvTextCount, rtvTextTotal, tvProgress, viewBG);
    }
    // getResourceName maps the int in id back to its package:type/entry string, so the message
    // names the layout ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
