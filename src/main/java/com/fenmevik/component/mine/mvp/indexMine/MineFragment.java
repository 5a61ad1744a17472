/*
 * Shows the personal page: the avatar and nickname, a contact phone and mail fetched from site
 * info, and entries that route to other screens or open a dialer, a QR scanner or an invite-code
 * dialog. setupFragmentComponent must run before initData and lazyLoadData, because it injects the
 * ARouter fields and obtains the DataService they use. Login and logout events re-run refreshUser.
 * A tap on the invite-code entry is handed to LoginAspect twice, first at the call and then at the
 * execution of checkInviteCode. If the aspect proceeds both times, checkInviteCode_aroundBody2
 * opens the input dialog only while the user's used-invitation flag is 0.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.base.SettingContainer;
import com.fenmevik.component.mine.mvp.aboutUs.entity.News;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tordator.zxinglib.CaptureActivity;
import com.tordator.zxinglib.help.Constant;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.simple.eventbus.Subscriber;

/**
 * 我的模块fragment
 */

@SuppressWarnings("all")
@Route(path = "/mine/mine_fragment")
public class MineFragment extends BaseLazyLoadFragment {


    @BindView(R2.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R2.id.ll_comment)
    LinearLayout ll_comment;
    /**
     * Filled by siteInfo; the report-phone click reads its text back as the number to dial.
     */
    @BindView(R2.id.tv_tel)
    AppCompatTextView reportTel;
    @BindView(R2.id.tv_mail)
    AppCompatTextView reportMail;
    @BindView(R2.id.ll_mine_integral)
    RelativeLayout ll_mine_integral;
    @BindView(R2.id.ll_mine_invite)
    LinearLayout ll_mine_invite;
    @BindView(R2.id.ll_mine_invite_code)
    LinearLayout ll_mine_invite_code;
    /**
     * Null until setupFragmentComponent runs; siteInfo and checkInvitation both call through it.
     */
    DataService service;
    @BindView(R2.id.mine_scroll_view)
    ScrollView mRoot;

