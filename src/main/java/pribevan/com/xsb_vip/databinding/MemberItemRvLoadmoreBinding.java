/*
 * Binds the member_item_rv_loadmore layout, whose root is a FrameLayout holding one RoundTextView,
 * tvHasMore. bind looks that view up and throws a NullPointerException with its resource name if
 * it is absent.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;

import pribevan.com.xsb_vip.R;

public final class MemberItemRvLoadmoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView tvHasMore;

  private MemberItemRvLoadmoreBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView tvHasMore) {
    this.rootView = rootView;
    this.tvHasMore = tvHasMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberItemRvLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberItemRvLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only. It must be non-null when attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.member_item_rv_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberItemRvLoadmoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so the code after the block can name the missing view;
      // here that can only be tv_hasMore.
      id = R.id.tv_hasMore;
      RoundTextView tvHasMore = rootView.findViewById(id);
      if (tvHasMore == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a view whose root is another layout type throws
      // ClassCastException.
      return new MemberItemRvLoadmoreBinding((FrameLayout) rootView, tvHasMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
