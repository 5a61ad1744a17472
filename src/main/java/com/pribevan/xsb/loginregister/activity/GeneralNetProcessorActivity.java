/*
 * Base activity for the login and register screens. It shares three things. First, generalNetError
 * routes a failed request to a no-network or service-error page or toast, or to a toast with the
 * server's message. Second, it can add an optional loading view on top of the content, used by
 * those error pages. Third, it records a view start time that the login analytics event reports.
 * Subclasses tune it by overriding enableLoadingView, loadingViewMargin, reload and
 * createCallBack. initView must run, which @CallSuper demands, before the loading view or
 * view_start exist.
 */
package com.pribevan.xsb.loginregister.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.mvp.widget.MySlidingPaneLayout;
import com.pribevan.utils.NetUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.LoadingView;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.interfaces.GeneralNetProcessor;
import com.pribevan.xsb.loginregister.utils.LocalBroadcastHelper;
import com.pribevan.xsb.loginregister.utils.LoginManager;
import com.pribevan.xsb.loginregister.utils.NeteaseLoginUtils;
import com.pribevan.xsb_core_net.XSBNetErrorCode;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_statistics.SWUtil;

public abstract class GeneralNetProcessorActivity<Presenter extends IBasePresenter> extends BaseActivity<Presenter> implements GeneralNetProcessor {

    /**
     * Stays null unless enableLoadingView returns true and the content layout matches a shape
     * initView accepts.
     */
    private LoadingView loadingView;
    /**
     * Unix time in seconds as a string, set in initView and reported by fourPowerAnalysisEvent.
     */
    String view_start;

