/*
 * Binds the report activity's scroll view, text field, radio group and report button from a root
 * view into its fields. It also routes debounced clicks on the button to the activity's onClick.
 * unbind clears those fields and the click listener, and it may run only once.
 */
package com.pribevan.community.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public class CommunityReportVideoActivity_ViewBinding implements Unbinder {
  private CommunityReportVideoActivity target;

  private View reportView;

  @UiThread
  public CommunityReportVideoActivity_ViewBinding(CommunityReportVideoActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityReportVideoActivity_ViewBinding(final CommunityReportVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has the
    // wrong type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.rg_radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_radioGroup, "field 'rg_radioGroup'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rtv_report, "field 'rtv_report' and method 'onClick'");
    target.rtv_report = Utils.castView(view, R.id.rtv_report, "field 'rtv_report'", RoundTextView.class);
    // Kept so unbind can remove the listener after the activity's field has been cleared.
    reportView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has finished
    // posting, which limits duplicate report submissions.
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
    CommunityReportVideoActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.edt_content = null;
    target.rg_radioGroup = null;
    target.rtv_report = null;

    reportView.setOnClickListener(null);
    reportView = null;
  }
}
