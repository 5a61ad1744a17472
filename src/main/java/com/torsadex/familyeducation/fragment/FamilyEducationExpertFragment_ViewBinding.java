/*
 * Binds the expert fragment's web view and loading view by id at construction, and clears both
 * fields in unbind.
 */
package com.torsadex.familyeducation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsadex.familyeducation.R;
import com.pribevan.view.LoadingView;
import com.pribevan.view.webview.BaseWebView;

public class FamilyEducationExpertFragment_ViewBinding implements Unbinder {
  @UiThread
  public FamilyEducationExpertFragment_ViewBinding(FamilyEducationExpertFragment fragment,
                                                   View source) {
    this.target = fragment;

    // Throws if the id is absent or the view has another type, naming the field in the message.
    fragment.webView_content = Utils.findRequiredViewAsType(source, R.id.webView_content, "field 'webView_content'", BaseWebView.class);
    fragment.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
  }
  private FamilyEducationExpertFragment target;

  @Override
  @CallSuper
  public void unbind() {
    FamilyEducationExpertFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView_content = null;
    target.loadingView = null;
  }
}