    /**
     * Creates the view hidden and full-size, with a top margin equal to the status bar height. A
     * subclass margin rectangle, if any, replaces all four margins after the view is posted,
     * including that top margin.
     */
    private void initLoadingView() {
        loadingView = new LoadingView(this, null);
        loadingView.setBackgroundColor(Color.parseColor("#f2f2f2"));
        loadingView.setVisibility(View.GONE);
        LinearLayout.MarginLayoutParams marginLayoutParams = new LinearLayout.MarginLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        marginLayoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
        loadingView.setLayoutParams(marginLayoutParams);
        // The posted task runs after initView has added the view, so the replaced layout params
        // take effect on the attached view.
        loadingView.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = loadingViewMargin();
                if (rect == null) return;
                LinearLayout.MarginLayoutParams layoutParams = (LinearLayout.MarginLayoutParams) loadingView.getLayoutParams();
                layoutParams.leftMargin = rect.left;
                layoutParams.topMargin = rect.top;
                layoutParams.rightMargin = rect.right;
                layoutParams.bottomMargin = rect.bottom;
                loadingView.setLayoutParams(layoutParams);
            }
        });
        loadingView.setListener(new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View loadView) {
                // The loading view's reload action asks the subclass through reload.
                return reload();
            }
        });
    }


    protected boolean reload() {
        // The default reports the reload as not handled; subclasses override this to retry.
        return false;
    }

    protected Rect loadingViewMargin() {
        // Returning null keeps the default margins.
        return null;
    }

    private boolean otherGeneralNetError(int errorCode) {
        // The seven transport and server codes treated as a general network error when no
        // connectivity check is made. NET_noNet is checked separately, before this list.
        return errorCode == XSBNetErrorCode.NET_connection ||
                errorCode == XSBNetErrorCode.NET_socket ||
                errorCode == XSBNetErrorCode.NET_Unknown ||
                errorCode == XSBNetErrorCode.NET_timeOut ||
                errorCode == XSBNetErrorCode.NET_intercept ||
                errorCode == XSBNetErrorCode.NET_errorCode ||
                errorCode == XSBNetErrorCode.NET_api_result_error;
    }

    /**
     * 进行网络请求统一处理
     *
     * @param errorCode     错误码
     * @param errorMsg      错误信息
     * @param isDisplayPage 是否显示错误页
     * @param checkNetWork  是否进行网络检测
     * @param useLibrary    是否用toast显示错误信息
     * @return 是否已处理该错误
     */
    public final boolean generalNetError(int errorCode, String errorMsg, boolean isDisplayPage, boolean checkNetWork, boolean useLibrary) {
        // The progress dialog and the loading view are always stopped first, whatever path the
        // error takes.
        disMissProgress();
        // The loading view stops its animation but is not hidden here; the error paths below may
        // make it visible again with an error state.
        if (loadingView != null) {
            loadingView.stopLoading();
        }
        // Without a connectivity check, the error code alone decides. For example, NET_timeOut
        // with isDisplayPage false shows the "other error" toast and returns true.
        if (!checkNetWork) {
            if (errorCode == XSBNetErrorCode.NET_noNet) {
                if (isDisplayPage) {
                    showNoNetPage();
                } else {
                    showNoNetToast();
                }
                return true;
            }
            if (otherGeneralNetError(errorCode)) {
                if (isDisplayPage) {
                    showOtherNetErrorPage();
                } else {
                    showOtherNetErrorToast();
                }
                return true;
            }
        } else {
            // With a connectivity check, a missing network wins over the error code. Otherwise
            // only the literal codes 408 and -1 are treated as network errors.
            if (!NetUtils.isNetworkAvailable(this)) {
                if (isDisplayPage) {
                    showNoNetPage();
                } else {
                    showNoNetToast();
                }
                return true;
            }
            if (errorCode == 408 || errorCode == -1) { //访问超时 网络连接错误
                if (isDisplayPage) {
                    showOtherNetErrorPage();
                } else {
                    showOtherNetErrorToast();
                }
                return true;
            }
        }
        // Any error not caught above, with useLibrary true, shows the server message as a toast.
        // For example, a code outside the list with arguments (code, msg, false, false, true)
        // toasts msg and returns true.
        if (useLibrary) {// 利用类库显示报错信息
            ToastUtils.showTopTextToast(this, errorMsg);
            return true;
        } else {//未处理错误
            // Here useLibrary is false, so this returns false to tell the caller the error was not
            // handled.
            return useLibrary;
        }
    }

    /**
     * @return 是否创建LoadingView
     */
    protected boolean enableLoadingView() {
        // With this default, loadingView stays null, so the page methods below do nothing and a
        // page-style error shows nothing.
        return false;
    }

    /**
     * 显示无网络页面
     */
    @Override
    public void showNoNetPage() {
        // Shows the view with the no-network image and text and lets the user retry through
        // reload.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.stopLoadingError(R.mipmap.defaultpage_network, getString(R.string.xsb_core_net_noNet), true);
        }
    }

    /**
     * 显示网络中断错误toast
     */
    @Override
    public void showNoNetToast() {
        // Used for NET_noNet without a connectivity check, or for no connectivity with one,
        // whenever isDisplayPage is false.
        ToastUtils.showTopTextToast(this, "网络连不上，请检查网络设置");
    }

    /**
     * 显示网络服务异常页面(指定区域)
     */
    @Override
    public void showOtherNetErrorPage() {
        // Same as the no-network page, but with the load-error image and the server-error text.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.stopLoadingError(R.mipmap.defaultpage_load, getString(R.string.xsb_core_api_result_error), true);
        }
    }

    /**
     * 显示网络服务异常toast
     */

    @Override
    public void showOtherNetErrorToast() {
        ToastUtils.showTopTextToast(this, "网络突然不通畅了，再试一下吧");
    }

    /**
     * Both loading helpers are no-ops while loadingView is null.
     */
    protected void startLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.startLoading();
        }
    }

    protected void stopLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.stopLoading();
        }
    }

    @Override
    @CallSuper
    public void initView(Presenter presenter) {
        // Seconds since the epoch, captured once per initView call.
        view_start = String.valueOf(System.currentTimeMillis() / 1000);
        LocalBroadcastHelper.ReceiveCallback receiveCallback = createCallBack();
        if (receiveCallback != null) {
            // The login manager singleton receives the subclass's broadcast callback and observes
            // this activity's lifecycle.
            LoginManager instance = LoginManager.getInstance();
            instance.setReceiveCallback(receiveCallback);
            getLifecycle().addObserver(instance);
        }
        if (!enableLoadingView()) {
            return;
        }
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        // The loading view is added only when the content frame holds exactly one child. Any other
        // count leaves loadingView null.
        if (contentView.getChildCount() != 1) {
            return;
        }
        View view = contentView.getChildAt(0);
        if (view instanceof MySlidingPaneLayout) {
            MySlidingPaneLayout slidingPaneLayout = (MySlidingPaneLayout) view;
            // A sliding pane root must have exactly two children, and the loading view goes into
            // the second one, at index 1, but only if that child is a ViewGroup.
            if (slidingPaneLayout.getChildCount() != 2) {
                return;
            }
            initLoadingView();
            View contentPage = slidingPaneLayout.getChildAt(1);
            if (contentPage instanceof ViewGroup) {
                ((ViewGroup) contentPage).addView(loadingView);
            }
        } else if (view instanceof ViewGroup) {
            // Any other ViewGroup root gets the loading view appended as its last child. A
            // non-ViewGroup root gets no loading view.
            initLoadingView();
            ((ViewGroup) view).addView(loadingView);
        }
    }

    protected LocalBroadcastHelper.ReceiveCallback createCallBack() {
        return null;
    }

    public void fourPowerAnalysisEvent(boolean login_result, String user_id, String user_nickname) {
        // The page source comes from an app-wide tag: 1, 2 and 3 map to their labels, and 0, any
        // other integer or a non-integer tag gives the login label.
        Object objTag = XSBCoreApplication.getInstance().getTag(R.id.fourPowerAnalysis_toRegisterId);
        String page_source;
        if (objTag instanceof Integer) {
            switch ((int) objTag) {
                case 1:
                    page_source = "评论";
                    break;
                case 2:
                    page_source = "收藏";
                    break;
                case 3:
                    page_source = "活动";
                    break;
                case 0:
                default:
                    page_source = "登录";
                    break;
            }
        } else {
            page_source = "登录";
        }
        int login_type;
        // The login type is 1 when no platform is set, 2 to 5 for the four listed platforms and 6
        // for any other. For example, tag 2 with platform QQ sends page_source "收藏" and login_type
        // "3".
        if (NeteaseLoginUtils.mPlatformType != null) {
            switch (NeteaseLoginUtils.mPlatformType) {
                case WEIXIN:
                    login_type = 2;
                    break;
                case QQ:
                    login_type = 3;
                    break;
                case SINA:
                    login_type = 4;
                    break;
                case DINGDING:
                    login_type = 5;
                    break;
                default:
                    login_type = 6;
            }
        } else {
            login_type = 1;
        }
        // view_end is taken now and paired with view_start from initView. If initView has not run,
        // view_start is sent as null.
        long view_end = System.currentTimeMillis() / 1000;
        SWUtil.onEvent(SWUtil.createEvent("login_app")
                .put("page_source", page_source)
                .put("login_type", String.valueOf(login_type))
                .put("user_id", user_id)
                .put("user_nickname", user_nickname)
                .put("is_success", String.valueOf(login_result))
                .put("view_start", view_start)
                .put("view_end", String.valueOf(view_end)));
    }
}