    /**
     * Holds the trimmed text of the last confirmed invite dialog and is overwritten on each
     * confirm.
     */
    private String invitationCode;
    @BindView(R2.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R2.id.tv_nickname)
    AppCompatTextView tvNickname;
    /**
     * 事件：获取所有通知
     */
    public static final String EVENT_GET_ALL_NOTIFICATIONS = "event_get_all_notifications";

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment_by_yuhang2;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The component is taken from the hosting activity's context rather than from the
        // parameter.
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(getActivity());
        // Must precede initData, which reads needBackIcon through setBackButtonVisible.
        ARouter.getInstance().inject(this);
        service = component.repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        refreshUser();
        // needBackIcon is false unless the route arguments set need_back_icon.
        setBackButtonVisible(needBackIcon);

    }

    @Override
    public void lazyLoadData() {
        // The contact info is fetched from this lazy-load hook instead of from initData.
        siteInfo();
    }

    private void siteInfo() {

        // The request runs on the IO scheduler and the result is observed on the main thread, so
        // the setText calls below touch views on the UI thread.
        service.aboutUs("Contact")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<News>>() {

                    @Override
                    public void onSuccess(BaseEntity<News> newsBaseEntity) {
                        if (newsBaseEntity.isSuccess()) {
                            News data = newsBaseEntity.getData();
                            if (data != null) {
                                String botBeianhao = data.getIntro();
                                if (!TextUtils.isEmpty(botBeianhao)) {
                                    // The intro is expected as "tel,mail". For "A,B" the phone
                                    // view gets A and the mail view gets B, and any further parts
                                    // are ignored. A value without a comma leaves both views
                                    // unchanged.
                                    String[] split = botBeianhao.split("\\,");
                                    if (split.length >= 2) {
                                        reportTel.setText(split[0]);
                                        reportMail.setText(split[1]);
                                    }
                                }

                            }

                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }


    /**
     * 更新用户昵称，头像
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void updateUserStatus(Object object) {
        // Runs on the login event to swap in the user's avatar and nickname.
        refreshUser();
    }

    /**
     * 更新用户昵称，头像
     */
    @Subscriber(tag = "event_refresh_logout_status")
    public void updateUserStatus2(Object object) {
        // Runs on the logout event to restore the default head and the login prompt.
        refreshUser();
    }

    @Subscriber(tag = EVENT_GET_ALL_NOTIFICATIONS)
    public void updateNotifications(int notificationGroup) {

    }


    @BindView(R2.id.rl_report_tel)
    RelativeLayout rlTel;
    @BindView(R2.id.rl_report_mail)
    RelativeLayout rlMail;


    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick({R2.id.ll_activity, R2.id.ll_mine_invite_code, R2.id.ll_mine_invite, R2.id.ll_mine_integral, R2.id.ll_comment,
            R2.id.login, R2.id.ll_tip_off, R2.id.ll_collect, R2.id.rl_feedback, R2.id.rl_about_us, R2.id.rl_report_tel,
            R2.id.rl_system_setting, R2.id.mfby_iv_back, R2.id.san_a_sanId})
   public void onViewClicked(View view) {
        // Wraps every branch so that any Throwable from the aspect path is rethrown unchecked
        // through rethrow$.
        try {
        int id = view.getId();
        if (id == R.id.login) {//登陆
            ARouter.getInstance().build("/mine/personal_info_activity").navigation();

        } else if (id == R.id.ll_message) {//消息中心
            ARouter.getInstance().build("/sns/sns_message_list").navigation();

        } else if (id == R.id.ll_moments) {//朋友圈
            ARouter.getInstance().build("/sns/sns_user_personal_center").navigation();

        } else if (id == R.id.ll_release) {//我的发布
            ARouter.getInstance().build("/sns/sns_mine_dynamic_publish_activity").navigation();

        } else if (id == R.id.ll_tip_off) {//我的举报
            ARouter.getInstance().build("/report/report_my_list_activity").navigation();

        }  else if (id == R.id.ll_collect) {//我的收藏
            ARouter.getInstance().build("/mine/my_favorite_activity").navigation();

        } else if (id == R.id.rl_feedback) {//问题反馈
            ARouter.getInstance().build("/mine/feedback_activity").navigation();

        } else if (id == R.id.rl_about_us) {//关于我们
            ARouter.getInstance().build("/mine/about_us_activity_kaihua").navigation();


        }else if (id == R.id.rl_report_tel) {//举报电话
            // Before siteInfo has filled the number, the text is empty and the tap does nothing.
            if (TextUtils.isEmpty(reportTel.getText().toString().trim())) {
                return;
            }
            new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle("")
                    .setMessage(reportTel.getText().toString().trim())
                    .addAction("呼叫", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            // ACTION_DIAL only opens the dialer with the number filled in, so no
                            // call permission is needed.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + reportTel.getText().toString().trim()));
                            startActivity(intent);
                        }
                    })
                    .create(SettingContainer.mCurrentDialogStyle).show();

        }  else if (id == R.id.ll_comment) {//我的评论
            ARouter.getInstance().build("/mine/my_comments_activity").navigation();

        } else if (id == R.id.ll_mine_integral) {//我的积分
            ARouter.getInstance().build("/mine/MyPointActivity").navigation();

        } else if (id == R.id.ll_mine_invite) {//我的邀请码
            ARouter.getInstance().build("/mine/invite_code_activity").navigation();


        } else if (id == R.id.ll_mine_invite_code) {//输入邀请码，调用处经登录检查切面
            // Builds the call-site join point, with this fragment as both the caller and the
            // target.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] args = {this, this, joinPoint};
            // The args order must match the indices read in MineFragment$AjcClosure1.run. The flag
            // value is passed through unchanged.
            aspect.beforePlay(new MineFragment$AjcClosure1(args).linkClosureAndJoinPoint(4112));

        }else if(id==R.id.ll_activity){//我的活动
            ARouter.getInstance().build("/mine/my_activity_activity").navigation();

        }else if(id==R.id.rl_system_setting){//系统设置
            ARouter.getInstance().build("/mine/system_setting_activity").navigation();

        } else if (R.id.mfby_iv_back == id) {
            // Shown only when needBackIcon is true and delegates to the host activity's back
            // handling.
            getActivity().onBackPressed();
        } else if (id == R.id.san_a_sanId) {
            // RxPermissions emits true only when both camera and storage are granted. Only then is
            // the scanner started for a result under SCAN_RESULT_CODE.
            new RxPermissions(getActivity())
                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            Intent intent = new Intent(MineFragment.this.getActivity(), CaptureActivity.class);
                            startActivityForResult(intent, Constant.SCAN_RESULT_CODE);
                        } else {
                            ToastUtils.showShort("请允许开启相应的相机或者存储权限");
                        }
                    });
        }
        } catch (Throwable throwable) {
            // rethrow$ never returns; the throw keyword only satisfies the compiler's flow check.
            throw rethrow$(throwable);
        }


    }

    /**
     * 刷新用户
     */
    public void refreshUser() {
        // The mRoot check skips every update before the views are bound. A logged-in user whose
        // info is still null matches neither branch, so the views are left unchanged.
        if (UserInfoContainer.isIsLogin() && UserInfoContainer.getPeople() != null && mRoot != null) {
            PersonalInfo.UserBean user = UserInfoContainer.getPeople().getUser();
            String headUrl = user.getAvatar();
            String nickname = user.getNickname();
            // An empty avatar URL is passed as "", and the default head drawable is used as the
            // placeholder.
            EasyGlide.loadCircleImage(mContext, TextUtils.isEmpty(headUrl) ? "" : headUrl, ivHead, R.drawable.mine_ico_default_head);
            tvNickname.setText(TextUtils.isEmpty(nickname) ? "" : nickname);
        }else if (!UserInfoContainer.isIsLogin() && mRoot != null) {
            // When logged out, the default head and the login/register prompt are shown.
            ivHead.setImageDrawable(getResources().getDrawable(R.drawable.mine_ico_default_head));
            tvNickname.setText(getResources().getString(R.string.mine_login_register));
        }
    }

    @Override
    public boolean useEventBus() {
        // Must return true, or the @Subscriber methods above receive no events.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * Call-side body that LoginAspect reaches through MineFragment$AjcClosure1. It ignores target
     * and calls checkInviteCode on caller, which adds the second, execution-side check.
     */
    static final void checkInviteCode_aroundBody0(MineFragment target, MineFragment caller, JoinPoint joinPoint) {
        caller.checkInviteCode();
    }

    @LoginCheck
    private void checkInviteCode() {
        // The @LoginCheck body is routed through LoginAspect again, now at execution, so the real
        // logic in checkInviteCode_aroundBody2 runs only through the closure.
        try {
            // 方法执行处经登录检查切面
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] args = {this, joinPoint};
            // The args order must match the indices read in MineFragment$AjcClosure3.run.
            aspect.beforePlay(new MineFragment$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void checkInviteCode_aroundBody2(MineFragment fragment, JoinPoint joinPoint) {
        // Without loaded user info the tap ends silently.
        if (UserInfoContainer.getPeople() == null) {
            return;
        }
        // A flag of 0 means no invitation code has been used yet. Any other value only shows the
        // already-filled toast.
        if (UserInfoContainer.getPeople().getUser().getUsedInvitationCode() == 0) {
            fragment.inputInviteCode();
        } else {
            ToastUtils.showShort("已填写邀请人");
        }
    }

    private void inputInviteCode() {

        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getActivity());
        builder.setTitle("填写邀请码")
                .setPlaceholder("在此输入邀请人的邀请码")
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    // When offline, the toast is shown and the dialog stays open with its text
                    // kept.
                    if (!NetUtils.isConnected(getActivity())) {
                        ToastUtils.showShort("当前网络已断开");
                        return;
                    }
                    // Input of only spaces trims to empty and takes the else branch, so the dialog
                    // stays open.
                    invitationCode = builder.getEditText().getText().toString().trim();
                    if (!TextUtils.isEmpty(invitationCode)) {
                        Map<String, String> map = new HashMap<>();
                        map.put("invitationCode", invitationCode);
                        checkInvitation(map);
                        // The dialog is closed once the request is started, before its result
                        // arrives.
                        dialog.dismiss();
                    } else {
                        ToastUtils.showShort("邀请码不能为空");
                    }

                }).create(SettingContainer.mCurrentDialogStyle).show();
    }

    private void checkInvitation(Map<String, String> map) {
        service.checkInvitation(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {

                        if (baseEntity.isSuccess()) {
                            // Setting the local flag to 1 makes later taps show the already-filled
                            // toast instead of the dialog. The server's message is shown whether
                            // or not the submission succeeded.
                            UserInfoContainer.getPeople().getUser().setUsedInvitationCode(1);
                        }
                        ToastUtils.showShort(baseEntity.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Network or parse failures leave the flag unchanged, so the user can
                        // retry.
                        ToastUtils.showShort("邀请码提交失败，请稍后重试");
                    }
                });


    }


    /**
     * Set by MineFragment$$ARouter$$Autowired from the fragment arguments.
     */
    @Autowired(name = "need_back_icon")
    boolean needBackIcon;
    private void setBackButtonVisible(boolean need) {
        if (need) {
            mfbyIvBack.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's layout space, so the header does not shift.
            mfbyIvBack.setVisibility(View.INVISIBLE);
        }
    }
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.mfby_iv_back)
    ImageView mfbyIvBack;
    /**
     * Both static parts are assigned once, in the static initializer, before any click can use
     * them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("MineFragment.java", MineFragment.class);
        // The first part describes the call of checkInviteCode and the second its execution. They
        // match the two routes through LoginAspect.
        ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("2", "checkInviteCode", "com.fenmevik.component.mine.mvp.indexMine.MineFragment", "", "", "", "void"), 272);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkInviteCode", "com.fenmevik.component.mine.mvp.indexMine.MineFragment", "", "", "", "void"), 296);
    }

    /**
     * The cast to T is unchecked and erases to Throwable, so the original throwable, checked or
     * not, is thrown as-is without a throws clause. The RuntimeException return type lets callers
     * write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
