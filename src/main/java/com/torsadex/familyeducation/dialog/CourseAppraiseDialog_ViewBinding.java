/*
 * Connects the dialog's submit TextView and star RatingBar from a source view to its fields.
 * Clicks on the submit view go through a debouncing listener to the dialog's onClick. unbind
 * clears those fields and the click listener.
 */
package com.torsadex.familyeducation.dialog;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsadex.familyeducation.R;

public class CourseAppraiseDialog_ViewBinding implements Unbinder {
  private CourseAppraiseDialog target;

  private View submitView;

  @UiThread
  public CourseAppraiseDialog_ViewBinding(CourseAppraiseDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string becomes part of
    // that error message.
    view = Utils.findRequiredView(source, R.id.rtv_submit, "field 'rtv_submit' and method 'onClick'");
    target.rtv_submit = Utils.castView(view, R.id.rtv_submit, "field 'rtv_submit'", TextView.class);
    // Kept so unbind can remove the click listener.
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rb_star = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rb_star'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAppraiseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind reaches the IllegalStateException above.
    this.target = null;

    target.rtv_submit = null;
    target.rb_star = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
