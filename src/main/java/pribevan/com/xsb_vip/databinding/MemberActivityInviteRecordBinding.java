/*
 * Wraps the invite-record layout, whose root is a LinearLayout, and gives typed references to its
 * title bar, two round text views, an anchor row and a non-scrolling pager. inflate builds the
 * layout and hands its root to bind. bind looks each child up once and fails if any is absent, so
 * every field is set for the life of the binding.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.widget.NoScrollViewPager;
import com.pribevan.mvp.widget.TitleView;
import com.pribevan.view.RoundTextView;

import pribevan.com.xsb_vip.R;

public final class MemberActivityInviteRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root itself here, so main and
   * getRoot() return one LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RoundTextView tvNewFriend;

  @NonNull
  public final RoundTextView tvOldFriend;

  @NonNull
  public final LinearLayout viewAnchor;

  @NonNull
  public final NoScrollViewPager vpContent;

  @NonNull
  public final TitleView xsbViewTitle;

  private MemberActivityInviteRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RoundTextView tvNewFriend, @NonNull RoundTextView tvOldFriend,
      @NonNull LinearLayout viewAnchor, @NonNull NoScrollViewPager vpContent,
      @NonNull TitleView xsbViewTitle) {
    this.rootView = rootView;
    this.main = main;
    this.tvNewFriend = tvNewFriend;
    this.tvOldFriend = tvOldFriend;
    this.viewAnchor = viewAnchor;
    this.vpContent = vpContent;
    this.xsbViewTitle = xsbViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The layout is always inflated with attachToRoot false, so the call returns this layout's own
    // root, which bind needs; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.member_activity_invite_record, parent, false);
    if (attachToRoot) {
      // A null parent with attachToRoot true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityInviteRecordBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException before any id is tested.
      LinearLayout main = (LinearLayout) rootView;
      id = R.id.tv_newFriend;
      RoundTextView tvNewFriend = rootView.findViewById(id);
      if (tvNewFriend == null) {
        break missingId;
      }

      id = R.id.tv_oldFriend;
      RoundTextView tvOldFriend = rootView.findViewById(id);
      if (tvOldFriend == null) {
        break missingId;
      }

      id = R.id.view_anchor;
      LinearLayout viewAnchor = rootView.findViewById(id);
      if (viewAnchor == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      id = R.id.xsb_view_title;
      TitleView xsbViewTitle = rootView.findViewById(id);
      if (xsbViewTitle == null) {
        break missingId;
      }

      return new MemberActivityInviteRecordBinding((LinearLayout) rootView, main, tvNewFriend,
          tvOldFriend, viewAnchor, vpContent, xsbViewTitle);
    }
    // Example: if tv_oldFriend is absent, id still holds R.id.tv_oldFriend, so the message ends
    // with its full resource name in package:id/tv_oldFriend form. Only the first missing view in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
