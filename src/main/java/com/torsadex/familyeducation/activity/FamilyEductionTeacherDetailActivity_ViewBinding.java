/*
 * Wires the teacher detail activity's views into its fields using ButterKnife helpers, and routes
 * clicks on the two tab radio buttons, the back image and the share image to the activity's
 * onClick. The constructor looks up every view under the given source, casts it to the field's
 * type and stores it on the target. The four clickable views are also kept here so that unbind can
 * detach their listeners. unbind must be called once, after the constructor: it nulls every bound
 * field and listener and refuses a second call.
 */
package com.torsadex.familyeducation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.torsadex.familyeducation.R;
import com.pribevan.view.collapsedtext.MyCollapsedTextLayout;

public class FamilyEductionTeacherDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value marks the bindings as already released.
   */
  private FamilyEductionTeacherDetailActivity target;

  private View viewRbOne;

  private View viewRbTwo;

  private View viewCivBack;

  private View viewImgShare;

  @UiThread
  public FamilyEductionTeacherDetailActivity_ViewBinding(FamilyEductionTeacherDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be the content view
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyEductionTeacherDetailActivity_ViewBinding(final FamilyEductionTeacherDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.myCollapsedTextLayout = Utils.findRequiredViewAsType(source, R.id.mll_MyCollapsedText, "field 'myCollapsedTextLayout'", MyCollapsedTextLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_header = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'img_header'", ImageView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.vp_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vp_viewpager'", ViewPager.class);
    // The view is found once and reused for the field, the kept reference and the click listener.
    view = Utils.findRequiredView(source, R.id.rb_one, "field 'rb_one' and method 'onClick'");
    target.rb_one = Utils.castView(view, R.id.rb_one, "field 'rb_one'", RadioButton.class);
    viewRbOne = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_two, "field 'rb_two' and method 'onClick'");
    target.rb_two = Utils.castView(view, R.id.rb_two, "field 'rb_two'", RadioButton.class);
    viewRbTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rg_tab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rg_tab'", RadioGroup.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    // Kept as a plain View, so no type cast is done for the toolbar.
    target.toolBar = Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'");
    view = Utils.findRequiredView(source, R.id.civ_back, "field 'civ_back' and method 'onClick'");
    target.civ_back = Utils.castView(view, R.id.civ_back, "field 'civ_back'", ImageView.class);
    viewCivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_titleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tv_titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'onClick'");
    target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", ImageView.class);
    viewImgShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyEductionTeacherDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCollapsedTextLayout = null;
    target.tv_name = null;
    target.img_header = null;
    target.tv_msg = null;
    target.vp_viewpager = null;
    target.rb_one = null;
    target.rb_two = null;
    target.rg_tab = null;
    target.appBar = null;
    target.toolBar = null;
    target.civ_back = null;
    target.tv_titleName = null;
    target.img_share = null;

    // Listeners are removed through the kept references because the target's fields have just been
    // cleared.
    viewRbOne.setOnClickListener(null);
    viewRbOne = null;
    viewRbTwo.setOnClickListener(null);
    viewRbTwo = null;
    viewCivBack.setOnClickListener(null);
    viewCivBack = null;
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;
  }
}
