/*
 * Binds layout are_view_comment_new_hot_title: a LinearLayout root holding a single
 * ViewPagerTabLayout, vtlVTabHotNew. Both inflate overloads create the view and pass it to bind.
 * bind checks that the tab layout is present before building the binding, so the public field is
 * non-null in every returned instance.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.tablayout.ViewPagerTabLayout;

public final class AreViewCommentNewHotTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerTabLayout vtlVTabHotNew;

  private AreViewCommentNewHotTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerTabLayout vtlVTabHotNew) {
    this.rootView = rootView;
    this.vtlVTabHotNew = vtlVTabHotNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreViewCommentNewHotTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreViewCommentNewHotTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params at this step. Attaching happens through addView, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.are_view_comment_new_hot_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreViewCommentNewHotTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.vtlVTabHotNew;
      ViewPagerTabLayout vtlVTabHotNew = rootView.findViewById(id);
      if (vtlVTabHotNew == null) {
        break missingId;
      }

      // rootView is cast, not checked: a root that is not a LinearLayout throws ClassCastException
      // here even though the tab layout was found.
      return new AreViewCommentNewHotTitleBinding((LinearLayout) rootView, vtlVTabHotNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
