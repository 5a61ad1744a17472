/*
 * Binds the invite activity's views from a root view into its fields and routes clicks on four
 * views to the activity's single onClick handler, then undoes all of it on unbind. The
 * one-argument constructor searches the window's decor view; the two-argument constructor looks up
 * each view by id, casts it where the field needs a specific type, and keeps each clickable view
 * in a private field so unbind can detach its listener. The activity reference is cleared on the
 * first unbind, so a second call throws.
 */
package pribevan.com.xsb_vip.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.view.RoundTextView;

import pribevan.com.xsb_vip.R;

public class InviteFriends_NewActivity_ViewBinding implements Unbinder {
  private InviteFriends_NewActivity activity;

  private View newFriendView;

  private View oldFriendView;

  private View imgBackView;

  private View rightView;

  @UiThread
  public InviteFriends_NewActivity_ViewBinding(InviteFriends_NewActivity activity) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found from it.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriends_NewActivity_ViewBinding(final InviteFriends_NewActivity activity,
      View view) {
    this.activity = activity;

    activity.vp_content = Utils.findRequiredViewAsType(view, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    // A required lookup fails with an error that includes this description when the id is absent
    // from the root.
    View view1 =Utils.findRequiredView(view, R.id.tv_newFriend, "field 'tv_newFriend' and method 'onClick'");
    activity.tv_newFriend = Utils.castView(view1, R.id.tv_newFriend, "field 'tv_newFriend'", RoundTextView.class);
    // Kept here so unbind can still reach the view after the activity's fields are nulled.
    newFriendView = view1;
    // Butter Knife's debouncing listener ignores a click that arrives while an earlier click from
    // any debouncing listener is still pending, so rapid double taps call onClick once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    View view2 =Utils.findRequiredView(view, R.id.tv_oldFriend, "field 'tv_oldFriend' and method 'onClick'");
    activity.tv_oldFriend = Utils.castView(view2, R.id.tv_oldFriend, "field 'tv_oldFriend'", RoundTextView.class);
    oldFriendView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.view_status_bar = Utils.findRequiredView(view, R.id.view_status_bar, "field 'view_status_bar'");
    // img_back and tv_right get no activity field, only a listener, so they are looked up untyped.
    View view3 =Utils.findRequiredView(view, R.id.img_back, "method 'onClick'");
    imgBackView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    View view4 =Utils.findRequiredView(view, R.id.tv_right, "method 'onClick'");
    rightView =view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriends_NewActivity activity =this.activity;
    // Bindings are single-use: this guard makes a repeated unbind fail loudly rather than
    // silently.
    if (activity == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.activity =null;
    activity.vp_content=null;
    activity.tv_newFriend=null;
    activity.tv_oldFriend=null;
    activity.view_status_bar=null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    newFriendView.setOnClickListener(null);
    newFriendView=null;
    oldFriendView.setOnClickListener(null);
    oldFriendView=null;
    imgBackView.setOnClickListener(null);
    imgBackView=null;
    rightView.setOnClickListener(null);
    rightView=null;

  }
}
