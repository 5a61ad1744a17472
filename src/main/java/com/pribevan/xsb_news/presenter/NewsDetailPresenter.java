/*
 * Presenter for the news detail screens. It fills the bottom action bar (comment, like, share and
 * collection), sends comment taps either to the comment list page or to a reply dialog, and sends
 * like and collection requests. It also works out how much of a web view has been read, builds
 * statistics events and builds the topic header. Static helpers take the view or widgets as
 * arguments, while instance methods work through the inherited view `v` and `getHttpData`. Each
 * request carries a numeric code: 1 for detail, 2 for collection, 3 for topic groups and 10 for
 * comment likes. The only shared mutable state is `hasTouchNewState`, which the scroll listener
 * sets on the first drag and which gates how `scrollHeight` grows.
 */
package com.pribevan.xsb_news.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.torvavel.news.analytics.Analytics;

import com.core.network.BaseTask;
import com.pribevan.NetGo;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.utils.ArticleCache;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.view.xrecyclerview.FlowLayoutManager;
import com.pribevan.view.xrecyclerview.SpaceItemDecoration;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.web.BaseWebPresenter;
import com.pribevan.web.weblistener.JsProxy;
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.activity.NewsDetailActivity;
import com.pribevan.xsb_news.activity.NewsDetailPhotoActivity;
import com.pribevan.xsb_news.activity.NewsDetailTopicActivity;
import com.pribevan.xsb_news.activity.NewsReplyCommentDialog;
import com.pribevan.xsb_news.activity.NewsReplyNewsDetailDialog;
import com.pribevan.xsb_news.bean.NewsDetailBean;
import com.pribevan.xsb_news.request.GetNewsCommentRequest;
import com.pribevan.xsb_news.request.GetNewsDetailRequest;
import com.pribevan.xsb_news.request.NewsDetailTopicListRequest;
import com.pribevan.xsb_news.request.NewsDetailZanOrCollectionRequest;
import com.pribevan.xsb_news.response.NewsDetailResponse;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_statistics.SWBuilder;
import com.pribevan.xsb_statistics.SWUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

public class NewsDetailPresenter extends IBasePresenter<IBaseView> {

    /**
     * Becomes true on the first drag gesture. Until then `onScrolled` ignores `dy`, so scrolling
     * before the user first drags is not added to the activity's `scrollHeight`.
     */
    boolean hasTouchNewState;
    private boolean isFirstNetCome = true;

    /**
     * Handles a failed detail load. Code 10010 gets a special path: it shows a top toast, hides
     * the company info, resets the photo screen backgrounds, and returns the `Timer` from
     * `setResult` that closes the activity. Any other code returns null. It is reported either
     * through `disMissProgressError` (when `isShowToast` is set) or through the loading view's
     * state.
     */
    public static Timer getNewsDetailFail(View ll_companyInfo, LoadingView loadingView, int errCode, String errMsg,
                                          String id, IBaseView baseView, boolean isShowToast) {
        // In this branch `getMyContext()` must be an `Activity`, because it is cast when
        // `setResult` is called below.
        if (errCode == 10010) {
            ToastUtils.showTopTextToast(baseView.getMyContext(), errMsg);
            Utils.setVisibilityIfChanged(ll_companyInfo, View.GONE);
            if (baseView instanceof NewsDetailPhotoActivity) {
                NewsDetailPhotoActivity newsDetailPhotoActivity = (NewsDetailPhotoActivity) baseView;
                if (newsDetailPhotoActivity.v_viewDrag != null) {
                    newsDetailPhotoActivity.v_viewDrag.setBackgroundColor(newsDetailPhotoActivity.getResources().getColor(com.pribevan.xsb_news.R.color.color_normal_bg));
                }
                if (newsDetailPhotoActivity.nsl_photoMsg != null) {
                    newsDetailPhotoActivity.nsl_photoMsg.setBackgroundColor(Color.TRANSPARENT);
                }
            }
            baseView.disMissProgress();
            // The caller gets the timer so it can cancel the delayed `finish()`. The result intent
            // already carries `id`.
            return setResult((Activity) baseView.getMyContext(), id);
        }
        if (isShowToast) {
            baseView.disMissProgressError(errMsg, errCode);
        } else {
            Utils.showLoadingState(loadingView, errCode);
        }
        return null;
    }

