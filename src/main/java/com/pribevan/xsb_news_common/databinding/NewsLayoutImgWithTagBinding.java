/*
 * Binds the news_layout_img_with_tag layout: a FrameLayout root holding an included image layout
 * and three ViewStubs. bind finds each required view by id and wraps the included one in its own
 * NewsLayoutNewsListImgBinding. At the first missing id it exits the labelled block and throws an
 * error naming that id. The stubs are exposed unexpanded, so callers decide which ones to inflate.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;

public final class NewsLayoutImgWithTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding for the included layout, not a raw view. Its own bind runs inside this class's
   * bind.
   */
  @NonNull
  public final NewsLayoutNewsListImgBinding civPicWithTag;

  /**
   * Same object as rootView, because bind takes it from the root, not by lookup.
   */
  @NonNull
  public final FrameLayout flImgTag;

  @NonNull
  public final ViewStub imgVoiceTag;

  @NonNull
  public final ViewStub vsVideoDuration;

  @NonNull
  public final ViewStub vsVideoIcon;

  private NewsLayoutImgWithTagBinding(@NonNull FrameLayout rootView,
      @NonNull NewsLayoutNewsListImgBinding civPicWithTag, @NonNull FrameLayout flImgTag,
      @NonNull ViewStub imgVoiceTag, @NonNull ViewStub vsVideoDuration,
      @NonNull ViewStub vsVideoIcon) {
    this.rootView = rootView;
    this.civPicWithTag = civPicWithTag;
    this.flImgTag = flImgTag;
    this.imgVoiceTag = imgVoiceTag;
    this.vsVideoDuration = vsVideoDuration;
    this.vsVideoIcon = vsVideoIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutImgWithTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutImgWithTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_layout_img_with_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutImgWithTagBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found when the block is left
    int id;
    // id is reassigned before each lookup so that, after a break, it names the missing view. For
    // example, a missing vs_video_icon leaves id at R.id.vs_video_icon.
    missingId: {
      id = R.id.civ_pic_with_tag;
      View civPicWithTag = rootView.findViewById(id);
      if (civPicWithTag == null) {
        break missingId;
      }
      // The nested bind runs before the stub lookups, so a later missing stub still throws after
      // this binding has been made.
      NewsLayoutNewsListImgBinding binding_civPicWithTag = NewsLayoutNewsListImgBinding.bind(civPicWithTag);

      FrameLayout flImgTag = (FrameLayout) rootView;

      id = R.id.img_voice_tag;
      // A ViewStub removes itself from the view tree when inflated, so these lookups find the
      // stubs only while they are still unexpanded.
      ViewStub imgVoiceTag = (ViewStub) rootView.findViewById(id);
      if (imgVoiceTag == null) {
        break missingId;
      }

      id = R.id.vs_video_duration;
      ViewStub vsVideoDuration = (ViewStub) rootView.findViewById(id);
      if (vsVideoDuration == null) {
        break missingId;
      }

      id = R.id.vs_video_icon;
      ViewStub vsVideoIcon = (ViewStub) rootView.findViewById(id);
      if (vsVideoIcon == null) {
        break missingId;
      }

      return new NewsLayoutImgWithTagBinding((FrameLayout) rootView, binding_civPicWithTag,
          flImgTag, imgVoiceTag, vsVideoDuration, vsVideoIcon);
    }
    // Converts the numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
