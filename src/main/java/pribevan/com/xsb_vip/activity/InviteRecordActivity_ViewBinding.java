/*
 * Binds the record activity's tab, pager and anchor views by id and routes clicks on both tabs to
 * the activity's onClick. The one-argument constructor uses the window's decor view as its root.
 * The tab views are also kept privately so unbind can remove their listeners after nulling the
 * activity's fields. Because the activity reference is cleared on the first unbind, a second call
 * throws.
 */
package pribevan.com.xsb_vip.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pribevan.com.xsb_vip.R;

public class InviteRecordActivity_ViewBinding implements Unbinder {
  private InviteRecordActivity activity;

  private View newFriendView;

  private View oldFriendView;

  @UiThread
  public InviteRecordActivity_ViewBinding(InviteRecordActivity activity) {
    // The decor view covers the whole window, so every content id can be found from it.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public InviteRecordActivity_ViewBinding(final InviteRecordActivity activity, View view) {
    this.activity = activity;

    // Fails with an error that includes this description if the id is missing.
    View view1 =Utils.findRequiredView(view, R.id.tv_newFriend, "field 'tv_newFriend' and method 'onClick'");
    // The field is a plain View, so no cast is needed.
    activity.tv_newFriend = view1;
    newFriendView = view1;
    // Debouncing drops a second tap that arrives before the first one is handled.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    View view2 =Utils.findRequiredView(view, R.id.tv_oldFriend, "field 'tv_oldFriend' and method 'onClick'");
    activity.tv_oldFriend = view2;
    oldFriendView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // A typed required lookup fails if the view is not a ViewPager.
    activity.vp_content = Utils.findRequiredViewAsType(view, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    activity.view_anchor = Utils.findRequiredView(view, R.id.view_anchor, "field 'view_anchor'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteRecordActivity activity =this.activity;
    // Bindings are single-use; this guard rejects a second unbind.
    if (activity == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.activity =null;
    activity.tv_newFriend=null;
    activity.tv_oldFriend=null;
    activity.vp_content=null;
    activity.view_anchor=null;

    // Clearing the listeners releases the anonymous classes that capture the activity.
    newFriendView.setOnClickListener(null);
    newFriendView=null;
    oldFriendView.setOnClickListener(null);
    oldFriendView=null;

  }
}