    /**
     * Maps the article to a label. The order of checks matters: `list_type` 106 and 108 are tested
     * before the photo-activity check, so a photo screen with `list_type` 108 returns "视频". Types
     * 107 and 104 are tested after it, so a photo screen with 107 returns "图集", not "直播".
     */
    public static String getNewsType(Activity activity, NewsDetailBean newsDetailBean){
        if (newsDetailBean.list_type == 106) {
            return  "活动";
        } else if (newsDetailBean.list_type == 108) {
            return "视频";
        } else if (activity instanceof NewsDetailPhotoActivity) {
            return "图集";
        }else if (newsDetailBean.list_type == 107) {
            return "直播";
        } else if (newsDetailBean.list_type == 104) {
            return "专题";
        }else {
            return "普通";
        }
    }
    /**
     * A null bean returns without touching any widget. The comment box and the short-words button
     * are hidden together when `comment_level` is 0, and the like button is hidden when
     * `like_enabled` is false. The setters called here each return early on a null widget.
     */
    public static void initBottomLayout(ImgTextLayout itl_comment, ImgTextLayout itl_zan,
                                        ImgTextLayout itl_share,
                                        ImgTextLayout itl_collection,
                                        RoundTextView rtv_commentShortWords,
                                        NewsDetailBean newsDetailBean,
                                        boolean isTopic) {
        if (newsDetailBean == null) {
            return;
        }
        setBottomCollectionText(itl_collection, newsDetailBean.followed);
        setZanNum(itl_zan, newsDetailBean.liked, newsDetailBean.like_count);
        Utils.setVisibilityIfChanged(itl_comment, newsDetailBean.comment_level != 0 ? View.VISIBLE : View.GONE);
        Utils.setVisibilityIfChanged(rtv_commentShortWords, newsDetailBean.comment_level != 0 ? View.VISIBLE : View.GONE);

        Utils.setVisibilityIfChanged(itl_zan, !newsDetailBean.like_enabled ? View.GONE : View.VISIBLE);

        setCommentNum(itl_comment, newsDetailBean, isTopic);
        // `setShareNum(layout, bean)` reads `share_count` before its own null check on the layout.
        // This call is therefore skipped outright when there is no share button.
        if (itl_share != null) {
            setShareNum(itl_share, newsDetailBean);
        }

        ClickTracker.setComment_short_word(rtv_commentShortWords);
    }

