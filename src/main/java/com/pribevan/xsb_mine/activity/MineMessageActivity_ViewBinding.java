/*
 * Binds the message screen's radio group, four tab radio buttons, four lists and loading view to
 * the activity's fields, and sends clicks on each tab button to the activity's onCheckedChanged.
 * The constructor looks up every view from a source view, which is the window's decor view by
 * default, and casts it to the field's type. It keeps the four button views in its own fields so
 * that unbind can later detach their click listeners. unbind is meant to run once: it nulls the
 * activity's fields and listeners, and a second call throws.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_mine.R;

public class MineMessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that bindings were
   * already cleared.
   */
  private MineMessageActivity target;

  /**
   * Kept only so unbind can remove this button's click listener; the same holds for the next three
   * fields.
   */
  private View viewReply;

  private View viewHot;

  private View viewNotice;

  private View viewAssociation;

  @UiThread
  public MineMessageActivity_ViewBinding(MineMessageActivity target) {
    // Looking up from the decor view covers the whole window, so this must run after the
    // activity's content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineMessageActivity_ViewBinding(final MineMessageActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is absent or the view has another type, and
    // the quoted text names the field in that error.
    target.mRgBtn = Utils.findRequiredViewAsType(source, R.id.rg_btn, "field 'mRgBtn'", RadioGroup.class);
    // The description names both the field and the handler method because this one view feeds
    // both.
    view = Utils.findRequiredView(source, R.id.rb_reply, "field 'mRbReply' and method 'onCheckedChanged'");
    target.mRbReply = Utils.castView(view, R.id.rb_reply, "field 'mRbReply'", RadioButton.class);
    viewReply = view;
    // All four buttons share onCheckedChanged, which gets the clicked view to tell them apart. The
    // debouncing listener drops quick repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckedChanged(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_hot, "field 'mRbHot' and method 'onCheckedChanged'");
    target.mRbHot = Utils.castView(view, R.id.rb_hot, "field 'mRbHot'", RadioButton.class);
    viewHot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckedChanged(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_notice, "field 'mRbNotice' and method 'onCheckedChanged'");
    target.mRbNotice = Utils.castView(view, R.id.rb_notice, "field 'mRbNotice'", RadioButton.class);
    viewNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckedChanged(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_association, "field 'mRbAssociation' and method 'onCheckedChanged'");
    target.mRbAssociation = Utils.castView(view, R.id.rb_association, "field 'mRbAssociation'", RadioButton.class);
    viewAssociation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckedChanged(v);
      }
    });
    target.mRvReply = Utils.findRequiredViewAsType(source, R.id.rv_reply, "field 'mRvReply'", XRecyclerView.class);
    target.mRvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'mRvNotice'", XRecyclerView.class);
    target.mRvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'mRvHot'", XRecyclerView.class);
    target.mRvAssociation = Utils.findRequiredViewAsType(source, R.id.rv_association, "field 'mRvAssociation'", XRecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMessageActivity target = this.target;
    // A second unbind fails here instead of nulling fields of an activity that may already be
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later call hits the guard above.
    this.target = null;

    target.mRgBtn = null;
    target.mRbReply = null;
    target.mRbHot = null;
    target.mRbNotice = null;
    target.mRbAssociation = null;
    target.mRvReply = null;
    target.mRvNotice = null;
    target.mRvHot = null;
    target.mRvAssociation = null;
    target.mLoadingView = null;

    // Each listener captures the activity, so detaching it stops the button views from keeping the
    // activity reachable.
    viewReply.setOnClickListener(null);
    viewReply = null;
    viewHot.setOnClickListener(null);
    viewHot = null;
    viewNotice.setOnClickListener(null);
    viewNotice = null;
    viewAssociation.setOnClickListener(null);
    viewAssociation = null;
  }
}
