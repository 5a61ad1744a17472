/*
 * Shows a local number's page as a header plus a paged news list. initView builds the request from
 * the intent's bean or from link parameters, wires the header binder, adapter and scroll fading,
 * then starts the first load. List results come back through the @MvpNetResult handlers, which
 * refresh localNumberBean. Follow and push requests run through the presenter as request codes 3
 * and 4, and their handlers update localNumberBean, animate the push row and publish the flags as
 * the activity result. Analytics are sent from onResume/onPause and onDestroy.
 */
package com.pribevan.xsb_news.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.torvavel.news.analytics.Analytics;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribevan.application.NewsApplication;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.dialog.XSBBottomGridDialog;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.widget.NewsListPlaceholderView;
import com.pribevan.widget.OffsetLinearLayoutManager;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.presenter.NewsLocalNumberDetailPresenter;
import com.pribevan.xsb_news.request.NewsListRequest;
import com.pribevan.xsb_news.response.NewsListResponse;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsLocalNumberBean;
import com.pribevan.xsb_statistics.SWUtil;
import com.selrovel.core.common.glide.GlideApp;

public class NewsLocalNumberDetailActivity extends BaseActivity<NewsLocalNumberDetailPresenter> implements XRecyclerView.XRecyclerViewListener, OnItemClickListener<Object> {
    /**
     * Put into shortcut intents under the key "ON_ShortCut_CLICK"; isFinishJumpMain compares the
     * extra against it to detect a launch from a home-screen shortcut.
     */
    public static final int ON_ShortCut_CLICK=1001;
    @BindView(R2.id.xrl_content)
    XRecyclerView xrl_content;
    @BindView(R2.id.lv_loading)
    LoadingView lv_loading;
    @BindView(R2.id.npv_placeHolder)
    NewsListPlaceholderView npv_placeHolder;
    /**
     * Shared with the header binder and both listeners. Replaced by the first channel_children
     * entry of each successful list response, and holds the attention and push flags that the
     * success handlers change.
     */
    NewsLocalNumberBean localNumberBean;
    /**
     * One request object is reused for every load; loadData and the paging callbacks mutate its
     * list_count and start before each call.
     */
    protected NewsListRequest mRequest;
    /**
     * Kind of the load in flight, handed to xrl_content so it knows how to apply the result; null
     * until the first loadData.
     */
    LoadType mLoadType;
    NewsBeanListAdapter mAdapter;
    /**
     * Epoch seconds taken in initView and reported with the end time in onDestroy.
     */
    String view_start;
    ImageView titleImgBg;
    /**
     * Built on the first share tap and then reused, so later changes to localNumberBean do not
     * reach it.
     */
    UMengToolsInit.ShareBean shareBean;
    /**
     * Expanded height of the push row; openPush animates to it when the number is followed and to
     * 0 otherwise.
     */
    int ll_pushHeight;
    public void loadData(LoadType loadType) {
        mLoadType = loadType;
        if (mLoadType == LoadType.LOAD) {
            lv_loading.startLoading();
            showPlaceHolder(true);
        }
        // LOAD and FLASH start from scratch with list_count 0; MORE sends what
        // Utils.countValidNews reports for the items already shown.
        if (mLoadType == LoadType.LOAD || mLoadType == LoadType.FLASH) {
            mRequest.list_count = 0;
        } else {
            mRequest.list_count = Utils.countValidNews(mAdapter.getData());
        }
        CreateTaskFactory.createTask(this, NewsApplication.getApi().getChannelItems(mRequest), 0);
    }

    @Override
    public void finish() {
        // Only for shortcut launches with nothing else open: the main screen is started before
        // closing, so the user does not leave the app.
        if (isFinishJumpMain()) {
            JumpUtils.activityJump(this, R.string.main_activity_path);
        }
        super.finish();
    }

    @Override
    public void onFlash() {
        // Clearing the cursor makes the refresh fetch from the top of the list.
        mRequest.start = null;
        loadData(LoadType.FLASH);
    }

    @Override
    public void loadMore() {
        // The last item's sort_number becomes the paging cursor. With an empty list, start keeps
        // its previous value, which is null after a refresh.
        int count = Utils.size(mAdapter.getData());
        if (count > 0) {
            mRequest.start = mAdapter.getItem(count - 1).sort_number;
        }
        loadData(LoadType.MORE);
    }

