/*
 * Hosts a title bar and a floating activity widget for subclass fragments. createTitleView finds
 * the title container, takes its first child as the content view, and inserts newsTitleView at
 * index 0 with sizes based on titleHeight. It then finds hfl_floatView and fetches that widget's
 * data. Channel data is stored in the arguments Bundle by setMainTab and read back by
 * getMainTabBean. setMainTab may inflate the title view before createTitleView runs, and
 * createTitleView then reuses it. List scrolling animates the widget's right margin to tuck it
 * away or show it, and a click on an item opens its URL, going through login first when the URL
 * needs it.
 */
package com.pribevan.mvp;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.torvavel.news.analytics.Analytics;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.core.network.BaseTask;
import com.core.network.api.ApiType;
import com.core.network.callback.ApiCallback;
import com.pribevan.adapter.BasePagerAdapter;
import com.pribevan.mvp.bean.AnalyticsBean;
import com.pribevan.mvp.bean.HomeFloatViewBaseResponse;
import com.pribevan.mvp.bean.HomeFloatViewBean;
import com.pribevan.mvp.bean.HomeFloatViewItem;
import com.pribevan.mvp.bean.HomeFloatViewItemTurnTo;
import com.pribevan.mvp.bean.HomeFloatViewResponse;
import com.pribevan.mvp.news_title.MainTabBean;
import com.pribevan.mvp.news_title.NewsTitleSearchView;
import com.pribevan.mvp.news_title.NewsTitleView;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.request.UnReadMessageResponse;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.mvp.widget.HomeFloatView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.selrovel.core.common.glide.GlideApp;

import java.util.List;

public abstract class BaseTitleFragment<P extends IBasePresenter> extends BaseFragment<P> {
    /**
     * setMainTab stores the parcelable channel bean under this key, and getMainTabBean reads it
     * back.
     */
    public final static String ON_GET_NEWS_TITLE_DATA_KEY = "ON_GET_NEWS_TITLE_DATA_KEY";    //在fragment中获取给定的MainTabBean的键
    /**
     * Request code passed to the login screen. onActivityResult replays jumpPath only for a
     * RESULT_OK result with this code.
     */
    public static final int TO_LOGIN_REQUEST = 4;

    public ViewGroup newsTitleViewContent;  //包裹标题的布局
    public NewsTitleView newsTitleView;  //标题

