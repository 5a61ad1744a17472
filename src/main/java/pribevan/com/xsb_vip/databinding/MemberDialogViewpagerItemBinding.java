/*
 * Binds the member_dialog_viewpager_item layout, exposing four RoundTextView children and four
 * ImageView children as final fields. inflate builds the view tree and passes its root to bind,
 * which resolves the eight ids in order and stops at the first absent one. Only a complete lookup
 * produces an instance. The binding holds no state beyond these references, so bind can be run
 * again on the same root to get an equivalent binding.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;

import pribevan.com.xsb_vip.R;

/**
 * The private constructor leaves bind as the sole factory, so every instance holds all nine
 * references non-null.
 */
@SuppressWarnings("javadoc")
public final class MemberDialogViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final RoundTextView tv2;

  @NonNull
  public final RoundTextView tv3;

  @NonNull
  public final RoundTextView tv4;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final ImageView v2;

  @NonNull
  public final ImageView v3;

  @NonNull
  public final ImageView v4;

  private MemberDialogViewpagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView tv1, @NonNull RoundTextView tv2, @NonNull RoundTextView tv3,
      @NonNull RoundTextView tv4, @NonNull ImageView v1, @NonNull ImageView v2,
      @NonNull ImageView v3, @NonNull ImageView v4) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberDialogViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item view; whoever uses it must add getRoot() to a container, because
    // nothing here attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberDialogViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind expects; parent only
    // contributes layout params at this point.
    View root = inflater.inflate(R.layout.member_dialog_viewpager_item, parent, false);
    if (attachToParent) {
      // Attaching happens only when requested, and then parent must be non-null or this call
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberDialogViewpagerItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run tv1 to tv4, then v1 to v4. If both tv2 and v3 were missing, the block exits at
    // tv2, so only tv2 is named in the exception.
    missingId: {
      id = R.id.tv1;
      RoundTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      RoundTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      RoundTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      RoundTextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.v1;
      ImageView v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      ImageView v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      ImageView v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      ImageView v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // even though all eight children were found.
      return new MemberDialogViewpagerItemBinding((ConstraintLayout) rootView, tv1, tv2, tv3, tv4,
          v1, v2, v3, v4);
    }
    // id still holds the failed lookup when control arrives here, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
