/*
 * Gives typed access to the RoundTextView inside the
 * news_layout_news_detail_live_toast_voice_fail_toast layout, whose root is a LinearLayout. The
 * inflate overloads inflate the layout and delegate to bind. bind finds tvFail by id and builds
 * the binding. If tvFail is absent, bind throws a NullPointerException carrying the resource name
 * of that id.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsLayoutNewsDetailLiveToastVoiceFailToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child the binding exposes; any other views in the layout stay reachable only
   * through getRoot.
   */
  @NonNull
  public final RoundTextView tvFail;

  private NewsLayoutNewsDetailLiveToastVoiceFailToastBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvFail) {
    this.rootView = rootView;
    this.tvFail = tvFail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsDetailLiveToastVoiceFailToastBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsDetailLiveToastVoiceFailToastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the LinearLayout root, which bind later casts.
    View root = inflater.inflate(R.layout.news_layout_news_detail_live_toast_voice_fail_toast, 
        parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsDetailLiveToastVoiceFailToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Since this is the only lookup, a failure always names tvFail.
      id = R.id.tvFail;
      RoundTextView tvFail = rootView.findViewById(id);
      if (tvFail == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookup. A missing tvFail is therefore reported
      // before a wrong root type would be.
      return new NewsLayoutNewsDetailLiveToastVoiceFailToastBinding((LinearLayout) rootView, tvFail
          );
    }
    // getResourceName turns the stored id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
