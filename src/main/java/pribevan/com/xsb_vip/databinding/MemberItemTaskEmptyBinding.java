/*
 * Binds the member_item_task_empty layout, exposing its ConstraintLayout root and a single View,
 * viewEmpty. bind requires viewEmpty to be present under the root; otherwise it throws a
 * NullPointerException carrying that view's resource name.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pribevan.com.xsb_vip.R;

public final class MemberItemTaskEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewEmpty;

  private MemberItemTaskEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberItemTaskEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberItemTaskEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params. The optional addView below
    // does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.member_item_task_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberItemTaskEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup so the code after the block can build the error message.
    // With only one view, that message can only name view_empty.
    missingId: {
      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new MemberItemTaskEmptyBinding((ConstraintLayout) rootView, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
