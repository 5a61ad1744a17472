/*
 * Binds MineFragment's view fields to views found by id under a root view, and clears them again
 * in unbind. Each lookup throws if its id is absent, and the typed lookups also fail when the view
 * is not of the requested class. After unbind the target reference is dropped, so a second unbind
 * throws.
 */
package com.pribevan.xsb_mine.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.widget.MineVipAndMallView;
import com.pribevan.xsb_mine.widget.ScrollDragView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null from construction until unbind runs.
   */
  private MineFragment target;

  /**
   * source is the root that holds every bound id; the quoted field names are used only in the
   * error text when a lookup fails.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredView returns a plain View with no cast, so fields bound this way are declared as
    // View or a supertype.
    target.flHeaderImg = Utils.findRequiredView(source, R.id.flHeaderImg, "field 'flHeaderImg'");
    // Typed lookups cast to the given class, so sdv_ScrollDragView must be a ScrollDragView in the
    // layout or binding fails.
    target.scrollDragView = Utils.findRequiredViewAsType(source, R.id.sdv_ScrollDragView, "field 'scrollDragView'", ScrollDragView.class);
    target.civ_headerBg = Utils.findRequiredView(source, R.id.civ_headerBg, "field 'civ_headerBg'");
    target.rtv_msg = Utils.findRequiredViewAsType(source, R.id.rtv_msg, "field 'rtv_msg'", TextView.class);
    target.recyclerMedal = Utils.findRequiredViewAsType(source, R.id.recyclerMedal, "field 'recyclerMedal'", RecyclerView.class);
    target.rtvIntroduction = Utils.findRequiredViewAsType(source, R.id.rtvIntroduction, "field 'rtvIntroduction'", TextView.class);
    target.recyclerVAuthentication = Utils.findRequiredViewAsType(source, R.id.recyclerVAuthentication, "field 'recyclerVAuthentication'", RecyclerView.class);
    target.llVAuthentication = Utils.findRequiredView(source, R.id.llVAuthentication, "field 'llVAuthentication'");
    target.imgVAuthenticationOpen = Utils.findRequiredViewAsType(source, R.id.imgVAuthenticationOpen, "field 'imgVAuthenticationOpen'", ImageView.class);
    target.rtv_nickName = Utils.findRequiredViewAsType(source, R.id.rtv_nickName, "field 'rtv_nickName'", TextView.class);
    target.rtv_nickNameStatus = Utils.findRequiredViewAsType(source, R.id.rtv_nickNameStatus, "field 'rtv_nickNameStatus'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    // The VIP, VIP grade and mall entries are separate MineVipAndMallView instances, and each has
    // its own ll_ container bound as a plain View.
    target.llVipAndMall = Utils.findRequiredViewAsType(source, R.id.llVipAndMall, "field 'llVipAndMall'", LinearLayout.class);
    target.mvMv_vip = Utils.findRequiredViewAsType(source, R.id.mvMv_vip, "field 'mvMv_vip'", MineVipAndMallView.class);
    target.mvMv_vipGrade = Utils.findRequiredViewAsType(source, R.id.mvMv_vipGrade, "field 'mvMv_vipGrade'", MineVipAndMallView.class);
    target.ll_mvMv_vip = Utils.findRequiredView(source, R.id.ll_mvMv_vip, "field 'll_mvMv_vip'");
    target.iv_VipLeftImg = Utils.findRequiredView(source, R.id.iv_VipLeftImg, "field 'iv_VipLeftImg'");
    target.mvMv_mall = Utils.findRequiredViewAsType(source, R.id.mvMv_mall, "field 'mvMv_mall'", MineVipAndMallView.class);
    target.ll_mvMv_mall = Utils.findRequiredView(source, R.id.ll_mvMv_mall, "field 'll_mvMv_mall'");
    target.ll_mvMv_vipGrade = Utils.findRequiredView(source, R.id.ll_mvMv_vipGrade, "field 'll_mvMv_vipGrade'");
    target.rtv_headerVerifyTag = Utils.findRequiredViewAsType(source, R.id.rtv_headerVerifyTag, "field 'rtv_headerVerifyTag'", TextView.class);
    target.ll_forumManager = Utils.findRequiredView(source, R.id.ll_forumManager, "field 'll_forumManager'");
    // One of several RecyclerViews bound here; each shows nothing until an adapter is attached to
    // it.
    target.mine_rv_content = Utils.findRequiredViewAsType(source, R.id.mine_rv_content, "field 'mine_rv_content'", RecyclerView.class);
    target.fl_ItemParent = Utils.findRequiredView(source, R.id.fl_ItemParent, "field 'fl_ItemParent'");
    // Bound as ViewGroup, so any layout class used for this id satisfies the cast.
    target.llVAuthenticationImg = Utils.findRequiredViewAsType(source, R.id.llVAuthenticationImg, "field 'llVAuthenticationImg'", ViewGroup.class);
    target.rtv_forum_check = Utils.findRequiredView(source, R.id.rtv_forum_check, "field 'rtv_forum_check'");
    target.rtv_forum_psw_setting = Utils.findRequiredView(source, R.id.rtv_forum_psw_setting, "field 'rtv_forum_psw_setting'");
    target.viewForumManagerSpace = Utils.findRequiredView(source, R.id.viewForumManagerSpace, "field 'viewForumManagerSpace'");
    target.rlv_showItem = Utils.findRequiredViewAsType(source, R.id.rlv_showItem, "field 'rlv_showItem'", RecyclerView.class);
    target.nrv_News = Utils.findRequiredViewAsType(source, R.id.nrv_News, "field 'nrv_News'", RecyclerView.class);
  }

  /**
   * Throws IllegalStateException on a second call, because the first call nulls target before
   * clearing the fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to this layout's views, so the fragment
    // must not use them after unbind until it is bound again.
    target.flHeaderImg = null;
    target.scrollDragView = null;
    target.civ_headerBg = null;
    target.rtv_msg = null;
    target.recyclerMedal = null;
    target.rtvIntroduction = null;
    target.recyclerVAuthentication = null;
    target.llVAuthentication = null;
    target.imgVAuthenticationOpen = null;
    target.rtv_nickName = null;
    target.rtv_nickNameStatus = null;
    target.iv_avatar = null;
    target.llVipAndMall = null;
    target.mvMv_vip = null;
    target.mvMv_vipGrade = null;
    target.ll_mvMv_vip = null;
    target.iv_VipLeftImg = null;
    target.mvMv_mall = null;
    target.ll_mvMv_mall = null;
    target.ll_mvMv_vipGrade = null;
    target.rtv_headerVerifyTag = null;
    target.ll_forumManager = null;
    target.mine_rv_content = null;
    target.fl_ItemParent = null;
    target.llVAuthenticationImg = null;
    target.rtv_forum_check = null;
    target.rtv_forum_psw_setting = null;
    target.viewForumManagerSpace = null;
    target.rlv_showItem = null;
    target.nrv_News = null;
  }
}