    /**
     * The clicked view id decides the target. `itl_comment` or `rtv_more` opens the comment list
     * activity, and any other id opens the article reply dialog with a result delivered under
     * `rquestCode`. A context that is neither a `Fragment` nor an `Activity` does nothing. A plain
     * `Activity` that is not a `FragmentActivity` also gets no dialog, because
     * `showNewsReplyNewsDetailDialog` finds no fragment manager for it.
     */
    public static void jump(String videoRelId, Object context, NewsDetailBean newsDetailBean, @IdRes int id, int rquestCode) {
        if (newsDetailBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", newsDetailBean.id);
        bundle.putString("STRING_KEY", newsDetailBean.doc_title);
        // The comment count is stored as a long under `INT_KEY`, so receivers must read it with
        // `getLong`.
        bundle.putLong("INT_KEY", newsDetailBean.comment_count);
        bundle.putString("mlf_id", newsDetailBean.mlf_id);
        bundle.putString("channel_id", newsDetailBean.channel_id);
        bundle.putString("channel_name", newsDetailBean.channel_name);
        bundle.putString("url", newsDetailBean.url);
        bundle.putBoolean("enableImage", newsDetailBean.support_image_comment);
        boolean isCommentPage = id == com.pribevan.xsb_news.R.id.itl_comment || id == com.pribevan.xsb_news.R.id.rtv_more;//跳转到评论列表页，否则弹出评论框
        // The video relation id is added only when non-empty, so receivers find the key missing,
        // not blank, for ordinary articles.
        if (!TextUtils.isEmpty(videoRelId)) {
            bundle.putString("video_rel_id", videoRelId);
        }
        if (context instanceof Fragment) {
            if (isCommentPage) {
                JumpUtils.activityJump((Fragment) context, com.pribevan.xsb_news.R.string.NewsDetailCommentActivity, bundle);
            } else {
                showNewsReplyNewsDetailDialog((Fragment) context, bundle, rquestCode, false);
            }
        } else if (context instanceof Activity) {
            if (isCommentPage) {
                JumpUtils.activityJump((Activity) context, com.pribevan.xsb_news.R.string.NewsDetailCommentActivity, bundle);
            } else {
                showNewsReplyNewsDetailDialog((Activity) context, bundle, rquestCode, false);
            }
        }
    }

    /**
     * Opens a reply to a single comment. `parent_id` is the comment's id and `id` is the article's
     * id. `isTopic` decides whether image comments are allowed, and `isComment` = true selects
     * `NewsReplyCommentDialog`. `myActivity` must be a `Fragment` or `FragmentActivity`, or
     * nothing is shown.
     */
    public static void jumpComment(IBaseView myActivity, NewsCommentBean data, String news_id, int requestCode, boolean isTopic) {
        Bundle bundle = new Bundle();
        bundle.putString("userName", data.nick_name);
        bundle.putString("parent_id", data.id);
        bundle.putString("id", news_id);
        bundle.putBoolean("enableImage", isTopic);//是否支持发表图片
        showNewsReplyNewsDetailDialog(myActivity, bundle, requestCode, true);
    }

    /**
     * Toggles collection: the request flag is the inverse of the current state, so an
     * already-followed article sends false. The response returns through the view with task code
     * 2.
     */
    public static void newsCollection(IBaseView baseView, String id, boolean ISFOLLOW) {
        NewsDetailZanOrCollectionRequest detailZanOrCollectionRequest = new NewsDetailZanOrCollectionRequest(id, !ISFOLLOW);
        CreateTaskFactory.createTask(baseView, NewsApplication.getApi().collectNews(detailZanOrCollectionRequest), 2);
    }

    /**
     * The success toast is shown before the request is sent, and the request always asks to like.
     * On success, if the article was not liked before and is cached, the cached copy is marked
     * liked and its count raised by one. For example, a count of 12 becomes 13. The error callback
     * does nothing. Analytics run right after sending without waiting for the response, and only
     * when `isZan` was false.
     */
    public static void newsZan(NewsDetailBean newsDetailBean, IBaseView baseView, String id, boolean isZan) {
        ToastUtils.showTextToast(baseView.getMyContext(), "点赞成功");
        NewsDetailZanOrCollectionRequest zanRequest = new NewsDetailZanOrCollectionRequest(id, true);
        NetGo.go(NewsApplication.getApi().zanNews(zanRequest),
                response -> {
                    //更新缓存中文章点赞数量
                    if(!isZan && ArticleCache.INSTANCE.containCache(id)){//存在缓存
                        NewsDetailResponse data = ArticleCache.INSTANCE.getDataFromCache(id);
                        if(null != data){
                            NewsDetailBean detailBean = data.article;
                            if(null != detailBean){
                                detailBean.liked = true;
                                detailBean.like_count += 1;
                                ArticleCache.INSTANCE.putMap(id,data);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                },
                (s, integer) -> Unit.INSTANCE);
        if (hasLike(baseView,isZan)) {
            return;
        }
        if (null != newsDetailBean) {
            onSHWAnalyticsEvent(newsDetailBean, 2, null);
            SWUtil.onEvent(SWUtil.createEvent("news_like").addParam("news_id", newsDetailBean.id));
        }
    }

    /**
     * Returns true exactly when `isZan` is true. Callers use it to stop a second like.
     */
    private static boolean hasLike(IBaseView baseView, boolean isZan) {
        boolean b = false;
        if (isZan) {
            b = true;
        }
        return b;
    }

    /**
     * 用户评论点赞
     *
     * @return 返回true 点击时 防重复点击
     */
    public static boolean commentZan(IBaseView baseView, NewsCommentBean newsCommentBean, BaseRecyclerAdapter commentAdapter, BaseTask<RT<BaseResponse>> task) {
        if (newsCommentBean == null) {
            return false;
        }
        if (hasLike(baseView,newsCommentBean.liked)) {
            return true;
        }
        newsCommentBean.liked = true;
        newsCommentBean.like_count += 1;
        commentAdapter.notifyDataSetChanged();
        CreateTaskFactory.createTask(baseView, task, 10);
        SWUtil.onEvent(SWUtil.createEvent("news_comment_like").addParam("news_id", newsCommentBean.channel_article_id));
        return false;
    }

    /**
     * 用户评论点赞
     *
     * @return 返回true 点击时 防重复点击
     */
    public static boolean commentZan(IBaseView baseView, NewsCommentBean newsCommentBean, View targetView, BaseTask<RT<BaseResponse>> task) {
        if (newsCommentBean == null) {
            return false;
        }
        if (hasLike(baseView,newsCommentBean.liked)) {
            return true;
        }
        newsCommentBean.liked = true;
        newsCommentBean.like_count += 1;

        if (targetView instanceof ImgTextLayout) {
            ImgTextLayout zanView = ((ImgTextLayout) targetView);
            // After the increment the count is usually at least 1 and is shown as a number. For
            // example, 0 becomes 1 and displays `parserLongNum(1)`. The placeholder text appears
            // only if the count was negative before.
            zanView.setChoose(true).setText(newsCommentBean.like_count <= 0 ? zanView.getContext().getString(R.string.news_comment_zan_text)
                    : NewsCommonUtils.parserLongNum(newsCommentBean.like_count));
        }

        CreateTaskFactory.createTask(baseView, task, 10);
        SWUtil.onEvent(SWUtil.createEvent("news_comment_like").addParam("news_id", newsCommentBean.channel_article_id));
        return false;
    }

    /**
     * Sends a tracking action chosen by `type`: 0 comeIn, 1 leave, 2 praise, 3 comment, 4 forward.
     * Any other value sends nothing. It does nothing when the bean is null or the organization app
     * key resource is empty. `userId` is null when no account is logged in.
     */
    public static void onSHWAnalyticsEvent(NewsDetailBean newsDetailBean, int type, String content) {
        if (null == newsDetailBean) {
            return;
        }
        XSBCoreApplication xsbCoreApplication = XSBCoreApplication.getInstance();
        String appId = xsbCoreApplication.getResources().getString(com.pribevan.xsb_news.R.string.SHWANALYTICS_APPKEY_organization);
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        String userId = xsbCoreApplication.getAccount() == null ? null : xsbCoreApplication.getAccount().id;
        switch (type) {
            case 0:
                SWUtil.trackAction("comeIn", userId,
                        SWUtil.getClientId(xsbCoreApplication), newsDetailBean.mlf_id,
                        appId, null, null, null, null, null, newsDetailBean.url);
                break;
            case 1:
                SWUtil.trackAction("leave", userId,
                        SWUtil.getClientId(xsbCoreApplication), newsDetailBean.mlf_id,
                        appId, null, null, null, null, null, newsDetailBean.url);
                break;
            case 2:
                SWUtil.trackAction("praise", userId,
                        SWUtil.getClientId(xsbCoreApplication), newsDetailBean.mlf_id,
                        appId, null, null, null, null, null, newsDetailBean.url);
                break;
            case 3:
                // Only the comment action passes `content`, in the slot where every other action
                // passes null.
                SWUtil.trackAction("comment", userId,
                        SWUtil.getClientId(xsbCoreApplication), newsDetailBean.mlf_id,
                        appId, null, content, null, null, null, newsDetailBean.url);
                break;
            case 4:
                SWUtil.trackAction("forward", userId,
                        SWUtil.getClientId(xsbCoreApplication), newsDetailBean.mlf_id,
                        appId, null, null, null, null, null, newsDetailBean.url);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the read fraction as a string. A null or destroyed view counts as fully read
     * ("1.00"). Below the capped cases the value comes from `String.valueOf(float)`, not two fixed
     * decimals. For example, scrolling 500 of 2000 gives "0.25", and 1 of 3 gives "0.33333334".
     */
    public static String readPercent(IBaseWebView kfWebView, int scorllHeight, boolean isNoLocal) {
        if (kfWebView == null || kfWebView.isDestroy()) {
            return "1.00";
        }
        float percent = 0;
        int height = kfWebView.getContentHeight();//webView所加载内容的高度
        int webViewHeight = kfWebView.getBottom() - kfWebView.getTop();//webView高度包括padding
        // When the web view's bottom sits above the screen height minus 70dp minus the bottom bar,
        // the page is treated as fully seen. This does not apply when `isNoLocal` is set and the
        // content is at least as tall as the view, because that case must be measured by
        // scrolling.
        if (!(isNoLocal && height >= webViewHeight) &&
                kfWebView.getBottom() < DensityUtil.getScreenHeight(XSBCoreApplication.getInstance()) - DensityUtil.dip2px(XSBCoreApplication.getInstance(), 70) - XSBCoreApplication.getInstance().getResources().getDimension(com.pribevan.xsb_news.R.dimen.news_news_detail_bottom_height)) {
            return "1.00";
        } else if (height < webViewHeight) {
            height = webViewHeight;
        }
        // Guards the division below against a zero height.
        if (height <= 0) {
            return "0.00";
        }

        if (scorllHeight >= height) {
            return "1.00";
        } else {
            percent = scorllHeight * 1.0f / height;
        }
        return String.valueOf(percent);
    }

    /**
     * Picks the followed or not-followed label and sets the matching chosen state. A null layout
     * is ignored.
     */
    public static void setBottomCollectionText(ImgTextLayout collectionLayout, boolean followed) {
        if (collectionLayout == null) {
            return;
        }
        if (followed) {
            collectionLayout.setText(collectionLayout.getContext().getString(com.pribevan.xsb_news.R.string.news_detail_bottom_collection_true));
        } else {
            collectionLayout.setText(collectionLayout.getContext().getString(com.pribevan.xsb_news.R.string.news_detail_bottom_collection));
        }
        collectionLayout.setChoose(followed);
    }

    /**
     * Zero or negative counts show the placeholder text. Topic pages show the server's
     * preformatted `comment_count_general`, while other pages format `comment_count` with
     * `Utils.formatCount`. The bean must be non-null when a widget is passed.
     */
    public static void setCommentNum(ImgTextLayout comment, NewsDetailBean newsDetailBean, boolean isTopic) {
        if (comment == null) {
            return;
        }
        if (isTopic) {
            comment.setText(newsDetailBean.comment_count <= 0 ? comment.getContext().getString(com.pribevan.xsb_news.R.string.news_detail_bottom_commentText)
                    : newsDetailBean.comment_count_general);
        } else {
            comment.setText(newsDetailBean.comment_count <= 0 ? comment.getContext().getString(com.pribevan.xsb_news.R.string.news_detail_bottom_commentText)
                    : Utils.formatCount(newsDetailBean.comment_count, true));
        }
    }


    /**
     * Sets `RESULT_OK` with `id` right away, then finishes the activity 2000 ms later on the
     * `Timer`'s own thread. The returned timer can be cancelled to keep the activity open.
     */
    public static Timer setResult(final Activity activity, String id) {

        Intent intent = new Intent();
        intent.putExtra("id", id);
        activity.setResult(Activity.RESULT_OK, intent);
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.finish();
            }
        }, 2000);

        return timer;
    }

    /**
     * The bean is dereferenced before the layout's null check, so it must not be null.
     */
    public static void setShareNum(ImgTextLayout shareLayout, NewsDetailBean newsDetailBean) {
        setShareNum(shareLayout, newsDetailBean.share_count);
    }

    public static void setShareNum(ImgTextLayout shareLayout, long share_count) {
        if (shareLayout == null) {
            return;
        }
        shareLayout.setText(share_count <= 0 ? shareLayout.getContext().getString(com.pribevan.xsb_news.R.string.itl_bottom_share_text)
                : Utils.formatCount(share_count, true));
    }


    /**
     * Sets the chosen state from `liked` and shows the formatted count. A count of zero or below
     * shows the default like text.
     */
    public static void setZanNum(ImgTextLayout zanLayout, boolean liked, long like_count) {
        if (zanLayout == null) {
            return;
        }
        zanLayout.setChoose(liked).setText(like_count <= 0 ? zanLayout.getContext().getString(com.pribevan.xsb_news.R.string.itl_bottom_zan_text)
                : Utils.formatCount(like_count, true));

    }


    /**
     * Opens a reply dialog and reproduces an activity result when it closes. The host
     * `FragmentActivity` comes from the `Fragment`'s `getActivity()`, or from `object` itself. If
     * there is none (another type, or a detached fragment) nothing is shown. On dismiss, the
     * dialog's result code and intent go to `Fragment.onActivityResult` or
     * `BaseActivity.onActivityResultBase` under `requestCode`. Any other `FragmentActivity` sees
     * the dialog but gets no result.
     */
    public static void showNewsReplyNewsDetailDialog(Object object, Bundle bundle, int requestCode, boolean isComment) {
        FragmentActivity activity = null;
        if (object instanceof Fragment) {
            activity = ((Fragment) object).getActivity();
        } else if (object instanceof FragmentActivity) {
            activity = (FragmentActivity) object;
        }
        if (activity == null) {
            return;
        }
        NewsReplyNewsDetailDialog dialog;

        if (isComment) {
            dialog = new NewsReplyCommentDialog();
        } else {
            dialog = new NewsReplyNewsDetailDialog();
        }
        dialog.setArguments(bundle);
        // `dialog` is assigned in two branches, so it is not effectively final. The lambda
        // therefore captures this final copy.
        NewsReplyNewsDetailDialog finalDialog = dialog;
        finalDialog.setDismissListener(() -> {
            if (object instanceof Fragment) {
                ((Fragment) object).onActivityResult(requestCode, finalDialog.getResultCode(), finalDialog.getResultIntent());
            } else if (object instanceof BaseActivity) {
                ((BaseActivity) object).onActivityResultBase(requestCode, finalDialog.getResultCode(), finalDialog.getResultIntent());
            }
        });
        // The fragment tag is the dialog's simple class name, so the reply and comment dialogs get
        // different tags.
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }


    /**
     * Only acts when the view is a `NewsDetailActivity`. `topAtFirst` selects the transparent back
     * icon and the topic title background. `collection` selects the selected collection icon.
     */
    public void changeTitle(boolean topAtFirst, boolean collection) {
        if (v instanceof NewsDetailActivity) {
            NewsDetailActivity newsDetailActivity = (NewsDetailActivity) v;
            newsDetailActivity.titleView.getImb_left_one().setImageResource(topAtFirst
                    ? com.pribevan.xsb_news.R.mipmap.app_navigation_icon_back_dark_transparent : com.pribevan.xsb_news.R.mipmap.app_navigation_icon_back_dark);
            newsDetailActivity.titleView.setRightTextDrawableLeft(com.pribevan.xsb_news.R.drawable.app_navigation_icon_share);
            newsDetailActivity.titleView.getTv_right_two().setTextColor(topAtFirst ? newsDetailActivity.getResources().getColor(com.pribevan.xsb_news.R.color.color_text_color_important)
                    : newsDetailActivity.getResources().getColor(com.pribevan.xsb_news.R.color.color_text_color_important));
            newsDetailActivity.titleView.setRightOneImge(collection ? topAtFirst ? com.pribevan.xsb_news.R.drawable.newsdetailspage_navigation_collection_red_selected : com.pribevan.xsb_news.R.drawable.newsdetailspage_navigation_collection_red_selected
                    : (topAtFirst ? com.pribevan.xsb_news.R.drawable.newsdetailspage_navigation_collection_dark_default : com.pribevan.xsb_news.R.drawable.newsdetailspage_navigation_collection_dark_default));
            newsDetailActivity.titleView.setBackgroundResource(topAtFirst ? com.pribevan.xsb_news.R.drawable.news_topic_init_title_bg : com.pribevan.xsb_news.R.drawable.xsb_view_title_view_bg);
        }
    }

    /**
     * `type` 1 loads community video comments, and any other value loads the general comment list.
     * `code` is passed on to `getHttpData` unchanged.
     */
    public void getCommentList(GetNewsCommentRequest request, int type, int code) {
        getHttpData(type == 1 ? NewsApplication.getApi().getCommunityVideoComments(request) : NewsApplication.getApi().getCommentList(request), code);
    }

    /**
     * Works on the `iBaseView` argument, not on `v`. The optional progress dialog is shown before
     * the task with code 1 is created.
     */
    public void getNewsDetail(IBaseView iBaseView, GetNewsDetailRequest request, boolean isShowLoading) {
        if (isShowLoading) {
            iBaseView.showProgressDialog("正在加载");
        }
        CreateTaskFactory.createTask(iBaseView, NewsApplication.getApi().getNewsDetail(request), 1);
    }

    public void getNewsTopicListGroup(NewsDetailTopicListRequest request) {
        getHttpData(NewsApplication.getApi().getNewsTopicListGroup(request), 3);
    }

    /**
     * Adds the article's ids, title and channel to the base builder. When `pageType` is 1, the
     * channel id and channel name are passed with a null key. `se_ilurl` is added only when the
     * url is non-empty.
     */
    public SWBuilder getSWBuilder(String actionType, String eventCode, String modelCode, String model, NewsDetailBean newsDetailBean) {
        SWBuilder stat = Utils.buildStatBuilder(actionType, eventCode, modelCode, model);

        if (null != newsDetailBean) {
            stat.put("newsID", newsDetailBean.mlf_id).put("selfNewsID", newsDetailBean.id).put("newsTitle", newsDetailBean.doc_title).put(newsDetailBean.pageType == 1 ? null : "selfChannelID", newsDetailBean.channel_id).put(newsDetailBean.pageType == 1 ? null : "channelName", newsDetailBean.channel_name);

            if (!TextUtils.isEmpty(newsDetailBean.url)) {
                stat.put("se_ilurl", newsDetailBean.url);
            }
        }
        return stat;
    }

    /**
     * Each call returns a new listener, but they all share `hasTouchNewState`. Only downward
     * movement (`dy` > 0) after the first drag is added to `scrollHeight`, so it adds up downward
     * distance. For example, down 300, up 100, down 50 gives 350.
     */
    public RecyclerView.OnScrollListener getScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (v instanceof NewsDetailActivity) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        hasTouchNewState = true;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (v instanceof NewsDetailActivity) {
                    if (hasTouchNewState && dy > 0) {
                        ((NewsDetailActivity) v).scrollHeight += dy;
                    }
                }

            }
        };
    }