    /**
     * Builds a new Bundle on each call with the same two int extras. Every URL jump from a float
     * item carries it, including the jump replayed after login.
     */
    public static Bundle getAdviseBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("isCompleteSign", 1);
        bundle.putInt("type", 2);
        return bundle;
    }

    /**
     * 是否拦截标题右侧按钮点击
     */
    public boolean isInterceptRightClick(MainTabBean mainTabBean) {
        return false;
    }

    /**
     * 底部内边距是否为 0
     */
    public boolean getPaddingBottom_zero() {
        return false;
    }


    /**
     * 获取活动页
     * 0 不显示活动页
     * 1 首页活动页样式
     * 2 服务页活动页样式
     * 3 我的页面活动页样式
     *
     */
    public int isShowHomeFloatView() {
        // The base class returns 0, so the float view stays off unless a subclass overrides this.
        // getHomeFloatViewData and the show/hide methods return early on 0, and
        // updateHomeFloatView picks the new_, service_ or mine_ groups for 1, 2 or 3.
        return 0;
    }

    /**
     * Captured in createTitleView as child 0 of the container, before the title is inserted there.
     * Its top margin is pushed down by the title height, and in a ConstraintLayout the title is
     * anchored to its id.
     */
    View firstChildView;    //父容器中的重要的标题下的第一个子元素容器
    /**
     * Not assigned in this class, so it is 0 unless a subclass sets it. setDoubleNav subtracts it
     * in fused mode, and setMainTab passes it to setTitleBottomContent.
     */
    int newsTitleViewBottomContentHeight;   //标题底部内容的高度

    /**
     * Set in createTitleView to the news_title_height dimension plus the status bar height, for
     * example 48px + 24px = 72px.
     */
    public int titleHeight;//标题栏高度（含状态栏）

    /**
     * Empty hook for subclasses.
     */
    public void setTitleHeight(int height) {
    }

    /**
     * Copied from the bean in setMainTab and read by createTitleView. It only affects the title
     * layout if setMainTab runs before createTitleView. The method of the same name reads the
     * arguments each time instead.
     */
    boolean title_contain_nav;  //当前导航是否是和标题融合的

    /**
     * Empty hook for subclasses; setMainTab calls it with newsTitleViewBottomContentHeight.
     */
    public void setTitleBottomContent(int height) {
    }

    //判断标题栏和tab导航是否是融合式的
    public boolean title_contain_nav() {
        MainTabBean mainTabBean = getMainTabBean();
        return mainTabBean != null && mainTabBean.title_contain_nav;
    }

    /**
     * newsTitleView must be non-null here, because the guard dereferences it. The method does
     * nothing when firstChildView is null or its params are not MarginLayoutParams.
     */
    public void setDoubleNav() {
        //根据标题栏高度调整内容的上边距
        if (firstChildView != null && newsTitleView.fl_parent != null && firstChildView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) firstChildView.getLayoutParams();
            // In fused mode the content overlaps the lower part of the title. For example, a 200px
            // title parent with 50px of bottom content gives a 150px top margin. Otherwise the
            // margin equals the full 200px.
            layoutParams.topMargin = title_contain_nav ? newsTitleView.fl_parent.getLayoutParams().height - newsTitleViewBottomContentHeight : newsTitleView.fl_parent.getLayoutParams().height;
            firstChildView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 获取标题栏widget部分背景 ImageView
     */
    public ImageView getCiv_titleBg() {
        // Returns null until a title view exists.
        return newsTitleView != null ? newsTitleView.civ_titleBg : null;
    }

    /**
     * 获得最近获取的频道数据
     *
     */
    public MainTabBean getMainTabBean() {
        // Returns null when there are no arguments or the key is missing. getTitle_mode and
        // title_contain_nav() then fall back to their defaults.
        Bundle arguments = getArguments();
        if (arguments == null || !arguments.containsKey(ON_GET_NEWS_TITLE_DATA_KEY)) {
            return null;
        }
        return arguments.getParcelable(ON_GET_NEWS_TITLE_DATA_KEY);
    }

    /*** 显示浮动控件 **/
    public HomeFloatView hfl_floatView;
    /*** 浮动控件显示位置 ***/
    int home_float_marginRight = XSBCoreApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.home_float_marginRight);
    //收起还漏出时的显示的边距距离
    int home_float_endShow = XSBCoreApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.home_float_endShow);
    /**
     * These three margins are read from application resources when the fragment is constructed.
     * Closing sets the right margin to home_float_endShow minus home_float_width. For example, 20
     * - 60 = -40 pushes the widget off the edge and leaves 20px visible.
     */
    int home_float_width = XSBCoreApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.home_float_width);


    /**
     * Both adapters are created once in getHomeFloatViewData and reused on later fetches, which
     * only change their data.
     */
    BasePagerAdapter<HomeFloatViewItem> topAdapter; //浮动控件向上的
    BasePagerAdapter<HomeFloatViewItem> bottomAdapter; //浮动控件向下的

    /**
     * The URL of an item that needs login. onActivityResult consumes it and resets it to null
     * after a successful login.
     */
    public String jumpPath;

    /**
     * 更新标题栏消息条数
     */
    public void updateMessageCount() {
        // Does nothing before the title view exists.
        if (newsTitleView != null)
            newsTitleView.updateMessageCount();
    }

    /**
     * 消息条数请求成功
     */
    public void getUnReadMessageCountSuccess(UnReadMessageResponse data) {

    }

    @Override
    public void onResume() {
        // Each resume moves the search hint to the next hot word and refreshes the unread message
        // count.
        super.onResume();
        updateSearchHot();
        updateMessageCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops both margin animations so their update listeners no longer write to hfl_floatView
        // after the view is destroyed.
        cancelHomeFloatViewAnimator();
    }

    @Override
    public void createTitleView(View v) {
        // A null root view is ignored, and the float view is not looked up either.
        if (v == null) {
            return;
        }
        newsTitleViewContent = v.findViewById(R.id.newsTitleView_parent);
        // The first child is read before the title is inserted at index 0, so it is the content
        // that sits below the title.
        if (newsTitleViewContent != null && newsTitleViewContent.getChildCount() > 0) {
            firstChildView = newsTitleViewContent.getChildAt(0);
        }
        // Reuses a title view already inflated by setMainTab, and only looks one up in the layout
        // otherwise.
        if (newsTitleView == null) {
            newsTitleView = v.findViewById(R.id.newsTitleView);
        }
        if (newsTitleViewContent != null && newsTitleView != null) {
            // The title is detached from any earlier parent first, because ViewGroup.addView
            // throws for a view that already has a parent.
            if (newsTitleView.getParent() instanceof ViewGroup) {
                ((ViewGroup) newsTitleView.getParent()).removeView(newsTitleView);
            }
            //titleHeight计算的是到不透明背景下边线的距离(即内容顶边的位置)
            titleHeight = (int) getResources().getDimension(R.dimen.news_title_height) + StatusBarUtils.getStatusBarHeight(v.getContext());
            // Pushes the content down by titleHeight so it starts at the lower edge of the opaque
            // title background.
            if (firstChildView != null) {
                ((ViewGroup.MarginLayoutParams) firstChildView.getLayoutParams()).topMargin = titleHeight;
            }
            // In a ConstraintLayout with content, the title gets 0 height and is stretched from
            // the parent top to a constraint on the content. In fused mode that constraint is the
            // content's bottom, so the title runs behind the content. Otherwise it is the
            // content's top, so the title ends where the content begins. Without content, or in
            // other containers, the height is fixed at titleHeight.
            if (title_contain_nav) {
                ViewGroup.LayoutParams params;
                if (newsTitleViewContent instanceof ConstraintLayout) {
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, firstChildView == null ? titleHeight : 0);
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.bottomToBottom = firstChildView != null ? firstChildView.getId() : ConstraintLayout.LayoutParams.UNSET;
                    params = layoutParams;
                } else {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleHeight);
                }
                // Index 0 makes later children draw above the title.
                newsTitleViewContent.addView(newsTitleView, 0, params);
            } else {
                ViewGroup.LayoutParams params;
                if (newsTitleViewContent instanceof ConstraintLayout) {
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, firstChildView == null ? titleHeight : 0);
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.bottomToTop = firstChildView != null ? firstChildView.getId() : ConstraintLayout.LayoutParams.UNSET;
                    params = layoutParams;
                } else {
                    // This value is the same as titleHeight.
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.news_title_height) + StatusBarUtils.getStatusBarHeight(v.getContext()));
                }
                newsTitleViewContent.addView(newsTitleView, 0, params);
            }
        }
        // The float view is looked up and its data requested on every createTitleView call.
        hfl_floatView = v.findViewById(R.id.hfl_floatView);
        getHomeFloatViewData();
    }

    //设置标题栏的主题信息
    public void inflateTitleView(MainTabBean mainTabBean) {
        if (newsTitleView != null) {
            // Gives the title view a reference back to this fragment before it applies the channel
            // theme.
            newsTitleView.baseFragment = this;
            newsTitleView.inflateView(mainTabBean);
        }
    }

    /**
     * 标题栏的状态，无频道数据时为 1
     */
    public int getTitle_mode() {
        MainTabBean mainTabBean = getMainTabBean();
        // Mode 1 is used when no channel bean is stored.
        return mainTabBean == null ? 1 : mainTabBean.title_nav_color_mode;
    }

    public void setTitle_mode(int mode, boolean isClickSkinChange) {
        if (newsTitleView != null) {
            newsTitleView.setTitle_mode(mode, isClickSkinChange);
        }
    }

    /**
     * 设置MainTabBean到Fragment的数据管理Bundle中
     *
     * @param mainTabBean 数据
     */
    public <T extends BaseTitleFragment> T setMainTab(MainTabBean mainTabBean) {
        // A null bean is ignored, but this is still returned. The stored bean is added to the
        // existing arguments, or to a new Bundle if there are none.
        if (mainTabBean != null) {
            Bundle bundle = getArguments();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putParcelable(ON_GET_NEWS_TITLE_DATA_KEY, mainTabBean);
            setArguments(bundle);
            if (newsTitleView == null) {
                // Inflated against newsTitleViewContent without attaching. That field may still be
                // null at this point, so no parent layout params are applied.
                newsTitleView = (NewsTitleView) LayoutInflater.from(XSBCoreApplication.getInstance()).inflate(R.layout.news_layout_title_inflate, newsTitleViewContent, false);
            }
            this.title_contain_nav = mainTabBean.title_contain_nav;
            inflateTitleView(mainTabBean);
            setTitleBottomContent(newsTitleViewBottomContentHeight);
        }
        // An unchecked cast that lets callers chain on their own subclass type; a mismatched T
        // fails at the caller's assignment.
        return (T) this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a successful login started by a float-item click, this repeats the saved jump once
        // and then clears it.
        if (resultCode == Activity.RESULT_OK && requestCode == TO_LOGIN_REQUEST && !TextUtils.isEmpty(jumpPath)) {
            JumpUtils.activityJump(this, jumpPath, getAdviseBundle());
            jumpPath = null;
        } else {
            // Any other result goes to the title view, which handles its own requests.
            if (newsTitleView != null) {
                newsTitleView.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /*** ValueAnimator***/
    ValueAnimator openAnimator;
    /**
     * At most one open and one close animator are tracked. cancelHomeFloatViewAnimator() clears
     * both.
     */
    ValueAnimator closeAnimation;

    public void hideOrShowFloatView(boolean isShow) {
        // Does nothing when the widget is disabled, missing or not visible.
        if (isShowHomeFloatView() == 0 || hfl_floatView == null || hfl_floatView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (isShow) {
            if (hfl_floatView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                // The opposite animation is cancelled first so the two never fight over the
                // margin. A new animation starts from the current margin unless the tracked one is
                // both started and running.
                cancelHomeFloatViewAnimator(closeAnimation);
                if (openAnimator == null || !openAnimator.isStarted() || !openAnimator.isRunning()) {
                    openAnimator = animFloatView(((ViewGroup.MarginLayoutParams) hfl_floatView.getLayoutParams()).rightMargin, home_float_marginRight, true);
                }
            }
        } else {
            if (hfl_floatView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                cancelHomeFloatViewAnimator(openAnimator);
                if (closeAnimation == null || !closeAnimation.isStarted() || !closeAnimation.isRunning()) {
                    // animFloatView returns null when the margin is already at the target, so the
                    // field can be null after this.
                    closeAnimation = animFloatView(((ViewGroup.MarginLayoutParams) hfl_floatView.getLayoutParams()).rightMargin, home_float_endShow - home_float_width, false);
                }
            }
        }
    }

    /**
     * 列表滚动时收起浮动控件，停止滚动时展开
     */
    public void onRecyclerViewScrollStateChanged(RecyclerView recyclerView, int newState) {
        // An idle state shows the widget; dragging or settling hides it.
        if (getActivity() == null || isShowHomeFloatView() == 0 || hfl_floatView == null || hfl_floatView.getVisibility() != View.VISIBLE) {
            return;
        }
        hideOrShowFloatView(newState == RecyclerView.SCROLL_STATE_IDLE);
    }

    /**
     * Empty hook for subclasses.
     */
    public void onRecyclerViewScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    public void upDateSignImg() {
        if (newsTitleView != null)
            newsTitleView.upDateSignImg();
    }

    /**
     * 浮动控件右边距动画
     */
    public ValueAnimator animFloatView(int from, int to, boolean isOpen) {
        if (hfl_floatView == null)
            return null;
        // Returns null instead of an animator when the margin is already at its target.
        if (from == to)
            return null;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        // Runs for 300 ms, moving the right margin from from to to in whole pixels.
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();
            if (hfl_floatView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) hfl_floatView.getLayoutParams()).rightMargin = animatedValue;
                // Each frame writes the right margin and sets the params again so the change is
                // laid out.
                hfl_floatView.setLayoutParams(((ViewGroup.MarginLayoutParams) hfl_floatView.getLayoutParams()));
            }
            // When the target is reached, both animators are cancelled and cleared, including this
            // one, so the fields go back to null.
            if (animatedValue == to) {
                cancelHomeFloatViewAnimator();
            }
        });
        valueAnimator.start();
        return valueAnimator;
    }


    public void cancelHomeFloatViewAnimator() {
        cancelHomeFloatViewAnimator(openAnimator);
        openAnimator = null;
        cancelHomeFloatViewAnimator(closeAnimation);
        closeAnimation = null;
    }

    public void cancelHomeFloatViewAnimator(ValueAnimator valueAnimator) {
        if (valueAnimator != null) {
            // Update listeners are removed first so a cancelled animator makes no further margin
            // writes.
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.cancel();
        }
    }

    /**
     * 刷新搜索栏热词
     */
    public void updateSearchHot() {
        if (newsTitleView != null) {
            NewsTitleSearchView ll_search = newsTitleView.findViewById(R.id.ll_search);
            if (ll_search != null) {
                // Asks the search view to load the entry after the current index, so each call
                // moves the hint forward by one.
                ll_search.getData(ll_search.getCurrentIndex() + 1);
            }
        }
    }


    /***  活动页显示逻辑 服务、首页、我的  ***/
    public void getHomeFloatViewData() {
        // Does nothing when the widget is disabled or missing from the layout.
        if (isShowHomeFloatView() == 0 || hfl_floatView == null) return;
        if (topAdapter == null) {
            // Each page reads the bean that updateHomeFloatView stored on the pager and the type
            // tag stored on the widget. From them it builds a location label (a prefix plus the
            // position) and a page name for analytics. An unknown type leaves both null. Both
            // adapters loop their pages.
            topAdapter = new BasePagerAdapter<HomeFloatViewItem>(null, R.layout.home_float_item_img) {
                @Override
                protected void initViewData(View convertView, HomeFloatViewItem obj, int position) {
                    Object o = hfl_floatView.vp_top.getTag(R.id.mvp_hfl_floatView_top);
                    Object tag = hfl_floatView.getTag(R.id.mvp_hfl_floatView_type);
                    int type = -1;
                    if (tag instanceof Integer) {
                        type = (int) tag;
                    }
                    String prefix = null;
                    String title = null;
                    // 1 首页，2 服务，3 我的
                    if (type == 1) {
                        prefix = "新闻上-" + position;
                        title = "首页";
                    } else if (type == 2) {
                        prefix = "服务上-" + position;
                        title = "服务";
                    } else if (type == 3) {
                        prefix = "我的上-" + position;
                        title = "我的";
                    }
                    initHomeFloatViewItem(prefix, title, o instanceof HomeFloatViewBean ? (HomeFloatViewBean) o : null, convertView, obj);
                }
            }.setLooper(true);
            hfl_floatView.initTopVp(topAdapter, false);

        }
        if (bottomAdapter == null) {
            bottomAdapter = new BasePagerAdapter<HomeFloatViewItem>(null, R.layout.home_float_item_img) {
                @Override
                protected void initViewData(View convertView, HomeFloatViewItem obj, int position) {
                    Object o = hfl_floatView.vp_bottom.getTag(R.id.mvp_hfl_floatView_bottom);
                    Object tag = hfl_floatView.getTag(R.id.mvp_hfl_floatView_type);
                    int type = -1;
                    if (tag instanceof Integer) {
                        type = (int) tag;
                    }
                    String prefix = null;
                    String title = null;
                    if (type == 1) {
                        prefix = "新闻下-" + position;
                        title = "首页";
                    } else if (type == 2) {
                        prefix = "服务下-" + position;
                        title = "服务";
                    } else if (type == 3) {
                        prefix = "我的下-" + position;
                        title = "我的";
                    }
                    initHomeFloatViewItem(prefix, title, o instanceof HomeFloatViewBean ? (HomeFloatViewBean) o : null, convertView, obj);
                }
            }.setLooper(true);
            hfl_floatView.initBottomVp(bottomAdapter, false);
        }
        // A GET request whose path comes from a string resource; it sends no parameters.
        BaseTask baseTask = new BaseTask<HomeFloatViewBaseResponse>() {
            @Override
            public String getApi() {
                return getString(R.string.getHomeFloatViewDataPath);
            }

            @Override
            public void onSetupParams(Object... params) {
            }
        };
        ApiCallback callback = new ApiCallback<HomeFloatViewBaseResponse>() {
            @Override
            public void onCancel() {
                // A cancelled request is handled like an error with code -100, which hides the
                // widget.
                onGetHomeFloatViewError(null, -100);
            }

            @Override
            public void onError(String msg, int code) {
                // The application may intercept the error. Otherwise the widget is hidden.
                if (!XSBCoreApplication.getInstance().isInterceptResponse(baseTask, BaseTitleFragment.this, 0, false, msg, code)) {
                    onGetHomeFloatViewError(msg, code);
                }
            }

            @Override
            public void onSuccess(HomeFloatViewBaseResponse response) {
                if (response == null) {
                    // A null body is turned into an error with code -1.
                    onError("数据异常", -1);
                    return;
                }
                // Code 0 means success, and the application may still intercept the data before it
                // reaches the widget. Any other code is passed to onError with the server's
                // message.
                if (response.getCode() == 0) {
                    if (!XSBCoreApplication.getInstance().isInterceptResponse(baseTask, BaseTitleFragment.this, 0, true, response)) {
                        updateHomeFloatView(response.getData());
                    }
                } else {
                    onError(response.getMessage(), response.getCode());
                }
            }
        };
        baseTask.setApiType(ApiType.GET);
        baseTask.setCallback(callback);
        baseTask.exe();
    }

    public void onGetHomeFloatViewError(String msg, int code) {
        // Hides the widget whatever the message or code; subclasses can override this.
        if (hfl_floatView != null) {
            hfl_floatView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置活动页面的数据
     *
     */
    public void updateHomeFloatView(HomeFloatViewResponse data) {
        if (hfl_floatView == null) return;
        // Null data hides the widget. Otherwise it becomes visible, even if both lists turn out
        // empty.
        if (data == null) {
            hfl_floatView.setVisibility(View.GONE);
            return;
        }
        hfl_floatView.setVisibility(View.VISIBLE);
        HomeFloatViewBean top = null;
        HomeFloatViewBean bottom = null;
        List<HomeFloatViewItem> topData = null;
        List<HomeFloatViewItem> bottomData = null;
        int close_type_top = 0;
        int close_type_bottom = 0;
        // Any type other than 1, 2 or 3 leaves both lists null, so both pagers are hidden.
        int type = isShowHomeFloatView();
        if (type == 1) {
            top = data.new_up;
            if (top != null) {
                close_type_top = top.close_type;
                topData = top.icon_list;
            }
            bottom = data.new_down;
            if (bottom != null) {
                close_type_bottom = bottom.close_type;
                bottomData = bottom.icon_list;
            }
        } else if (type == 2) {
            top = data.service_up;
            if (top != null) {
                close_type_top = top.close_type;
                topData = top.icon_list;
            }
            bottom = data.service_down;
            if (bottom != null) {
                close_type_bottom = bottom.close_type;
                bottomData = bottom.icon_list;
            }
        } else if (type == 3) {
            top = data.mine_up;
            if (top != null) {
                close_type_top = top.close_type;
                topData = top.icon_list;
            }
            bottom = data.mine_down;
            if (bottom != null) {
                close_type_bottom = bottom.close_type;
                bottomData = bottom.icon_list;
            }
        }
        // The adapters read this type tag when they bind each page.
        hfl_floatView.setTag(R.id.mvp_hfl_floatView_type, type);
        // A close button is shown when close_type is 0, but an empty list forces it hidden below.
        hfl_floatView.showTopDel(close_type_top == 0);
        hfl_floatView.showBottomDel(close_type_bottom == 0);

        if (topData == null || topData.size() == 0) {
            hfl_floatView.showTopDel(false);
            hfl_floatView.vp_top.setVisibility(View.GONE);
        } else {
            hfl_floatView.vp_top.setVisibility(View.VISIBLE);
        }

        // The bean is tagged before notifying the adapter, so pages bind with the current bean's
        // title.
        hfl_floatView.vp_top.setTag(R.id.mvp_hfl_floatView_top, top);
        hfl_floatView.notifyTopData(topAdapter, topData);

        if (bottomData == null || bottomData.size() == 0) {
            hfl_floatView.showBottomDel(false);
            hfl_floatView.vp_bottom.setVisibility(View.GONE);
        } else {
            hfl_floatView.vp_bottom.setVisibility(View.VISIBLE);
        }
        hfl_floatView.vp_bottom.setTag(R.id.mvp_hfl_floatView_bottom, bottom);
        hfl_floatView.notifyBottomData(bottomAdapter, bottomData);
    }

    public static void onHomeFloatViewItemClickAnalytics(Context context, AnalyticsBean bean) {
        // A null bean sends nothing. Otherwise each bean field is copied into the analytics
        // builder and the event is sent.
        if (bean == null) return;
        Analytics.create(context, bean.evenCode, bean.pageType, false)
                .name(bean.name)
                .selfObjectID(bean.selfObjectID)
                .objectID(bean.objectID)
                .classID(bean.classID)
                .classShortName(bean.classShortName)
                .objectShortName(bean.objectShortName)
                .ilurl(bean.ilurl)
                .extra(bean.extra)
                .action(bean.action)
                .build()
                .send();
    }

    public void initHomeFloatViewItem(String op_location, String pageName, HomeFloatViewBean bean, View convertView, HomeFloatViewItem obj) {
        ImageView img_item = convertView.findViewById(R.id.img_item);

        // Shows a colour placeholder while loading and on error. SIZE_ORIGINAL loads the image at
        // full size so the listener sees its real proportions.
        GlideApp.with(img_item).load(obj.img_url).placeholder(R.color.color_img_bg_line).error(R.color.color_img_bg_line).override(Target.SIZE_ORIGINAL).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Images taller than 16:9 are cropped and others are fitted. For example,
                // 1080x2400 gives a ratio of 2.22, which is more than 1.78, so it is cropped;
                // 600x800 gives 1.33, so it is fitted.
                int width = Math.max(resource.getIntrinsicWidth(), resource.getMinimumWidth());
                int maxHeight = Math.max(resource.getIntrinsicHeight(), resource.getMinimumHeight());
                float qury = maxHeight * 1.0f / width;
                if (qury > 16 * 1.0f / 9) {
                    img_item.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    img_item.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                // Returning false lets Glide still put the drawable into the view.
                return false;
            }
        }).into(img_item);

        img_item.setOnClickListener(v -> {
            // A click is ignored when the item has no URL, or when the widget is not fully opaque
            // (alpha is not 1).
            if (!TextUtils.isEmpty(obj.turn_to == null ? null : obj.turn_to.url) && hfl_floatView != null && hfl_floatView.getAlpha() == 1) {
                String url = obj.turn_to.url;
                // When the URL's isNeedLogin query parameter is true and no user is logged in, the
                // URL is saved and the login screen opens with TO_LOGIN_REQUEST. onActivityResult
                // replays the URL after login.
                if (Uri.parse(url).getBooleanQueryParameter("isNeedLogin", false) && !XSBCoreApplication.getInstance().isLogin()) {
                    jumpPath = url;
                    JumpUtils.activityJump(BaseTitleFragment.this, R.string.loginregister_login_path, TO_LOGIN_REQUEST);
                } else {
                    JumpUtils.activityJump(BaseTitleFragment.this, url, getAdviseBundle());
                    HomeFloatViewItemTurnTo turnTo = obj.turn_to;
                    // The event records the page name, article ids, URL, the bean's title, the
                    // location label, and the jump type and address.
                    AnalyticsBean analyticsBean = AnalyticsBean.getAnalyticsBean(pageName, turnTo.articleIds, null, null, null, null, turnTo.url).buildExtra("浮标")
                            .putExtra("op_title", bean == null ? null : bean.title)
                            .putExtra("op_location", op_location)
                            .putExtra("op_jump_type", obj.turn_to.op_jump_type)
                            .putExtra("op_jump_address", obj.turn_to.op_jump_address);
                    BaseTitleFragment.onHomeFloatViewItemClickAnalytics(v.getContext(), analyticsBean);
                }
            }
        });

    }
}
