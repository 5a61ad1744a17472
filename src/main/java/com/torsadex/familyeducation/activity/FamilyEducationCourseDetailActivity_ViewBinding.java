/*
 * Binds the course detail screen's views into the activity's fields and routes clicks on the join
 * view to the activity's onClick. unbind() clears the fields again and detaches that listener.
 * Every lookup is required, so a layout without one of these ids throws while binding and names
 * the field. unbind() may run only once.
 */
package com.torsadex.familyeducation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsadex.familyeducation.R;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;

public class FamilyEducationCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null afterwards, which is how a second unbind() is
   * detected.
   */
  private FamilyEducationCourseDetailActivity target;

  /**
   * Kept only so unbind() can take off the click listener set on it.
   */
  private View joinView;

  @UiThread
  public FamilyEducationCourseDetailActivity_ViewBinding(FamilyEducationCourseDetailActivity target) {
    // Looks up from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyEducationCourseDetailActivity_ViewBinding(final FamilyEducationCourseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.img_cover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'img_cover'", ImageView.class);
    target.vpv_video = Utils.findRequiredViewAsType(source, R.id.vpv_video, "field 'vpv_video'", VideoPlayerView.class);
    target.rb_one = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rb_one'", RadioButton.class);
    target.rb_two = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rb_two'", RadioButton.class);
    target.xrv_content = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrv_content'", XRecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    // One lookup serves both the field and the click handler; the view is remembered in joinView
    // for unbind().
    view = Utils.findRequiredView(source, R.id.tv_joinClass, "field 'tv_joinClass' and method 'onClick'");
    target.tv_joinClass = Utils.castView(view, R.id.tv_joinClass, "field 'tv_joinClass'", TextView.class);
    joinView = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops rapid repeats, before
    // reaching target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyEducationCourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind() call fails the check above.
    this.target = null;

    target.img_cover = null;
    target.vpv_video = null;
    target.rb_one = null;
    target.rb_two = null;
    target.xrv_content = null;
    target.loadingView = null;
    target.tv_joinClass = null;

    // Removes the listener so the view no longer holds a reference back to the activity.
    joinView.setOnClickListener(null);
    joinView = null;
  }
}
