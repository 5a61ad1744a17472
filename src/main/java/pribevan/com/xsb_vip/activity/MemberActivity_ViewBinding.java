/*
 * Each of the eighteen fields is looked up in the view given to the constructor, and the
 * one-argument form uses the window's decor view, so setContentView must come first. No click
 * listeners are set, so unbind() only nulls the same eighteen fields. An id missing from the
 * layout throws during binding and names the field.
 */
package pribevan.com.xsb_vip.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.XRecyclerView;

import pribevan.com.xsb_vip.R;

/**
 * Binds the member centre's views (its @BindView fields); unbind clears them once.
 */
public class MemberActivity_ViewBinding implements Unbinder {
  private MemberActivity target;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target) {
    // Looks up from the decor view, which holds the content once the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target, View source) {
    this.target = target;
    // Several ids differ from field names: rcv gives recyclerView, loading gives loadingView, bg
    // gives scrollBg and day_time gives dayTime; renaming an id in the layout needs a matching
    // change here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'recyclerView'", XRecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", LoadingView.class);
    // Looked up without a type argument, so no cast is checked for this view.
    target.scrollBg = Utils.findRequiredView(source, R.id.bg, "field 'scrollBg'");
    target.titleBg = Utils.findRequiredView(source, R.id.titleBg, "field 'titleBg'");
    target.blurView = Utils.findRequiredView(source, R.id.blurView, "field 'blurView'");
    target.signLayout = Utils.findRequiredView(source, R.id.signLayout, "field 'signLayout'");
    // The AsType lookups cast the found view and throw if the layout's view has another type.
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", RoundTextView.class);
    target.dayTime = Utils.findRequiredViewAsType(source, R.id.day_time, "field 'dayTime'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.day_signExperience = Utils.findRequiredViewAsType(source, R.id.day_signExperience, "field 'day_signExperience'", TextView.class);
    target.tv_signIntegral = Utils.findRequiredViewAsType(source, R.id.tv_signIntegral, "field 'tv_signIntegral'", TextView.class);
    // Bound as plain views with no cast check, like the other untyped lookups.
    target.rtv_jfAddFlag = Utils.findRequiredView(source, R.id.rtv_jfAddFlag, "field 'rtv_jfAddFlag'");
    target.rtv_jfName = Utils.findRequiredView(source, R.id.rtv_jfName, "field 'rtv_jfName'");
    target.tv_dayType = Utils.findRequiredViewAsType(source, R.id.tv_dayType, "field 'tv_dayType'", TextView.class);
    target.ll_dayType = Utils.findRequiredView(source, R.id.ll_dayType, "field 'll_dayType'");
    target.fl_popupLayout = Utils.findRequiredView(source, R.id.fl_popupLayout, "field 'fl_popupLayout'");
    // Cast to ConstraintLayout, so the layout must keep that type for this id.
    target.myTaskLayout = Utils.findRequiredViewAsType(source, R.id.myTaskLayout, "field 'myTaskLayout'", ConstraintLayout.class);
    target.close = Utils.findRequiredView(source, R.id.close, "field 'close'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind() throws instead of running again.
    this.target = null;
    target.recyclerView = null;
    target.loadingView = null;
    target.scrollBg = null;
    target.titleBg = null;
    target.blurView = null;
    target.signLayout = null;
    target.share = null;
    target.dayTime = null;
    target.day = null;
    target.day_signExperience = null;
    target.tv_signIntegral = null;
    target.rtv_jfAddFlag = null;
    target.rtv_jfName = null;
    target.tv_dayType = null;
    target.ll_dayType = null;
    target.fl_popupLayout = null;
    target.myTaskLayout = null;
    target.close = null;
  }
}
