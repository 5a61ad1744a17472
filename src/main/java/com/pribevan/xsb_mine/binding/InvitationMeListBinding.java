/*
 * Binds a list screen layout: a LinearLayout root holding one XRecyclerView found by id. inflate
 * creates the layout and calls bind, which either returns a binding holding both references or
 * throws, naming the missing id.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_mine.R;

public final class InvitationMeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView crvList;

  private InvitationMeListBinding(@NonNull LinearLayout rootView, @NonNull XRecyclerView crvList) {
    this.rootView = rootView;
    this.crvList = crvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationMeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to addView, so root stays the value
    // passed to bind.
    View root = inflater.inflate(R.layout.xsb_mine_activity_mine_invitation_me_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationMeListBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the label still gives a single exit: a null crv_list skips the constructor,
    // and the error names crv_list.
    missingId: {
      id = R.id.crv_list;
      XRecyclerView crvList = rootView.findViewById(id);
      if (crvList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new InvitationMeListBinding((LinearLayout) rootView, crvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
