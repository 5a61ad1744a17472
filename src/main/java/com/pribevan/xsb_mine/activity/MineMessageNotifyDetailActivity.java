/*
 * Shows one message notification as a web-view header (title, subtitle, HTML body) above a paged
 * comment list, and lets a logged-in user post comments. initView reads the id and flags from the
 * intent, optionally sends the user to login first, then loadDataDetail fetches the notification;
 * its results arrive in the handlers tagged with request code 0. After the header is added,
 * onLoadWebFish starts the comment load (request code 1) and marks the notification read. The
 * adapter's data holds section title rows followed by comments; mine_comments tracks the user's
 * own comments and is also edited by CommentDeleteCallBack. Preview mode (isPreview == 1) uses a
 * separate detail endpoint and skips comments and read marking.
 */
package com.pribevan.xsb_mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.pribevan.dialog.ShareDialog;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.webview.BaseNativeWebView;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.web.BaseWebPresenter;
import com.pribevan.web.IWebView;
import com.pribevan.web.bean.Zjrb_Save_cp_subscribe_event;
import com.pribevan.web.weblistener.JsProxy;
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface;
import com.pribevan.web.weblistener.NewsWebOnTouchListener;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.adapter.CommentAdapter2;
import com.pribevan.xsb_mine.bean.MineMessageNotifyBean;
import com.pribevan.xsb_mine.bean.MineMessageNotifyDetailComment;
import com.pribevan.xsb_mine.request.MessageNotifyCommentRequest;
import com.pribevan.xsb_mine.request.MessageNotifyDetailCommentRequest;
import com.pribevan.xsb_mine.request.MessageNotifyDetailReadRequest;
import com.pribevan.xsb_mine.response.MessageNotifyCommentResponse;
import com.pribevan.xsb_mine.response.MineMessageNotifyDetailResponse;
import com.pribevan.xsb_mine.utils.MineViewUtils;
import com.pribevan.xsb_mine.utils.ServiceHolder;
import com.pribevan.xsb_news.fragment.NewsCommentInputFragment;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * As the IWebView host it hands the presenter and web helpers its web view, JS interface and
 * subscribe-event data; getWebView returns null until the first successful detail load finds the
 * web view.
 */
public class MineMessageNotifyDetailActivity extends BaseActivity<NewsDetailPresenter> implements IWebView {
    @BindView(R2.id.lv_loading)
    LoadingView lv_loading;//加载页,无状态栏
    @BindView(R2.id.xrv_content)
    XRecyclerView xrv_content;
    @BindView(R2.id.fl_comment)
    View fl_comment;
    /**
     * 评论点击事件
     */
    @BindView(R2.id.rtv_comment)
    TextView rtv_comment;


    private BaseNativeWebView bwv_news_detail;
    View webHeader;
    NewsJavaScriptObjectInterface javaScriptObjectInterface;
    private JsProxy jsProxy;
    /**
     * When present, its link_content and link_channel_id take precedence over the "id" and
     * "link_channel_id" intent extras.
     */
    public MineMessageNotifyBean notifyBean;
    /**
     * Notification id sent with the detail, preview, comment list, comment post and mark-read
     * requests.
     */
    String id_2;
    String link_channel_id;
    CommentAdapter2 adapter;
    BroadcastReceiver receiver;//网络监听广播
    Zjrb_Save_cp_subscribe_event events;//埋点
    String csscss;//CSS样式
    String jsjs;//js脚本
    ShareDialog shareDialog;//分享的dialog
    UMengToolsInit.ShareBean shareBean;
    //启动登录页的请求码
    public static final int TO_LOGIN_REQUEST = 1991;
    //启动登录页后加载详情的请求码
    public static final int TO_LOGIN_REQUEST_LOAD_DETAIL = 6011;

