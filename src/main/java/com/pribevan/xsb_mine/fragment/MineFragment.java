/*
 * Builds the user's personal page: a header with avatar, nickname, status tags, medal strip and
 * certification medals; a row for member center, member grade and mall; a grid of shortcut entries
 * with message and notification badges; a configurable menu list; and a non-scrolling
 * recommended-news list. On each resume, and when the fragment is shown again, getData starts
 * requests for account details, the unread notification count and the page layout, and
 * getMineRecommendData fetches the news list. Their callbacks merge into the shared response field
 * and re-render through initUserData, initLayout and initGradeText. Actions that need login open
 * the login screen with a request code, and onActivityResult uses that code to resume the
 * interrupted action.
 */
package com.pribevan.xsb_mine.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.Api;
import com.pribevan.mvp.BaseTitleFragment;
import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.mvp.news_title.MainTabBean;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.request.UnReadMessageResponse;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.mvp.widget.TitleView;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.OverlayImageViewKt;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.activity.MineMainActivity;
import com.pribevan.xsb_mine.adapter.MineMedalRecyclerAdapter;
import com.pribevan.xsb_mine.adapter.MineMenuAdapter;
import com.pribevan.xsb_mine.adapter.ShowContentAdapter;
import com.pribevan.xsb_mine.bean.MineFragmentLayoutBean;
import com.pribevan.xsb_mine.binding.ItemMineMedalBeanLayoutBinding;
import com.pribevan.xsb_mine.binding.ItemMineVAuthenticationLayoutBinding;
import com.pribevan.xsb_mine.e.MessageItemDiffCallback;
import com.pribevan.xsb_mine.response.FunctionSwitcherResponse;
import com.pribevan.xsb_mine.response.MineFragmentResponse;
import com.pribevan.xsb_mine.response.MineRecommendItemResponse;
import com.pribevan.xsb_mine.utils.CommonUtils;
import com.pribevan.xsb_mine.utils.GlideImageLoader;
import com.pribevan.xsb_mine.utils.JumpHelper;
import com.pribevan.xsb_mine.utils.LoginChecker;
import com.pribevan.xsb_mine.utils.MineViewUtils;
import com.pribevan.xsb_mine.utils.ServiceHolder;
import com.pribevan.xsb_mine.widget.ItemSpaceDecoration;
import com.pribevan.xsb_mine.widget.MineVipAndMallView;
import com.pribevan.xsb_mine.widget.ScrollDragView;
import com.pribevan.xsb_mine.widget.layoutManager.LinesFlexBoxLayoutManager;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBannerViewPager2ThreePageViewHolder;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanViewHolder;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsHorizontalLayoutViewHolder;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsRecommendWebViewViewHolder;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;
import com.pribevan.xsb_news_common.widget.NewsListItemWebViewParent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class MineFragment extends BaseTitleFragment<IBasePresenter> {

    /**
     * Request codes handed to the login screen or to startActivityForResult. They are only
     * compared for equality in onActivityResult, where some have their own branch and the rest
     * fall into the default branch.
     */
    public static final int TO_LOGIN_REQUEST = 1001;
    public static final int TO_LOGIN_REQUEST_VIP = 1002;
    public static final int TO_LOGIN_REQUEST_USER_CENTER = 1003;
    public static final int TO_LOGIN_REQUEST_COMMENT = 1004;
    public static final int TO_LOGIN_REQUEST_COLLECTION = 1005;
    public static final int TO_LOGIN_REQUEST_MESSAGE = 1006;
    public static final int TO_LOGIN_REQUEST_STUDY = 1007;
    public static final int TO_LOGIN_REQUEST_QUESTION = 1008;
    public static final int TO_LOGIN_REQUEST_ACTIVITIES = 1009;
    public static final int TO_LOGIN_REQUEST_ZIXUN = 1010; //资讯
    public static final int TO_LOGIN_REQUEST_TONGZHI = 1011; //通知
    public static final int TO_LOGIN_REQUEST_HUODONG = 1012;//活动
    public static final int TO_LOGIN_REQUEST_FORUM = 10013;

    public static final int TO_LOGIN_REQUEST_DRAFT = 1014; //草稿箱
    public static final int TO_LOGIN_REQUEST_ATTENTION = 1015;
    public static final int TO_LOGIN_REQUEST_FANS = 1016;
    public static final int TO_LOGIN_REQUEST_FORUM_CHECK = 10017;
    public static final int TO_LOGIN_REQUEST_FORUM_PSW_SETTING = 10018;
    /**
     * Used both as the SharedPreferences key for the feedback phone number and as the Bundle extra
     * key when opening the feedback page.
     */
    public static final String feedback_phoneNumKey = "feedback_phoneNumKey";
    public static final int TO_LOGIN_REQUEST_VIP_GRADE = 10019;//会员等级
    public static final int TO_MineMedal_LOGIN_REQUEST = 100191;//勋章
    /**
     * Default id of every shortcut entry built in initShowContentItem. It becomes the login
     * request code for entries that are neither the message nor the notification entry, so those
     * entries land in the default branch of onActivityResult.
     */
    public static final int TO_TOP_MINE_LAYOUT_REQUEST_CODE = 21213;
    /**
     * Request code for the settings and user-info screens; an OK result carrying it clears the
     * account part of response and re-renders the header as logged out.
     */
    private static final int INTENT_LOGOUT = 2000;

    /**
     * State shared by three requests. Account details fill rst, the layout request fills
     * config_json and the function switches fill app_feature and related flags. Whichever callback
     * arrives first while this is null installs its own object, and later ones only overwrite
     * their own fields.
     */
    public MineFragmentResponse response;
    @BindView(R2.id.civ_headerBg)
    View civ_headerBg;
    @BindView(R2.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R2.id.rtv_nickName)
    TextView rtv_nickName;
    @BindView(R2.id.rtv_headerVerifyTag)
    TextView rtv_headerVerifyTag;
    @BindView(R2.id.rtv_nickNameStatus)
    TextView rtv_nickNameStatus;
    @BindView(R2.id.rtv_msg)
    TextView rtv_msg;
    @BindView(R2.id.mine_rv_content)
    RecyclerView mine_rv_content;
    @BindView(R2.id.rlv_showItem)
    RecyclerView rlv_showItem;
    @BindView(R2.id.ll_forumManager)
    View ll_forumManager;
    @BindView(R2.id.rtv_forum_check)
    View rtv_forum_check;
    @BindView(R2.id.rtv_forum_psw_setting)
    View rtv_forum_psw_setting;
    @BindView(R2.id.nrv_News)
    RecyclerView nrv_News;
    @BindView(R2.id.iv_VipLeftImg)
    View iv_VipLeftImg;
    @BindView(R2.id.viewForumManagerSpace)
    View viewForumManagerSpace;
    @BindView(R2.id.llVipAndMall)
    LinearLayout llVipAndMall;
    @BindView(R2.id.mvMv_vip)
    MineVipAndMallView mvMv_vip;
    @BindView(R2.id.mvMv_vipGrade)
    MineVipAndMallView mvMv_vipGrade;
    @BindView(R2.id.mvMv_mall)
    MineVipAndMallView mvMv_mall;
    @BindView(R2.id.ll_mvMv_vipGrade)
    View ll_mvMv_vipGrade;
    @BindView(R2.id.ll_mvMv_vip)
    View ll_mvMv_vip;
    @BindView(R2.id.ll_mvMv_mall)
    View ll_mvMv_mall;

    @BindView(R2.id.flHeaderImg)
    View flHeaderImg;


    @BindView(R2.id.recyclerMedal)
    /** 勋章 */
    RecyclerView recyclerMedal;
    @BindView(R2.id.llVAuthentication)
    /** 会员认证 */
    View llVAuthentication;
    @BindView(R2.id.llVAuthenticationImg)
    /** 会员认证- 头像拼接*/
    ViewGroup llVAuthenticationImg;

    @BindView(R2.id.imgVAuthenticationOpen)
    /** 会员认证- 打开 */
    ImageView imgVAuthenticationOpen;
    @BindView(R2.id.recyclerVAuthentication)
    RecyclerView recyclerVAuthentication;
    @BindView(R2.id.rtvIntroduction)
    TextView rtvIntroduction;

    @BindView(R2.id.scrollDragView)
    ScrollDragView scrollDragView;
    /**
     * Created once, on the first non-empty grid group, so the list or grid style chosen at that
     * moment stays for the fragment's lifetime.
     */
    private MineMenuAdapter bottomAdapter;//底部运营位列表
    ShowContentAdapter mineShowItemAdapter = null;
    /**
     * Filled from the account-details response and passed to the feedback page in a Bundle.
     */
    String feedback_phoneNum;
    private ItemSpaceDecoration itemDecoration;
    MyClickListener myClickListener;
    boolean hasVipGrade; //是否开启会员等级

    /**
     * Last view passed to clickItem; after a TO_LOGIN_REQUEST login succeeds it is fed back
     * through myClickListener to repeat the click.
     */
    View clickView;
    boolean hasMall; //是否开启商城
    boolean xsb_is_forum_open;//论坛开关（整体）
    public boolean hasYaoQingHaoyou;
    public String forum_manager_url;//论坛稿件管理
    public String forum_psw_setting_url, medals_url;//论坛密码设置
    /**
     * Route of a shortcut entry tapped while logged out; onActivityResult looks the entry up by
     * this route after login and then resets it to null.
     */
    public String mineShowItemClickUrl = null;
    NewsListItemWebViewParent ll_WebContent;
    /**
     * The current message and notification entries. initShowContentItem replaces them on each
     * rebuild and copies the old badge state onto the new objects, so badges survive a layout
     * refresh.
     */
    ShowContentAdapter.ContentItem messageItem;
    ShowContentAdapter.ContentItem tongZhiItem = null;
    MineMedalRecyclerAdapter<ItemMineMedalBeanLayoutBinding> mineMedalRecyclerAdapter;
    MineMedalRecyclerAdapter<ItemMineVAuthenticationLayoutBinding> mineVAuthenticationRecyclerAdapter;
    List<MineFragmentLayoutBean> mine_rv_contentLayoutOldBeans;//记录上一次更新的动态底部列表
    NewsBeanListAdapter zhuanLanAdapter;
    /**
     * Container of the menu list; setGridLayout hides it when the grid group is empty or missing.
     */
    @BindView(R2.id.fl_ItemParent)
    View fl_ItemParent;

    /**
     * The back button closes the host only when it is MineMainActivity; inside any other host the
     * tap does nothing.
     */
    @Override
    protected void onLeftOneClick(View v) {
        if (getActivity() instanceof MineMainActivity) {
            getActivity().finish();
        }
    }

    /**
     * Settings is opened for a result with INTENT_LOGOUT, so returning with RESULT_OK clears the
     * user data shown here.
     */
    @Override
    protected void onRightOneClick(View v) {
        JumpHelper.startActivityForResult(this, getString(R.string.settings_path), INTENT_LOGOUT);
    }

    /**
     * Sets up the views once. The shortcut grid starts with 4 columns and initShowContentItem
     * later applies the configured span count. The call to initUserData at the end renders the
     * header from the cached account before any request has returned.
     */
    @Override
    public void initView(View rootView, IBasePresenter presenter) {
        // Anything other than a Boolean under this tag leaves the forum switch false, which keeps
        // the forum manager block hidden in the layout callback.
        Object tag = XSBCoreApplication.getInstance().getTag(R.id.xsb_is_forum_open, false);
        if (tag instanceof Boolean) {
            xsb_is_forum_open = (boolean) tag;
        }
        mineShowItemAdapter = new ShowContentAdapter(new ArrayList<>());
        if (mineShowItemAdapter.getData() != null) {
            mineShowItemAdapter.getData().clear();
        }
        gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rlv_showItem.setLayoutManager(gridLayoutManager);
        rlv_showItem.setAdapter(mineShowItemAdapter);
        // Falls back to looking the title bar up in the root view when the base class has not set
        // it.
        if (titleView == null) {
            titleView = (TitleView) rootView.findViewById(R.id.xsb_view_title);
        }
        if (titleView != null && titleView.getView_line() != null) {
            titleView.getView_line().setVisibility(View.GONE);
        }
        if (getActivity() instanceof MineMainActivity) {
            if (titleView != null) {
                titleView.setLeftOneImge(R.mipmap.app_navigation_icon_back_white);
            }
        }
        // The page scrolls inside ScrollDragView rather than a RecyclerView, so its idle and
        // scrolled events are passed on as RecyclerView scroll states, with a null RecyclerView,
        // to the base class hook.
        scrollDragView.setOnScrollStatusListener(new ScrollDragView.ScrollListener() {
            @Override
            public void onScrollIdle() {
                onRecyclerViewScrollStateChanged(null, RecyclerView.SCROLL_STATE_IDLE);

            }

            @Override
            public void onScrolled(int dx, int dy) {
                onRecyclerViewScrollStateChanged(null, RecyclerView.SCROLL_STATE_DRAGGING);
            }
        });

        myClickListener = new MyClickListener();
        rtv_forum_check.setOnClickListener(myClickListener);//进入稿件管理
        rtv_forum_psw_setting.setOnClickListener(myClickListener);//进入论坛密码设置
        ll_mvMv_vip.setOnClickListener(myClickListener);//会员中心
        // The member-center item starts uncentered and the other two centered; setLinearLayout
        // recenters the member-center item once it knows whether mall or grade items are shown.
        mvMv_vip.setCenter(false);
        mvMv_vipGrade.setCenter(true);
        mvMv_mall.setCenter(true);
        imgVAuthenticationOpen.setOnClickListener(myClickListener);
        rtv_nickName.setOnClickListener(myClickListener);
        iv_avatar.setOnClickListener(myClickListener);
        rtv_msg.setOnClickListener(myClickListener);
        // Creating the news adapter here also attaches it to nrv_News together with a
        // non-scrolling layout manager and the item click listener.
        zhuanLanAdapter = getZhuanLanAdapter();

        // With no item animator, adapter changes on the certification list are applied without
        // RecyclerView change animations.
        if (recyclerVAuthentication != null) {
            recyclerVAuthentication.setItemAnimator(null);
        }
        //初始化页面
        initUserData();
    }

    /**
     * Only a tab bean whose mine_module_style is 2 gives grid style. A null bean or any other
     * value gives list style, which both the menu layout manager and its spacing decoration depend
     * on.
     */
    private boolean isGrid() {
        MainTabBean mainTabBean = getMainTabBean();
        if (mainTabBean != null) {
            switch (mainTabBean.mine_module_style) {
                case 2:
                    return true;
            }
        }
        return false;
    }

    /**
     * Returns the news adapter, building it on the first call. The dp margins are computed on
     * every call but used only while building. On a screen with density 3, newsShadowPadding is
     * 60px, margin 30px and margin3 45px.
     */
    public NewsBeanListAdapter getZhuanLanAdapter() {
        int newsShadowPadding = DensityUtil.dp2px(getActivity(), 20f);
        int margin = DensityUtil.dp2px(getActivity(), 10f);
        int margin3 = DensityUtil.dp2px(getActivity(), 15f);
        if (zhuanLanAdapter == null) {
            zhuanLanAdapter = new NewsBeanListAdapter(requireActivity()) {
                @Override
                public int getItemBackground(@Nullable NewsBean newsBean, NewsBeanViewHolder holder, int position) {
                    AlignCornerTextView tv_title = (AlignCornerTextView) holder.itemView.findViewById(R.id.tv_title);
                    if (tv_title != null && tv_title.getVisibility() == View.VISIBLE && tv_title.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        tv_title.disableSpannable();
                        tv_title.setText_style(0);
                        ((ViewGroup.MarginLayoutParams) tv_title.getLayoutParams()).topMargin = holder instanceof NewsRecommendWebViewViewHolder ? margin : newsShadowPadding;
                    }
                    // Horizontal lists are pulled up by margin, and banners by margin3 further
                    // down, through negative top margins that tuck them under the title row.
                    if (holder instanceof NewsHorizontalLayoutViewHolder) {
                        View xrv_item_news = holder.itemView.findViewById(com.pribevan.xsb_news_common.R.id.xrv_item_news);
                        LinearLayout.LayoutParams xrv_item_news_params = (LinearLayout.LayoutParams) xrv_item_news.getLayoutParams();
                        xrv_item_news_params.topMargin = -margin;


                    } else if (holder instanceof NewsBannerViewPager2ThreePageViewHolder && newsBean != null) {//轮播图
                        View news_list_title = holder.itemView.findViewById(R.id.news_list_title);
                        ((NewsBannerViewPager2ThreePageViewHolder) holder).setBannerTitleTextSize(14);
                        ((NewsBannerViewPager2ThreePageViewHolder) holder).setBannerTittleMaxLines(1);
                        ConstraintLayout bannerLayout = holder.itemView.findViewById(R.id.bannerLayout);
                        LinearLayout.LayoutParams bannerLayoutLayoutParams = (LinearLayout.LayoutParams) bannerLayout.getLayoutParams();
                        bannerLayoutLayoutParams.topMargin = -margin3;

                        if (news_list_title != null) {
                            holder.setText(R.id.tv_title, newsBean.list_title);
                            news_list_title.setVisibility(newsBean.is_show_list_title ? View.VISIBLE : View.GONE);
                            View viewById = news_list_title.findViewById(R.id.rtv_more);
                            viewById.setVisibility(TextUtils.isEmpty(newsBean.channel_url) ? View.GONE : View.VISIBLE);
                            news_list_title.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A header tap is ignored on a double click or when
                                    // channel_url is empty, so the hidden "more" state can't still
                                    // navigate.
                                    if (ClickTracker.isDoubleClick() || TextUtils.isEmpty(newsBean.channel_url)) {
                                        return;
                                    }
                                    JumpUtils.activityJump(MineFragment.this.getContext(), newsBean.channel_url);
                                }
                            });
                        }

                    } else if (holder instanceof NewsRecommendWebViewViewHolder) {
                        // A web-view item gets a margin3 gap only when no visible title sits above
                        // it; with a visible title the title already provides the spacing.
                        BaseWebView webView = (BaseWebView) holder.itemView.findViewById(R.id.webView);
                        if (webView != null) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
                            layoutParams.topMargin = tv_title == null || tv_title.getVisibility() != View.VISIBLE ? margin3 : 0;
                        }
                    }
                    return R.drawable.mine_shadow_item_new_bg;
                }

                @Override
                protected NewsBeanViewHolder getViewHolder(View itemView, int viewType) {
                    NewsBeanViewHolder viewHolder = super.getViewHolder(itemView, viewType);
                    int screenWidth = DensityUtil.getScreenWidth(MineFragment.this.getContext()) - DensityUtil.dp2px(MineFragment.this.getContext(), 8f) * 2;
                    viewHolder.setScreenWidth(screenWidth);
                    return viewHolder;
                }
            };
            // Vertical scrolling is switched off so touch scrolling is left to the enclosing page
            // scroll view.
            nrv_News.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;//禁止滑动
                }
            });
            nrv_News.setAdapter(zhuanLanAdapter);
            OnItemClickListener clickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, Object item, int position1) {
                    if (ClickTracker.isDoubleClick()) {
                        return;
                    }
                    if (item instanceof NewsBean) {
                        NewsJumpUtils.openNews(((NewsBean) item), MineFragment.this, itemView);
                    }
                }
            };
            // The same listener is registered through both setters; news items open through
            // NewsJumpUtils, and double clicks are dropped.
            zhuanLanAdapter.setItemClickListener(clickListener).setOnItemClickListener(clickListener);

            zhuanLanAdapter.pageName="我的";
            zhuanLanAdapter.moduleName="我的";
        }
        return zhuanLanAdapter;
    }

    /**
     * Replaces the news list, building the adapter first if initView has not run.
     */
    private void initZhuanLan(List<NewsBean> newsBeans) {
        if (zhuanLanAdapter == null) {
            zhuanLanAdapter = getZhuanLanAdapter();
        }
        zhuanLanAdapter.setData(newsBeans);
    }

    /**
     * One listener shared by the header, member center, grade label, forum buttons and
     * certification toggle. Any id not matched here, such as the mall row or a replayed menu item,
     * falls through to clickItem, which then needs a MineFragmentLayoutBean in the view's
     * font_switch tag.
     */
    public class MyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (ClickTracker.isDoubleClick()) {
                return;
            }
            if (id == R.id.ll_mvMv_vip) {
                // A hidden member-center row does nothing, even when click events still reach it.
                if (v.getVisibility() != View.VISIBLE) {
                    return;
                }
                if (LoginChecker.checkLogin(MineFragment.this, true, TO_LOGIN_REQUEST_VIP)) {
                    // The tenant id fills the single format slot; the same URL is rebuilt in
                    // onActivityResult for the TO_LOGIN_REQUEST_VIP result.
                    String loadUrl = String.format("/webFunction/userCenter?tenantId=%1s&gaze_control=023", XSBCoreApplication.getInstance().getTENANT_ID());
                    JumpHelper.startActivity(getActivity(), loadUrl);
                }
            } else if (id == R.id.rtv_msg) {
                if (v.getVisibility() != View.VISIBLE) {
                    return;
                }
                // The grade label opens the member-level page with no login check; initUserData
                // and initGradeText show that label only while logged in.
                String loadUrl = String.format("/webFunction/Member_level?tenantId=%1s&gaze_control=023", XSBCoreApplication.getInstance().getTENANT_ID());
                JumpHelper.startActivity(getActivity(), loadUrl);
            } else if (id == R.id.rtv_nickName || id == R.id.iv_avatar) {
                // When not logged in, the login request carries TO_LOGIN_REQUEST_USER_CENTER, and
                // onActivityResult then calls turnToUserCenter directly.
                if (LoginChecker.checkLogin(MineFragment.this, true, TO_LOGIN_REQUEST_USER_CENTER)) {
                    turnToUserCenter();
                }
            } else if (id == R.id.rtv_forum_check) {//进入稿件管理
                if (LoginChecker.checkLogin(MineFragment.this, true, TO_LOGIN_REQUEST_FORUM_CHECK)) {
                    JumpHelper.startActivity(getActivity(), forum_manager_url);
                }
            } else if (id == R.id.rtv_forum_psw_setting) {//进入论坛密码设置
                if (LoginChecker.checkLogin(MineFragment.this, true, TO_LOGIN_REQUEST_FORUM_PSW_SETTING)) {
                    JumpHelper.startActivity(getActivity(), forum_psw_setting_url);
                }
            } else if (id == R.id.ll_mvMv_vipGrade) {
                if (LoginChecker.checkLogin(MineFragment.this, true, TO_LOGIN_REQUEST_VIP_GRADE)) {
                    JumpHelper.startActivity(getActivity(), getString(R.string.xsb_mine_vip_grade));
                }
            } else if (id == R.id.imgVAuthenticationOpen) {
                RecyclerView.LayoutManager layoutManager = recyclerVAuthentication.getLayoutManager();
                if (layoutManager instanceof LinesFlexBoxLayoutManager) {
                    if (!imgVAuthenticationOpen.isSelected()) {
                        ((LinesFlexBoxLayoutManager) layoutManager).setMaxLines(0);
                        imgVAuthenticationOpen.setSelected(true);
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rtvIntroduction.getLayoutParams();
                        layoutParams.topMargin = DensityUtil.dp2px(getContext(), 10f);
                        rtvIntroduction.setLayoutParams(layoutParams);
                    } else {
                        ((LinesFlexBoxLayoutManager) layoutManager).setMaxLines(1);
                        imgVAuthenticationOpen.setSelected(false);
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rtvIntroduction.getLayoutParams();
                        layoutParams.topMargin = DensityUtil.dp2px(getContext(), 5f);
                        rtvIntroduction.setLayoutParams(layoutParams);
                    }
                }
            } else {
                clickItem(v, null);
            }
        }
    }

    /**
     * 处理点击 item
     *
     * @param v    item view
     * @param data 跳转数据，为空时取 v 的 tag
     */
    public void clickItem(View v, MineFragmentLayoutBean data) {
        // The view is stored before the login check so the TO_LOGIN_REQUEST result can replay it.
        // A menu item view can be replayed because setGridLayout puts its bean into the
        // font_switch tag before calling this method.
        clickView = v;
        if (data == null) {
            data = (MineFragmentLayoutBean) v.getTag(R.id.font_switch);
        }
        // Only beans flagged needLogin are gated. The login screen returns with TO_LOGIN_REQUEST,
        // whose branch refreshes the mall session id and then replays clickView.
        if (data.needLogin && !XSBCoreApplication.getInstance().isLogin()) {
            JumpHelper.startActivityForResult(this, getString(R.string.loginregister_login_path), TO_LOGIN_REQUEST);
        } else {

            Bundle bundle = null;
            // The feedback page gets the stored phone number and a type of 2.
            if (!TextUtils.isEmpty(data.url) && data.url.contains(getString(R.string.xsb_mine_activity_MineSubmit_adviseActivity))) {
                bundle = new Bundle();
                bundle.putString(feedback_phoneNumKey, feedback_phoneNum);
                bundle.putInt("type", 2);
            }
            // The invite-friends route is swapped for the alternate route only when the app tag
            // holds the Integer 2. The swap is written back into data.url, so the bean keeps the
            // new route for later taps.
            if (!TextUtils.isEmpty(data.url) && data.url.contains(getString(R.string.member_InviteFriendsActivity))) {
                Object tag = XSBCoreApplication.getInstance().getTag(R.id.inviteFriend_style, false);
                if (tag instanceof Integer) {
                    if ((int) tag == 2) {
                        data.url = data.url.replace(getString(R.string.member_InviteFriendsActivity), getString(R.string.member_InviteFriends_RuiAn));
                    }
                }
            }
            jumpItemLayout(v, data, bundle);

        }
    }

    /**
     * 跳转
     *
     * @param v
     * @param data
     */
    public void jumpItemLayout(View v, MineFragmentLayoutBean data, Bundle bundle) {
        if (v.getId() == R.id.ll_mvMv_mall && XSBCoreApplication.getInstance().getSessionId() != null && data.url != null) {
            JumpHelper.startActivity(this, data.url, bundle);
        } else {
            JumpHelper.startActivity(MineFragment.this, data.url, bundle);
        }
    }

    /**
     * is 为 true 时把 # 编码为 %23，否则把 %23 还原为 #
     */
    public String handleUrl(String targetUrl, boolean is) {
        // The encoding keeps Uri.parse from splitting off a "#..." fragment before a query
        // parameter is appended. For example, "/shop#/home" becomes "/shop%23/home", gets
        // "?sid=abc" appended at the end, and decodes to "/shop#/home?sid=abc". Without it the
        // parameter would be placed before the fragment, as "/shop?sid=abc#/home". targetUrl must
        // not be null. A "%23" already in the input also comes back as "#".
        if (is) {
            if (targetUrl.contains("#")) {
                targetUrl = targetUrl.replaceAll("#", "%23");
            }
        } else {
            if (targetUrl.contains("%23")) {
                targetUrl = targetUrl.replaceAll("%23", "#");
            }
        }
        return targetUrl;
    }

    /**
     * Refreshes everything the page shows. When logged in it requests account details (code 1) and
     * the unread notification count. When logged out it clears the notification badge locally and
     * renders the logged-out header. The layout request runs in both cases. Callback order is not
     * fixed, which is why each callback merges into response rather than replacing it.
     */
    public void getData() {
        boolean isLogin = XSBCoreApplication.getInstance().isLogin();
        LogUtils.debug("Mine is login==>" + isLogin);
        if (isLogin) {
            //获取用户信息
            CreateTaskFactory.createTask(new NetCallBack() {
                @MvpNetResult(netRequestCode = 1)
                public void onGetAccountDetailsSuccess(MineFragmentResponse callBack) {
                    // The first response seen is adopted whole; later account results replace only
                    // rst, so config_json from the layout request is kept.
                    if (response == null) {
                        response = callBack;
                    } else {
                        response.rst = callBack.rst;
                    }
                    if (callBack != null) {
                        feedback_phoneNum = callBack.feedback_phoneNum;
                    }
                    // The number is saved only when non-empty, so a missing value does not
                    // overwrite one already stored.
                    if (!TextUtils.isEmpty(feedback_phoneNum)) {
                        SPUtil.get().put(feedback_phoneNumKey, feedback_phoneNum);
                    }
                    // The header is redrawn first, then the function switches are requested; that
                    // request writes into the response object this callback has just guaranteed.
                    initUserData();
                    getFunctionSwitchers();
                }

                @MvpNetResult(netRequestCode = 1, isSuccess = false)
                public void onGetAccountDetailsFailed(String errorMessage, int code) {
                }
            }, ServiceHolder.getService().getMineFragmentInfo(), 1);

            CreateTaskFactory.createTask(new NetCallBack() {
                               @MvpNetResult
                               public void getUnReadMessageCountSuccess(UnReadMessageResponse result) {
                                   // The count is applied only once the notification entry exists,
                                   // which needs a processed layout response. A null result counts
                                   // as 0: unreadCount 3 shows the dot, sets notifyCount to 3 and
                                   // stores 3 in the app tag, while 0 or null hides the dot and
                                   // stores 0.
                                   if (tongZhiItem != null) {
                                       tongZhiItem.dotVisible = result != null && result.unreadCount > 0;
                                       tongZhiItem.notifyCount = result == null ? 0 : result.unreadCount;
                                       notifyMineShowAdapter(tongZhiItem);
                                       XSBCoreApplication.getInstance().setTag(R.id.mine_notify_unreadCount, result != null ? result.unreadCount : 0);
                                       XSBCoreApplication.getInstance().doSomething(1011);
                                   }

                               }

                               @MvpNetResult(isSuccess = false)
                               public void getUnReadMessageCountFail(String msg, int code) {
                               }
                           }
                    , CreateTaskFactory.createService(Api.class).getUnReadMessageCount()
                    , 0
            );

        } else {
            // Logged out: the notification badge is cleared with no request.
            if (tongZhiItem != null) {
                tongZhiItem.dotVisible = false;
                tongZhiItem.notifyCount = 0;
                notifyMineShowAdapter(tongZhiItem);
            }

            initUserData();

        }

        //初始化内容区域
        CreateTaskFactory.createTask(new NetCallBack() {
            @MvpNetResult(isSuccess = false)
            public void onGetLayoutFailed(String errorMessage, int code) {
                LogUtils.info("------onGetLayoutFailed--------------->" + errorMessage);
            }

            @MvpNetResult
            public void onGetLayoutSuccess(MineFragmentResponse response) {
                MineViewUtils.handleResponse(MineFragment.this, response);
                if (MineFragment.this.response == null) {
                    MineFragment.this.response = response;
                } else {
                    MineFragment.this.response.config_json = response.config_json;
                }
                // When the forum tenant tag is a String it fills the format slot in both forum URL
                // resources; otherwise the unformatted resource strings are used as they are.
                Object xsb_forum_tenant_id = XSBCoreApplication.getInstance().getTag(R.id.xsb_forum_tenant_id, false);
                //论坛管理
                String xsb_mine_forum_manager_url = MineFragment.this.getResources().getString(R.string.xsb_mine_forum_manager_url);
                forum_manager_url = xsb_forum_tenant_id instanceof String ? String.format(xsb_mine_forum_manager_url, xsb_forum_tenant_id) : xsb_mine_forum_manager_url;
                String mineForumPswSettingUrl = MineFragment.this.getResources().getString(R.string.xsb_mine_forum_psw_setting_url);
                forum_psw_setting_url = xsb_forum_tenant_id instanceof String ? String.format(mineForumPswSettingUrl, xsb_forum_tenant_id) : mineForumPswSettingUrl;
                // true makes setGridLayout call setData, which notifies the menu adapter, rather
                // than updating it silently.
                initLayout(response,true);
                // The forum block shows only when the global forum switch is on and at least one
                // feature is enabled; the spacer shows only when both are. For example, audit on,
                // password off and forum open shows the block and the check button, and hides the
                // password button and the spacer.
                boolean visible = (response.has_forum_audit || response.has_forum_psw_setting) && xsb_is_forum_open ;
                NewsCommonUtils.setVisibility(ll_forumManager, visible?View.VISIBLE:View.GONE);
                NewsCommonUtils.setVisibility(rtv_forum_check, response.has_forum_audit ? View.VISIBLE : View.GONE);
                NewsCommonUtils.setVisibility(rtv_forum_psw_setting, response.has_forum_psw_setting ? View.VISIBLE : View.GONE);
                NewsCommonUtils.setVisibility(viewForumManagerSpace, response.has_forum_audit && response.has_forum_psw_setting ? View.VISIBLE : View.GONE);

            }
        }, ServiceHolder.getService().getMineConfig(), 0);
    }


    /**
     * Uses request code 2. Its results are kept only when a response already exists, since this
     * runs after the account-details callback has set one. Several switches are also mirrored into
     * app-wide tags, where jfsc is taken as true when app_feature is missing.
     */
    public void getFunctionSwitchers() {
        CreateTaskFactory.createTask(new NetCallBack() {
            @MvpNetResult(netRequestCode = 2)
            public void getFunctionSwitchersSuccess(FunctionSwitcherResponse result) {
                if (MineFragment.this.response != null) {
                    LogUtils.info("wake_up :" + result.wakeup_switch);
                    MineFragment.this.response.app_feature = result.app_feature;
                    MineFragment.this.response.wakeup_switch = result.wakeup_switch;
                    MineFragment.this.response.invite_switch = result.invite_switch;
                    // face_verify is compared as "1". A null value from the server counts as 0.
                    MineFragment.this.response.face_verify = "1".equals(result.face_verify) ? 1 : 0;
                    XSBCoreApplication.getInstance().setTag(R.id.wakeup_switch, result.wakeup_switch);//唤起开关
                    XSBCoreApplication.getInstance().setTag(R.id.jfsc_switch, result.app_feature == null ? true : result.app_feature.jfsc);
                    XSBCoreApplication.getInstance().setTag(R.id.one_click_login, result.one_click_login);
                    XSBCoreApplication.getInstance().setTag(R.id.one_click_login_ucloud_android, result.ucloudappid_android);
                    XSBCoreApplication.getInstance().setTag(R.id.one_click_login_netease_android, result.yidun_business_id);
                }
                // Called even when response is null; initGradeText then leaves the grade label
                // unchanged.
                initGradeText(response);


            }

            @MvpNetResult(netRequestCode = 2, isSuccess = false)
            public void getFunctionSwitchersFailed(String errorMessage, int code) {

            }
        }, ServiceHolder.getService().getFunctionSwitchers(), 2);
    }

    /**
     * 获取推荐内容列表
     */
    public void getMineRecommendData() {
        // Any result with a non-null new_list makes the news list visible and loads its records,
        // even when there are none; a null result or list hides it. A failed request only logs and
        // keeps the current state.
        CreateTaskFactory.createTask(ServiceHolder.getService().getRecommendItems()
                , new NetCallBack() {
                    @MvpNetResult(isSuccess = false)
                    public void fail(String errorMessage, int code) {
                        LogUtils.error(errorMessage);
                    }

                    @MvpNetResult
                    public void success(MineRecommendItemResponse result) {
                        if (result != null && result.new_list != null) {
                            nrv_News.setVisibility(View.VISIBLE);
                            initZhuanLan(result.new_list.getRecords());
                        } else {
                            nrv_News.setVisibility(View.GONE);
                        }
                    }
                }
        );
    }

    /**
     * Renders the header from login state, response.rst and the cached Account. It first resets
     * the certification layout manager, if any, to one line with the toggle hidden. Logged out
     * shows the hint name and default avatar and hides the grade, medals, introduction and
     * certification. Logged in prefers response.rst, falls back to the Account only while response
     * is null, and uses empty text when response exists but rst does not.
     */
    public void initUserData() {

        boolean isLogin = XSBCoreApplication.getInstance().isLogin();
        Account account = XSBCoreApplication.getInstance().getAccount();
        if (recyclerVAuthentication != null && recyclerVAuthentication.getLayoutManager() instanceof LinesFlexBoxLayoutManager) {
            LinesFlexBoxLayoutManager linesFlexBoxLayoutManager = (LinesFlexBoxLayoutManager) recyclerVAuthentication.getLayoutManager();
            linesFlexBoxLayoutManager.setImageView(imgVAuthenticationOpen);
            NewsCommonUtils.setVisibility(imgVAuthenticationOpen, View.GONE);
            linesFlexBoxLayoutManager.setMaxLines(1);
        }

        if (!isLogin) {
            rtv_nickName.setText(R.string.xsb_mine_nickname_hint);
            NewsCommonUtils.setVisibility(rtv_nickNameStatus, View.GONE);
            GlideImageLoader.loadCircleResource(getContext(), R.mipmap.personalpage_personalimage_default, iv_avatar);
            CommonUtils.setVisibility(rtv_msg, View.GONE);

            CommonUtils.setVisibility(recyclerMedal, View.GONE);
            CommonUtils.setVisibility(rtvIntroduction, View.GONE);
            CommonUtils.setVisibility(llVAuthentication, View.GONE);
            CommonUtils.setVisibility(llVAuthenticationImg, View.GONE);

        } else {

            // The status tag is hidden when there is no status text, including before account
            // details arrive.
            String nickNameStatus = response != null && response.rst != null ? response.rst.nickNameStatus() : null;
            NewsCommonUtils.setVisibility(rtv_nickNameStatus, TextUtils.isEmpty(nickNameStatus) ? View.GONE : View.VISIBLE).setText(nickNameStatus);

            rtv_nickName.setText(response == null ? account == null ? "" : account.nick_name : response.rst != null ? response.rst.nick_name : "");
            //头像
            GlideImageLoader.loadCircleImageWithPlaceholder(getContext(),
                    response == null ? account == null ? "" : account.image_url : response.rst != null ? response.rst.image_url : ""
                    , iv_avatar
                    , R.mipmap.personalpage_personalimage_default
            );

            // Fields held only in the local Account are copied onto rst before rst replaces the
            // stored account, so the download link, referral code, invitation and guidance values
            // are kept. total_score is also set to the total_integral value.
            if (account != null && response != null && response.rst != null) {
                response.rst.total_score = response.rst.total_integral;
                response.rst.download_link = account.download_link;
                response.rst.ref_code = account.ref_code;
                response.rst.invitation_number = account.invitation_number;
                response.rst.invitation_switch = account.invitation_switch;
                response.rst.guidance_display = account.guidance_display;
                //更新
                XSBCoreApplication.getInstance().setAccount(response.rst);
            }

            //勋章
            boolean empty = response == null || response.rst == null || response.rst.medals == null || response.rst.medals.size() == 0;
            medals_url = response == null || response.rst == null ? null : response.rst.medals_url;
            if (empty) {
                CommonUtils.setVisibility(recyclerMedal, View.GONE);
            } else {
                CommonUtils.setVisibility(recyclerMedal, View.VISIBLE);
                if (mineMedalRecyclerAdapter == null) {

                    initMineMedalRecyclerAdapter();

                    recyclerMedal.setAdapter(mineMedalRecyclerAdapter);
                    mineMedalRecyclerAdapter.setJumToMineMedalUrl(this::openMedalPage);
                }
                mineMedalRecyclerAdapter.setMineMedalBeanList(response == null || response.rst == null ? null : response.rst.medals);
            }
            // The certification block is anchored below the medal strip when it is visible and
            // otherwise below the header image, so hiding the medals leaves no gap.
            if (recyclerMedal.getVisibility() == View.VISIBLE) {
                ((ConstraintLayout.LayoutParams) llVAuthentication.getLayoutParams()).topToBottom = recyclerMedal.getId();
            } else {
                ((ConstraintLayout.LayoutParams) llVAuthentication.getLayoutParams()).topToBottom = flHeaderImg.getId();
            }
            String account_intro = response == null || response.rst == null ? null : response.rst.account_intro;
            if (TextUtils.isEmpty(account_intro)) {
                CommonUtils.setVisibility(rtvIntroduction, View.GONE);
            } else {
                CommonUtils.setVisibility(rtvIntroduction, View.VISIBLE).setText(account_intro);
            }

            // With certification medals, a fresh one-line flex layout manager is set each time and
            // the toggle is reset to collapsed with a 5dp introduction gap, so an expanded state
            // does not carry over to new data. The stacked header images number
            // cert_medals.size(), each loaded by loadCertMedalImage.
            empty = response == null || response.rst == null || response.rst.cert_medals == null || response.rst.cert_medals.size() == 0;
            if (empty) {
                CommonUtils.setVisibility(llVAuthenticationImg, View.GONE);
                CommonUtils.setVisibility(llVAuthentication, View.GONE);
            } else {
                //会员认证展开图标重置
                imgVAuthenticationOpen.setSelected(false);
                LinesFlexBoxLayoutManager linesFlexBoxLayoutManager = new LinesFlexBoxLayoutManager(recyclerVAuthentication.getContext());
                linesFlexBoxLayoutManager.setImageView(imgVAuthenticationOpen);
                NewsCommonUtils.setVisibility(imgVAuthenticationOpen, View.GONE);
                linesFlexBoxLayoutManager.setMaxLines(1);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rtvIntroduction.getLayoutParams();
                layoutParams.topMargin = DensityUtil.dp2px(getContext(), 5f);
                rtvIntroduction.setLayoutParams(layoutParams);
                recyclerVAuthentication.setLayoutManager(linesFlexBoxLayoutManager);
                if (mineVAuthenticationRecyclerAdapter == null) {
                    initMineVAuthenticationMedalRecyclerAdapter();
                }
                mineVAuthenticationRecyclerAdapter.setMineMedalBeanList(response.rst.cert_medals);
                recyclerVAuthentication.setAdapter(mineVAuthenticationRecyclerAdapter);
                CommonUtils.setVisibility(llVAuthentication, View.VISIBLE);
                OverlayImageViewKt.setImages(llVAuthenticationImg, response.rst.cert_medals.size(), this::loadCertMedalImage);
            }

        }
        // The header verify tag needs both a login and account details; otherwise it is hidden.
        String header_tag = isLogin && response != null && response.rst != null ? response.rst.headerStatus() : null;
        CommonUtils.setVisibility(rtv_headerVerifyTag, TextUtils.isEmpty(header_tag) ? View.GONE : View.VISIBLE).setText(header_tag);

        if (messageItem != null) {
            // The message dot is on only when logged in and dynamic_new_message_flag is non-zero.
            // It is mirrored into the app tag as 1 or 0 before the shared doSomething call.
            messageItem.dotVisible = !isLogin || response == null || response.rst == null ? false : response.rst.dynamic_new_message_flag != 0;
            XSBCoreApplication.getInstance().setTag(R.id.mine_message_point, messageItem.dotVisible ? 1 : 0);
        }
        // A null messageItem is not in the adapter list, so this refreshes every shortcut row.
        notifyMineShowAdapter(messageItem);
        XSBCoreApplication.getInstance().doSomething(1011);
    }



    /**
     * Shows the grade name only when logged in and app_feature.yhczdj is true. jfsc being true on
     * its own still hides the label. A null response or rst leaves the label as it was.
     */
    public void initGradeText(MineFragmentResponse response) {
        if (response != null && response.rst != null) {
            if (XSBCoreApplication.getInstance().isLogin() && response.app_feature != null && (response.app_feature.yhczdj || response.app_feature.jfsc)) {
                if (response.app_feature.yhczdj) {
                    CommonUtils.setVisibility(rtv_msg, View.VISIBLE);
                    rtv_msg.setText(response.rst.grade_name);
                } else {
                    CommonUtils.setVisibility(rtv_msg, View.GONE);
                }
            } else {
                CommonUtils.setVisibility(rtv_msg, View.GONE);
            }
        }
    }

    /**
     * Acts only when config_json has at least two groups and the first group is non-empty. It
     * appends the current session id as sid to the first item's URL, using handleUrl around the
     * append. The result goes to the app tag and to the bean held by the mall row, which still
     * belongs to the previous layout.
     */
    public void uploadMallJumpUrl(MineFragmentResponse response) {

        if (response != null && response.config_json != null && response.config_json.size() > 1 && response.config_json.get(0) != null && response.config_json.get(0).size() > 0) {
            String mallJumpUrl = response.config_json.get(0).get(0).url;
            mallJumpUrl = handleUrl(mallJumpUrl, true);
            Uri uri = Uri.parse(mallJumpUrl);
            mallJumpUrl = uri.buildUpon().appendQueryParameter("sid", XSBCoreApplication.getInstance().getSessionId().id).build().toString();
            mallJumpUrl = handleUrl(mallJumpUrl, false);
            XSBCoreApplication.getInstance().setTag(R.id.MineShopMall_JumpUrl, mallJumpUrl);
            if (ll_mvMv_mall != null && ll_mvMv_mall.getTag(R.id.font_switch) instanceof MineFragmentLayoutBean) {
                ((MineFragmentLayoutBean) ll_mvMv_mall.getTag(R.id.font_switch)).url = mallJumpUrl;
            }
        }
    }

    /**
     * The mall URL is refreshed before the layout is rebuilt; the layout step is skipped when
     * config_json is missing.
     */
    public void initLayout(MineFragmentResponse response, boolean initLinear) {
        uploadMallJumpUrl(response);
        if (response != null && response.config_json != null) {
            setLinearLayout(response,initLinear);
        }

    }

    private void setLinearLayout(MineFragmentResponse response,boolean isLinear) {
        // Groups are taken by position. Three or more mean mall, grid and list, and any extra
        // groups are ignored. Two mean mall and grid, one means grid only. With two groups the
        // list is null, and initShowContentItem(null) hides the shortcut grid.
        List<List<MineFragmentLayoutBean>> mine_card_json = response.config_json;
        int count = mine_card_json == null ? 0 : mine_card_json.size();
        hasVipGrade = response.vipGrade_switch;//会员等级
        CommonUtils.setVisibility(ll_mvMv_vipGrade, hasVipGrade ? View.VISIBLE : View.GONE);
        ll_mvMv_vipGrade.setOnClickListener(myClickListener);
        if (count > 0) {
            List<MineFragmentLayoutBean> mall = null;
            List<MineFragmentLayoutBean> gridBean = null;
            List<MineFragmentLayoutBean> listBean = null;
            if (count >= 3) {
                mall = response.config_json.get(0);
                gridBean = response.config_json.get(1);
                listBean = response.config_json.get(2);
            } else if (count == 2) {
                mall = response.config_json.get(0);
                gridBean = response.config_json.get(1);
            } else {
                gridBean = response.config_json.get(0);
            }

            // The mall row needs a non-empty first group with a non-null first item.
            hasMall = !CommonUtils.isEmpty(mall) && mall.get(0) != null;
            CommonUtils.setVisibility(ll_mvMv_mall, hasMall ? View.VISIBLE : View.GONE);
            if (hasMall) {
                // sid is appended with # encoded. The app tag receives the URL before %23 is
                // turned back into #, while the bean attached to the mall row gets the decoded
                // form.
                String loadUrl = mall.get(0).url;
                loadUrl = handleUrl(loadUrl, true);
                Uri uri = Uri.parse(loadUrl);
                loadUrl = uri.buildUpon().appendQueryParameter("sid", XSBCoreApplication.getInstance().getSessionId().id).build().toString();
                XSBCoreApplication.getInstance().setTag(R.id.MineShopMall_JumpUrl, loadUrl);
                mall.get(0).url = handleUrl(loadUrl, false);
                ll_mvMv_mall.setOnClickListener(myClickListener);
                ll_mvMv_mall.setTag(R.id.font_switch, mall.get(0));
                mvMv_mall.setTopText(mall.get(0).name);
                //图标是否后台设置，否则本地设置
                if (XSBCoreApplication.getInstance().getResources().getBoolean(R.bool.mine_fragment_mall_icon_useNet)) {
                    mvMv_mall.loadImages(mall.get(0).icon, R.mipmap.personalpage_icon_mall);
                }
            }
            // The member-center item is centered and its left image hidden whenever a mall or
            // grade item sits beside it. Layout type 1, with no dividers, is used only when all
            // three items show. For example, mall without grade gives type 0 with middle dividers.
            mvMv_vip.setCenter(hasMall || hasVipGrade);
            CommonUtils.setVisibility(iv_VipLeftImg, hasMall || hasVipGrade ? View.GONE : View.VISIBLE);
            int type = 0;
            if (hasMall && hasVipGrade) {
                type = 1;
            }
            mvMv_vip.setLayoutType(type);
            mvMv_vipGrade.setLayoutType(type);
            mvMv_mall.setLayoutType(type);
            llVipAndMall.setShowDividers(type==0?LinearLayout.SHOW_DIVIDER_MIDDLE:LinearLayout.SHOW_DIVIDER_NONE);
            // Style 1 means list and 0 means grid, following isGrid. It only takes effect when the
            // menu adapter is created for the first time.
            setGridLayout(gridBean, !this.isGrid() ? 1 : 0,isLinear);
            initShowContentItem(listBean);
        }

    }


    /**
     * Fills the menu list from the grid group, or hides its container when the group is null or
     * empty.
     */
    private void setGridLayout(List<MineFragmentLayoutBean> gridBean, int layout_style ,boolean isLinear) {
        if (gridBean != null && !gridBean.isEmpty()) {
            mine_rv_contentLayoutOldBeans = gridBean;
            fl_ItemParent.setVisibility(View.VISIBLE);
            if (bottomAdapter == null) {
                RecyclerView.LayoutManager linearLayoutManager = null;
                if (layout_style == 1) {
                    linearLayoutManager = new LinearLayoutManager(getMyContext()) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                } else {
                    linearLayoutManager = new GridLayoutManager(getActivity(), 4) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                }
                mine_rv_content.setLayoutManager(linearLayoutManager);
                bottomAdapter = new MineMenuAdapter(this, layout_style);
                mine_rv_content.setAdapter(bottomAdapter);

            }

            // The decoration is created once and removed before it is re-added, so repeated
            // refreshes do not stack spacing. Only grid style gets it.
            int space = DensityUtil.dp2px(getActivity(), 10f);
            if (itemDecoration == null) {
                itemDecoration = new ItemSpaceDecoration(4, 0, space, true);
            }
            mine_rv_content.removeItemDecoration(itemDecoration);
            if (isGrid()) {
                mine_rv_content.addItemDecoration(itemDecoration);
            }
            if (isLinear){
                bottomAdapter.setData(gridBean);
            }else {
                bottomAdapter.setDataWithNoNotify(gridBean);
            }

            // The listener is reset on every refresh. It puts the bean into the view's font_switch
            // tag so a click replayed after login can read it back in clickItem.
            bottomAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, Object item, int position) {
                    if (item instanceof MineFragmentLayoutBean) {
                        itemView.setTag(R.id.font_switch, item);
                        clickItem(itemView, (MineFragmentLayoutBean) item);
                    }
                }
            });
        } else {
            fl_ItemParent.setVisibility(View.GONE);
        }
    }

    /**
     * Shared between initView, which attaches it with 4 columns, and initShowContentItem, which
     * sets the configured span count.
     */
    private GridLayoutManager gridLayoutManager;

    /**
     * 刷新单个条目的角标，找不到时刷新全部
     *
     * @param contentItem
     */
    public void notifyMineShowAdapter(ShowContentAdapter.ContentItem contentItem) {
        // Finds the entry by equals in the adapter list and copies the badge fields onto it before
        // refreshing that row. A null or unknown item refreshes every row.
        int location = mineShowItemAdapter.getData() != null ? mineShowItemAdapter.getData().indexOf(contentItem) : -1;
        if (location == -1) {
            mineShowItemAdapter.notifyItemRangeChanged(0, mineShowItemAdapter.getItemCount());
        } else {
            mineShowItemAdapter.getData().get(location).dotVisible = contentItem.dotVisible;
            mineShowItemAdapter.getData().get(location).notifyCount = contentItem.notifyCount;
            mineShowItemAdapter.notifyItemChanged(location);
        }
    }

    /**
     * Built once. The two medal adapters differ only in the item binding they inflate.
     */
    public void initMineMedalRecyclerAdapter() {
        if (mineMedalRecyclerAdapter == null) {
            mineMedalRecyclerAdapter = new MineMedalRecyclerAdapter<ItemMineMedalBeanLayoutBinding>() {
                @Override
                @NonNull
                public ItemMineMedalBeanLayoutBinding initVb(@NonNull ViewGroup parent) {
                    return ItemMineMedalBeanLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                }
            };
        }
    }

    public void initMineVAuthenticationMedalRecyclerAdapter() {
        if (mineVAuthenticationRecyclerAdapter == null) {
            mineVAuthenticationRecyclerAdapter = new MineMedalRecyclerAdapter<ItemMineVAuthenticationLayoutBinding>() {
                @Override
                @NonNull
                public ItemMineVAuthenticationLayoutBinding initVb(@NonNull ViewGroup parent) {
                    return ItemMineVAuthenticationLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                }
            };
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void initShowContentItem(List<MineFragmentLayoutBean> datas) {
        // Rebuilds the shortcut grid from the list group. The old items are copied before the list
        // is cleared, so DiffUtil can compare old and new and dispatch only the changes. An empty
        // or null group hides the grid.
        int spanCount = mine_record_style();
        List<ShowContentAdapter.ContentItem> oldBeans = null;
        if (mineShowItemAdapter != null && mineShowItemAdapter.getData() != null) {
            oldBeans = new ArrayList<>(mineShowItemAdapter.getData());
            mineShowItemAdapter.getData().clear();
        }
        if (datas != null && !datas.isEmpty()) {
            rlv_showItem.setVisibility(View.VISIBLE);
            for (MineFragmentLayoutBean item : datas) {
                // Every entry starts with the generic request code as its id. selected holds the
                // bean's needLogin flag, and desc holds the route the click listener opens.
                ShowContentAdapter.ContentItem contentItem = new ShowContentAdapter.ContentItem(TO_TOP_MINE_LAYOUT_REQUEST_CODE, item.icon == null ? null : item.icon.toString(), item.name, item.url);
                contentItem.selected = item.needLogin;
                contentItem.id = TO_TOP_MINE_LAYOUT_REQUEST_CODE;

                // A row without a url is neither the message nor the notification row.
                if (item.url != null && item.url.contains(getString(R.string.xsb_mine_activity_MineMessageActivity))) {
                    contentItem.viewType = ShowContentAdapter.TONGZHI_LAYOUT;
                    contentItem.id = TO_LOGIN_REQUEST_MESSAGE;
                    if (messageItem != null) {
                        contentItem.dotVisible = messageItem.dotVisible;//保存
                        contentItem.notifyCount = messageItem.notifyCount;
                    }
                    messageItem = contentItem;//当前数据源
                } else if (item.url != null && item.url.contains(getString(R.string.message_NotifyActivity))) {
                    contentItem.viewType = ShowContentAdapter.TONGZHI_LAYOUT;
                    contentItem.id = TO_LOGIN_REQUEST_TONGZHI;
                    if (tongZhiItem != null) {
                        contentItem.dotVisible = tongZhiItem.dotVisible;//保存
                        contentItem.notifyCount = tongZhiItem.notifyCount;
                    }
                    tongZhiItem = contentItem;//当前数据源
                }
                mineShowItemAdapter.addItem(contentItem);
            }
            gridLayoutManager.setSpanCount(spanCount);
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new MessageItemDiffCallback(oldBeans, mineShowItemAdapter.getData()));
            result.dispatchUpdatesTo(mineShowItemAdapter);
            mineShowItemAdapter.setOnItemClickListener(new OnItemClickListener<ShowContentAdapter.ContentItem>() {
                @Override
                public void onItemClick(View itemView, ShowContentAdapter.ContentItem item, int position) {
                    String router = item.desc;
                    LogUtils.info("mineShowItemAdapter router:" + router);
                    // An entry without a route only shows a toast.
                    if (TextUtils.isEmpty(router)) {
                        ToastUtils.showTextToast(MineFragment.this.getContext(), "功能升级中,敬请期待");
                        return;
                    }
                    boolean isLogin = XSBCoreApplication.getInstance().isLogin();
                    // Entries that need login open directly when logged in. Otherwise their route
                    // is remembered and login is started with the entry id as request code, which
                    // the default branch of onActivityResult resolves.
                    if (item.selected) {

                        if (isLogin) {
                            Bundle bundle = null;
                            // Opening notifications clears both the tapped entry and tongZhiItem,
                            // and stores 0 as the app-wide unread count before the shared
                            // doSomething call.
                            if (item.id == TO_LOGIN_REQUEST_TONGZHI) {
                                item.notifyCount = 0;
                                if (tongZhiItem != null) {
                                    tongZhiItem.notifyCount = 0;
                                    tongZhiItem.dotVisible = false;
                                }
                                XSBCoreApplication.getInstance().setTag(R.id.mine_notify_unreadCount, 0);
                                XSBCoreApplication.getInstance().doSomething(TO_LOGIN_REQUEST);
                            }

                            // Opening messages passes the current dynamic_new_message_flag as
                            // type, then clears the dot locally and in the app tag.
                            if (item.id == TO_LOGIN_REQUEST_MESSAGE) {
                                bundle = new Bundle();
                                if (response != null && response.rst != null) {
                                    bundle.putInt("type", response.rst.dynamic_new_message_flag);
                                }
                                item.dotVisible = false;
                                if (messageItem != null) {
                                    messageItem.dotVisible = false;
                                    messageItem.notifyCount = 0;
                                }
                                XSBCoreApplication.getInstance().setTag(R.id.mine_message_point, 0);
                                XSBCoreApplication.getInstance().doSomething(TO_LOGIN_REQUEST);
                            }
                            // A feedback route replaces any bundle built above with the phone
                            // number and type 2.
                            if (!TextUtils.isEmpty(item.desc) && item.desc.contains(getString(R.string.xsb_mine_activity_MineSubmit_adviseActivity))) {
                                bundle = new Bundle();
                                bundle.putString(feedback_phoneNumKey, feedback_phoneNum);
                                bundle.putInt("type", 2);
                            }
                            LogUtils.info(" router11:" + router);
                            JumpHelper.startActivity(getActivity(), item.desc, bundle);
                        } else {
                            //记录点击的路由，登录成功后继续跳转
                            mineShowItemClickUrl = item.desc;
                            LogUtils.info(" router2:" + router);
                            JumpHelper.startActivityForResult(MineFragment.this, getString(R.string.loginregister_login_path), item.id);
                        }
                    } else {
                        // Entries that do not need login are opened with no bundle, so the message
                        // and feedback extras above are never added to them.
                        LogUtils.info("mineShowItemAdapter router2:" + router);
                        JumpHelper.startActivity(getActivity(), router);
                    }


                }
            });
        } else {
            rlv_showItem.setVisibility(View.GONE);
        }
    }

    /**
     * Maps mine_record_style to the span count of the shortcut grid: 1 gives 4, 2 gives 3, and any
     * other value gives 5, so 0 also gives 5. A missing tab bean keeps the default of 4.
     */
    public int mine_record_style() {
        MainTabBean mainTabBean = getMainTabBean();
        int spanCount = 4;//默认
        if (mainTabBean != null) {
            switch (mainTabBean.mine_record_style) {
                case 1:
                    spanCount = 4;
                    break;
                case 2:
                    spanCount = 3;
                    break;
                default:
                    spanCount = 5;
                    break;
            }
        }
        return spanCount;
    }

    @Override
    public int isShowHomeFloatView() {
        return 3;
    }

    /**
     * Each time the fragment is shown again, both the news list and the page data are fetched
     * again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getMineRecommendData();

            getData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == INTENT_LOGOUT || !XSBCoreApplication.getInstance().isLogin()) {
                if (response != null) {
                    response.rst = null;
                }
                initUserData();
            } else if (XSBCoreApplication.getInstance().isLogin()) {
                switch (requestCode) {
                    case TO_LOGIN_REQUEST: {
                        // The mall URL gets the new session id before the stored click is
                        // replayed, so a replayed mall tap uses the fresh sid.
                        uploadMallUrlAfterLogin();
                        myClickListener.onClick(clickView);
                    }
                    break;
                    case TO_MineMedal_LOGIN_REQUEST: {
                        // Uses the medals_url saved by the last initUserData call.
                        jumpXsb_MineMedal_url(medals_url);
                    }
                    break;
                    case TO_LOGIN_REQUEST_USER_CENTER: {
                        turnToUserCenter();
                    }
                    break;
                    case TO_LOGIN_REQUEST_VIP: {
                        String loadUrl = String.format("/webFunction/userCenter?tenantId=%1s&gaze_control=023", XSBCoreApplication.getInstance().getTENANT_ID());
                        JumpHelper.startActivity(getActivity(), loadUrl);
                    }
                    break;
                    case TO_LOGIN_REQUEST_VIP_GRADE: {
                        myClickListener.onClick(ll_mvMv_vipGrade);
                    }
                    break;
                    case TO_LOGIN_REQUEST_FORUM_CHECK: {
                        myClickListener.onClick(rtv_forum_check);
                    }
                    break;
                    case TO_LOGIN_REQUEST_FORUM_PSW_SETTING: {
                        myClickListener.onClick(rtv_forum_psw_setting);
                    }
                    break;
                    default: {
                        // Shortcut-entry codes (message, notification and the generic code) land
                        // here. The saved route is replayed when one exists, and it is always
                        // cleared.
                        if (!TextUtils.isEmpty(mineShowItemClickUrl)) {
                            onMineShowItemOnActivityResult(requestCode, resultCode, data, mineShowItemClickUrl);
                        }
                        mineShowItemClickUrl = null;
                    }
                    break;
                }
            }
        }

    }

    /**
     * Finds the first entry whose route equals the saved one. It then re-dispatches that entry to
     * the adapter's click listener with a null view and its current position, so the route opens
     * now that login has succeeded. Nothing happens if the entry is no longer in the list.
     */
    public void onMineShowItemOnActivityResult(int requestCode, int resultCode, Intent data, String mineShowItemClickUrl) {
        ShowContentAdapter.ContentItem contentItem = null;
        for (ShowContentAdapter.ContentItem item : mineShowItemAdapter.getData()) {
            if (TextUtils.equals(item.desc, mineShowItemClickUrl)) {
                contentItem = item;
                break;
            }
        }
        if (contentItem != null) {
            mineShowItemAdapter.getOnItemClickListener2().onItemClick(null, contentItem, mineShowItemAdapter.getData().indexOf(contentItem));
        }
    }


    /**
     * 跳转用户中心
     */
    public void turnToUserCenter() {
        // Does nothing until account details have arrived. The user-info screen is opened with
        // INTENT_LOGOUT, so an OK result clears the header data.
        if (response != null && response.rst != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("invitation", hasYaoQingHaoyou);
            bundle.putString("invitation_nickname", response.rst.ref_user_nick_name);
            bundle.putString("invitation_code", response.rst.ref_user_code);
            JumpHelper.startActivityForResult(this, getString(R.string.xsb_mine_activity_MineInfoActivity), bundle, INTENT_LOGOUT);
        }
    }





    /**
     * Adapter callback for medal taps. It returns null where Kotlin expects Unit.
     */
    private Unit openMedalPage(View v) {
        if (response != null && response.rst != null) {
            jumpXsb_MineMedal_url(response.rst.medals_url);
        }
        return null;
    }

    /**
     * 跳转勋章
     */
    public void jumpXsb_MineMedal_url(String url) {
        // When checkLogin does not pass, the TO_MineMedal_LOGIN_REQUEST result branch reopens the
        // page with the saved medals_url.
        if (LoginChecker.checkLogin(this, true, TO_MineMedal_LOGIN_REQUEST)) {
            JumpUtils.activityJump(this, url);
        }
    }

    /**
     * Refreshes the session id in the stored mall URL after login. An existing sid value is
     * replaced as plain text, for example "/shop%23/home?sid=old" becomes "/shop%23/home?sid=new"
     * and then "/shop#/home?sid=new". Without a sid, one is appended. The result goes to the app
     * tag and the mall row's bean.
     */
    public void uploadMallUrlAfterLogin() {
        //存储商城链接
        Object tag = XSBCoreApplication.getInstance().getTag(R.id.MineShopMall_JumpUrl, false);
        if (tag instanceof String) {
            String targetUrl = handleUrl((String) tag, true);
            Uri uri = Uri.parse(targetUrl);
            String sid = uri.getQueryParameter("sid");
            if (sid != null) {
                targetUrl = targetUrl.replace(sid, XSBCoreApplication.getInstance().getSessionId().id);
            } else {
                targetUrl = uri.buildUpon().appendQueryParameter("sid", XSBCoreApplication.getInstance().getSessionId().id).build().toString();
            }
            targetUrl = handleUrl(targetUrl, false);
            XSBCoreApplication.getInstance().setTag(R.id.MineShopMall_JumpUrl, targetUrl);
            if (ll_mvMv_mall != null && ll_mvMv_mall.getTag(R.id.font_switch) instanceof MineFragmentLayoutBean) {
                ((MineFragmentLayoutBean) ll_mvMv_mall.getTag(R.id.font_switch)).url = targetUrl;
            }
        }
    }

    /**
     * Called for positions 0 to size - 1 of cert_medals and loads each icon into its overlay slot;
     * it relies on response.rst still holding that list.
     */
    private Unit loadCertMedalImage(Integer position, ImageView view) {
        Glide.with(view).load(response.rst.cert_medals.get(position).getIcon()).into(view);
        return null;
    }

    @Override
    public void onResume() {
        // Each resume fetches the page data, then the recommended news list.
        super.onResume();
        getData();
        getMineRecommendData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
