/*
 * Runs a member center screen that checks login, loads member data through the presenter and shows
 * it as a list with a header, a tips row and task rows, or a single empty placeholder. Network
 * results come back into the methods marked with MvpNetResult, matched by request code: 1 for
 * member data, 2 for sign-in, 3 for app switches and 101 for the shop config. Binding the header
 * fills the shared state that later callbacks depend on: the view references tv_score, img_signBtn
 * and rcv_sign, and the values pointScore, reward_acquisition and setSignDay. The sign-in success
 * handler and the popup read that state, so they rely on the header having been bound first.
 * Sign-in requests are guarded by the hasSign and loadingSignData flags, and a success opens an
 * animated popup that the close button, the share button or Back dismiss.
 */
package pribevan.com.xsb_vip.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.mandy.recyclerview.adapter.DataSource;
import com.mandy.recyclerview.adapter.MultiTypeAdapter;
import com.mandy.recyclerview.bean.MultiTypeItem;
import com.mandy.recyclerview.viewholder.ViewHolderForRecyclerView;
import com.tormenix.api.ApiProxy;
import com.tormenix.bean.AppSwitch;
import com.tormenix.bean.DailySignListBean;
import com.tormenix.bean.MemberBean;
import com.tormenix.bean.ShopUrlBean;
import com.tormenix.bean.SignedBean;
import com.tormenix.presenter.MemberPresenter;
import com.tormenix.utils.InsertEvent;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.NetUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.selrovel.core.common.glide.GlideApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pribevan.com.xsb_vip.R;
import pribevan.com.xsb_vip.R2;
import pribevan.com.xsb_vip.activity.adapter.MemberSignAdapter;
import pribevan.com.xsb_vip.activity.anim.SpringInterpolator;

/**
 * The request codes passed to getHttpData match the netRequestCode of the annotated methods below,
 * as with 101 and getShopUrlSuccess. The presenter field used throughout is typed by the generic
 * parameter.
 */
public class MemberActivity extends BaseActivity<MemberPresenter> {
    /**
     * Copied from rst in setData and read when the grade help icon is tapped, so it stays null
     * until member data has arrived.
     */
    private String grade_h5_url;
    @BindView(R2.id.rcv) XRecyclerView recyclerView;
    @BindView(R2.id.loading) LoadingView loadingView;
    @BindView(R2.id.bg) View scrollBg;
    @BindView(R2.id.titleBg) View titleBg;
    @BindView(R2.id.blurView) View blurView;
    @BindView(R2.id.signLayout) View signLayout;
    /**
     * These four views are captured while the header is bound. They stay null until then, and
     * later callbacks such as signDataSuccess and processSignedData write to them.
     */
    ImageView img_signBtn;
    TextView tv_signDay;
    TextView tv_signDayType;
    TextView tv_score;
    /**
     * Set from the shopping point data during header binding, with 0 when there is none, and added
     * to the newly earned points in processSignedData.
     */
    int pointScore;
    RecyclerView rcv_sign;
    @BindView(R2.id.share) RoundTextView share;
    @BindView(R2.id.day_time) TextView dayTime;
    @BindView(R2.id.day) TextView day;
    @BindView(R2.id.day_signExperience) TextView day_signExperience;
    @BindView(R2.id.tv_signIntegral) TextView tv_signIntegral;
    @BindView(R2.id.rtv_jfAddFlag) View rtv_jfAddFlag;
    @BindView(R2.id.rtv_jfName) View rtv_jfName;
    @BindView(R2.id.tv_dayType) TextView tv_dayType;
    @BindView(R2.id.ll_dayType) View ll_dayType;
    @BindView(R2.id.fl_popupLayout) View fl_popupLayout;
    /**
     * Sign reward mode copied from daily_sign_info while binding. It stays -1 until then. The code
     * handles 1 (no day counter), 2 (cumulative) and 3 (consecutive).
     */
    int reward_acquisition = -1;
    /**
     * Day count from the server. In mode 2, signDataSuccess increments it locally instead of
     * reading it from the response.
     */
    int setSignDay;
    /**
     * True once today is signed. It blocks both the header button and the sign-in task row from
     * sending another request.
     */
    boolean hasSign;
    /**
     * Computed once at field initialisation from the application context. It becomes the right
     * padding of every task icon except the empty icon.
     */
    int dp_7 = DensityUtil.dip2px(XSBCoreApplication.getInstance(), 7);
    MultiTypeAdapter adapter;
    /**
     * Latest sign-in response, stored by signDataSuccess before setSignLayout so that
     * processSignedData can read it.
     */
    private SignedBean mSignedBean;
    private Bitmap shareBitmap;
    /**
     * Read from the launching intent. A value of 1 makes an unsigned header fire a simulated
     * sign-in tap 500 ms after it binds.
     */
    int isCompleteSign;
    private boolean noTask;
    /**
     * Set just before each sign-in request and cleared in both signDataSuccess and signDataFail,
     * so taps made while a request is pending are dropped.
     */
    private boolean loadingSignData;//正在获取签到数据
    @BindView(R2.id.myTaskLayout) ConstraintLayout myTaskLayout;
    @BindView(R2.id.close) View close;
    /**
     * Copied from rst in setData. It is one value for the whole screen, so every task row shows
     * the same label: 1 gives "每天", 2 gives "每次", anything else is blank.
     */
    private int task_type = -1;
    /**
     * Defaults to false until the request 3 result arrives. While it is false, task type 7 opens
     * the same screen as types 2 to 5.
     */
    private boolean inviteFriendsSwitch;


    /**
     * After the base handling, sizes the placeholder status bar view to the status bar height so
     * that content laid out full screen does not slide under it.
     */
    @Override public void setStatusBarTextColor () {
        super.setStatusBarTextColor();
        View statusBar = findViewById(R.id.view_status_bar);
        StatusBarUtils.setStatusBar(this, statusBar);
        StatusBarUtils.setStatusBarHeight(statusBar);
    }