    @MvpNetResult
    protected void getNewsListSuccess(NewsListResponse r) {
        if (lv_loading != null) {
            lv_loading.stopLoading();
            showPlaceHolder(false);
        }
        // The server's first channel child replaces the current bean, including its attention and
        // push flags, so header and analytics use fresh data.
        if (!Utils.isEmpty(r.channel_children)){
            localNumberBean=r.channel_children.get(0);
        }
        xrl_content.notifyComplete(mLoadType, r.article_list, r.has_more);
    }

    @MvpNetResult(isSuccess = false)
    protected void getNewsListFail(String message, int code) {
        if (lv_loading != null) {
            lv_loading.stopLoading();
            showPlaceHolder(false);
        }
        // With nothing on screen the loading view shows an error state chosen by code; otherwise a
        // toast is shown and the existing items stay.
        if (Utils.isEmpty(mAdapter.getData())) {
            Utils.showLoadingState(lv_loading, code);
            showPlaceHolder(false);
        } else {
            ToastUtils.showTextToast(this, message);
        }
        // mLoadType is null only if no load has started; the guard keeps stopFlashOrLoad from
        // receiving null.
        if (mLoadType != null) {
            xrl_content.stopFlashOrLoad(mLoadType, getString(R.string.news_load_more_error));
        }
    }
    @Override
    public void onItemClick(View view, Object data, int position) {
        if (data instanceof NewsBean) {
            NewsBean bean = (NewsBean) data;
            // Unless the item insists on its own channel, it opens under this local number's
            // related channel when one is known.
            if (!bean.isUseSelfChannelId&&localNumberBean!=null&& !TextUtils.isEmpty(localNumberBean.related_channel_id)){
                bean.channel_id=localNumberBean.related_channel_id;
            }
            NewsJumpUtils.openNews(bean,this,view);
            if (localNumberBean!=null){
                // The label stays at the default unless doc_type is 3, then 5, then the url path
                // equals the rss detail path resource; checks run in that order, so a doc_type
                // match wins.
                String click_type="新闻";
                if (bean.doc_type==3){
                    click_type="外链";
                }else if (bean.doc_type==5){
                    click_type="专题";
                }else if (TextUtils.equals(getResources().getString(R.string.news_type_rssDetailPath),Uri.parse(bean.url).getPath())){
                    click_type="本地号";
                }
                SWUtil.track(SWUtil.createEvent("local_page_click")
                        .put("local_id", localNumberBean.id)
                        .put("local_name", localNumberBean.name)
                        .put("click_type", click_type)
                        .put("news_id", bean.id));
                Analytics.create(this, "20002", "地方号主页", false)
                        .name("稿件列表点击")
                        .officialID(localNumberBean.id)
                        .officialName(localNumberBean.name)
                        .objectShortName(bean.list_title)
                        .ilurl(bean.url)
                        .objectType("C01")
                        .build()
                        .send();
            }
        }

    }
    @Override
    protected void onLeftOneClick(View v) {
        super.onLeftOneClick(v);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new duration event is built on every resume and sent from onPause, so each visible
        // stretch is reported separately; nothing is recorded while the bean is null.
        if (localNumberBean!=null){
            analytics=Analytics.create(this,"APS0003","地方号主页",true).name("地方号主页停留时长").officialID(localNumberBean.id).officialName(localNumberBean.name).build();
        }
    }
    Analytics analytics;
    @Override
    protected void onPause() {
        super.onPause();
        if(analytics!=null){
            analytics.sendWithDuration();
        }
    }

