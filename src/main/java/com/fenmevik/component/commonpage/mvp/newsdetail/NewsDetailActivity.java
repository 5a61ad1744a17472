/*
 * Shows one news article. At start the presenter requests the article by newsId; setView then
 * renders the title, HTML body, time, source and author, and asks for the first page of comments.
 * Dagger supplies the presenters, comment list, adapter and share helper, while the route injector
 * supplies newsId and four services; initData relies on both having run in setupActivityComponent.
 * A child fragment for writing comments is attached in initData and filled in setView, and a
 * successful post clears the shared comment list and reloads page 1. Share taps are ignored until
 * the article has arrived.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.di.DaggerNewsDetailComponent;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonpage.mvp.newsdetail.view.TextSizeSelectView;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonpage.mvp.webview.NewMyX5Util;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.VisitService;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Other modules open this screen through the router by this path, passing the article id as the
 * "id" extra or as a link parameter.
 */
@Route(path = "/common_page/common_page_news_detail_activity")
public class NewsDetailActivity extends BaseDeepLinkActivity<NewsDetailPresenter> implements NewsDetailContract.View,
        CommentContract.View {

    @Autowired(name = "/mine/service/auto_login")
    MineService mineService;

    @BindView(R2.id.web_view)
    MyX5WebView webView;

    @BindView(R2.id.scrollableLayout)
    NestedScrollView scrollableLayout;

    @BindView(R2.id.news_comment)
    RecyclerView newsCommentRecycleView;

    @BindView(R2.id.tv_news_detail_title)
    TextView tvNewsDetailTitle;

    @BindView(R2.id.tv_news_editor)
    TextView tvNewsNewsEditor;

    @BindView(R2.id.tv_news_detail_info)
    TextView tvNewsDetailInfo;

    @BindView(R2.id.empty_view)
    TextView emptyView;


    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @Autowired(name = "/common_page/service/visit")
    VisitService visitService;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * Kept as a string, but the comment calls pass it through Integer.parseInt. It must therefore
     * hold a decimal integer, or those calls throw NumberFormatException.
     */
    @Autowired(name = "id")
    String newsId;

    @Inject
    CommentPresenter mCommentPresenter;

    /**
     * loadComment appends to this list and then notifies mAdapter, so the adapter has to be built
     * over this same list instance for new comments to show.
     */
    @Inject
    List<CommentEntity> mData;

    @Inject
    BaseRecyclerAdapter mAdapter;

    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;

    @Inject
    ShareUtils mShareUtils;

    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;

    @BindView(R2.id.textsizeviewId)
    TextSizeSelectView textSizeSelectView;

    private List<String> images;

    /**
     * Created in initData; setView and the post callback use it, so it must exist before the
     * article arrives.
     */
    CommitCommentFragment commitCommentFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Builds the per-screen graph with this activity as both the news view and the comment
        // view, then sets every @Inject field.
        DaggerNewsDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .commentView(this)
                .build().inject(this);

        // Resolves the @Autowired fields by route path: newsId from the intent, then the four
        // services.
        ARouter.getInstance().inject(NewsDetailActivity.this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_commonpage_news_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        publicToolbarMenu.setVisibility(View.VISIBLE);

        loadingLayout.setLoadingImage(R.mipmap.loading_news_detail);
        // The loading state stays until setView calls hideLoading or the presenter calls
        // showError; retry re-requests the same newsId.
        loadingLayout.showLoading();
        loadingLayout.setOnRetryClickListener(v -> mPresenter.requestNewsDetail(newsId));

        newsCommentRecycleView.setLayoutManager(new LinearLayoutManager(this));
        newsCommentRecycleView.setAdapter(mAdapter);

        // The request is asynchronous. Comments are requested later from setView, only once the
        // article has arrived.
        mPresenter.requestNewsDetail(newsId);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Built through the router with the same id. The cast requires that route to yield a
        // CommitCommentFragment.
        commitCommentFragment = (CommitCommentFragment) ARouter.getInstance().build("/common_page/common_page_commit_comment_fragment")
                .withString("id", newsId)
                .navigation();
        commitCommentFragment.setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onSuccess() {
                // loadComment only appends, so the list is cleared first. Otherwise the reloaded
                // page 1 would follow the old comments and repeat them.
                mData.clear();
                mCommentPresenter.getComments(Integer.parseInt(newsId), 1);
            }

            @Override
            public void onFailed() {

            }
        });
        // Attached before the article loads, so setView can hand it data later.
        transaction.replace(R.id.commit_comment_fragment_lay, commitCommentFragment);
        transaction.commit();
    }

    /**
     * Set in setView only when the body is non-empty; it stays null otherwise.
     */
    NewMyX5Util.Builder builder;

    @Override
    protected void managerParams(Map<String, String> params) {
        // Link parameters overwrite the injected id, and a link without "id" sets newsId to null.
        newsId = params.get("id");
        Log.v("---wd","---deepLink---"+params);
    }

    /**
     * Opens the full-screen viewer over images, starting at the zero-based position. The progress
     * callback shows, for example, 42 as "42%".
     */
    private void showPreviewPhoto(int position) {
        ImagePreview
                .getInstance()
                // 上下文
                .setContext(this)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(position)
                // 直接传url List
                .setImageList(images)
                .setFolderName("BigImageView/Download")

                // 开启预览图动画
                .setZoomTransitionDuration(300)

                // 是否启动点击退出
                .setEnableClickClose(true)
                //是否启用下拉关闭
                .setEnableDragClose(true)
                //是否显示关闭按钮
                .setShowCloseButton(false)
                //是否显示下载按钮
                .setShowDownButton(true)
                //是否显示页数指示器
                .setShowIndicator(true)
                //图片加载失败时显示的图片
                .setErrorPlaceHolder(R.drawable.load_failed)
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    @Override
                    public void finish(View parent) {
                        // 加载完成回调
                    }

                    @Override
                    public void progress(View parent, int progress) {
                        ProgressBar progressBar = parent.findViewById(R.id.sh_progress_view);
                        TextView textView = parent.findViewById(R.id.sh_progress_text);
                        // 进度回调
                        progressBar.setProgress(progress);
                        textView.setText(String.valueOf(progress + "%"));
                    }
                })
                .start();
        // 开始从position这个索引位置打开。
    }


    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingLayout.showContent();
    }

    @Override
    public void showError() {

        // Switches the layout to its error state; the retry listener set in initData re-requests
        // the article.
        loadingLayout.showError();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Null until setView runs; onViewClicked relies on that to drop share taps made before the
     * article loads.
     */
    private NewDetail mNewDetail;

    @Override
    public void setView(NewDetail newDetail) {

        // Records a read with the article id turned into a string, for example 57 becomes "57".
        // This step is skipped when the point service field is null.
        if (pointService != null) pointService.track(PointBehavior.ReadNews, newDetail.getId() + "");

        this.mNewDetail = newDetail;

        tvNewsDetailTitle.setText(newDetail.getTitle());

        // 将正文中的字体占位符替换为本地字体文件
        String content = newDetail.getContent().replace("YourWebFontNameYourWebFontName", "file:///android_asset/fonts/fang_zheng_lan_ting_hei.TTF");

        // The font placeholder was swapped for a local asset path before this check. That means
        // getContent must not be null, and an empty body leaves the web view unloaded.
        if (!TextUtils.isEmpty(content)) {
            builder = NewMyX5Util.getInstance(webView, this, content);
            builder.loadData().setDefaultWebSettings();
        }

        time.setText(String.format("%s", DateFormatUtils.TimeFormat(newDetail.getCreated_at(), "yyyy-MM-dd HH:mm:ss")));

        // Shows the source label followed by the referer name, or empty text when there is no
        // name.
        tvNewsDetailInfo.setText(String.format("%s", TextUtils.isEmpty(newDetail.getReferer_name()) ? "" : "来源：" + newDetail.getReferer_name()));


        // Always loads page 1 of the comments, and newsId must parse as an int here.
        mCommentPresenter.getComments(Integer.parseInt(newsId), 1);

        // Two overloads: the first passes the id with the comment and favourite flags, and the
        // second passes the page url, title, intro and thumbnail used for sharing.
        commitCommentFragment.setData(newsId, newDetail.canComment(), newDetail.isFavourite());
        commitCommentFragment.setData(newDetail.getWap_url(), newDetail.getTitle(), newDetail.getIntro(), newDetail.getThumb());
        // Gives "作者:A   编辑:B". With no referer author, the text starts with three spaces and then
        // "编辑:B".
        tvNewsNewsEditor.setText(String.format("%s   编辑:%s", TextUtils.isEmpty(newDetail.getReferer_author()) ? "" : "作者:" + newDetail.getReferer_author(), newDetail.getAuthor_name()));

        // Switches to the content view only after every field above is filled.
        hideLoading();
    }

    @Override
    public FragmentManager getNewsDetailFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void loadComment(LinkedList<CommentEntity> data) {

        // An empty page shows the empty text and keeps the current list unchanged.
        if (data.size() == 0) {
            loadErrorComment();
        } else {
            emptyView.setVisibility(View.GONE);
            // Appends and redraws the whole list rather than inserting a range.
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void loadErrorComment() {
        emptyView.setVisibility(View.VISIBLE);
        // The same text is shown both for no comments and for a failed comment load.
        emptyView.setText("暂无评论");
    }


    /**
     * All bound share and menu clicks arrive here. Nothing happens before mNewDetail is set.
     */
    @OnClick({R2.id.share_wechat_moments, R2.id.share_qq, R2.id.share_wechat,
            R2.id.share_sinaweibo, R2.id.public_toolbar_menu})
    public void onViewClicked(View view) {
        if (mNewDetail == null) {
            return;
        }
        if (view.getId() == R.id.share_wechat_moments) {

            // Arguments are the point behaviour, the id as a string, the page url, the intro, null
            // in the fourth data slot, the thumbnail, the title, and the target platform name.
            mShareUtils.doShare(PointBehavior.Share, mNewDetail.getId() + "",
                    mNewDetail.getWap_url(),
                    mNewDetail.getIntro(),
                    null,
                    mNewDetail.getThumb(),
                    mNewDetail.getTitle(),
                    WechatMoments.NAME);

        } else if (view.getId() == R.id.share_qq) {
            mShareUtils.doShare(PointBehavior.Share, mNewDetail.getId() + "",
                    mNewDetail.getWap_url(),
                    mNewDetail.getIntro(),
                    null,
                    mNewDetail.getThumb(),
                    mNewDetail.getTitle(),
                    QQ.NAME);
        } else if (view.getId() == R.id.public_toolbar_menu) {
            // Same data as above, but with no platform name argument.
            mShareUtils.doShare(PointBehavior.Share, mNewDetail.getId() + "",
                    mNewDetail.getWap_url(),
                    mNewDetail.getIntro(),
                    null,
                    mNewDetail.getThumb(),
                    mNewDetail.getTitle());
        }
    }

    @BindView(R2.id.tv_news_detail_time)
    TextView time;


    @Override
    public void onBackPressed() {
        // The video player handles the back press first, and when backPress returns true the
        // activity stays open.
        if (CommonVideoView.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses video playback and the web view together with the activity.
        CommonVideoView.goOnPlayOnPause();
        webView.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();

    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy runs.
        webView.destroy();
        webView = null;
        super.onDestroy();

    }
}