    /**
     * Read from the "preview" extra; 1 selects the preview endpoint, hides the comment bar, skips
     * comment loading and skips the read mark.
     */
    int isPreview;
    /**
     * Reused across pages so its current field carries the page number from one load-more call to
     * the next.
     */
    MessageNotifyDetailCommentRequest loadMoreCommentRequest;
    /*
     * 我的留言
     * */
    public List<MineMessageNotifyDetailComment> mine_comments;


    @Override
    public void onLoadUrlTitle(IBaseWebView webView, String title) {

    }

    @Override
    public void initView(NewsDetailPresenter presenter) {
        notifyBean = getIntent().getParcelableExtra("MineMessageNotifyBeanKey");
        // nl == 2 means the detail may only be loaded by a logged-in user.
        int nl = JumpUtils.getInt("nl", getIntent());
        isPreview = JumpUtils.getInt("preview", getIntent());


        NewsCommonUtils.setVisibility(fl_comment, isPreview == 1 ? View.GONE : View.VISIBLE);

        if (titleView != null) {
            ShareUtils.setTitleRightDrawable(titleView, R.drawable.app_navigation_icon_share);
            // The share button stays hidden until onGetDetailSuccess shows it for notifications
            // with is_share == 1, so shareBean is set before it can be tapped.
            Utils.setVisibilityIfChanged(titleView.getTv_right_one(), View.GONE);//开始不能分享，有数据后在能分享
        }
        if (notifyBean != null) {
            id_2 = notifyBean.link_content;
            link_channel_id = notifyBean.link_channel_id;
        } else {
            id_2 = JumpUtils.getString("id", getIntent());
            link_channel_id = JumpUtils.getString("link_channel_id", getIntent());
        }
        csscss = presenter.getUrlParamsString("csscss");
        jsjs = presenter.getUrlParamsString("jsjs");
        adapter = new CommentAdapter2();
        xrv_content.setAdapter(adapter);
        xrv_content.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is disabled, which is why onFlash below does nothing; only load-more
        // reaches the server.
        xrv_content.setFlashEnable(false)
                .setIsHuiTan(false);

        xrv_content.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onFlash() {//下拉
            }

            @Override
            public void loadMore() {//加载更多
                loadDataComment(LoadType.MORE);
            }
        });
        adapter.setListener(new CommentActionListener(this));
        if (nl == 2) {//需要登录
            if (XSBCoreApplication.getInstance().isLogin()) {
                loadDataDetail();
            } else {
                // The login result comes back through onActivityResult with
                // TO_LOGIN_REQUEST_LOAD_DETAIL, which loads the detail or finishes the page.
                JumpUtils.activityJump(this, R.string.loginregister_login_path, TO_LOGIN_REQUEST_LOAD_DETAIL);
            }
        } else {
            loadDataDetail();
        }
    }

    public View getHeaderView() {
        // Passing xrv_content with attachToRoot false gives the header the parent's layout params
        // without attaching it; onGetDetailSuccess adds it as a list header.
        return LayoutInflater.from(this).inflate(R.layout.xsb_mine_header_message_notify_title, xrv_content, false);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMeng, the web view, the JS interface and the proxy first, so
        // their own request codes are handled before this page's login codes.
        UMengTools.onActivityResult(this,requestCode,resultCode,data);
        if (bwv_news_detail != null) {
            bwv_news_detail.onActivityResult(requestCode, resultCode, data);
            NewsJavaScriptObjectInterface.onActivityResult(javaScriptObjectInterface, resultCode, requestCode, bwv_news_detail, data);
        }
        if (jsProxy != null) {
            jsProxy.onActivityResult(requestCode, resultCode, data);
        }
        // A cancelled login for the detail finishes the page, since the detail needs login.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4001) {//评论前登录返回
                if (XSBCoreApplication.getInstance().isLogin()) {
                    // 4001 is the code onClick uses when the user was logged out, so re-running
                    // onClick opens the input box once login succeeds.
                    onClick(rtv_comment);
                }
            } else if (requestCode == TO_LOGIN_REQUEST_LOAD_DETAIL || requestCode == 50101) {
                if (XSBCoreApplication.getInstance().isLogin()) {
                    loadDataDetail();
                } else {
                    finish();
                }
            }
        } else if (requestCode == TO_LOGIN_REQUEST_LOAD_DETAIL) {
            finish();
        }
    }

    @OnClick({R2.id.rtv_comment})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rtv_comment) {//点击弹出输入框
            if (!XSBCoreApplication.getInstance().isLogin()) {
                JumpUtils.activityJump(this, R.string.loginregister_login_path, 4001);
            } else {
                // Created once per tap and captured by the send listener; each send overwrites its
                // content and posts the same request object.
                final MessageNotifyCommentRequest request = new MessageNotifyCommentRequest();
                request.notify_id = id_2;
                request.preview_id = null;
                // The returned fragment is kept in inputFragment so the network callbacks below
                // can report the outcome back to the input box.
                inputFragment = getShowCommentDialog(new NewsCommentInputFragment.OnImg_sendClickListener() {
                    @Override
                    public boolean onSendClick(String content) {//发表
                        request.content = content;
                        showProgressDialog("正在提交...", true);
                        CreateTaskFactory.createTask(new NetCallBack() {
                            @MvpNetResult(isSuccess = false)
                            public void onCommentFail(String text, int code) {//失败
                                disMissProgress();
                                inputFragment.onCommentFail(text, code);
                                LogUtils.log("-----onCommentFail---onClick---------->" + text);
                            }

                            @MvpNetResult
                            @SuppressLint("NotifyDataSetChanged")
                            public void onCommentSuccess(MessageNotifyCommentResponse response) {//成功
                                disMissProgress();
                                inputFragment.onCommentSuccess(response);
                                if (response != null) {
                                    if (response.comment != null) {
                                        response.comment.isInMine = true;
                                        //原数据源是空的，需要加头部
                                        if (NewsCommonUtils.isListEmpty(mine_comments)) {
                                            mine_comments = new ArrayList<>();
                                            mine_comments.add(response.comment);
                                            adapter.getData().addAll(0, mine_comments);
                                            adapter.getData().add(0, new MineMessageNotifyDetailComment(1, "我的留言"));
                                            adapter.notifyItemRangeInserted(2, 2);//头部加两个item
                                        } else {
                                            mine_comments.add(response.comment);
                                            // The adapter shows the new comment first under the
                                            // title, while mine_comments appends it; the delete
                                            // callback only removes from mine_comments and checks
                                            // whether it is empty.
                                            adapter.getData().add(1, response.comment);//加在我的留言后
                                            adapter.notifyItemInserted(3);//头部加两个item本身0，和我的留言1 ,插在其后原先位置是2
                                        }
                                    }
                                }
                            }
                        }, ServiceHolder.getService().loadMessageNotifyComment(request), 0);
                        return false;
                    }
                });
            }
        }
    }

    NewsCommentInputFragment inputFragment;

    public NewsCommentInputFragment getShowCommentDialog(NewsCommentInputFragment.OnImg_sendClickListener listener) {
        // A new fragment is made and shown on every call; the send listener is attached after
        // show.
        NewsCommentInputFragment newsCommentInputFragment = new NewsCommentInputFragment(this);
        newsCommentInputFragment.show();
        newsCommentInputFragment.resetDragPadding();
        newsCommentInputFragment.setSendClickListener(listener);
        return newsCommentInputFragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // receiver is only set by registerNetReceiver, so it stays null unless that method
            // ran.
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
            if (jsProxy != null) {
                jsProxy.onDestroy();
                jsProxy = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Despite the name, false starts the loading animation and true stops it.
     */
    public void hideLoading(boolean isDone) {//隐藏加载页
        if (lv_loading != null) {
            if (!isDone) {
                lv_loading.startLoading();
            } else {
                lv_loading.stopLoading();
            }
        }
    }

    /**
     * 内容加载地址
     */
    public void loadDataDetail() {
        hideLoading(false);
        // The preview endpoint takes only the id, while the normal detail also needs the channel
        // id; request code 0 routes the result to onGetFail or onGetDetailSuccess.
        getHttpData(isPreview == 1 ?
                ServiceHolder.getService().getNotifyPreview(id_2)
                : ServiceHolder.getService().getNotifyDetail(id_2, link_channel_id), 0);
    }

    /**
     * 评论加载地址
     */
    public void loadDataComment(LoadType loadType) {
        if (isPreview == 1) {
            // Stopping the spinner here matters because in preview no comment response will arrive
            // to stop it.
            hideLoading(true);
            return;//预览页面不加载评论
        }
        if (loadMoreCommentRequest == null) {
            loadMoreCommentRequest = new MessageNotifyDetailCommentRequest();
        }
        loadMoreCommentRequest.notify_id = id_2;
        // Example: the first load sends current = 1 and a later load-more sends 2;
        // onGetMoreCommentSuccess then overwrites current with the page the server reports.
        if (loadType == LoadType.LOAD) {//加载数据
            loadMoreCommentRequest.current = 1;
        } else {//加载更多
            loadMoreCommentRequest.current += 1;
        }

        // Request code 1 routes the result to the comment handlers, and loadType is passed through
        // to them as an extra argument.
        getHttpData(ServiceHolder.getService()
                .getMyCommentNotify(loadMoreCommentRequest), loadType, 1);
    }

    @MvpNetResult(netRequestCode = 0, isSuccess = false)
    public void onGetFail(String text, int code) {
        hideLoading(true);
        // With no rows yet the loading view turns into an error page whose reload runs
        // loadDataDetail again; with rows already shown only a toast appears.
        if (Utils.isEmpty(adapter.getData())) {
            MineViewUtils
                    .showLoadError(
                            lv_loading,
                            code,
                            R.mipmap.defaultpage_news,
                            text, null,
                            new LoadingView.ReloadListener() {
                                @Override
                                public boolean reLoad(View view) {
                                    loadDataDetail();
                                    return true;
                                }
                            });
        } else
            ToastUtils.showTopTextToast(this, text);

    }//详情接口失败

    @MvpNetResult(netRequestCode = 0, isSuccess = true)
    @SuppressLint("NotifyDataSetChanged")
    public void onGetDetailSuccess(MineMessageNotifyDetailResponse response) {
        // Headers are cleared before the null check, so a response without notify leaves the list
        // with no header.
        xrv_content.removeAllHeaderView();
        if (response == null || response.notify == null) return;
        if (titleView != null) {
            Utils.setVisibilityIfChanged(titleView.getTv_right_one(), response.notify.is_share == 1 ? View.VISIBLE : View.GONE);
        }
        shareBean = new UMengToolsInit.ShareBean(response.notify.title, JumpUtils.getString(null,getIntent()),
                response.notify.push_icon, response.notify.push_summary);
        // The header is built only on the first success; later successes reuse it, so its title
        // and subtitle are not refreshed.
        if (webHeader == null) {
            webHeader = getHeaderView();
            TextView textView = webHeader.findViewById(R.id.rtv_title);
            textView.setText(response.notify.title);
            TextView rtv_subTitle = webHeader.findViewById(R.id.rtv_subTitle);
            //四种情况，1、无作者，无时间 ，不显示。 2、有作者，有时间，显示作者和显示。3：有作者，无时间，显示作者
            // 4：无作者，有时间，显示时间
            if (response.notify.date_time == 0 && TextUtils.isEmpty(response.notify.user)) {//无作者，无时间
                NewsCommonUtils.setVisibility(rtv_subTitle, View.GONE);
            } else {//有作者，有时间，显示作者和显示。3：有作者，无时间，显示作者
                NewsCommonUtils.setVisibility(rtv_subTitle, View.VISIBLE);
                if (TextUtils.isEmpty(response.notify.user)) {//无作者，
                    rtv_subTitle.setText(NewsCommonUtils.displayTimeByMS(response.notify.date_time));//显示时间
                } else {//有作者
                    rtv_subTitle.setText(String.format("%s    %s", response.notify.user, response.notify.date_time == 0 ? "" : NewsCommonUtils.displayTimeByMS(response.notify.date_time)));
                }
            }
            if (bwv_news_detail == null) {//刷新时不用在加了
                // The web view lives inside the header layout and is looked up and set up only
                // once.
                bwv_news_detail = webHeader.findViewById(com.pribevan.xsb_news.R.id.bwv_news_detail);
                if (bwv_news_detail != null) {
                    bwv_news_detail.requestFocus();
                    bwv_news_detail.requestFocusFromTouch();
                    bwv_news_detail.requestFocus(View.FOCUS_DOWN);
                    bwv_news_detail.setUrlJsAndCss(jsjs, csscss);//设置CSS和JS样式
                    // The saved "font_size" preference sets the text size, falling back to the
                    // default_textSize integer resource when none is stored.
                    bwv_news_detail.setTextSize(NewsWebOnTouchListener.getScaledTextSize(SPUtil.get().getInt(
                            "font_size", XSBCoreApplication.getInstance().getResources().getInteger(R.integer.default_textSize))));
                    jsProxy = JsProxy.getInstance(this);
                    // The returned interface is what getJavaScriptObjectInterface,
                    // onActivityResult and onRequestPermissionsResult hand to the web helpers.
                    javaScriptObjectInterface = presenter.initWebView(bwv_news_detail,
                            response.notify.content,
                            response.notify.content_js_list,
                            response.notify.content_css_list, jsProxy);

                }


            }
        }
        xrv_content.addHeaderView(webHeader);
        // Here the comment bar is shown only when the server reports is_preview == 1, replacing
        // the visibility chosen in initView.
        NewsCommonUtils.setVisibility(fl_comment, response.notify.is_preview == 1 ? View.VISIBLE : View.GONE);
        //设置列表状态，是否是预览等等
        adapter.setListType(response.notify.is_preview);
        adapter.notifyDataSetChanged();
        // The 200 ms delay lets the header settle before onLoadWebFish starts the comment load and
        // the read mark.
        xrv_content.postDelayed(new Runnable() {
            @Override
            public void run() {
                onLoadWebFish();
            }
        }, 200);
    }

    @MvpNetResult(netRequestCode = 1, isSuccess = true)
    public void onGetMoreCommentSuccess(final MineMessageNotifyDetailResponse response, LoadType loadType) {
        // Syncs the page counter with the server's value. This line guards against a null
        // "selected", as does the load-more branch below.
        if (loadMoreCommentRequest != null && response.selected != null)
            loadMoreCommentRequest.current = response.selected.current;
        LogUtils.log("--------onGetMoreSuccess--------------->" + loadType);
        if (loadType == LoadType.LOAD) {
            // Example: my = [a], records = [b, c] gives [我的留言(type 1), a, 精选留言(type 2), b, c]; the
            // delete callback relies on the 我的留言 row being first.
            List<MineMessageNotifyDetailComment> list = new ArrayList<>();

            if (!NewsCommonUtils.isListEmpty(response.my)) {
                //我的留言
                list.add(new MineMessageNotifyDetailComment(1, "我的留言"));
                for (MineMessageNotifyDetailComment my : response.my) {
                    my.isInMine = true;
                    if (!NewsCommonUtils.isListEmpty(my.children)) {
                        for (MineMessageNotifyDetailComment child : my.children) {
                            // Replies under the user's own comments are flagged too, so deleting
                            // one also updates mine_comments in the delete callback.
                            child.isInMine = true;
                        }
                    }
                }
                list.addAll(response.my);
            }
            if (response.selected != null && !NewsCommonUtils.isListEmpty(response.selected.records)) {
                //精选留言
                list.add(new MineMessageNotifyDetailComment(2, "精选留言"));
                list.addAll(response.selected.records);
            }
            mine_comments = response.my;
            xrv_content.notifyComplete(loadType, list, response.hasMore());
        } else {//加载更多
            // Load-more appends only selected records; the user's own comments are added only on
            // the first page.
            xrv_content.notifyComplete(loadType, response.selected != null ? response.selected.records : new ArrayList<MineMessageNotifyDetailComment>(), response.hasMore());
        }
        hideLoading(true);
    }//评论数据加载成功

    @MvpNetResult(netRequestCode = 1, isSuccess = false)
    @SuppressLint("NotifyDataSetChanged")
    public void onGetMoreCommentFail(String text, int code, LoadType type) {
        hideLoading(true);
        // Called with MORE for both load types; on a failed first load the adapter is also redrawn
        // so the header-only list is shown.
        xrv_content.stopFlashOrLoad(LoadType.MORE, getString(R.string.news_load_more_error));
        if (type == LoadType.LOAD) {
            adapter.notifyDataSetChanged();
        }
    }//评论数据加载失败

    /**
     * 详情加载完后加载 接口统计，和评论
     */
    public void onLoadWebFish() {
        // Runs before the preview check, so in preview it only stops the spinner.
        loadDataComment(LoadType.LOAD);
        if (isPreview == 1) return;
        CreateTaskFactory.createTask(new NetCallBack() {
            @MvpNetResult
            public void success(BaseResponse recommendResponse) {
                // RESULT_OK is set on both success and failure, so the caller sees the same result
                // whether or not the read mark was stored.
                setResult(RESULT_OK);
            }

            @MvpNetResult(isSuccess = false)
            public void fail(String text, int code) {
                setResult(RESULT_OK);
            }
        }, ServiceHolder.getService().markNotifyRead(new MessageNotifyDetailReadRequest(id_2, link_channel_id)), 0);
    }
    //得到Web对象

    @Override
    public NewsJavaScriptObjectInterface getJavaScriptObjectInterface() {
        return javaScriptObjectInterface;
    }

    //记录订阅事件
    @Override
    public void subscribe_event(String source_type, String subscribe_action, String subject, String event_action_content) {
        // A new presenter is made for each event and is given this page's web view.
        new BaseWebPresenter(this).subscribe_event(getWebView(), source_type, subscribe_action, subject, event_action_content);

    }

    @Override
    public void saveSubscribeEvent(Zjrb_Save_cp_subscribe_event data) {
        this.events = data;
    }

    @Override
    public Zjrb_Save_cp_subscribe_event getSubscribeEvent() {
        return events;
    }

    @Override
    public IBaseWebView getWebView() {
        return bwv_news_detail;
    }

    @Override
    public View getWebViewParentView() {
        return xrv_content;
    }

    //初始化网络变化广播
    @Override
    public void registerNetReceiver() {
        BaseWebPresenter baseWebPresenter = new BaseWebPresenter(this);
        receiver = baseWebPresenter.getNetChangeReceiver();
        // Kept in receiver so onDestroy can unregister it.
        registerReceiver(receiver, VideoPlayerViewManager.createNetworkFilter());
    }

    @Override
    public void onRightClick(View view, int id) {
        // shareBean is null until the detail loads, but the share button is hidden until then.
        if (4 == id) {//分享
            shareDialog = ShareUtils.showShareDialog(this, shareBean, null);
        }
    }

    /**
     * 定位回调
     */
    @Override
    public void onLocationCallBack(AMapLocation location, int resultCode) {
        NewsJavaScriptObjectInterface.onLocationCallBack(bwv_news_detail, location);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (bwv_news_detail != null) {
            bwv_news_detail.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        NewsJavaScriptObjectInterface.onRequestPermissionsResult(javaScriptObjectInterface, requestCode, permissions, grantResults, bwv_news_detail);
        if (jsProxy != null) {
            // The proxy takes lists, so the arrays are converted and the int results are boxed.
            jsProxy.onRequestPermissionsResult(requestCode, Arrays.asList(permissions), Arrays.stream(grantResults).boxed().collect(Collectors.toList()));
        }

    }
}
