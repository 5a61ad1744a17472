/*
 * Binds the member_activity_invite_friends_new_rui_an layout to a holder for its ConstraintLayout
 * root, a plain View with id view_status_bar and a NoScrollViewPager with id vp_content. inflate
 * inflates the layout unattached, adds it to the parent only when asked, and then hands it to
 * bind. bind checks view_status_bar before vp_content and throws a NullPointerException naming the
 * first id not found.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.widget.NoScrollViewPager;

import pribevan.com.xsb_vip.R;

public final class MemberActivityInviteFriendsNewRuiAnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final NoScrollViewPager vpContent;

  /**
   * Private; bind is the only caller, so both fields are always non-null.
   */
  private MemberActivityInviteFriendsNewRuiAnBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewStatusBar, @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.viewStatusBar = viewStatusBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityInviteFriendsNewRuiAnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityInviteFriendsNewRuiAnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.member_activity_invite_friends_new_rui_an, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityInviteFriendsNewRuiAnBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and falls through to the throw, with id naming
    // the lookup that failed.
    missingId: {
      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new MemberActivityInviteFriendsNewRuiAnBinding((ConstraintLayout) rootView,
          viewStatusBar, vpContent);
    }
    // getResourceName gives the full name of the missing id for the message, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
