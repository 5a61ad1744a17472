/*
 * Binds a toast-style layout whose FrameLayout root contains one RoundTextView, rtvShowText.
 * inflate inflates the layout and calls bind; bind looks up that single id and either returns a
 * binding holding the root and text view or throws a NullPointerException naming the missing id.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class XsbViewLayoutToastMiddleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView rtvShowText;

  private XsbViewLayoutToastMiddleBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView rtvShowText) {
    this.rootView = rootView;
    this.rtvShowText = rtvShowText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XsbViewLayoutToastMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XsbViewLayoutToastMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater; true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.xsb_view_layout_toast_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XsbViewLayoutToastMiddleBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id and report it below.
    int id;
    missingId: {
      id = R.id.rtv_showText;
      RoundTextView rtvShowText = rootView.findViewById(id);
      if (rtvShowText == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookup, so a root of another type with the child
      // present throws ClassCastException.
      return new XsbViewLayoutToastMiddleBinding((FrameLayout) rootView, rtvShowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
