/*
 * Installs the layout for InviteFriendsFragment and wires up an optional title bar. The
 * two-argument constructor sets the fragment's content view, using the view from
 * createSwipeBackView when there is one and the bare layout id otherwise. The three-argument
 * constructor only builds that view and keeps it in view. Both constructors pass the view found
 * for the given title id to initTitleView, which registers it with the fragment and configures it
 * by reflection.
 */
package pribevan.com.xsb_vip.activity;

import android.view.View;
import android.view.ViewGroup;

import pribevan.com.xsb_vip.R;

public class InviteFriendsFragment_LayoutAnn
{
  
  /**
   * Set only by the three-argument constructor, so getView returns null after the one- and
   * two-argument forms.
   */
  public View view;
  
  public View getView()
  { return view; }
  
  /**
   * Delegates with title id 0, so no title view gets registered.
   */
  public InviteFriendsFragment_LayoutAnn(InviteFriendsFragment fragment)
  { this(fragment, 0); }
  
  public InviteFriendsFragment_LayoutAnn(InviteFriendsFragment fragment, int titleView)
  {
    int contentLayoutId_InviteFriendsFragment = pribevan.com.xsb_vip.R.layout.member_fragment_invite_friends;
    // A layout id of 0 falls back to the id the fragment reports from layoutId().
    if (contentLayoutId_InviteFriendsFragment == 0) contentLayoutId_InviteFriendsFragment = fragment.layoutId();
    View contentView_InviteFriendsFragment = fragment.createSwipeBackView(contentLayoutId_InviteFriendsFragment);
    // When there is no swipe-back view, the layout is installed by its id instead.
    if (contentView_InviteFriendsFragment != null) fragment.setContentView(contentView_InviteFriendsFragment);
    else fragment.setContentView(contentLayoutId_InviteFriendsFragment);
    // A title id of 0 passes null, which makes initTitleView return at once.
    initTitleView(fragment, (titleView == 0) ? null : fragment.findViewById(titleView), null, 0, 0, null, null);
  }
  
  public InviteFriendsFragment_LayoutAnn(InviteFriendsFragment fragment, int titleView, ViewGroup parent)
  {
    View contentView_InviteFriendsFragment = this.view = fragment.createSwipeBackView(pribevan.com.xsb_vip.R.layout.member_fragment_invite_friends);
    initTitleView(fragment, (titleView == 0) ? null : contentView_InviteFriendsFragment.findViewById(titleView), null, 0, 0, null, null);
  }
  
  private void initTitleView(InviteFriendsFragment fragment, View view, String title, int titleRes, int leftImgRes, int[] rightImgsRes, int[] rightTvsRes)
  {
    // Only views whose runtime class name ends in TitleView are handled; any other view is neither
    // registered nor configured.
    if ((view == null) || (!view.getClass().getName().endsWith("TitleView"))) return;
    fragment.setTitleView(view);
    // getDeclaredMethod sees only methods declared on the view's own class, not inherited ones. A
    // missing method or a throwing setter jumps to the catch, so the setters after it are skipped.
    try
    {
      if (titleRes != 0) view.getClass().getDeclaredMethod("setTitle", int.class).invoke(view, titleRes);
      else view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, title);
      // A negative left image id passes 0 to the setter, while 0 leaves the left image untouched.
      if (leftImgRes != 0)
        if (leftImgRes > 0) view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, leftImgRes);
        else if (leftImgRes < 0) view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, 0);
      if (rightImgsRes != null)
        if (rightImgsRes.length == 1) view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightImgsRes[0]);
        else if (rightImgsRes.length == 2) {
          view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightImgsRes[0]);
          view.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(view, rightImgsRes[1]); }
      if (rightTvsRes != null)
        if (rightTvsRes.length == 1) view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, ((rightTvsRes[0] == 0) ? null : fragment.getString(rightTvsRes[0])));
        else if (rightTvsRes.length == 2) {
          view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, ((rightTvsRes[0] == 0) ? null : fragment.getString(rightTvsRes[0])));
          view.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(view, ((rightTvsRes[1] == 0) ? null : fragment.getString(rightTvsRes[1]))); }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}