    /**
     * Reads `key` from the activity's intent through `JumpUtils` and URL-decodes it as UTF-8,
     * where "+" becomes a space. It returns null when `v` is not an `Activity`. An empty value is
     * returned without decoding. An `UnsupportedEncodingException` is only logged, leaving the raw
     * value. A malformed "%" escape throws `IllegalArgumentException`, which is not caught here.
     */
    public String getUrlParamsString(String key) {
        String data = null;
        if (v instanceof Activity) {
            data = JumpUtils.getString(key, ((Activity) v).getIntent());
            if (!TextUtils.isEmpty(data)) {
                try {
                    data = URLDecoder.decode(data, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }

    /**
     * Builds the topic header from `response.article`, which must not be null. Title and summary
     * are always set, and the summary is hidden when empty. Group navigation, both the inline flow
     * list and the external tab bar, appears only for more than one group. Any existing first
     * header is removed and the list cleared before adding, so repeated calls leave one header.
     */
    public void initNewsTopicHeader(final NewsDetailResponse response, XRecyclerView recycler, final ViewPagerTabLayout vpt_group) {
        if (recycler == null) {
            return;
        }

        // The group adapter and tab listener come from the topic activity. On other views this is
        // null, so the group list gets no adapter and the tab bar no listener.
        final NewsDetailTopicActivity activity = v instanceof NewsDetailTopicActivity
                ? (NewsDetailTopicActivity) v : null;
        final Context context = recycler.getContext();
        int groupCount = Utils.size(response.article.subject_groups);

        View header = LayoutInflater.from(context)
                .inflate(com.pribevan.xsb_news.R.layout.news_header_newsdetail_topic, recycler, false);
        RoundTextView rtv_topic_title = header.findViewById(com.pribevan.xsb_news.R.id.rtv_topic_title);
        RoundTextView rtv_topic_summary = header.findViewById(com.pribevan.xsb_news.R.id.rtv_topic_summary);
        rtv_topic_title.setText(response.article.doc_title);
        rtv_topic_summary.setText(response.article.summary);
        Utils.setVisibilityIfChanged(rtv_topic_summary, TextUtils.isEmpty(response.article.summary) ? View.GONE : View.VISIBLE);
        XRecyclerView vpt_group1 = header.findViewById(com.pribevan.xsb_news.R.id.vpt_group);
        // A single group needs no tabs, so one group hides both the inline group list and
        // `vpt_group`.
        if (groupCount > 1) {
            Utils.setVisibilityIfChanged(vpt_group1, View.VISIBLE);

            vpt_group1.setFlashEnable(false).setLoadMoreEnable(false);
            if (activity != null) {
                vpt_group1.setAdapter(activity.getGroupAdapter(response));
            }
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
            // The decoration is added to a freshly inflated list each call, so spacing does not
            // stack across rebuilds.
            vpt_group1.addItemDecoration(new SpaceItemDecoration((int) context.getResources().getDimension(com.pribevan.xsb_news.R.dimen.news_topic_group_space)));
            vpt_group1.setLayoutManager(flowLayoutManager);

            // Tab items and the count are read from `subject_groups` each time. Tab `position`
            // indexes that list directly.
            vpt_group.setTabAdapter(new ViewPagerTabLayout.TabAdapter() {
                @Override
                public View initItemView(ViewGroup parent, int position) {
                    TextView itemView = (TextView) LayoutInflater.from(context).inflate(com.pribevan.xsb_news.R.layout.news_news_topic_group_layout, parent, false);
                    itemView.setText(response.article.subject_groups.get(position).group_name);
                    return itemView;
                }

                @Override
                public int getCount() {
                    return Utils.size(response.article.subject_groups);
                }
            });
            vpt_group.setOnTabChangeListener(activity != null ? activity.getTabChangeListener(response) : null);
            // Selects the first group after the adapter and listener are in place.
            vpt_group.onPagerChange(0);
        } else {
            Utils.setVisibilityIfChanged(vpt_group1, View.GONE);
            Utils.setVisibilityIfChanged(vpt_group, View.GONE);
        }
        // Only the first header is removed from the view, but the whole header list is cleared.
        if (!Utils.isEmpty(recycler.getheaderViews())) {
            recycler.removeView(recycler.getheaderViews().get(0));
            recycler.getheaderViews().clear();
        }
        recycler.addHeaderView(header);
    }

    /**
     * Builds a new `BaseWebPresenter` on the same view and returns the JavaScript interface it set
     * up for `webView`.
     */
    public NewsJavaScriptObjectInterface initWebView(IBaseWebView webView, String url, List<String> htmlPicList,
                                                             List<String> allpics, JsProxy<IBaseView> mPresenter) {

        BaseWebPresenter newsDetailFragment = new BaseWebPresenter(v);
        NewsJavaScriptObjectInterface newsJavaScriptObjectInterface =
                newsDetailFragment.initHtmlWebView(webView, url, htmlPicList, allpics, mPresenter);

        return newsJavaScriptObjectInterface;
    }

    /**
     * Sends an `A0021` analytics event with the article's ids, channel and url. The short name
     * falls back to `list_title` when `doc_title` is null. A null bean sends nothing.
     */
    public void onCommentZanEvent(Context context, NewsDetailBean newsDetailBean, String pageType, String actionType) {


        if (null == newsDetailBean) {
            return;
        }

        Analytics.create(context, "A0021", pageType, false)
                .name(actionType)
                .objectID(newsDetailBean.mlf_id)
                .selfObjectID(newsDetailBean.id)
                .classID(newsDetailBean.channel_id)
                .classShortName(newsDetailBean.channel_name)
                .objectShortName(newsDetailBean.doc_title != null ? newsDetailBean.doc_title : newsDetailBean.list_title)
                .ilurl(newsDetailBean.url)
                .objectType("C01")
                .build()
                .send();
    }

    /**
     * Overload that always adds the introduction object type (`isIntroduction` = true).
     */
    public void onEvent(String actionType, String eventCode, String modelCode, String model, NewsDetailBean newsDetailBean, String shareType, String shareClass, String operationType, String supportType, String clickTabName) {
        onEvent(actionType, eventCode, modelCode, model, newsDetailBean, shareType, shareClass, operationType, supportType, clickTabName, true);
    }

    /**
     * Maximum width is the screen width minus the padding on both sides, and maximum height is
     * three times that. For example, a 1080px screen with 48px padding gives a width of 984 and a
     * height of 2952.
     */
    public void setExtraImgHeight(ImageView imageView) {
        int screenMaxWidth = DensityUtil.getScreenWidth(imageView.getContext()) - imageView.getContext().getResources().getDimensionPixelSize(com.pribevan.xsb_news.R.dimen.news_detail_response_padding) * 2;//适应图片， 最大高度和最大宽度按照比例
        imageView.setMaxWidth(screenMaxWidth);
        imageView.setMaxHeight(screenMaxWidth * 3);
    }

    /**
     * Sets the source line and the time/read-count line, and hides each when the bean or the
     * widget is missing. Source and author are joined with a space: "A" and "B" give "A B", and a
     * source alone keeps a trailing space ("A "). On the photo screen, or when
     * `read_count_general` is empty, only the time is shown, in the `displayTimeByMS` format.
     * Otherwise the full date is followed by the count and "阅读".
     */
    public void setTimeAnReadCount(TextView kfTextViewReadCount, TextView kfTextViewSource, TextView kfTextViewExtra, NewsDetailBean newsDetailBean) {
        StringBuffer sourceBuffer = new StringBuffer();
        String source;
        String author;

        if (newsDetailBean != null) {
            source = newsDetailBean.source;
            author = newsDetailBean.author;
            if (!TextUtils.isEmpty(source)) {
                sourceBuffer.append(source + " ");
            }
            if (!TextUtils.isEmpty(author)) {
                sourceBuffer.append(author);
            }
            if (!TextUtils.isEmpty(sourceBuffer.toString()) && null != kfTextViewSource) {
                Utils.setVisibilityIfChanged(kfTextViewSource, View.VISIBLE).setText(sourceBuffer);
            } else {
                Utils.setVisibilityIfChanged(kfTextViewSource, View.GONE);
            }
        } else {
            Utils.setVisibilityIfChanged(kfTextViewSource, View.GONE);
        }

        if (null != newsDetailBean && null != kfTextViewReadCount) {
            Utils.setVisibilityIfChanged(kfTextViewReadCount, View.VISIBLE);
            if (!TextUtils.isEmpty(newsDetailBean.read_count_general) && !(v instanceof NewsDetailPhotoActivity)) {
                kfTextViewReadCount.setText(String.format("%s  %s%s", NewsCommonUtils.displayTimeByMS_YMDHHMM(newsDetailBean.published_at), newsDetailBean.read_count_general, "阅读"));
            } else {
                kfTextViewReadCount.setText(NewsCommonUtils.displayTimeByMS(newsDetailBean.published_at));
            }
        } else {
            Utils.setVisibilityIfChanged(kfTextViewReadCount, View.GONE);
        }
    }

    /**
     * Starts from `getSWBuilder` and adds each optional field only when it is non-empty. When
     * `isIntroduction` is set it also adds `se_objectType` through `addEntry` with a null first
     * argument. A null bean sends nothing.
     */
    public void onEvent(String actionType, String eventCode, String modelCode, String model, NewsDetailBean newsDetailBean, String shareType, String shareClass, String operationType, String supportType, String clickTabName, boolean isIntroduction) {
        if (null == newsDetailBean) {
            return;
        }
        SWBuilder swBuilder = getSWBuilder(actionType, eventCode, modelCode, model, newsDetailBean);
        if (!TextUtils.isEmpty(shareType)) {
            swBuilder.put("shareType", shareType);
        }
        if (!TextUtils.isEmpty(shareClass)) {
            swBuilder.put("shareClass", shareClass);
        }
        if (!TextUtils.isEmpty(clickTabName)) {
            swBuilder.put("clickTabName", clickTabName);
        }
        if (!TextUtils.isEmpty(operationType)) {
            swBuilder.put("operationType", operationType);
        }
        if (!TextUtils.isEmpty(supportType)) {
            swBuilder.put("supportType", supportType);
        }
        if (isIntroduction) {
            swBuilder.addEntry(null, "se_objectType", "C01");
        }
        Utils.sendStatistics(swBuilder);
    }


}
