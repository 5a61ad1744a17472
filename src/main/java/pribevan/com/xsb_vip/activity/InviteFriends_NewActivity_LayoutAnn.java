/*
 * Sets the content layout of InviteFriends_NewActivity and, optionally, its title bar. With two
 * arguments it calls setContentView on the activity, using the createSwipeBackView result when it
 * is non-null and the layout id otherwise. With three arguments it only builds the swipe-back view
 * and keeps it in view. Either path passes the view matching the title id to initTitleView, which
 * registers it through setTitleView and sets its texts and images by reflection.
 */
package pribevan.com.xsb_vip.activity;

import android.view.View;
import android.view.ViewGroup;

import pribevan.com.xsb_vip.R;

public class InviteFriends_NewActivity_LayoutAnn
{
  
  /**
   * Filled only by the three-argument constructor, so getView returns null after the one- and
   * two-argument forms.
   */
  public View view;
  
  public View getView()
  { return view; }
  
  /**
   * Delegates with title id 0, so no title view is set up.
   */
  public InviteFriends_NewActivity_LayoutAnn(InviteFriends_NewActivity activity)
  { this(activity, 0); }
  
  public InviteFriends_NewActivity_LayoutAnn(InviteFriends_NewActivity activity, int titleView)
  {
    int contentLayoutId_InviteFriends_NewActivity = pribevan.com.xsb_vip.R.layout.member_activity_invite_friends_new;
    // When the layout id is 0, the activity's own layoutId() is used.
    if (contentLayoutId_InviteFriends_NewActivity == 0) contentLayoutId_InviteFriends_NewActivity = activity.layoutId();
    View contentView_InviteFriends_NewActivity = activity.createSwipeBackView(contentLayoutId_InviteFriends_NewActivity);
    if (contentView_InviteFriends_NewActivity != null) activity.setContentView(contentView_InviteFriends_NewActivity);
    else activity.setContentView(contentLayoutId_InviteFriends_NewActivity);
    initTitleView(activity, (titleView == 0) ? null : activity.findViewById(titleView), null, 0, 0, null, null);
  }
  
  public InviteFriends_NewActivity_LayoutAnn(InviteFriends_NewActivity activity, int titleView, ViewGroup parent)
  {
    View contentView_InviteFriends_NewActivity = this.view = activity.createSwipeBackView(pribevan.com.xsb_vip.R.layout.member_activity_invite_friends_new);
    initTitleView(activity, (titleView == 0) ? null : contentView_InviteFriends_NewActivity.findViewById(titleView), null, 0, 0, null, null);
  }
  
  private void initTitleView(InviteFriends_NewActivity activity, View view, String title, int titleRes, int leftImgRes, int[] rightImgsRes, int[] rightTvsRes)
  {
    // Returns without registering anything unless the view's runtime class name ends in TitleView.
    if ((view == null) || (!view.getClass().getName().endsWith("TitleView"))) return;
    activity.setTitleView(view);
    // Setters are looked up with getDeclaredMethod, which sees only the view class's own
    // declarations. Any lookup or invocation failure is printed, and the remaining setters are
    // skipped.
    try
    {
      // With the arguments the constructors pass, titleRes is 0, so setTitle(String) is called
      // with null.
      if (titleRes != 0) view.getClass().getDeclaredMethod("setTitle", int.class).invoke(view, titleRes);
      else view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, title);
      if (leftImgRes != 0)
        if (leftImgRes > 0) view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, leftImgRes);
        else if (leftImgRes < 0) view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, 0);
      // Right-side arrays are applied only when their length is 1 or 2, and other lengths are
      // ignored. A text id of 0 sends null.
      if (rightImgsRes != null)
        if (rightImgsRes.length == 1) view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightImgsRes[0]);
        else if (rightImgsRes.length == 2) {
          view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightImgsRes[0]);
          view.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(view, rightImgsRes[1]); }
      if (rightTvsRes != null)
        if (rightTvsRes.length == 1) view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, ((rightTvsRes[0] == 0) ? null : activity.getString(rightTvsRes[0])));
        else if (rightTvsRes.length == 2) {
          view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, ((rightTvsRes[0] == 0) ? null : activity.getString(rightTvsRes[0])));
          view.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(view, ((rightTvsRes[1] == 0) ? null : activity.getString(rightTvsRes[1]))); }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}