    @Override
    protected void onRightOneClick(View v) {
        // The share bean takes the name, share_url, url and synopsis as they are on the first tap.
        if (shareBean==null){
            shareBean = new UMengToolsInit.ShareBean(localNumberBean.name, localNumberBean.share_url, localNumberBean.url, localNumberBean.synopsis);
        }

        ShareUtils.showShareGridDialog(this, shareBean, null, null,
                new ShareUtils.OnShareListener() {
                    @Override
                    public void onSuccess(PlatformType platform_type, int eCode) {
                        // The share statistic is sent only when the platform is known, since its
                        // display name goes into the se_action entry.
                        if (platform_type!=null){
                            String platform = ShareUtils.platformDisplayName(platform_type);
                            Utils.sendStatistics(Utils.buildStatBuilder("点击分享","A0022",null,"地方号详情页")
                                    .addEntry(null,"se_action", platform));
                        }

                    }
                },
                new ShareUtils.OnClickListener() {
                    @Override
                    public void onClick(int index) {
                        // Only item index 2 leads to shortcut creation; other indexes do nothing
                        // here.
                        if (index == 2) {
                            if (localNumberBean != null) {
                                // The local number's image is loaded as the shortcut icon; a
                                // failed load calls onResourceReady with null, which falls back to
                                // the default mipmap.
                                GlideApp.with(NewsLocalNumberDetailActivity.this).asBitmap()
                                        .load(localNumberBean.url)
                                        .into(new SimpleTarget<Bitmap>() {
                                                  @Override
                                                  public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                      onResourceReady(null, null);
                                                  }

                                                  @Override
                                                  public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                      ShareUtils.dismissShareDialog(NewsLocalNumberDetailActivity.this);
                                                      Bitmap bm = resource != null ? resource : BitmapFactory.decodeResource(getResources(), R.mipmap.news_localnumber_img_default_shortcut);
                                                      // The shortcut intent reopens this activity with the
                                                      // same data uri plus the shortcut flag, so
                                                      // isFinishJumpMain can recognise that launch later.
                                                      Intent startIntent=new Intent();
                                                      startIntent.setAction(Intent.ACTION_VIEW);
                                                      startIntent.setData(getIntent().getData());
                                                      startIntent.putExtra("ON_ShortCut_CLICK",ON_ShortCut_CLICK);
                                                      startIntent.setClass(NewsLocalNumberDetailActivity.this,NewsLocalNumberDetailActivity.class);
                                                      ShareUtils.addShortcut(NewsLocalNumberDetailActivity.this, localNumberBean.name, bm,
                                                              startIntent);
                                                  }
                                              }
                                        );
                            }
                        }
                    }
                },

                XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_add_desktop, "保存到桌面"));
    }

    @Override
    public void initView(NewsLocalNumberDetailPresenter mPresenter) {
        //如果是启动页 点进来 先初始化
        if (isFinishJumpMain()){
            // This activity can be the first one started, via a shortcut, so app-level setup runs
            // here in that case.
            XSBCoreApplication.getInstance().doSomething(1000);
        }
        String data= getIntent().getDataString();
        // Seconds, not milliseconds, matching the end time in onDestroy.
        view_start=String.valueOf(System.currentTimeMillis()/1000);
        //推送栏展开后的高度
       ll_pushHeight= (int) getResources().getDimension(R.dimen.news_localnumber_header_push_height);

        //隐藏头部线条，透明渐变
        if (titleView != null) {
            Utils.setVisibilityIfChanged(titleView.getView_line(), View.GONE);
            titleImgBg = titleView.getView_titleBg(true);
            titleImgBg.setBackgroundResource(R.color.white);
            // The title background starts fully transparent; the scroll listener below fades it
            // in.
            titleImgBg.setAlpha(0f);
            //根据链接参数决定是否显示分享按钮
            Utils.setVisibilityIfChanged(titleView.getTv_right_one(), Utils.getGazeControlFlag(data,0) == 0 ? View.GONE : View.VISIBLE);
        }
        //未传bean时 从链接参数中读取
        localNumberBean = getIntent().getParcelableExtra("NewsLocalNumberDetailActivityKey");
        // Without a passed bean, only related_channel_id and name come from the link; the other
        // fields keep their defaults until the first response replaces the bean.
        if (localNumberBean==null){
            localNumberBean=new NewsLocalNumberBean();
            localNumberBean.related_channel_id= JumpUtils.getString("id",getIntent());
            localNumberBean.name= JumpUtils.getString("name",getIntent());
        }
        mRequest = new NewsListRequest(localNumberBean.related_channel_id);

        // Page size for every load of this screen.
        mRequest.size = 10;
        // One boolean resource drives all three background options; openPush reads the same flag
        // to restyle the first item.
        mAdapter = new NewsBeanListAdapter(this)
                .setShowFirstBg(getResources().getBoolean(R.bool.news_bg_news_list_last))
                .setLastItemBackgroundEnabled(getResources().getBoolean(R.bool.news_bg_news_list_last))
                .setShowBackground(getResources().getBoolean(R.bool.news_bg_news_list_last));

        // Inflated with xrl_content as the parent only for layout params, not attached; the list
        // adds it as its header.
        View headerView = LayoutInflater.from(this).inflate(R.layout.news_header_newslocalnumber_detail, xrl_content, false);
        xrl_content.addHeaderView(headerView);

        Utils.setFixedSize(xrl_content);
        xrl_content.setXRecyclerViewListener(this);
        // The binder carries this activity and the presenter; the follow and push listeners reach
        // localNumberBean and the presenter through it.
        xrl_content.setHeaderListener(new LocalNumberHeaderBinder(this, mPresenter));

        // Two click hooks are registered: this activity's onItemClick applies the channel override
        // and tracking, while the second only opens the news. Which one an item uses is decided
        // inside the adapter.
        mAdapter.setOnItemClickListener(this);
        mAdapter.setItemClickListener(new OnItemClickListener<NewsBean>() {
            @Override
            public void onItemClick(View view, NewsBean data, int position) {
                NewsJumpUtils.openNews(data,NewsLocalNumberDetailActivity.this,view);
            }
        });

        xrl_content.setLayoutManager(new OffsetLinearLayoutManager(this));
        xrl_content.setAdapter(mAdapter);
        lv_loading.setListener(new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View v) {
                loadData(LoadType.LOAD);
                return false;
            }
        });
        xrl_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (titleImgBg != null && titleView != null) {
                    //重新计算滑动偏移量。由于RecyclerView可能添加了headView，所以重新计算偏移量
                    float computeVerticalScrollOffset = xrl_content.computeVerticalScrollOffset();
                    // Fades over the first 150 px of scroll: offset 75 gives 0.5, and 300 gives 2,
                    // clamped to 1.
                    float alpha = 1f * computeVerticalScrollOffset / 150;
                    alpha = (alpha > 1 ? 1 : alpha);
                    alpha = (alpha < 0 ? 0 : alpha);

                    // While item 0, the header, is fully visible the bar stays transparent
                    // whatever the offset.
                    alpha = (((LinearLayoutManager) xrl_content.getLayoutManager()).findFirstCompletelyVisibleItemPosition()) == 0 ? 0 : alpha;
                    // Below half opacity, white icons and a non-light status bar are shown over
                    // the header; from 0.5 up, dark icons on the white bar.
                    if (alpha < 0.5f) {
                        StatusBarUtils.setAndroidNativeLightStatusBar(NewsLocalNumberDetailActivity.this, false);
                        titleView.setLeftOneImge(R.mipmap.app_navigation_icon_back_white);
                        titleView.setRightOneImge(R.drawable.app_navigation_icon_share_white);
                    } else {
                        StatusBarUtils.setAndroidNativeLightStatusBar(NewsLocalNumberDetailActivity.this, true);
                        titleView.setLeftOneImge(R.mipmap.app_navigation_icon_back_dark);
                        titleView.setRightOneImge(R.drawable.app_navigation_icon_share);
                    }
                    titleImgBg.setAlpha(alpha);
                }
            }
        });
        loadData(LoadType.LOAD);
        xrl_content.setOnHeaderHeightChangeListener(new XRecyclerView.OnHeaderHeightChangeListener() {
            @Override
            public void heightChange(float height) {
                // The loading and placeholder views are pushed down by the header height so they
                // appear below the header rather than under it.
                lv_loading.setTranslationY(height);
                    npv_placeHolder.setTranslationY(height);
            }
        });
    }

    /**
     * 判断是否需要关闭时跳转首页
     * true 是    false 不是
     */
    public boolean isFinishJumpMain() {

        Intent intent = getIntent();
        // Only shortcut launches qualify; they return true when the app manager's last activity is
        // missing or is this one, meaning nothing else is beneath it.
        if (intent.getIntExtra("ON_ShortCut_CLICK", 0) == ON_ShortCut_CLICK) {
            Activity lastActivity = AppManager.getAppManager().lastActivity();
            //如果不是从后台的,需要跳转首页
            return lastActivity == null || lastActivity == this;
        }
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Page-view event with the start and end times in epoch seconds.
        if (localNumberBean!=null){
            SWUtil.track(SWUtil.createEvent("local_page_view")
                    .put("local_id", localNumberBean.id)
                    .put("local_name", localNumberBean.name)
                    .put("view_start", view_start)
                    .put("view_end", String.valueOf(System.currentTimeMillis()/1000)));
        }
    }

    public void setResult(){
        Intent data = new Intent();
        // The flags are encoded as 1 for true and 2 for false, for both attention and push.
        data.putExtra("attention",localNumberBean.attention?1:2);
        data.putExtra("push",localNumberBean.push?1:2);
        setResult(Activity.RESULT_OK,data);
    }

    /**
     * Request code 3 is the follow call; the tapped view comes back as the extra argument.
     */
    @MvpNetResult(netRequestCode = 3,isSuccess = false)
    public void attentionFail(String msg, int eCode, View arg) {
        ToastUtils.showTextToast(this, msg);
    }
    @MvpNetResult(netRequestCode = 3)
    public void attentionSuccess(BaseResponse result, View view) {
        // The tag is the target state set by LocalNumberAttentionClickListener; without it the
        // response is ignored.
        if (view.getTag(R.id.tag_item_position)!=null){
            localNumberBean.attention= (Boolean) view.getTag(R.id.tag_item_position);
            initAttentionText(((RoundTextView) view),localNumberBean.attention);
            View viewPush= view.getRootView().findViewById(R.id.ll_push);
            // If the resource flag is set, push follows attention. Otherwise unfollowing turns
            // push off and following leaves push as it was.
            boolean attention_openPush=getResources().getBoolean(R.bool.news_localNumber_attention_openPush);
            if (attention_openPush){
                localNumberBean.push=localNumberBean.attention;
            }else if (!localNumberBean.attention){
                localNumberBean.push=false;
            }
            Switch sv_push=viewPush.findViewById(R.id.sv_pushSwitch);
            sv_push.setChecked(localNumberBean.push);
            // The push row animates from its current height to ll_pushHeight when followed, or
            // collapses to 0 when not.
            openPush(viewPush,viewPush.getHeight(), localNumberBean.attention?ll_pushHeight:0);
            setResult();
        }
    }
    @MvpNetResult(netRequestCode = 4,isSuccess = false)
    public void pushFail(String msg, int eCode,boolean open) {
        ToastUtils.showTextToast(this, msg);
    }
    @MvpNetResult(netRequestCode = 4)
    public void pushSuccess(BaseResponse result,boolean open) {
        // Request code 4 handlers carry the requested state as open; only success stores it, and
        // it is published as the activity result.
        localNumberBean.push = open;
        setResult();
    }

    public void initAttentionText(RoundTextView tv_attentionBtn,boolean attention){
        // The label and background colour switch together between the followed and unfollowed
        // looks.
        tv_attentionBtn.setText(attention?"已关注":"+关注");
        tv_attentionBtn.setRoundBg(attention?Color.parseColor("#9CA1A7"):getResources().getColor(R.color.color_normal_theme));
    }
    public void showPlaceHolder(boolean isVisible) {
        Utils.setVisibilityIfChanged(npv_placeHolder, isVisible ? View.VISIBLE : View.GONE);
        // Showing the placeholder also stops the loading animation.
        if (npv_placeHolder != null && lv_loading != null && isVisible) {
            lv_loading.stopLoading();
        }
    }
    public void openPush(final View viewPush,int start ,int end) {

        // Any running animation is cancelled first, so two animators never fight over the row's
        // height.
        if (this.valueAnimator != null) {
            this.valueAnimator.cancel();
        }
        this.valueAnimator = ValueAnimator.ofInt(start, end);
        this.valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currenHeight = (Integer) animation.getAnimatedValue();

                ViewGroup.LayoutParams params = viewPush.getLayoutParams();
                params.height = currenHeight;
                viewPush.setLayoutParams(params);
            }
        });

        this.valueAnimator.setDuration(300);
        this.valueAnimator.start();
        //xrl_content的布局如果是控制了头部和尾部背景，需要重新设置
        if (getResources().getBoolean(R.bool.news_bg_news_list_last) && xrl_content.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) xrl_content.getLayoutManager();
            //头部视图也计算在位置内
            View firstVisibleChild = layoutManager.findViewByPosition(2);
            if (firstVisibleChild != null)
                if (end == 0) {
                    firstVisibleChild.setBackgroundResource(R.drawable.bg_list_item_white_border);
                    mAdapter.setShowFirstBg(false);

                } else {
                    firstVisibleChild.setBackgroundResource(R.drawable.news_bg_news_list_first);
                    mAdapter.setShowFirstBg(true);
                }
        }
    }
    /**
     * Shared by successive openPush calls so the previous animation can be cancelled.
     */
    ValueAnimator valueAnimator;

}
