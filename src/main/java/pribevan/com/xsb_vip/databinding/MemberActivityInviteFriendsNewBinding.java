/*
 * Wraps an inflated invite-friends layout as a ConstraintLayout root plus seven typed child
 * references that callers read directly. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order and builds the holder only once every lookup succeeds. All
 * references are final and set once in the private constructor, so a binding keeps pointing at the
 * same views; binding another tree needs a new call to bind.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.widget.NoScrollViewPager;
import com.pribevan.view.RoundTextView;

import pribevan.com.xsb_vip.R;

/**
 * Binding for member_activity_invite_friends_new; its seven child views are all mandatory.
 */
public final class MemberActivityInviteFriendsNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RoundTextView tvNewFriend;

  @NonNull
  public final RoundTextView tvOldFriend;

  @NonNull
  public final RoundTextView tvRight;

  @NonNull
  public final LinearLayout viewAnchor;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final NoScrollViewPager vpContent;

  private MemberActivityInviteFriendsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull RoundTextView tvNewFriend,
      @NonNull RoundTextView tvOldFriend, @NonNull RoundTextView tvRight,
      @NonNull LinearLayout viewAnchor, @NonNull View viewStatusBar,
      @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvNewFriend = tvNewFriend;
    this.tvOldFriend = tvOldFriend;
    this.tvRight = tvRight;
    this.viewAnchor = viewAnchor;
    this.viewStatusBar = viewStatusBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityInviteFriendsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to resolve the root's layout attributes
    // against, so the root gets no layout params from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityInviteFriendsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the root of this layout itself.
    View root = inflater.inflate(R.layout.member_activity_invite_friends_new, parent, false);
    // When attaching, the view is added after inflation, so the returned binding's root already
    // sits inside parent.
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityInviteFriendsNewBinding bind(@NonNull View rootView) {
    int id;
    // The first view found missing stops the checks, and id identifies it in the thrown exception.
    missingId: {
      id = R.id.img_back;
      // The lookup searches rootView and its descendants; a view with this id but another class
      // fails with ClassCastException at this assignment, not with the missing-view message.
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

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

      id = R.id.tv_right;
      RoundTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_anchor;
      LinearLayout viewAnchor = rootView.findViewById(id);
      if (viewAnchor == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      // Looked up as a plain View, so any widget type is accepted for view_status_bar.
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and a different root type throws here.
      return new MemberActivityInviteFriendsNewBinding((ConstraintLayout) rootView, imgBack,
          tvNewFriend, tvOldFriend, tvRight, viewAnchor, viewStatusBar, vpContent);
    }
    // For example, if only tv_right is absent, id still holds R.id.tv_right here and the message
    // ends with its resource name, such as a package prefix followed by ":id/tv_right".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
