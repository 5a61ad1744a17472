/*
 * Base activity that builds each screen and routes its events to overridable hooks. On a fresh
 * create, onCreate registers with AppManager, sets the content through the annotation layout
 * helper, binds ButterKnife, resolves the presenter and calls initView. On a restored create it
 * skips all of that and redirects to the main page. Swipe-back panes, title-bar buttons, progress
 * dialogs, permission results and one-shot location broadcasts are each forwarded to hook methods
 * that subclasses override. getResources replaces the display density unless isUseSystemConfig
 * says otherwise.
 */
package com.pribevan.mvp;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.core.network.BaseTask;
import com.tormenix.xsb_permissions.PermissionsUtils;
import com.pribevan.lib_annotation.LayoutAnnInit;
import com.pribevan.lib_annotation.LayoutAnnInterface;
import com.pribevan.mvp.location.LocationUtils;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.mvp.utils.ClassUtils;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.ProgressDialogUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.mvp.widget.CustomProgressDialog;
import com.pribevan.mvp.widget.MySlidingPaneLayout;
import com.pribevan.mvp.widget.TitleView;
import com.pribevan.umeng_tools.share.UMengShare;
import com.pribevan.umeng_tools.share.listener.UMengShareSimpleListener;
import com.pribevan.utils.LogUtils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Activity基类
 */
