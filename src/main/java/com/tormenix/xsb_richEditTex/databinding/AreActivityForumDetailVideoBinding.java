/*
 * Binds are_activity_forum_detail_video, rooted in a ConstraintLayout, to an audit bottom bar, a
 * FrameLayout container and a loading view. A binding comes from inflate or directly from bind.
 * bind checks the three ids in a fixed order and either builds the binding with all of them or
 * throws a NullPointerException naming the first one absent.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.widget.ForumAuditBottomView;
import com.pribevan.view.LoadingView;

public final class AreActivityForumDetailVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ForumAuditBottomView auditBottom;

  @NonNull
  public final FrameLayout frgContainer;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Takes views that bind has already verified as non-null; nothing here checks them again.
   */
  private AreActivityForumDetailVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForumAuditBottomView auditBottom, @NonNull FrameLayout frgContainer,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.auditBottom = auditBottom;
    this.frgContainer = frgContainer;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreActivityForumDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreActivityForumDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params of parent are used at this point; the view is added below so the
    // return value stays the inflated root, not parent.
    View root = inflater.inflate(R.layout.are_activity_forum_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreActivityForumDetailVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id that failed.
    // For example, a layout lacking frgContainer leaves id at R.id.frgContainer, and loadingView
    // is never searched.
    missingId: {
      id = R.id.auditBottom;
      ForumAuditBottomView auditBottom = rootView.findViewById(id);
      if (auditBottom == null) {
        break missingId;
      }

      id = R.id.frgContainer;
      FrameLayout frgContainer = rootView.findViewById(id);
      if (frgContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      return new AreActivityForumDetailVideoBinding((ConstraintLayout) rootView, auditBottom,
          frgContainer, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