    @Override public void initView (final MemberPresenter presenter) {
        // Lays out the decor view as full screen and stable. This is why the status bar
        // placeholder has to be sized and the title background can fade in over the list.
        setStatusBar();

        // Read before the login check so the auto sign-in flag is already set when data first
        // binds.
        isCompleteSign = JumpUtils.getInt("isCompleteSign", getIntent());
        if (!XSBCoreApplication.getInstance().isLogin()) {
            // Request code 1003 is answered in onActivityResult: a successful login loads the
            // data, and any other result closes the screen.
            JumpUtils.activityJump(this, R.string.loginregister_login_path, 1003);
        } else {
            getLoginData();
        }

        ViewGroup.LayoutParams fl_popupLayoutLP = fl_popupLayout.getLayoutParams();
        fl_popupLayoutLP.width = 3 * DensityUtil.getScreenWidth(this) / 4;
        // The popup is 3/4 of the screen width, and its height keeps the 921:1077 image ratio.
        // Example: a 1080 px screen gives width 810 and height 1077*810/921 = 947, using integer
        // division.
        fl_popupLayoutLP.height = 1077 * fl_popupLayoutLP.width / 921;//按签到图片宽高比 921:1077 计算高度
        fl_popupLayout.setLayoutParams(fl_popupLayoutLP);

        // getDimension returns pixels as a float, and the scroll listener uses this value as the
        // distance over which the title fades in.
        final float headerMallHeight = getResources().getDimension(R.dimen.xsb_view_title_viewBgHeight);//表头块高度
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @ Override public void onScrolled (@ NonNull RecyclerView recyclerView, int dx, int dy) {
                // The background view is moved by hand to follow the list scroll. Title alpha
                // rises from 0 to 1 over the header height and is clamped at 1 once the offset
                // passes it.
                float bgY = scrollBg.getY() - dy;
                scrollBg.setY(bgY);
                // Example: with a 200 px header, a background moved up by 100 px gives alpha 0.5.
                // At 300 px the value is 1.5, which is clamped to 1.
                float alpha = Math.abs(scrollBg.getY()) / headerMallHeight;   //计算渐变的透明度
                alpha = alpha > 1 ? 1 : alpha;
                titleBg.setAlpha(alpha);
            }
        });

        // finish is overridden below, so leaving through the back icon also sets RESULT_OK.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @ Override public void onClick (View v) {
                finish();
            }
        });

        // Sent whether or not the user is logged in, so the shop config may arrive before or after
        // the member data.
        getShopUrl();
    }

    /**
     * Shop config request under code 101. Its success result is handled by getShopUrlSuccess, and
     * no failure handler for 101 exists here.
     */
    public void getShopUrl() {
        getHttpData(ApiProxy.getApi().getShopConfig(), 101);
    }

    @MvpNetResult(netRequestCode = 101)
    public void getShopUrlSuccess(ShopUrlBean shopUrlBean) {
        // Needs at least two groups in config_json, although only the first entry of the first
        // group is used; a single group leaves the stored mall URL unset.
        if (shopUrlBean != null && shopUrlBean.config_json != null
                && shopUrlBean.config_json.size() > 1 && shopUrlBean.config_json.get(0) != null
                && shopUrlBean.config_json.get(0).size() > 0) {
            String url = shopUrlBean.config_json.get(0).get(0).url;
            // "#" is escaped to "%23" before parsing so that Uri treats the fragment as part of
            // the path and the sid query parameter lands before it. It is restored afterwards.
            // Example: "a/#/b" becomes "a/%23/b?sid=X", then "a/#/b?sid=X".
            String newUrl = handleUrl(url,true);
            // The current session id goes into the mall link as the sid query parameter.
            String sid = XSBCoreApplication.getInstance().getSessionId().id;
            Uri uri = Uri.parse(newUrl);
            Uri.Builder builder = uri.buildUpon();
            String shop_url = builder.appendQueryParameter("sid", sid).build().toString();
            String shop_url1 = handleUrl(shop_url,false);
            // Stored as an application-wide tag. The mall click listener in generateShoppingPoint
            // reads it back and only jumps when it is a String.
            XSBCoreApplication.getInstance().setTag(R.id.MineShopMall_JumpUrl, shop_url1);
        }
    }

    /**
     * Replaces every "#" with "%23" when isEncoder is true, and every "%23" with "#" otherwise.
     * Any "%23" already in the original URL is also turned back into "#" on the reverse pass.
     */
    public String handleUrl(String shopUrl, boolean isEncoder) {
        String url = shopUrl;
        if (isEncoder) {
            if (url.contains("#")) {
                // replaceAll takes a regular expression, but neither "#" nor "%23" has a special
                // meaning in one, so both are replaced literally.
                url = url.replaceAll("#", "%23");
            }
        }else{
            if (url.contains("%23")) {
                url = url.replaceAll("%23", "#");
            }
        }
        return url;
    }

    /**
     * Mode 2 shows a cumulative count and mode 3 a consecutive count; any other mode hides both
     * labels. The labels are made invisible but never made visible again here.
     */
    @SuppressLint("SetTextI18n") public void setSignDay(int reward_acquisition,int serialdays) {
        //回显 day
        if (reward_acquisition == 2) {
            tv_signDayType.setText("已累计签到");
            // Example: serialdays 5 shows "5天" under "已累计签到" in mode 2, or under "已连续签到" in mode
            // 3.
            tv_signDay.setText(serialdays + "天");
        } else if (reward_acquisition == 3) {
            tv_signDayType.setText("已连续签到");
            tv_signDay.setText(serialdays+ "天");
        }else{
            tv_signDayType.setVisibility(View.INVISIBLE);
            tv_signDay.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Called only from memberDataSuccess, which has already stopped the loading view. A null rst
     * therefore leaves the list unbuilt, with no error shown.
     */
    private void setData (MemberBean memberBean) {
        MemberBean.RstBean rst = memberBean.rst;
        if (rst == null) return;
        grade_h5_url = rst.grade_h5_url;
        task_type = rst.task_type;
        // Each call builds a new data source and adapter, so a second member data result replaces
        // the whole list.
        setupRecyclerView(memberBean);
    }


    public void setQrCode (Bitmap qrCode) {
    }

    @SuppressLint("StringFormatMatches")
    private void route (int type) {
        LogUtils.log("-----------route----------->" + type);
        switch (type) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 9:
                // Types 2, 3, 4, 5 and 9 share the first parameterised member path.
                JumpUtils.activityJump(this, R.string.member_main_activity_path_withParams1);
                break;
            case 6:
                JumpUtils.activityJump(this, R.string.member_main_activity_path_withParams2);
                break;
            case 7:
                // The invite switch comes from request 3. The invite screen is chosen by the
                // inviteFriend_style tag: style 1 opens one screen, any other or missing style
                // opens the other.
                if(inviteFriendsSwitch){
                    Object object = XSBCoreApplication.getInstance().getTag(R.id.inviteFriend_style,false);
                    if(object instanceof Integer){
                        int inviteFriendsStyle = (int) object;
                        if(inviteFriendsStyle == 1){
                            JumpUtils.activityJump(this, R.string.member_InviteFriendsActivity);
                        }else{
                            JumpUtils.activityJump(this, R.string.member_InviteFriends_RuiAn);
                        }
                    }else{
                        JumpUtils.activityJump(this, R.string.member_InviteFriends_RuiAn);
                    }
                }else {
                    JumpUtils.activityJump(this, R.string.member_main_activity_path_withParams1);
                }
                break;
            case 8:
                JumpUtils.activityJump(this, R.string.member_register);
                break;
            case 10:
                JumpUtils.activityJump(this, R.string.member_main_activity_path_withParams3);
                break;
            case 11:
                JumpUtils.activityJump(this, R.string.xsb_mine_activity_MineMessageActivity);
                break;
            case 12:
                JumpUtils.activityJump(this, R.string.xsb_mine_activity_MineEditAvatarActivity);
                break;
            case 13:
                // Types 13 to 16 fill the community path template with the tenant id and their own
                // type number as text.
                JumpUtils.activityJump(this, String.format(getResources().getString(R.string.member_community_path), XSBCoreApplication.getInstance().getTENANT_ID(), "13"));
                break;
            case 14:
                JumpUtils.activityJump(this, String.format(getResources().getString(R.string.member_community_path), XSBCoreApplication.getInstance().getTENANT_ID(), "14"));
                break;
            case 15:
                JumpUtils.activityJump(this, String.format(getResources().getString(R.string.member_community_path), XSBCoreApplication.getInstance().getTENANT_ID(), "15"));
                break;
            case 16:
                JumpUtils.activityJump(this, String.format(getResources().getString(R.string.member_community_path), XSBCoreApplication.getInstance().getTENANT_ID(), "16"));
                break;
            //论坛
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:{
                LogUtils.log("-----------route---activityJump-------->" + type);
                Object tenantId = XSBCoreApplication.getInstance().getTag(R.id.xsb_forum_tenant_id,false);
                String url = getResources().getString(R.string.are_forum_homePage);
                // When the forum tenant tag is not a String, the template is opened as it is,
                // without formatting.
                String newUrl = tenantId instanceof String ? String.format(url, tenantId) : url;
                JumpUtils.activityJump(this, newUrl);
            }
            break;
        }
    }

    /**
     * Binds one task row: the title, the frequency label, progress, rewards, the icon and the
     * action button. Every value comes from the bean except the shared task_type.
     */
    private void generateTaskItem (ViewHolderForRecyclerView v, Object o) {
        final MemberBean.RstBean.UserTaskListBean bean = (MemberBean.RstBean.UserTaskListBean) o;

        TextView tv_title = v.getView(R.id.tv_title);
        tv_title.setText(bean.name);
        //每天,每次
        TextView rtv_task_type = v.getView(R.id.rtv_task_type);
        if (task_type == 1) {
            rtv_task_type.setText("每天   ");
        } else if (task_type == 2) {
            rtv_task_type.setText("每次   ");
        } else {
            rtv_task_type.setText("");
        }
        // The title width is capped at the screen width minus 150 dp. Example: on a 1080 px screen
        // at density 3, 150 dp is 450 px, so the cap is 630 px.
        tv_title.setMaxWidth(DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 150));
        // 任务完成button
        RoundTextView status = v.getView(R.id.status);

        // Example: finish_times 2 and frequency 3 give "2/3", drawn in orange once the task is
        // completed.
        String times = bean.finish_times + "/" + bean.frequency;//次数
        v.setText(R.id.times, times);
        v.setTextColor(R.id.times, Color.parseColor(bean.completed == 1 ? "#FFFF8450" : "#FF222222"));
        v.setText(R.id.exp, "经验值+" + bean.experience);//经验值
        // When points are switched off, the reward text is blank, so only the experience value
        // shows.
        v.setText(R.id.point, goneJf() ? "" : "积分+" + bean.integral);//积分

        // Every branch of the switch below, including default, assigns both values again, so these
        // initial values never reach the view.
        String toDoText = "去完成";
        int drawableRes = R.mipmap.vip_empty_icon;

        // Picks the icon and action label by task type. A completed task always shows "已完成",
        // whatever its type.
        switch (bean.member_task_type) {
            case 1:
                drawableRes = R.mipmap.vip_empty_icon;
                toDoText = bean.completed == 1 ? "已完成" : "签到";
                break;
            case 2:
                drawableRes = R.mipmap.vip_icon_news_read_task;
                toDoText = bean.completed == 1 ? "已完成" : "去阅读";
                break;
            case 3:
                drawableRes = R.mipmap.vip_icon_news_share_task;
                toDoText = bean.completed == 1 ? "已完成" : "去分享";
                break;
            case 4:
                drawableRes = R.mipmap.vip_icon_news_comment_task;
                toDoText = bean.completed == 1 ? "已完成" : "去评论";
                break;
            case 5:
                drawableRes = R.mipmap.vip_icon_news_zan_task;
                toDoText = bean.completed == 1 ? "已完成" : "去点赞";
                break;
            case 6:
                drawableRes = R.mipmap.vip_icon_news_use_service_task;
                toDoText = bean.completed == 1 ? "已完成" : "去使用";
                break;
            case 7:
                drawableRes = R.mipmap.vip_icon_news_invite_task;
                toDoText = bean.completed == 1 ? "已完成" : "去邀请";
                break;
            case 13:
                drawableRes = R.mipmap.vip_icon_news_publish_invitation_task;
                toDoText = bean.completed == 1 ? "已完成" : "去发布";
                break;
            case 14:
                drawableRes = R.mipmap.vip_icon_news_invitation_share_task;
                toDoText = bean.completed == 1 ? "已完成" : "去分享";
                break;
            case 15:
                drawableRes = R.mipmap.vip_icon_news_invitation_zan_task;
                toDoText = bean.completed == 1 ? "已完成" : "去点赞";
                break;
            case 16:
                drawableRes = R.mipmap.vip_icon_news_invitation_comment_task;
                toDoText = bean.completed == 1 ? "已完成" : "去评论";
                break;

            //论坛
            case 22:
                drawableRes = R.mipmap.vip_forum_post_icon;
                toDoText = bean.completed == 1 ? "已完成" : "去发布";
                break;
            case 23:
                drawableRes = R.mipmap.vip_forum_share_icon;
                toDoText = bean.completed == 1 ? "已完成" : "去分享";
                break;
            case 24:
                drawableRes = R.mipmap.vip_forum_like_icon;
                toDoText = bean.completed == 1 ? "已完成" : "去点赞";
                break;
            case 25:
                drawableRes = R.mipmap.vip_forum_comment_icon;
                toDoText = bean.completed == 1 ? "已完成" : "去评论";
                break;
            case 26:
                drawableRes = R.mipmap.vip_forum_browse_icon;
                toDoText = bean.completed == 1 ? "已完成" : "去完成";
                break;
            case 27:
                drawableRes = R.mipmap.vip_forum_collect_icon;
                toDoText = bean.completed == 1 ? "已完成" : "去收藏";
                break;
            case 28:
                drawableRes = R.mipmap.vip_forum_reporter_manuscript_icon;
                toDoText = bean.completed == 1 ? "已完成" : "去完成";
                break;
            default:
                drawableRes = R.mipmap.vip_empty_icon;
                toDoText = bean.completed == 1 ? "已完成" : "去完成";
                break;
        }

        ImageView img_taskIcon = v.getView(R.id.img_taskIcon);
        img_taskIcon.setImageResource(drawableRes);
        // Real task icons get 7 dp of right padding. The empty icon gets none, so it takes no
        // extra space.
        img_taskIcon.setPadding(0, 0, drawableRes == R.mipmap.vip_empty_icon ? 0 : dp_7, 0);
        int backgroudId = R.drawable.vip_go_to_complete_btn;
        int textColor = Color.parseColor("#FFFFFFFF");

        // Completed rows switch to the completed button background and a gold text color, but
        // remain clickable; onStatusClick ignores them.
        if (bean.completed == 1) {
            backgroudId = R.drawable.vip_go_to_has_complete_btn;
            textColor = Color.parseColor("#FFCFA142");
        }
        status.setText(toDoText);
        status.setBackgroundResource(backgroudId);
        v.setTextColor(R.id.status, textColor);
        // A new listener is set on every bind, so a recycled row always reports the bean it
        // currently shows.
        status.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick (View v) {
                onStatusClick(bean);
            }
        });
    }

    public void onStatusClick (MemberBean.RstBean.UserTaskListBean bean) {
        LogUtils.log("-------onStatusClick--onClick--------->" + bean.completed);
        // Completed tasks ignore taps. The sign-in task goes to the presenter under the same
        // signed and in-flight guards as the header button.
        if (bean.completed == 1) return;
        if (bean.member_task_type == 1) {//签到
            if (hasSign || loadingSignData) return;
            loadingSignData = true;
            // Sent as request 2, whose result arrives in signDataSuccess or signDataFail, and
            // either one clears loadingSignData.
            presenter.getSignData();
        } else {
            // Analytics for a "去完成" tap, carrying the task name and id, are reported before
            // navigating.
            Map<String, String> params = new HashMap<>();
            params.put("se_name", "点击“去完成”");
            params.put("sm_event_code", "800033");
            params.put("ce_event_code", "AppTabClick");
            params.put("page_type", "会员中心");
            params.put("clickTabName", "去完成");
            params.put("taskName", bean.name);
            params.put("taskID", bean.id + "");
            InsertEvent.reportEvent(params);
            route(bean.member_task_type);
        }
    }

    /**
     * Binds the avatar (circle cropped, with the default image both as placeholder and on
     * failure), the nickname and the grade row from the header bean.
     */
    private void generateHead (ViewHolderForRecyclerView v, Object o) {
        MemberBean.Head bean = (MemberBean.Head) o;

        ImageView icon = v.getView(R.id.icon);
        GlideApp.with(this).load(bean.image_url)
                .placeholder(R.mipmap.personalpage_personalimage_default)//占位图
                .error(R.mipmap.personalpage_personalimage_default)//加载失败图
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))//圆形
                .into(icon);
        v.setText(R.id.nickName, bean.nick_name);

        View ll_grade = v.getView(R.id.ll_grade);
        // The grade row is hidden when there is no grade name or the switch is 0. For any other
        // switch value except 1, it keeps whatever visibility it had.
        if (TextUtils.isEmpty(bean.cur_grade_name) || bean.grade_swtich == 0) {//等级
            ll_grade.setVisibility(View.GONE);
        } else if (bean.grade_swtich == 1) {
            ll_grade.setVisibility(View.VISIBLE);
            v.setText(R.id.name, bean.cur_grade_name);
        }

        //等级明细问号
        v.getView(R.id.img_explain).setVisibility(bean.grade_swtich == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Called once per header view holder from onViewHolderCreated, so these listeners are not
     * reset on each bind. All of them read current state when clicked.
     */
    private void setPointClick_ (ViewHolderForRecyclerView v) {
        View.OnClickListener headClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {//积分明细
                Log.e("vipdev", "积分明细");

                Map<String, String> params = new HashMap<>();
                params.put("se_name", "点击我的积分tab");
                params.put("sm_event_code", "800030");
                params.put("ce_event_code", "AppTabClick");
                params.put("page_type", "会员中心");
                params.put("clickTabName", "我的积分");
                InsertEvent.reportEvent(params);

                JumpUtils.activityJump(MemberActivity.this, R.string.member_PointDetailActivity);
            }
        };
        // R.id.name shows the grade name in generateHead, yet tapping it opens the points detail,
        // like the other points entries.
        v.getView(R.id.name).setOnClickListener(headClickListener);
        v.getView(R.id.img_explain).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick (View v) {//等级说明？
                Map<String, String> params = new HashMap<>();
                params.put("se_name", "点击“？”进入等级详情");
                params.put("sm_event_code", "800029");
                params.put("ce_event_code", "AppTabClick");
                params.put("page_type", "会员中心");
                params.put("clickTabName", "等级跳转");
                InsertEvent.reportEvent(params);
                // grade_h5_url is read at click time, so it reflects the last setData. The bundle
                // sets the web page title to the level detail string.
                JumpUtils.activityJump(MemberActivity.this, grade_h5_url, JumpUtils.getToWebBundle(getString(R.string.member_level_detail), "1"));
            }
        });
        v.getView(R.id.img_mallIcon).setOnClickListener(headClickListener);
        v.getView(R.id.tv_mallText).setOnClickListener(headClickListener);
        v.getView(R.id.tv_score).setOnClickListener(headClickListener);
        v.getView(R.id.img_toScoreDetail).setOnClickListener(headClickListener);
        // Its visibility is decided in generateShoppingPoint by whether the same benefits string
        // resource is empty.
        v.getView(R.id.img_toBenefits).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick (View v) {
                JumpUtils.activityJump(MemberActivity.this, R.string.vip_vip_benefits_url);
            }
        });
    }

    /**
     * Points are hidden only when the jfsc_switch tag holds Boolean false. A missing tag or any
     * non-Boolean value leaves points shown.
     */
    public static boolean goneJf () {
        // Reads the switch tag twice: once for the type check and again for the value.
        return XSBCoreApplication.getInstance().getTag(R.id.jfsc_switch, false) instanceof Boolean&&
                !(boolean) XSBCoreApplication.getInstance().getTag(R.id.jfsc_switch, false);
    }

    /**
     * Binds the points balance and the three entries for points detail, mall and benefits, then
     * adjusts their artwork, layout and the mall block to match how many are visible and whether
     * points are on.
     */
    private void generateShoppingPoint (ViewHolderForRecyclerView v, final Object item) {
        MemberBean.Head head = (MemberBean.Head) item;
        final MemberBean.ShoppingPoint shoppingPoint = head.shoppingPoint;
        tv_score = v.getView(R.id.tv_score);
        // The points value is kept so the sign-in popup can show the balance plus the newly earned
        // points without another fetch.
        pointScore = shoppingPoint != null ? shoppingPoint.point : 0;
        // The presenter formats the raw integer for display, and the same formatter is used for
        // the updated total in the sign-in popup.
        tv_score.setText(presenter.transformPoint(pointScore));

        ImageView img_toMall = v.getView(R.id.img_toMall);
        // The mall entry is shown when there is no shoppingPoint or its type is 1, but only while
        // points are enabled.
        ClickTracker.setVisibility(img_toMall, (shoppingPoint == null || shoppingPoint.type == 1)&& !goneJf() ? View.VISIBLE : View.GONE);//是否显示积分商城入口
        View.OnClickListener toMallClickListener = new View.OnClickListener() {
            @Override public void onClick (View v) {//积分商城
                // Reads the bound item at click time. The jump also needs the URL stored by
                // getShopUrlSuccess; if it was never set, the click only reports the event.
                if (((MemberBean.Head) item).shoppingPoint != null) {//有积分商城数据才上报埋点并跳转
                    Map<String, String> params = new HashMap<>();
                    params.put("se_name", "点击积分商城tab");
                    params.put("sm_event_code", "800031");
                    params.put("ce_event_code", "AppTabClick");
                    params.put("page_type", "会员中心");
                    params.put("clickTabName", "积分商城");
                    InsertEvent.reportEvent(params);
                    Object url = XSBCoreApplication.getInstance().getTag(R.id.MineShopMall_JumpUrl, false);
                    if(url instanceof String){
                        JumpUtils.activityJump(MemberActivity.this, (String) url);
                    }
                }
            }
        };
        img_toMall.setOnClickListener(toMallClickListener);
        v.getView(R.id.tv_mall).setOnClickListener(toMallClickListener);


        // The benefits entry appears only when this string resource is non-empty.
        String url = getResources().getString(R.string.vip_vip_benefits_url);
        ImageView img_toBenefits = v.getView(R.id.img_toBenefits);
        img_toBenefits.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        ImageView img_toScroeDetail = v.getView(R.id.img_toScoreDetail);
        ClickTracker.setVisibility(img_toScroeDetail, goneJf() ? View.GONE : View.VISIBLE);

        LinearLayout ll_scoreAndMall = v.getView(R.id.ll_scoreAndMall);
        // Counting visible children picks the artwork and layout for one, two or three entries.
        // With none visible the row is hidden, and with exactly one the benefits image is switched
        // to wrap_content width with no weight.
        int childCount = ll_scoreAndMall.getChildCount();
        int visibleCount = 0;
        // Example: with points on and the mall hidden because shoppingPoint.type is not 1, the
        // detail and benefits entries are visible, so visibleCount is 2 and the two-item artwork
        // is used.
        for (int i = 0; i < childCount; i++) {
            View childAt = ll_scoreAndMall.getChildAt(i);
            int visibility = childAt.getVisibility();
            if(visibility == View.VISIBLE){
                visibleCount++;
            }
        }
        if(visibleCount == 0){
            ll_scoreAndMall.setVisibility(View.GONE);
        }else if (visibleCount == 1) {
            img_toBenefits.setImageResource(R.mipmap.vip_vip_benefits_two_item);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img_toBenefits.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.weight = 0.0f;
            img_toBenefits.setLayoutParams(layoutParams);

        }else if(visibleCount == 2){
            img_toScroeDetail.setImageResource(R.mipmap.vip_score_detail_two_item);
            img_toMall.setImageResource(R.mipmap.vip_mall_detail_two_item);
            img_toBenefits.setImageResource(R.mipmap.vip_vip_benefits_two_item);
            ll_scoreAndMall.setVisibility(View.VISIBLE);
        }else {
            img_toScroeDetail.setImageResource(R.mipmap.vip_score_detail);
            img_toMall.setImageResource(R.mipmap.vip_mall_detail);
            img_toBenefits.setImageResource(R.mipmap.vip_vip_benefits);
            ll_scoreAndMall.setVisibility(View.VISIBLE);
        }

        // The points switch is read again here to hide the score, mall icon and texts, and to pick
        // a shorter height and a white background for the mall block.
        boolean goneJf = goneJf();
        View img_mallIcon = v.getView(R.id.img_mallIcon);
        View tv_mallText = v.getView(R.id.tv_mallText);
        View tv_jfText = v.getView(R.id.tv_jfText);
        ClickTracker.setVisibility(tv_score, goneJf ? View.GONE : View.VISIBLE);
        ClickTracker.setVisibility(img_mallIcon, goneJf ? View.GONE : View.VISIBLE);
        ClickTracker.setVisibility(tv_mallText,goneJf ? View.GONE : View.VISIBLE);
        ClickTracker.setVisibility(tv_jfText,goneJf ? View.GONE : View.VISIBLE);
        View ll_mall = v.getView(R.id.ll_mall);
        ViewGroup.LayoutParams layoutParams = ll_mall.getLayoutParams();
        // getDimension returns a float, and the cast to int truncates it to whole pixels.
        layoutParams.height = (int) getResources().getDimension(goneJf ? R.dimen.member_ll_mall_height_goneJF : R.dimen.member_ll_mall_height);
        ll_mall.setLayoutParams(layoutParams);
        ll_mall.setBackgroundResource(goneJf ? R.drawable.member_head_mall_bg_white : R.drawable.member_head_mall_bg);
    }

    /**
     * Binds the daily sign-in strip: the day list, the button, the date range and the day counter.
     * It also refreshes the shared sign-in state that signDataSuccess uses later.
     */
    @SuppressLint("SetTextI18n") private void generateSignData (ViewHolderForRecyclerView v, Object o) {
        final MemberBean.Head head = (MemberBean.Head) o;
        final View clSignBtn = v.getView(R.id.cl_sign);
        View view_signBg = v.getView(R.id.view_signBg);
        // Sign-in is disabled when the info is missing or the switch is 0. In that case the mall
        // row is hidden only when points are also hidden.
        if (head.daily_sign_info == null || head.sign_swtich == 0) {//未启用--签到
            view_signBg.setVisibility(View.GONE);
            clSignBtn.setVisibility(View.GONE);
            View ll_mall = v.getView(R.id.ll_mall);
            if (ll_mall != null) {
                if(goneJf()) ll_mall.setVisibility(View.GONE);
            }

            return;
        }
        // Kept in a field so that signDataSuccess can mark the signed day in this adapter without
        // rebinding the header.
        rcv_sign = v.getRecyclerView(R.id.rcv_sign);
        MemberSignAdapter signAdapter = (MemberSignAdapter) rcv_sign.getAdapter();
        // The adapter is attached in onViewHolderCreated, so it exists here; the list scrolls to
        // the current day's index.
        if (signAdapter != null) {
            signAdapter.selectedIndex = head.currentCurrentPos;
            signAdapter.setData(head.daily_sign_info.daily_sign_list);
            LinearLayoutManager layoutManager = (LinearLayoutManager) rcv_sign.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPosition(head.currentCurrentPos);//滚动到当前天
            }
        }
        img_signBtn = v.getView(R.id.img_signBtn);
        // Set again on each bind, so the listener always checks the head that is currently bound.
        img_signBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick (View v) {
                // Ignored if the user has already signed today or a request is still in flight.
                if (head.daily_sign_info == null || hasSign || loadingSignData) return;
                //正在获取签到数据
                loadingSignData = true;
                // The analytics event is sent only when the bound data shows today as unsigned,
                // before the request goes out.
                if (!head.daily_sign_info.hasSignCurrent()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("se_name", "点击“签到”；签到成功");
                    params.put("sm_event_code", "800032");
                    params.put("ce_event_code", "AppTabClick");
                    params.put("page_type", "会员中心");
                    params.put("clickTabName", "签到");
                    InsertEvent.reportEvent(params);
                }
                if (presenter != null) presenter.getSignData();
            }
        });
        // hasSign is recomputed on every bind of the header, so a rebind after a successful
        // sign-in only keeps it true if the server data also reports today as signed.
        hasSign = head.daily_sign_info.hasSignCurrent();
        // Three states: signed, unsigned with points hidden, and unsigned with points shown.
        img_signBtn.setImageResource(hasSign ? R.mipmap.membercenterpage_icon_signed_button
                : goneJf() ? R.mipmap.membercenterpage_icon_sign_no_score_button: R.mipmap.membercenterpage_icon_sign_button);
        view_signBg.setVisibility(View.VISIBLE);
        clSignBtn.setVisibility(View.VISIBLE);
        View ll_mall = v.getView(R.id.ll_mall);
        if (ll_mall != null) {
            // Sign-in enabled forces the mall block visible, undoing the GONE set on the disabled
            // path.
            ll_mall.setVisibility(View.VISIBLE);
        }
        tv_signDay = v.getView(R.id.tv_signDay);
        tv_signDayType = v.getView(R.id.tv_signDayType);
        //回显日期
        TextView tv_signDate = v.getView(R.id.tv_signDate);
        // The date range is hidden only when both ends are empty; a single missing end is shown as
        // an empty string around the "-".
        if (TextUtils.isEmpty(head.daily_sign_info.startTime) && TextUtils.isEmpty(head.daily_sign_info.endTime)) {
            tv_signDate.setVisibility(View.INVISIBLE);
        } else {
            tv_signDate.setVisibility(View.VISIBLE);
            tv_signDate.setText((head.daily_sign_info.startTime == null ? "" : head.daily_sign_info.startTime)
                    + "-"
                    + (head.daily_sign_info.endTime == null ? "" : head.daily_sign_info.endTime));
        }

        //回显 day
        reward_acquisition = head.daily_sign_info.reward_acquisition;
        // Copied into fields because signDataSuccess and processSignedData use the mode and count
        // after this bind has finished.
        setSignDay = head.daily_sign_info.serialdays;
        setSignDay(reward_acquisition,setSignDay);
        //未签到,且页面参数要求自动签到
        if (!hasSign && isCompleteSign == 1) {//模拟点击签到
            // The simulated tap runs the listener above, so it still obeys hasSign and
            // loadingSignData. isCompleteSign is not reset here, so any later bind with today
            // unsigned schedules it again.
            img_signBtn.postDelayed(new Runnable() {
                @Override public void run() {
                    img_signBtn.performClick();
                }
            }, 500);
        }
    }

    /**
     * Starts the loading view, sets it to re-request on reload, and sends member data request 1.
     * With no presenter, nothing happens.
     */
    public void getLoginData () {
        if (presenter != null) {
            if (loadingView != null) {
                loadingView.setListener(new LoadingView.ReloadListener() {
                    @ Override
                    public boolean reLoad (View v) {
                        presenter.getData();
                        return true;
                    }
                });
                loadingView.startLoading();
            }
            presenter.getData();
        }
    }

    private void setupRecyclerView (MemberBean memberBean) {
        // This list shows the member data, with the header, the tips row from task_every_day_word,
        // and the tasks in server order.
        if (memberBean == null) return;

        DataSource dataSource = new DataSource.AdapterConfig().build();
        if (memberBean.getHead() != null) {
            dataSource.add(new MultiTypeItem(R.layout.member_item_head_new, memberBean.getHead()));
        }

        // An empty task list yields a single "empty" placeholder item instead of the tips row and
        // tasks.
        if (!memberBean.getItemTasks().isEmpty()) {//任务列表不为空
            // Assumes the head is non-null whenever tasks exist.
            MyTask myTask = new MyTask(memberBean.getHead().task_every_day_word);
            dataSource.add(new MultiTypeItem(R.layout.member_item_mytask,myTask));

            for (MemberBean.RstBean.UserTaskListBean bean : memberBean.getItemTasks()) {
                dataSource.add(new MultiTypeItem(R.layout.member_item_task, bean));
            }
        } else {//任务列表为空
            noTask = true;
            dataSource.add(new MultiTypeItem(R.layout.member_item_task_empty, "empty"));
        }

        if (dataSource.isEmpty()) return;
        recyclerView.setFlashEnable(false).setLoadMoreEnable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The anonymous adapter closes over this activity's fields; both the click handlers and
        // the binders write state such as tv_score and img_signBtn.
        recyclerView.setAdapter(adapter = new MultiTypeAdapter(dataSource) {

            // One header slot, used when computing the adapter positions checked in onBindItem.
            @Override protected int getHeaderCount () {
                return 1;
            }

            @Override protected void onViewHolderCreated (ViewHolderForRecyclerView v, @NonNull ViewGroup parent, int viewType) {
                // The header holder is created once here: its click listeners are wired and its
                // day list gets a MemberSignAdapter, which generateSignData then reuses on each
                // bind.
                if (viewType == R.layout.member_item_head_new) {
                    setPointClick_(v);
                    //签到
                    RecyclerView rcv_sign = v.getView(R.id.rcv_sign);
                    rcv_sign.setAdapter(new MemberSignAdapter());
                }
                else if (viewType == R.layout.member_item_task) {
                }
            }

            @Override protected void onBindItem (ViewHolderForRecyclerView v, MultiTypeItem item, final int position, int viewType) {
                Object o = item.getData();
                if (o instanceof MemberBean.Head) {
                    generateHead(v, o);
                    generateShoppingPoint(v, o);
                    generateSignData(v, o);
                }
                else if (o instanceof MemberBean.RstBean.UserTaskListBean) {
                    generateTaskItem(v, o);
                    // The header counts as a header item (getHeaderCount returns 1), so the
                    // adapter position of the last task can equal getItemCount; that item gets the
                    // bottom-rounded background.
                    if(v.getAdapterPosition() == adapter.getItemCount()){
                        v.itemView.setBackgroundResource(R.drawable.member_head_mall_bottom_bg_no_shadow);
                    }else {
                        v.itemView.setBackgroundResource(R.drawable.member_task_list_item_bg_no_shadow);
                    }
                }
                else if ("empty".equals(o)) {
                    Log.e("vipdev", "empty");
                } else if (o instanceof MyTask) {
                    // The "myTask" tag marks the tips row's item view for lookup elsewhere.
                    v.getItemView().setTag("myTask");
                    //我的任务
                    v.setText(R.id.tv_member_task_tips, ((MyTask) o).tips);
                }
            }
            }, false);

        setPinnedEffect();
    }

    private void setPinnedEffect () {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled (RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }


    @ Override public void onBackPressed () {
        // While the sign-in popup is visible, Back closes it instead of leaving the screen.
        if (signLayout.isShown()) {
            hide();
        } else {
            super.onBackPressed();
        }
    }

    private void setStatusBar () {
        // Draws content behind the status bar while keeping layout insets stable between system UI
        // changes.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    @ Override protected void onDestroy () {
        if (loadingView != null) {
            // Stops the loading view before the base teardown so that it is not left running on a
            // destroyed screen.
            loadingView.stopLoading();
        }
        super.onDestroy();
    }

    @ Override protected void onActivityResult (int requestCode, int resultCode, @ Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only the login request is handled. Any other request code is left to the base class.
        if (requestCode == 1003) {
            if (resultCode == Activity.RESULT_OK) {//登陆成功返回刷新
                getLoginData();
            } else {//登陆失败返回->关闭当前界面
                finish();
            }
        }
    }

    /**
     * A failure is reported as no network when the device is offline, and as a timeout otherwise.
     */
    @ MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void memberDataFail (String msg, int code) {
        // The loading view offers a retry in both cases, which goes through the reload listener
        // set in getLoginData.
        if (!NetUtils.isNetworkAvailable(this)) {
            if (loadingView != null)
                loadingView.stopLoadingError(R.mipmap.defaultpage_network, getString(R.string.xsb_core_net_noNet), true);
        } else {
            if (loadingView != null)
                loadingView.stopLoadingError(R.mipmap.defaultpage_load, getString(R.string.xsb_core_net_timeOut), true);
        }
    }

    @ MvpNetResult(netRequestCode = 1)
    public void memberDataSuccess (MemberBean memberBean) {
        // The loading view is stopped even when the bean is null, which leaves an empty screen
        // without an error state.
        if (loadingView != null) loadingView.stopLoading();
        if (memberBean != null) {
            setData(memberBean);
        }
    }

    @ MvpNetResult(isSuccess = false, netRequestCode = 2)
    public void signDataFail (String msg, int code) {
        // Clearing the flag lets the user tap again, and the server message is shown as a toast.
        loadingSignData = false;
        ToastUtils.showTextToast(this, msg);
    }

    @ MvpNetResult(netRequestCode = 2)
    public void signDataSuccess (SignedBean signedBean) {
        // Cleared first so the button becomes usable again however the rest of this method turns
        // out.
        loadingSignData = false;
        //更新签到布局
        hasSign = true;
        mSignedBean = signedBean;
        if (rcv_sign != null && rcv_sign.getAdapter() instanceof MemberSignAdapter) {
            MemberSignAdapter memberSignAdapter = (MemberSignAdapter) rcv_sign.getAdapter();
            List<DailySignListBean> dailySignListBeans = memberSignAdapter.getData();
            if (dailySignListBeans != null) {
                for (DailySignListBean dailySignListBean : dailySignListBeans) {
                    // Marks the day that carries a non-empty current value as signed, then redraws
                    // the list.
                    if (!TextUtils.isEmpty(dailySignListBean.current)) {
                        dailySignListBean.signed = true;
                    }
                }
                memberSignAdapter.notifyDataSetChanged();
            }
        }
        if(reward_acquisition == 2){
//更新签到总天数
            setSignDay(reward_acquisition,++setSignDay);
        }else {
//更新签到连续签到天数
            setSignDay(reward_acquisition, signedBean.serialdays);
        }

        if(img_signBtn != null){
            // The header button switches to the signed image at once, without waiting for a data
            // reload.
            img_signBtn.setImageResource(R.mipmap.membercenterpage_icon_signed_button);
        }
        //弹出签到成功弹窗
        setSignLayout();
        // Records the sign-in app-wide and fires event 1004 for other listeners.
        XSBCoreApplication.getInstance().setTag(R.id.member_has_sign, true);
        XSBCoreApplication.getInstance().doSomething(1004);
    }

    /**
     * Wires the popup buttons, fills the popup from mSignedBean, then shows it. The share button
     * only closes the popup here.
     */
    @ SuppressLint("ClickableViewAccessibility") private void setSignLayout () {
        View.OnClickListener closeListener = new View.OnClickListener() {
            @ Override public void onClick (View v) {
                hide();
            }
        };
        close.setOnClickListener(closeListener);
        share.setOnClickListener(closeListener);

        processSignedData();
        animateSignLayout();
    }

    private void animateSignLayout () {
        show();
    }

    /**
     * Fills the popup texts from mSignedBean and the fields stored during header binding. Nothing
     * is filled when the response or its signCommonInfo is null.
     */
    @SuppressLint("DefaultLocale") private void processSignedData () {
        // Exceptions are caught so a malformed response cannot crash the popup; the fields filled
        // before the failure keep their new values.
        try {
            if (mSignedBean != null && mSignedBean.signCommonInfo != null) {
                // Example: date "2-1" and weekday "Mon" are joined with one space as "2-1 Mon".
                dayTime.setText(String.format("%s %s", mSignedBean.signCommonInfo.date, mSignedBean.signCommonInfo.weekday));

                // The unary plus leaves the value unchanged, and "%d" prints it as a plain
                // integer.
                day_signExperience.setText(String.format("%d", +mSignedBean.signExperience));
                tv_signIntegral.setText(String.format("%d", + mSignedBean.signIntegral));
                boolean goneJf = goneJf();
                ClickTracker.setVisibility(tv_signIntegral, goneJf ? View.GONE : View.VISIBLE);
                ClickTracker.setVisibility(rtv_jfAddFlag, goneJf ? View.GONE : View.VISIBLE);
                ClickTracker.setVisibility(rtv_jfName, goneJf ? View.GONE : View.VISIBLE);
                // Shows the balance fetched earlier plus this sign-in's points, without a refetch.
                tv_score.setText(presenter.transformPoint(pointScore + mSignedBean.signIntegral));
                // Mode 1 has no day counter, so the day row is hidden.
                if (reward_acquisition == 1) {
                    ll_dayType.setVisibility(View.GONE);
                } else {
                    // Any mode other than 1 and 2, including the initial -1, shows the consecutive
                    // label.
                    tv_dayType.setText(reward_acquisition == 2 ? "累计签到第" : "连续签到第");
                    day.setText(String.valueOf(mSignedBean.serialdays));
                    ll_dayType.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales the popup down to nothing over 200 ms and sets it GONE at the end. This is the path
     * taken by the close button, the share button and Back.
     */
    private void hide () {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(signLayout, "scaleX", 1f, 0f),
                ObjectAnimator.ofFloat(signLayout, "scaleY", 1f, 0f));
        set.setDuration(200);
        set.addListener(new AnimatorListenerAdapter() {
            @ Override public void onAnimationEnd (Animator animation) {
                signLayout.setVisibility(View.GONE);
            }
        });
        set.start();
        // The blur is removed at once, while the popup shrinks over 200 ms and only becomes GONE
        // when that animation ends.
        blurView.setVisibility(View.GONE);
    }

    /**
     * Both views are made visible before animating, so the popup grows from scale 0 to full size
     * around its pivot.
     */
    private void show () {
        blurView.setVisibility(View.VISIBLE);
        signLayout.setVisibility(View.VISIBLE);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(signLayout, "scaleX", 0f, 1f),
                ObjectAnimator.ofFloat(signLayout, "scaleY", 0f, 1f));
        set.setDuration(500);
        // The spring interpolator gives the popup an overshoot as it scales in; the blur fades in
        // over 1 s.
        set.setInterpolator(new SpringInterpolator(0.7f));
        set.start();

        ObjectAnimator animator = ObjectAnimator.ofFloat(blurView, "alpha", 0f, 1f).setDuration(1000);
        animator.start();
    }

    /**
     * Every exit goes through here, so the caller always receives RESULT_OK.
     */
    @ Override public void finish () {
        // Every exit reports RESULT_OK to the caller, even the one taken after a failed login.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @ MvpNetResult(netRequestCode = 3)
    public void appSwitchSuccess (AppSwitch appSwitch){
        if(appSwitch != null && appSwitch.app_feature != null){
            // The yqhyxz flag decides in route whether invite task 7 opens an invite screen.
            inviteFriendsSwitch = appSwitch.app_feature.yqhyxz;
        }
    }


    /**
     * Wraps the tips text so that onBindItem can tell the tips row apart from the other item types
     * with instanceof.
     */
    public class MyTask{
        public String tips;
        public MyTask(String tips){
            this.tips = tips;
        }
    }

}