public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity implements LayoutAnnInterface, IBaseView, TitleView.OnLeftClickListener, TitleView.OnRightClickListener {
    /**
     * Assigned in onCreate only on a fresh create, so it stays null after a restore. onDestroy
     * checks it to decide between presenter.onDestroy and removing this activity's API calls.
     */
    public P presenter;
    /**
     * Passed to ProgressDialogUtils on each show so one dialog instance can be reused, and
     * replaced by whatever that call returns.
     */
    CustomProgressDialog dialog;
    /**
     * Set by setTitleView. While it is null, setStatusBarTextColor falls back to the
     * view_status_bar view in the layout.
     */
    public TitleView titleView;
    /**
     * Set by either createSwipeBackView. While it is null, convertActivityToTranslucent and
     * setSwipeBack do nothing.
     */
    public MySlidingPaneLayout slidingPaneLayout;
    public static final int _10020 = 10020;
    private UMengShare.ImageBuilder shareBuilder;//分享相关builder
    UMengShareSimpleListener shareListener;//分享监听
    public List<View> currentWebViews;
    /**
     * Cleared in onDestroy.
     */
    public boolean hasShowSingleLoginDialog;
    /**
     * Holds the receiver from the latest registerLocationReceiver call so it can be unregistered
     * later. It is never set back to null.
     */
    MyLocationBroadcastReceiver locationBroadcastReceiver;

    @Override
    public int layoutId() {
        return 0;
    }

    //注解布局初始化
    public void layoutAnnInitBind() {
        // Hands this activity, as the LayoutAnnInterface, and the title view id to the annotation
        // helper. onCreate runs it before butterKnifeBind so the content view exists when the
        // views are bound.
        LayoutAnnInit.setContentLayout(this, R.id.xsb_view_title);
    }

    public void butterKnifeBind() {
        ButterKnife.bind(this);
    }

    /**
     * onResume, onPause and onDestroy all check this before calling the page-analytics start, end
     * and release hooks.
     */
    public boolean UMengPageAnalytics() {//是否进行友盟页面统计
        return true;
    }

    /**
     * onActivityResult is protected, so this public wrapper lets other classes forward results
     * into the activity.
     */
    public void onActivityResultBase(int requestCode, int resultCode, @Nullable Intent data) {//供外部转调onActivityResult
        onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Only on API 26 and only for translucent or floating windows, the requested orientation
        // is cleared before super.onCreate. Android 8.0 rejects a fixed orientation for such
        // activities during creation.
        if (isNeedFixOrientation() && Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        super.onCreate(savedInstanceState);

        // Once super.onCreate has passed, the same windows are set back to portrait through the
        // same reflective field.
        if (isNeedFixOrientationAfterOnCreate() && Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // A restored activity gets no layout, binding or presenter, and checkSavedInstanceState
        // relaunches the main page instead.
        if (savedInstanceState != null) {//activity被重建时重新跳转
            checkSavedInstanceState();
        } else {
            AppManager.getAppManager().addActivity(this);

            layoutAnnInitBind();//注解初始化
            butterKnifeBind();//bind初始化

            // The presenter is stored in the field first and then passed to initView, so the
            // subclass sees the same instance.
            initView(presenter = getPresenter());//init view
            // Runs after layout binding so titleView, if the layout has one, is already set.
            setStatusBarTextColor();
        }


    }

    public void afterSingleLogin() {
    }

    public void setTitleViewBg(String alpha) {

    }

    @Override
    public void setTitleView(View view) {
        // A null view leaves titleView unchanged and registers no click listeners.
        if (view == null)
            return;
        titleView = (TitleView) view;
        titleView.setOnLeftClickListener(this);
        titleView.setOnRightClickListener(this);
        //内容区域设置了fitsSystemWindows时隐藏标题栏中的状态栏
        if (slidingPaneLayout != null && slidingPaneLayout.getChildCount() > 1 && slidingPaneLayout.getChildAt(1) != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && slidingPaneLayout.getChildAt(1).getFitsSystemWindows()) {
            if (titleView != null)
                titleView.getView_statusBar().setVisibility(View.GONE);
        }

    }


    /**
     * 状态栏事件
     */
    public void setStatusBarTextColor() {
        // Uses the title bar's own status-bar view when there is a title, otherwise the layout's
        // view_status_bar.
        StatusBarUtils.setStatusBar(this, titleView == null ? findViewById(R.id.view_status_bar) : titleView.getView_statusBar());
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }


    /**
     * 通过反射修改屏幕方向
     *
     * @param orientation 屏幕方向
     * @return True if successfully.
     */
    protected boolean fixOrientation(int orientation) {
        try {
            // Writes screenOrientation on the private Activity.mActivityInfo field directly,
            // bypassing setRequestedOrientation. Any reflection failure prints a stack trace and
            // returns false, and the onCreate callers ignore the result.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = orientation;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 是否在super.onCreate之前修正屏幕方向
     */
    protected boolean isNeedFixOrientation() {
        // Both fix hooks default to true, so on API 26 a translucent activity is set to
        // unspecified before creation and to portrait after it.
        return true;
    }

    /**
     * 是否在super.onCreate之后修正屏幕方向
     */
    protected boolean isNeedFixOrientationAfterOnCreate() {
        return true;
    }


    @Override
    public View createSwipeBackView(@LayoutRes int layoutResId) {
        // Wraps the layout resource in a sliding pane and forwards the pane's three callbacks to
        // this activity's overridable hooks. The pane is also kept in slidingPaneLayout for later
        // use.
        this.slidingPaneLayout = MySlidingPaneLayout.getMySlidingPaneLayout(this)
                .setListener(new MySlidingPaneLayout.OnSwipeBackListener() {
                    @Override
                    public void onPanelOpened(View panel) {
                        BaseActivity.this.onPanelOpened(panel);
                    }

                    @Override
                    public void tryCaptureViewListener(View capturedChild) {
                        BaseActivity.this.tryCaptureViewListener(capturedChild);
                    }

                    @Override
                    public void onPanelSlide(View panel, float slideOffset) {
                        BaseActivity.this.onPanelSlide(panel, slideOffset);
                    }
                })
                .addView(layoutResId, false);
        return slidingPaneLayout;
    }

    /**
     * 将activity转为透明，供侧滑返回使用
     */
    public void convertActivityToTranslucent() {
        // Does nothing when there is no swipe-back pane or when the activity is already finishing
        // or destroyed.
        if (slidingPaneLayout == null
                || isFinishing() || isDestroyed())
            return;
        StatusBarUtils.convertActivityToTranslucent(this);
    }

    /**
     * 按理论dpi适配
     */
    @Override
    public Resources getResources() {
        // Runs on every call. Unless system config is used, the shared Resources configuration is
        // reset with setToDefaults, which clears font scale and locale too, and then densityDpi is
        // set to the theoretical value and applied.
        if (isUseSystemConfig()) {
            return super.getResources();
        }
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setToDefaults();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Configuration.densityDpi only exists from API 17 on. On older devices only the reset
            // to defaults is applied.
            configuration.densityDpi = DensityHelper.matchTheoryDpi(this);
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    private static boolean isUseSystemConfig() {
        // Returns false, meaning the theoretical dpi is forced, for the "big" channel or for one
        // device matched on all six Build fields. Every other case keeps the system configuration.
        // For example, channel "big" gives false whatever the device.
        if (TextUtils.equals(XSBCoreApplication.getInstance().getChannel(), "big")) {
            return false;
        }
        if (TextUtils.equals(android.os.Build.MODEL, "DS830")
                && TextUtils.equals(android.os.Build.BOARD, "exdroid")
                && TextUtils.equals(android.os.Build.BRAND, "Allwinner")
                && TextUtils.equals(android.os.Build.MANUFACTURER, "Allwinner")
                && TextUtils.equals(android.os.Build.ID, "KTU84Q")
                && TextUtils.equals(android.os.Build.DEVICE, "octopus-perf")) {
            //该设备不使用系统配置
            return false;
        }
        return true;
    }

    /**
     * 侧滑返回完成后的回调
     *
     * @param panel
     */
    public void onPanelOpened(View panel) {
        // The pane reports opened when the swipe completes, and that closes the activity.
        this.finish();
    }


    /**
     * 侧滑过程中的回调
     *
     * @param panel
     * @param slideOffset
     */
    public void onPanelSlide(View panel, float slideOffset) {

    }

    /**
     * 捕获事件回调
     *
     * @param capturedChild
     */
    public void tryCaptureViewListener(View capturedChild) {
        // Called when the pane captures a drag, so the window turns translucent just as a swipe
        // starts.
        convertActivityToTranslucent();
    }

    public View createSwipeBackView(View layoutView) {
        // Same wiring as the layout-id overload, for a view that is already inflated.
        this.slidingPaneLayout = MySlidingPaneLayout.getMySlidingPaneLayout(this)
                .setListener(new MySlidingPaneLayout.OnSwipeBackListener() {
                    @Override
                    public void onPanelOpened(View panel) {
                        BaseActivity.this.onPanelOpened(panel);
                    }

                    @Override
                    public void tryCaptureViewListener(View capturedChild) {
                        BaseActivity.this.tryCaptureViewListener(capturedChild);
                    }

                    @Override
                    public void onPanelSlide(View panel, float slideOffset) {
                        BaseActivity.this.onPanelSlide(panel, slideOffset);
                    }
                })
                .addView(layoutView, false);
        return slidingPaneLayout;
    }

    public void setSwipeBack(boolean isEnable) {
        if (slidingPaneLayout != null) {
            // Enabling uses the touchLeftOffset dimension as the touch edge, and disabling sets
            // the offset to 0. Without a pane this call does nothing.
            float offset = isEnable ? getResources().getDimension(R.dimen
                    .MySlidingPaneLayout_touchLeftOffset) : 0;
            slidingPaneLayout.setTouchLeftOffset(offset);
        }
    }


    /**
     * title左点击事件(buttonIndex 按钮顺序index)
     *
     * @param view
     * @param buttonIndex
     */
    @Override
    public void onLeftClick(View view, int buttonIndex) {
        // Index 0 goes to onLeftOneClick and index 1 to onLeftTwoClick. Any other index is
        // ignored.
        switch (buttonIndex) {
            case 0://左边第一个按钮
                onLeftOneClick(view);
                break;
            case 1://左边第二个按钮
                onLeftTwoClick(view);
                break;
        }
    }

    /**
     * title右点击事件(buttonIndex 按钮顺序index)
     *
     * @param view
     * @param buttonIndex
     */
    @Override
    public void onRightClick(View view, int buttonIndex) {
        // Both 2 and 4 map to the first right button, and both 3 and 5 map to the second. For
        // example, index 5 calls onRightTwoClick. Other indices are ignored.
        switch (buttonIndex) {
            case 2://右边第一个按钮
            case 4:
                onRightOneClick(view);
                break;
            case 3://右边第二个按钮
            case 5:
                onRightTwoClick(view);
                break;
        }
    }


    /**
     * 返回上个Activity
     *
     * @param view
     */
    protected void onLeftOneClick(View view) {
        // The first left button closes the activity by default.
        finish();
    }

    /**
     * 左边第二个按钮点击事件
     *
     * @param view
     */
    protected void onLeftTwoClick(View view) {
    }

    /**
     * 右边第一个按钮点击事件
     *
     * @param view
     */
    protected void onRightOneClick(View view) {
    }

    /**
     * 右边第二个按钮点击事件
     *
     * @param view
     */
    protected void onRightTwoClick(View view) {
    }


    /**
     * 进度条显示
     *
     * @param dialogTitle 对话框提示
     */
    @Override
    public void showProgressDialog(String dialogTitle) {
        // The one-argument form always makes the dialog cancelable.
        showProgressDialog(dialogTitle, true);
    }


    /**
     * 显示progress
     *
     * @param dialogTitle
     * @param isCancelable
     */
    @Override
    public void showProgressDialog(String dialogTitle, boolean isCancelable) {
        // The helper receives the current dialog and returns the one to keep, so repeated calls
        // replace the field.
        dialog = ProgressDialogUtils.showProgressDialog(this, dialog, dialogTitle, isCancelable);
    }

    @Override
    public void disMissProgress() {
        ProgressDialogUtils.disProgressDialog(dialog);
    }

    /**
     * 错误时关闭progress
     *
     * @param errorMsg
     * @param code
     */
    @Override
    public void disMissProgressError(String errorMsg, int code) {
        // The message and code are ignored; the dialog is only dismissed.
        disMissProgress();
    }

    @Override
    public <P extends IBasePresenter> P initPresenter() {
        // Always returns null here. onCreate gets the presenter from getPresenter instead.
        return null;
    }

    public P getPresenter() {
        // ClassUtils resolves the presenter from this activity. onCreate uses the result only on a
        // fresh create.
        return ClassUtils.getPresenter(this);
    }

    /**
     * Called exactly once per fresh create, after layout and binding, with the presenter that is
     * stored in the field.
     */
    public abstract void initView(P presenter);

    public TitleView getTitleView() {
        return titleView;
    }

    public void setWindowStatusBarColor(int color) {
        StatusBarUtils.setWindowStatusBarColor(this, color);
    }

    public <T> void getHttpData(BaseTask<RT<T>> task, int requestCode) {
        // Requests are registered with this activity as owner. onDestroy removes them only when
        // there is no presenter.
        CreateTaskFactory.createTask(this, task, requestCode);
    }

    public <T> void getHttpData(BaseTask<RT<T>> task, Object target, int requestCode) {
        CreateTaskFactory.createTask(this, target, task, requestCode);
    }


    protected boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            // Reads the hidden Window styleable through reflection and calls the hidden static
            // ActivityInfo.isTranslucentOrFloating. Any failure leaves false, so onCreate then
            // skips both orientation fixes.
            TypedArray typedArray = obtainStyledAttributes((int[]) styleableClass.getField("Window").get(null));
            Method isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloatingMethod.setAccessible(true);
            isTranslucentOrFloating = (boolean) isTranslucentOrFloatingMethod.invoke(null, typedArray);
            isTranslucentOrFloatingMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after creation so a swipe-back pane, if one was created, makes the window
        // translucent from the start.
        convertActivityToTranslucent();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: the single-login flag, the location receiver, the dialog and views, then
        // analytics. super.onDestroy runs next, after that the AppManager entry is removed, and
        // the presenter or pending requests are handled last.
        hasShowSingleLoginDialog = false;
        unregisterReceiverLocation();
        ProgressDialogUtils.destroyDialog(dialog);//销毁对话框
        ProgressDialogUtils.destroyView(slidingPaneLayout, titleView);//销毁内容
        if (UMengPageAnalytics())
            UMengToolsInit.release(this);
        // An exception from super.onDestroy is only logged, so the AppManager removal and the
        // request cleanup after it still run.
        try {
            super.onDestroy();
        } catch (Exception e) {
            LogUtils.m("-----------销毁activity异常--可以暂时不理，后面需要排查原因（销毁ServiceActivity的时候会崩溃）----------->");
        }

        AppManager.getAppManager().finishActivity(this);

        // With a presenter, its onDestroy is called. Without one, pending API calls registered
        // under this activity are removed directly.
        if (null != presenter) {
            presenter.onDestroy();
        } else {
            CreateTaskFactory.removeApiCall(this);//清除api网络请求
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Runs after every finish, including swipe-back and left-button finishes.
        finishAnim();
    }

    public void finishAnim() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {//5.0以下手动设置关闭动画
            // Below Lollipop only, the exit animation is replaced with slide_left_out and no enter
            // animation.
            overridePendingTransition(0, R.anim.slide_left_out);
        }
    }


    /**
     *  获取上下文
     */
    @Override
    public Context getMyContext(){
        return this;
    }

    /**
     * Together with shareBuilder, kept for the code 10101 permission result, which passes both on
     * to the share flow.
     */
    public void setShareListener(UMengShareSimpleListener shareListener) {
        this.shareListener = shareListener;

    }

    public void setShareBuilder(UMengShare.ImageBuilder shareBuilder) {
        this.shareBuilder = shareBuilder;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionsUtils sees every result, and codes 101 and 10101 get extra handling after
        // that. Only the first grant result is checked, and an empty array counts as denied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.m("-------BaseActivity----onRequestPermissionsResult----------->" + requestCode);
        PermissionsUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Granted location permission is passed on so LocationUtils can start locating.
                LocationUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
            } else {
                //拒绝授权需要回调，避免一直转圈
                LocationUtils.setLocationIng(false);
                // On denial the subclass gets a null location with status -1, even if no receiver
                // was registered.
                onLocationCallBack(null, -1);
                unregisterReceiverLocation();
            }
        }
        if (requestCode == 10101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Sharing continues only when the permission is granted. A denial does nothing
                // further here.
                UMengToolsInit.onRequestPermissionsResult(this, requestCode, permissions, grantResults, shareBuilder, shareListener);
            }
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        if (UMengPageAnalytics()) {
            // Paired with onPageEnd in onPause, with both gated by UMengPageAnalytics.
            UMengToolsInit.onPageStart(this);
        }
    }

    /**
     * 判断是否禁用音频悬浮窗
     */
    public boolean isAudioFloatDisable() {
        return false;//default is false
    }

    //activity被重建时跳转到主页
    public void checkSavedInstanceState() {
        // Looks up the main page by its path string. If it is found, the intent's flags are
        // replaced with NEW_TASK | CLEAR_TASK. Otherwise this same activity class is relaunched.
        Intent intent1 = JumpUtils.queryIntent(this, getString(R.string.main_activity_path));
        if (intent1 != null) {
            // The main page starts in a fresh task.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent1 = new Intent(this, getClass());
        }
        // A failed start is swallowed so the finish check below still runs.
        try {
            startActivity(intent1);
        } catch (Exception e) {
            //忽略启动异常
        }
        // Every activity except one whose canonical name contains "MainActivity" finishes itself.
        // For example, DetailActivity finishes and MainActivity stays. A class with no canonical
        // name is not finished.
        if (this.getClass().getCanonicalName() != null
                && !this.getClass().getCanonicalName().contains("MainActivity"))
            finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (UMengPageAnalytics())
            UMengToolsInit.onPageEnd(this);
    }

    /******************************************************* 定位 **********************************************************/

    /**
     * 是否监听定位回调
     *
     * @return
     */
    protected boolean isOnCallBackLocation() {
        // When this is false, startLocation registers no receiver, and onLocationCallBack then
        // only fires on the permission-denied path.
        return false;
    }

    /**
     * 定位回调
     *
     * @param amapLocation
     * @param status
     */
    public void onLocationCallBack(AMapLocation amapLocation, int status) {

    }

    /**
     * 开始定位
     */
    public void startLocation() {

        //注册定位广播
        if (isOnCallBackLocation()) {
            // The receiver must be registered before locating starts so a quick result broadcast
            // is not missed.
            registerLocationReceiver();
        }

        String[] strings = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
        int coarse_status = PermissionsUtils.checkPermission(this, strings[0]);
        int fine_status = PermissionsUtils.checkPermission(this, strings[1]);
        // Permission is requested only when both permissions are missing. If either one is
        // granted, locating starts at once by feeding code 101 and two synthetic grants into
        // LocationUtils.
        if (coarse_status != PackageManager.PERMISSION_GRANTED && fine_status != PackageManager.PERMISSION_GRANTED) {
            LocationUtils.setLocationIng(true);
            LocationUtils.checkPermissions(this);//未授权，申请权限
        } else {         //已经授权，则定位
            LocationUtils.setLocationIng(true);
            LocationUtils.onRequestPermissionsResult(101, strings, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        }
    }

    //定位结果广播接收
    public class MyLocationBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AMapLocation lastLocation = intent.getParcelableExtra("LocationService_ACTION_Key");
            // A broadcast without the extra keeps the previously stored location, which may be
            // null.
            if (lastLocation != null) {
                LocationUtils.newLocation = lastLocation;
            }
            XSBCoreApplication.getInstance().doSomething(1008);
            onLocationCallBack(LocationUtils.newLocation, 0);
            unregisterReceiverLocation();
        }
    }

    public void unregisterReceiverLocation() {
        // Exceptions such as unregistering an already removed receiver are swallowed. This matters
        // because the field is never cleared, so onDestroy and later calls retry on a stale
        // receiver.
        if (locationBroadcastReceiver != null) {
            try {
                unregisterReceiver(locationBroadcastReceiver);
            } catch (Exception ignore) {
            }
        }
    }

    public void registerLocationReceiver() {
        // A receiver from an earlier call is unregistered before the field is replaced.
        unregisterReceiverLocation();
        locationBroadcastReceiver = new MyLocationBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("LocationService_ACTION");
        //Android 13 动态注册的广播需要添加 RECEIVER_NOT_EXPORTED 标志，只接收本应用内的广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 on, the receiver is registered as not exported, so only broadcasts from
            // this app reach it.
            registerReceiver(locationBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(locationBroadcastReceiver, filter);
        }
    }
}
