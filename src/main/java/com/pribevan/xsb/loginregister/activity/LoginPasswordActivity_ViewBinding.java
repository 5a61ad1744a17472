/*
 * Connects LoginPasswordActivity's view fields and click handlers to a view tree, and later
 * disconnects them. Required views are found by id with ButterKnife's Utils and cast to each
 * field's type. Clickable ones are also kept privately and given a DebouncingOnClickListener that
 * forwards to the activity. unbind clears the activity's fields, detaches every listener and drops
 * the kept views. It must follow construction exactly once; a repeat call throws.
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
import com.pribevan.xsb.loginregister.widget.EasyEditText;
import com.pribevan.xsb.loginregister.widget.PhoneEditText;

public class LoginPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind, which uses it as the already-cleared marker.
   */
  private LoginPasswordActivity activity;

  /**
   * The kept views let unbind detach listeners. Five of them, wechat, qq, weibo, smsLogin and
   * forgetPwd, plus dingding, have no activity field, so nothing else references those views here.
   */
  private View loginView;

  private View oaView;

  private View wechatView;

  private View qqView;

  private View weiboView;

  private View smsLoginView;

  private View dingdingView;

  private View forgetPwdView;

  @UiThread
  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
    // Binding against the decor view searches the entire window, which requires setContentView to
    // have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPasswordActivity_ViewBinding(final LoginPasswordActivity target, View source) {
    this.activity = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw; the quoted text only labels the
    // failure.
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EasyEditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", PhoneEditText.class);
    // Finding then casting keeps one view object both in btn_login and as the listener host.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", TextView.class);
    loginView = view;
    // Clicks are debounced, so repeated taps on the login button before the listener re-enables on
    // the main thread reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_wechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
    target.ll_qq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'll_qq'", LinearLayout.class);
    target.ll_weibo = Utils.findRequiredViewAsType(source, R.id.ll_weibo, "field 'll_weibo'", LinearLayout.class);
    target.ll_dingding = Utils.findRequiredViewAsType(source, R.id.ll_dingding, "field 'll_dingding'", LinearLayout.class);
    // Unlike the other handlers, this one calls the argument-free click(), so the oa area does not
    // go through onClick's view check.
    view = Utils.findRequiredView(source, R.id.ll_oa, "field 'll_oa' and method 'click'");
    target.ll_oa = Utils.castView(view, R.id.ll_oa, "field 'll_oa'", LinearLayout.class);
    oaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.rl_third_tip = Utils.findRequiredViewAsType(source, R.id.rl_third_tip, "field 'rl_third_tip'", RelativeLayout.class);
    target.xsb_view_title = Utils.findRequiredViewAsType(source, R.id.xsb_view_title, "field 'xsb_view_title'", TitleView.class);
    // From here on, views exist only as click sources and are not stored on the activity; onClick
    // tells them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onClick'");
    wechatView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_sms_login, "method 'onClick'");
    smsLoginView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
    forgetPwdView = view;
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
    // Taking the activity and nulling the field first makes a second unbind fail fast instead of
    // repeating the work.
    LoginPasswordActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.et_pwd = null;
    target.et_name = null;
    target.btn_login = null;
    target.ll_wechat = null;
    target.ll_qq = null;
    target.ll_weibo = null;
    target.ll_dingding = null;
    target.ll_oa = null;
    target.rl_third_tip = null;
    target.xsb_view_title = null;

    // Each anonymous listener holds the activity, so clearing them stops these views from keeping
    // it reachable.
    loginView.setOnClickListener(null);
    loginView = null;
    oaView.setOnClickListener(null);
    oaView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    smsLoginView.setOnClickListener(null);
    smsLoginView = null;
    dingdingView.setOnClickListener(null);
    dingdingView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
  }
}
