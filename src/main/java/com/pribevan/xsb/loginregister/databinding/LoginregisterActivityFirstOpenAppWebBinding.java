/*
 * Wraps the first-launch web screen built from R.layout.loginregister_activity_first_open_app_web,
 * exposing a loading indicator, a WebView from the com.tencent.smtt.sdk package and a title label.
 * inflate builds the tree and bind finds the three children by id in that order, throwing on the
 * first absent one, so an instance never holds a null view.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.loginregister.R;

public final class LoginregisterActivityFirstOpenAppWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Typed as the com.tencent.smtt.sdk WebView, so the layout element with this id must be that
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final RoundTextView xsbTitleText;

  private LoginregisterActivityFirstOpenAppWebBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView loadingView, @NonNull WebView webView,
      @NonNull RoundTextView xsbTitleText) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.webView = webView;
    this.xsbTitleText = xsbTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterActivityFirstOpenAppWebBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterActivityFirstOpenAppWebBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the new root and not parent; attaching later by addView
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.loginregister_activity_first_open_app_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterActivityFirstOpenAppWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup; if webView is absent, the break leaves id equal to
    // R.id.webView and the message names it.
    missingId: {
      id = R.id.loadingView;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.xsb_title_text;
      RoundTextView xsbTitleText = rootView.findViewById(id);
      if (xsbTitleText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new LoginregisterActivityFirstOpenAppWebBinding((LinearLayout) rootView, loadingView,
          webView, xsbTitleText);
    }
    // Resolves the recorded id to its resource name so the failure says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
