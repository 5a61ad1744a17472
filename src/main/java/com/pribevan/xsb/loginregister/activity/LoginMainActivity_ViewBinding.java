/*
 * Connects LoginMainActivity's view fields and click handlers to a view tree, and later
 * disconnects them. The constructor looks up each required view by id with ButterKnife's Utils,
 * casts it to the field's type and assigns it to the activity. For clickable views it also keeps
 * the view in a private field and installs a DebouncingOnClickListener that calls back into the
 * activity. unbind reverses this by clearing the activity's fields, removing every listener and
 * dropping the kept views, and it can succeed only once per instance.
 */
package com.pribevan.xsb.loginregister.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.mvp.widget.TitleView;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.widget.CountDownButton;
import com.pribevan.xsb.loginregister.widget.PhoneEditText;

public class LoginMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that bindings were
   * already cleared.
   */
  private LoginMainActivity activity;

  /**
   * The kept views exist only so unbind can remove their listeners. For wechat, leftOne, qq, weibo
   * and dingding, the activity has no field, so these are the only references to those views.
   */
  private View oaView;

  private View phoneView;

  private View sendSmsView;

  private View passwordLoginView;

  private View wechatView;

  private View leftOneView;

  private View qqView;

  private View weiboView;

  private View dingdingView;

  @UiThread
  public LoginMainActivity_ViewBinding(LoginMainActivity target) {
    // The window's decor view is the root, so every lookup searches the whole activity hierarchy.
    // The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginMainActivity_ViewBinding(final LoginMainActivity target, View source) {
    this.activity = target;

    View view;
    // A required lookup fails with an exception if the id is absent or the view is not of the
    // given class; the quoted description is used only in that error message.
    target.xsb_view_title = Utils.findRequiredViewAsType(source, R.id.xsb_view_title, "field 'xsb_view_title'", TitleView.class);
    target.et_phonenum = Utils.findRequiredViewAsType(source, R.id.et_phonenum, "field 'et_phonenum'", PhoneEditText.class);
    target.ll_wechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
    target.ll_qq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'll_qq'", LinearLayout.class);
    target.ll_dingding = Utils.findRequiredViewAsType(source, R.id.ll_dingding, "field 'll_dingding'", LinearLayout.class);
    target.ll_weibo = Utils.findRequiredViewAsType(source, R.id.ll_weibo, "field 'll_weibo'", LinearLayout.class);
    // Finding and casting in two steps lets the same view object be stored in the activity field
    // and also receive a listener.
    view = Utils.findRequiredView(source, R.id.ll_oa, "field 'll_oa' and method 'click'");
    target.ll_oa = Utils.castView(view, R.id.ll_oa, "field 'll_oa'", LinearLayout.class);
    oaView = view;
    // The debouncing listener drops further clicks until its re-enable runs on the main thread, so
    // a quick double tap reaches the activity once. Only this view calls the no-argument click();
    // the others call onClick with the tapped view, so onClick has to branch on that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'll_phone' and method 'onClick'");
    target.ll_phone = Utils.castView(view, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_third_tip = Utils.findRequiredViewAsType(source, R.id.rl_third_tip, "field 'rl_third_tip'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'mTvSendSms' and method 'onClick'");
    target.mTvSendSms = Utils.castView(view, R.id.tv_send_sms, "field 'mTvSendSms'", CountDownButton.class);
    sendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password_login, "field 'mTvPasswordLogin' and method 'onClick'");
    target.mTvPasswordLogin = Utils.castView(view, R.id.tv_password_login, "field 'mTvPasswordLogin'", TextView.class);
    passwordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are bound only for clicks and never assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onClick'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_left_one, "method 'onClick'");
    leftOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onClick'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weibo, "method 'onClick'");
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dingding, "method 'onClick'");
    dingdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is read into a local and its field nulled before anything else, so a second
    // call throws instead of clearing twice.
    LoginMainActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.xsb_view_title = null;
    target.et_phonenum = null;
    target.ll_wechat = null;
    target.ll_qq = null;
    target.ll_dingding = null;
    target.ll_weibo = null;
    target.ll_oa = null;
    target.ll_phone = null;
    target.rl_third_tip = null;
    target.mTvSendSms = null;
    target.mTvPasswordLogin = null;

    // Removing the listeners matters because each anonymous listener captures the activity, which
    // a still-attached view would otherwise keep reachable.
    oaView.setOnClickListener(null);
    oaView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    passwordLoginView.setOnClickListener(null);
    passwordLoginView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    leftOneView.setOnClickListener(null);
    leftOneView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    dingdingView.setOnClickListener(null);
    dingdingView = null;
  }
}
