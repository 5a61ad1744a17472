/*
 * Binds the views of the activity_dialog_web layout, whose root is a LinearLayout, to typed final
 * fields. inflate creates the layout and passes it to bind. bind looks up each required child by
 * id and fails fast with the missing view's resource name.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_news.R;

public final class ActivityDialogWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseWebView bwvNewsTab;

  @NonNull
  public final FrameLayout flWebParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llWebContent;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final RoundTextView tvWebError;

  private ActivityDialogWebBinding(@NonNull LinearLayout rootView, @NonNull BaseWebView bwvNewsTab,
      @NonNull FrameLayout flWebParent, @NonNull ImageView ivClose,
      @NonNull LinearLayout llWebContent, @NonNull LoadingView lvLoading,
      @NonNull ProgressBar pbLoad, @NonNull RoundTextView tvWebError) {
    this.rootView = rootView;
    this.bwvNewsTab = bwvNewsTab;
    this.flWebParent = flWebParent;
    this.ivClose = ivClose;
    this.llWebContent = llWebContent;
    this.lvLoading = lvLoading;
    this.pbLoad = pbLoad;
    this.tvWebError = tvWebError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters, then adds
    // the view itself when asked; attaching needs a real parent.
    View root = inflater.inflate(R.layout.activity_dialog_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of the block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.bwv_news_tab;
      BaseWebView bwvNewsTab = rootView.findViewById(id);
      if (bwvNewsTab == null) {
        break missingId;
      }

      id = R.id.flWebParent;
      FrameLayout flWebParent = rootView.findViewById(id);
      if (flWebParent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // llWebContent is the root view itself, not a looked-up child, so it needs no null check.
      LinearLayout llWebContent = (LinearLayout) rootView;

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.pb_load;
      ProgressBar pbLoad = rootView.findViewById(id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.tv_webError;
      RoundTextView tvWebError = rootView.findViewById(id);
      if (tvWebError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityDialogWebBinding((LinearLayout) rootView, bwvNewsTab, flWebParent, ivClose,
          llWebContent, lvLoading, pbLoad, tvWebError);
    }
    // Example: if lv_loading is absent, id still holds R.id.lv_loading and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
