/*
 * Binds the news_header_newstab_marquee_layout layout, a LinearLayout root holding one
 * NoTouchableRecyclerView, to a typed field. inflate creates the view and hands it to bind, which
 * looks up the single child and throws with its resource name if the child is absent.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.widget.NoTouchableRecyclerView;
import com.pribevan.xsb_news.R;

public final class NewsHeaderNewstabMarqueeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoTouchableRecyclerView mlLooperHeader;

  private NewsHeaderNewstabMarqueeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NoTouchableRecyclerView mlLooperHeader) {
    this.rootView = rootView;
    this.mlLooperHeader = mlLooperHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHeaderNewstabMarqueeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHeaderNewstabMarqueeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.news_header_newstab_marquee_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHeaderNewstabMarqueeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // There is only one lookup, so on failure the exception below can only name
      // ml_looper_header.
      id = R.id.ml_looper_header;
      NoTouchableRecyclerView mlLooperHeader = rootView.findViewById(id);
      if (mlLooperHeader == null) {
        break missingId;
      }

      // The root is cast only after the child has been found, so a root that is not a LinearLayout
      // surfaces here as ClassCastException.
      return new NewsHeaderNewstabMarqueeLayoutBinding((LinearLayout) rootView, mlLooperHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
