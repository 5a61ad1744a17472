/*
 * Binds are_activity_report, whose root is a LinearLayout, to a RoundEditTextView, five radio
 * buttons with their radio group, a RoundTextView and a scroll view. Unlike the other fields,
 * flContent is not looked up by id: bind stores the root itself there, so flContent and getRoot
 * return the same object. The inflate overloads feed bind a detached root and attach it to a
 * parent only when asked.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;

public final class AreActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundEditTextView edtContent;

  /**
   * Holds the same LinearLayout as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioGroup rgRadioGroup;

  @NonNull
  public final RoundTextView rtvReport;

  @NonNull
  public final ScrollView scrollView;

  private AreActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull RoundEditTextView edtContent, @NonNull LinearLayout flContent,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioButton rb5, @NonNull RadioGroup rgRadioGroup,
      @NonNull RoundTextView rtvReport, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.flContent = flContent;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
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
  public static AreActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root bind requires, not the
    // parent. If attachToParent is true, the caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.are_activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreActivityReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.edt_content;
      RoundEditTextView edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      // The root is taken directly rather than searched, and the cast happens here. A root that is
      // not a LinearLayout throws ClassCastException after edt_content is found but before any
      // radio button is checked.
      LinearLayout fl_content = (LinearLayout) rootView;

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      // rb1 to rb5 are checked one by one. With rb3 absent, id stays at R.id.rb3 and the message
      // names it even if rb4 and rb5 are also missing.
      id = R.id.rb5;
      RadioButton rb5 = rootView.findViewById(id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rg_radioGroup;
      // The group is looked up separately from its buttons, so this check only proves the id
      // exists somewhere under the root, not that rb1 to rb5 sit inside it.
      RadioGroup rgRadioGroup = rootView.findViewById(id);
      if (rgRadioGroup == null) {
        break missingId;
      }

      id = R.id.rtv_report;
      RoundTextView rtvReport = rootView.findViewById(id);
      if (rtvReport == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new AreActivityReportBinding((LinearLayout) rootView, edtContent, fl_content, rb1, rb2,
          rb3, rb4, rb5, rgRadioGroup, rtvReport, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
