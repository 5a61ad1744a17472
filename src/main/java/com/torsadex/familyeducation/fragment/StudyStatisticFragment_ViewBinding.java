/*
 * Connects the eight annotated view fields of StudyStatisticFragment to views found by id in the
 * given source, and clears them again in unbind. The header views are not part of this, since
 * initHeader assigns them. unbind may run only once per instance.
 */
package com.torsadex.familyeducation.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsadex.familyeducation.R;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.XRecyclerView;

public class StudyStatisticFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which marks the bindings as released.
   */
  private StudyStatisticFragment target;

  @UiThread
  public StudyStatisticFragment_ViewBinding(StudyStatisticFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from source or the view has
    // another type.
    target.xrvCourse = Utils.findRequiredViewAsType(source, R.id.xrv_study_statistic, "field 'xrvCourse'", XRecyclerView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_calender, "field 'flTitle'", FrameLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_calender, "field 'llTitle'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rtvCalender = Utils.findRequiredViewAsType(source, R.id.rtv_calender, "field 'rtvCalender'", RoundTextView.class);
    target.ivCalender = Utils.findRequiredViewAsType(source, R.id.iv_calender, "field 'ivCalender'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.rtvGoStudy = Utils.findRequiredViewAsType(source, R.id.rtv_go_study, "field 'rtvGoStudy'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyStatisticFragment target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment holds no reference to these views, so code that runs later must not
    // use these fields.
    target.xrvCourse = null;
    target.flTitle = null;
    target.llTitle = null;
    target.llEmpty = null;
    target.rtvCalender = null;
    target.ivCalender = null;
    target.loadingView = null;
    target.rtvGoStudy = null;
  }
}
