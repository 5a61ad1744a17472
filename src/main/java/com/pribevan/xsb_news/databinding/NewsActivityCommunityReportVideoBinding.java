/*
 * Binds the views of the news_activity_community_report_video layout, whose root is a
 * LinearLayout, into final public fields. Both inflate overloads inflate that layout and delegate
 * to bind, which looks up four IDs in order and throws NullPointerException naming the first
 * absent one. flContent is not looked up: it is the root itself, so flContent and getRoot() return
 * the same object.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsActivityCommunityReportVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundEditTextView edtContent;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final RadioGroup rgRadioGroup;

  @NonNull
  public final RoundTextView rtvReport;

  @NonNull
  public final ScrollView scrollView;

  private NewsActivityCommunityReportVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundEditTextView edtContent, @NonNull LinearLayout flContent,
      @NonNull RadioGroup rgRadioGroup, @NonNull RoundTextView rtvReport,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.flContent = flContent;
    this.rgRadioGroup = rgRadioGroup;
    this.rtvReport = rtvReport;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityCommunityReportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination that never reaches the
    // addView call on parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityCommunityReportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to shape the root's layout params; attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.news_activity_community_report_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityCommunityReportVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.edt_content;
      RoundEditTextView edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      // flContent needs no null check because it is the root cast to LinearLayout; a root of
      // another type throws ClassCastException here, before the later lookups.
      LinearLayout flContent = (LinearLayout) rootView;

      id = R.id.rg_radioGroup;
      RadioGroup rgRadioGroup = rootView.findViewById(id);
      if (rgRadioGroup == null) {
        break missingId;
      }

      id = R.id.rtv_report;
      RoundTextView rtvReport = rootView.findViewById(id);
      if (rtvReport == null) {
        break missingId;
      }

      // Lookups keep their order, so with rg_radioGroup and scrollView both absent the message
      // names rg_radioGroup.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new NewsActivityCommunityReportVideoBinding((LinearLayout) rootView, edtContent,
          flContent, rgRadioGroup, rtvReport, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
