/*
 * Hosts a five-tab home screen: a ViewPager of fragments built from routes, kept in step with a
 * RadioGroup, plus a separate center image that opens the third page. On creation it orders the
 * permission prompts (location first, then storage and phone state) and initializes the push SDK,
 * either at once or after that prompt. It checks for an app upgrade and, when none is offered, for
 * a new privacy policy, and it starts a location lookup that stops after its first successful fix.
 * The pager, the radio group and the adapter rely on mTitles, mFragments and the radio children
 * sharing one index order. Event-bus handlers switch tabs by title, and onDestroy releases the
 * video players and the location client.
 */
package com.fenmevik.component.app.mvp.main;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.transition.Explode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.app.mvp.upgrade.VersionUpgradeDialog;
import com.fenmevik.component.app.mvp.upgrade.bean.AppUpgrade;
import com.fenmevik.component.app.mvp.upgrade.down.DownloadManager;
import com.fenmevik.component.commonpage.mvp.privacypolicy.PrivacyPolicyDialog;
import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonpage.mvp.webview.entity.LocationConstant;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BackHandlerHelper;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.ArouterUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.news.NewsService;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.newscomponent.getui.DemoIntentService;
import com.fenmevik.newscomponent.getui.DemoPushService;
import com.fenmevik.xihu.R;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 首页模块
 */
@Route(path = "/app/main_activity")
public class MainActivity extends BaseActivity implements VersionUpgradeDialog.OnDownloadApkLintenner {
    /**
     * Request code for the storage and phone-state prompt; onRequestPermissionsResult handles this
     * code itself and passes any other code to the superclass.
     */
    private static final int REQUEST_PERMISSION = 0;
    public static final String ON_COMMENT_CLICK_LISTENER = "Listener";
    private ViewPager viewPager;
    private RadioGroup mTabRadioGroup;
    /**
     * Holds one fragment per entry of mTitles, in the same order; MyPagerAdapter serves its pages
     * straight from this list.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The order of these titles fixes each page index: 新闻 is 0, 新时代 is 2 (the page the center
     * image opens and the one that launches the web view), and 服务 is 3. Radio buttons are matched
     * to pages by the same child index.
     */
    private String[] mTitles = {"新闻", "视听", "新时代", "服务", "我的"};
    private int[] mIconUnselectIds = {R.mipmap.tab_home,
            R.mipmap.tab_video,
            R.mipmap.tab_newtime,
            R.mipmap.tab_service,
            R.mipmap.tab_mine};
    private int[] mIconSelectIds = {R.mipmap.tab_home_select,
            R.mipmap.tab_video_select,
            R.mipmap.tab_newtime_sel,
            R.mipmap.tab_service_select,
            R.mipmap.tab_mine_select
    };
    /**
     * Retrofit service that getApp and getPrivacy call through; it stays null until
     * setupActivityComponent assigns it.
     */
    DataService service;
    /**
     * Service class handed to the push SDK when onRequestPermissionsResult initializes it.
     */
    private Class userPushService = DemoPushService.class;
    private boolean isFirst = true;
    /**
     * Set once the location permission request has produced a result; onCreate reads it to decide
     * whether the storage and phone-state prompt can be shown now.
     */
    private boolean locationAsked;
    /**
     * Set by onCreate when the storage and phone-state prompt has to wait for the location result;
     * the location callback clears it and shows that prompt then.
     */
    private boolean permissionPending;
    /**
     * Kept so that onDestroy can release the client; it is null when getLocation never ran or
     * could not create a client.
     */
    private AMapLocationClient mLocationClient;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Obtains the DataService implementation from the app component's repository manager,
        // which builds it from Retrofit.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature must run before any content is added to the window, so the explode
        // transitions are set before super.onCreate; they need API 21 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        super.onCreate(savedInstanceState);

        boolean writeFile = false, readPhone = false;
        int sdCard = getPackageManager().checkPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName());
        if (sdCard == PackageManager.PERMISSION_GRANTED) {
            writeFile = true;
        }

        int phone = getPackageManager().checkPermission(Manifest.permission.READ_PHONE_STATE, getPackageName());
        if (phone == PackageManager.PERMISSION_GRANTED) {
            readPhone = true;
        }

        // The condition groups as (API 23 or later and storage not granted) or (phone state not
        // granted), so a missing phone-state grant alone enters this branch. In this branch the
        // push SDK is initialized later, in onRequestPermissionsResult; otherwise it is
        // initialized here.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (!writeFile) || (!readPhone)) {
            // If the location request has already returned, the storage and phone-state prompt is
            // shown now. Otherwise permissionPending is set, so the location callback shows it
            // after its own result and the two system prompts never overlap.
            if (locationAsked) {
                requestPermission();
            } else {
                permissionPending = true;
            }
        } else {
            PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        }
        // The push intent service is registered on every create, whichever branch ran above.
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);

        jumpToOtherPage();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection has to come first, because it fills mineService and the other routed fields
        // that initModule reads just below.
        ARouter.getInstance().inject(this);
        initModule();
        mTabRadioGroup = findViewById(R.id.tabs_rg);
        sign_iv = findViewById(R.id.sign_iv);
        viewPager = findViewById(R.id.view_pager);
        // A limit of 10 is above the five pages, so every tab fragment stays attached once created
        // instead of being torn down when it scrolls out of range.
        viewPager.setOffscreenPageLimit(10);
        initTabLayout();

        // The center image stands in for the third tab: it marks itself selected and jumps
        // straight to page 2, whose onPageSelected then opens the web view.
        sign_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sign_iv.setSelected(true);
                sign_iv.setImageResource(R.mipmap.tab_newtime_sel);
                viewPager.setCurrentItem(2, false);
            }
        });
        // Starts the upgrade check; the privacy-policy check runs only from its no-upgrade branch.
        getApp();
        RxPermissions rxPermissions = new RxPermissions(this);
        // The callback runs after the permission result arrives. It records that location was
        // asked, shows any deferred storage and phone-state prompt, and starts locating only when
        // the permission was granted.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                locationAsked = true;
                if (permissionPending) {
                    permissionPending = false;
                    requestPermission();
                }
                if(granted){
                    getLocation();
                }
            }
        });
        startNotifyIntent();

    }

    /**
     * Asks the backend whether this app version must upgrade. A successful response with status 1
     * shows VersionUpgradeDialog, with this activity as its download listener. Any other status in
     * a successful response moves on to getPrivacy. An unsuccessful response or a failed call
     * shows nothing and skips the privacy check.
     */
    private void getApp() {
        service.app("xhcm-mlxh",1, AppUtil.getAppVersionAndCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<AppUpgrade>>() {
                    @Override
                    public void onSuccess(BaseEntity<AppUpgrade> appUpgradeBaseEntity) {
                        if (appUpgradeBaseEntity.isSuccess()){
                            AppUpgrade appUpgrade = appUpgradeBaseEntity.getData();
                            if (appUpgrade.getStatus() == 1) {
                                VersionUpgradeDialog dialog = new VersionUpgradeDialog();
                                dialog.setInfo(appUpgrade.getNewfeature(), appUpgrade.getUrl());
                                dialog.setOnDownloadApkLintenner(MainActivity.this);
                                dialog.show(getSupportFragmentManager(), "VersionUpgradeDialog");
                            } else {
                                getPrivacy();

                            }
                        }
                    }
                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * VersionUpgradeDialog calls this with the package URL. The download starts only when external
     * storage is mounted, and the progress dialog, which cannot be cancelled, is dismissed when
     * the listener reports done.
     */
    @Override
    public void downloadApk(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        //判断是否有外部存储设备sdcard
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            final ProgressDialog mProgressDialog = new ProgressDialog(MainActivity.this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setTitle("正在下载,请稍候...");
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            DownloadManager mDownloadManager = new DownloadManager(MainActivity.this);
            mDownloadManager.setProgressListener(new DownloadManager.ProgressListener() {
                @Override
                public void progressChanged(long bytesRead, long contentLength, boolean done) {
                    if (done) {
                        mProgressDialog.dismiss();
                    } else {
                        // Progress is a whole percent computed in float: 512 of 2048 bytes gives
                        // 0.25 * 100 = 25. A contentLength of 0 makes the division Infinity, or
                        // NaN when bytesRead is also 0, and the int cast turns these into
                        // Integer.MAX_VALUE or 0.
                        int progress = (int) ((bytesRead * 1.0f / contentLength) * 100);
                        mProgressDialog.setProgress(progress);
                    }
                }
            });
            if(StringUtils.isNotEmpty(url)){
                mDownloadManager.start(url);
            }

        } else {
            ToastUtils.showShort("未检测到SD卡");
        }
    }

    /**
     * Sends the locally stored privacy-policy version to the backend. When the response is
     * successful and its status is 1, PrivacyPolicyDialog is shown with the returned PrivacyEntity
     * as its "privacy" parcelable argument; other statuses and failures show nothing.
     */
    private void getPrivacy() {
        Log.v("---dev","first");
        String privacyVersion = UserConfigUtil.getPrivacyVersion();

        Log.v("---dev",privacyVersion+"---xhcm-mlxh");
        service.privacy("xhcm-mlxh",privacyVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<PrivacyEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<PrivacyEntity> privacyEntity) {
                        Log.v("---dev","---"+new Gson().toJson(privacyEntity));
                        if (privacyEntity.isSuccess()) {
                            PrivacyEntity data = privacyEntity.getData();
                            if (data.getStatus() == 1) {
                                PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("privacy", data);
                                dialog.setArguments(bundle);
                                dialog.show(getSupportFragmentManager(), "PrivacyPolicyDialog");
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        System.out.println("======");
                        System.out.println("======");

                    }
                });
    }

    /**
     * The client keeps locating every 2000 ms until the first fix with error code 0 stops it or
     * the activity is destroyed.
     * Failed fixes only log, so polling goes on.
     */
    private void getLocation(){
        //初始化定位
        final AMapLocationClient mlocationClient;
        // When construction fails, getLocation returns before assigning mLocationClient, so
        // onDestroy then has nothing to release.
        try {
            // the AMap client's constructor declares Exception (privacy consent not given)
            mlocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            Log.e("AmapError", "location client not created", e);
            return;
        }
        // The field lets onDestroy release the client, while the listener below stops polling
        // through the final local copy.
        mLocationClient = mlocationClient;
//设置定位回调监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {

                // A null result is ignored, and the client keeps polling.
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                        // The fix is published as strings in LocationConstant's static fields, so
                        // it outlives this activity.
                        LocationConstant.lat = String.valueOf(amapLocation.getLatitude());//获取纬度
                        LocationConstant.lon = String.valueOf(amapLocation.getLongitude());//获取经度
                        amapLocation.getAccuracy();//获取精度信息
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = new Date(amapLocation.getTime());
                        df.format(date);//定位时间
                        Log.i("张三","获取纬度="+amapLocation.getLatitude()+",获取经度="+amapLocation.getLongitude());
                        mlocationClient.stopLocation();
                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                        Log.e("AmapError","location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }


            }
        });
//设置定位参数

        mlocationClient.setLocationOption(new AMapLocationClientOption()
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .setInterval(2000));
//启动定位
        mlocationClient.startLocation();
    }

    /**
     * These routed services are assigned by ARouter.getInstance().inject in initData and are null
     * before that call.
     */
    @Autowired(name = "/news/service/news_setting")
    NewsService newsService;

    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;

    /**
     * initModule calls autoLogin on this service when injection found a provider for the path.
     */
    @Autowired(name = "/mine/service/auto_login")
    MineService mineService;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Runs right after injection; its only action is an automatic login through mineService, which
     * is skipped when no provider was found.
     */
    private void initModule() {
        if (newsService != null) {
        }

        if (mineService != null) {
            mineService.autoLogin();
        }
    }

    /**
     * Treats the soft keyboard as shown when the part of the root view below the visible window
     * frame is taller than 100 dp. For example, at density 3.0 the threshold is 300 px, so a root
     * bottom of 2000 with a visible frame ending at 1200 gives 800 px and returns true.
     */
    private boolean isKeyboardShown(View rootView) {
        final int SOFT_KEYBOARD_MIN_HEIGHT = 100;

        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics metrics = rootView.getResources().getDisplayMetrics();

        /* heightDiff = rootView height - status bar height (r.top) - visible frame height (r.bottom - r.top) */
        int heightDiff = rootView.getBottom() - r.bottom;

        /* Threshold size: dp to pixels, multiply with display density */
        boolean isKeyboardShown = heightDiff > SOFT_KEYBOARD_MIN_HEIGHT * metrics.density;

        return isKeyboardShown;
    }

    /**
     * Builds one fragment per title through its route, in mTitles order, so the list index, page
     * index and radio child index line up. It then wires the radio group and the pager to each
     * other.
     */
    private void initTabLayout() {
        for (String title : mTitles) {
            Fragment fragment = null;
            // 新闻 and 新时代 navigate to the same route with type "home", so pages 0 and 2 are built
            // from identical route and arguments.
            if ("新闻".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance(
                        (Fragment) ARouter.getInstance()
                        .build("/news/news_navigation_fragment")
                        .withString("type", "home")
                        .navigation());
            } else if ("天气".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance(
                        (Fragment) ARouter.getInstance()
                                .build("/weather/weather_fragment")
                                .navigation());
            } else if ("视听".equals(title)){
                fragment =  ArouterUtil.getFragmentInstance(
                        (Fragment) ARouter.getInstance()
                                .build("/news/av_fragment")
                                .navigation());
            } else if ("新时代".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance(
                        (Fragment) ARouter.getInstance()
                        .build("/news/news_navigation_fragment").withString("type", "home")
                        .navigation());
            } else if ("活动".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance(
                        (Fragment) ARouter.getInstance()
                        .build("/activity/activity_list_fragment")
                        .navigation());
            } else if ("我的".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance(
                        (Fragment) ARouter.getInstance()
                                .build("/mine/mine_fragment")
                                .navigation());
            } else if ("电视".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance(
                        (Fragment) ARouter.getInstance()
                        .build("/tv/tv_fragment")
                        .navigation());
            } else if ("政务".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance(
                        (Fragment) ARouter.getInstance()
                        .build("/news/news_list_fragment_with_padding")
                        .withString("id", "12869").navigation());
            } else if ("生活".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance(
                        (Fragment) ARouter.getInstance()
                        .build("/news/news_list_fragment_with_padding")
                        .withString("id", "12932").navigation());
            } else if ("圈子".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/sns/sns_topic_container_fragment").navigation());
            } else if ("服务".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news/news_service_fragment").navigation());
            }else if("广场".equals(title)){//广场对应新闻组件服务
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news/news_service_fragment").navigation());
            } else if ("互动".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance(
                        (Fragment) ARouter.getInstance()
                                .build("/news/news_activity_and_factlist_fragment")
                                .navigation());
            } else if ("商城".equals(title) ) {
                fragment = ArouterUtil.getFragmentInstance(null) ;

            }else if ("视频".equals(title) ) {
                fragment = ArouterUtil.getFragmentInstance(
                        (Fragment) ARouter.getInstance()
                                .build("/news/video_navigation_fragment")
                                .withString("id", "20208")
                                .withBoolean("need_status_bar", true)
                                .navigation()) ;

            } else {
                mFragments.add(null);
            }
            mFragments.add(fragment);
        }

        // The adapter reads mFragments directly, so the list must be complete before the adapter
        // is set.
        mTabRadioGroup.setOnCheckedChangeListener(mOnCheckedChangeListener);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Checks the radio child at the page index, which fires mOnCheckedChangeListener for
            // that same index, so both widgets end on one tab. The cast needs every child of the
            // group to be a RadioButton.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) mTabRadioGroup.getChildAt(position)).setChecked(true);
                sign_iv.setSelected(false);
                if(position != 2){
                    sign_iv.setImageResource(R.mipmap.tab_newtime);
                }
                // Every arrival on page 2, whether by swipe or by the center image, launches the
                // web view activity again with the current token and session id.
                if(position == 2){
                    sign_iv.setSelected(true);
                    ARouter.getInstance().build("/common_page/common_page_webview_activity").withString("url","https://civic-portal.example/h5/#/index?token="+UserConfigUtil.getToken()+"&sessionid="+UserConfigUtil.getSessionId()).withBoolean("from_home_dev", true).withBoolean("webview_back", true).navigation();
                }
                    // A current player in state 1 or 2 is released; goOnPlayOnPause then runs on
                    // every page change.
                    if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                        if (JZVideoPlayerManager.getCurrentJzvd().currentState == 1
                                || JZVideoPlayerManager.getCurrentJzvd().currentState == 2) {
                            CommonVideoView.releaseAllVideos();
                        }
                    } 
                    CommonVideoView.goOnPlayOnPause();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Moves the pager to the page whose index equals the checked button's position among the
     * group's children. Index 2 is left alone, so page 2 is reached by swiping or through the
     * center image. A checked id of -1, as after clearCheck, matches no child and does nothing.
     */
    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(RadioGroup radioGroup, int i) {

            for (int j = 0; j < radioGroup.getChildCount(); j++) {
                if (radioGroup.getChildAt(j).getId() == i) {
                    if (j == 2) {


                    } else {
                        viewPager.setCurrentItem(j, false);
                        break;
                    }
                }
            }


        }
    };

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long mPressedTime;

    /**
     * Fragments get the back press first through BackHandlerHelper. Otherwise two presses within
     * 2000 ms exit: a press at 10000 ms stores that time and shows the hint, and a second press at
     * 11500 ms is 1500 ms later and reaches super.onBackPressed. A press at 12500 ms would show
     * the hint again instead.
     */
    @Override public void onBackPressed() {
        if (!BackHandlerHelper.handleBackPress(this)) {
            long mNowTime = System.currentTimeMillis();
            if ((mNowTime - mPressedTime) > 2000) {//比较两次按键时间差
                ArmsUtils.makeText(getApplicationContext(), "再按一次退出");
                mPressedTime = mNowTime;
            } else {//退出程序
                super.onBackPressed();
            }

        }
    }

    /**
     * Returns the layout for this screen; it must contain tabs_rg, sign_iv and view_pager, which
     * initData looks up.
     */
    @Override public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main2;
    }

    /**
     * Asks for storage and phone state together under REQUEST_PERMISSION; their results come back
     * in this order in grantResults.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE}, REQUEST_PERMISSION);
    }

    /**
     * Both outcomes initialize the push SDK with userPushService. A denial, or a cancelled prompt
     * that returns fewer than two results, only adds the error log first.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION) {
            if ((grantResults.length == 2) && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
            } else {
                Log.e(TAG, "We highly recommend that you need to grant the special permissions before initializing the SDK, otherwise some "
                        + "functions will not work");
                PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void jumpToOtherPage() {
        Timber.d("跳转页面");
    }

    private ImageView sign_iv,guoqiImageView;
    private RelativeLayout rlSearch;
    /**
     * Main-thread event-bus handler for this tag: it ignores the payload and moves the pager to
     * the 服务 page, which is index 3 with the current titles.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "news/news_menu_service_to_service_fragment")
    public void Event(Object p) {
        for (int j = 0; j < mTitles.length; j++) {
            if (mTitles[j].equals("服务")) {
                viewPager.setCurrentItem(j, false);
            }
        }
    }


    /**
     * Serves pages from mFragments and titles from mTitles by the same position, so both must keep
     * the same length and order for getPageTitle to stay in range.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override public int getCount() {
            return mFragments.size();
        }

        @Override public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Handles the back-to-home tag the same way: it ignores the payload and shows the 新闻 page at
     * index 0.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "commonpage/back_to_home")
    public void OnBackFromWenming(Object p){
        for (int j = 0; j < mTitles.length; j++) {
            if (mTitles[j].equals("新闻")) {
                viewPager.setCurrentItem(j, false);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        CommonVideoView.goOnPlayOnPause();
    }

    /**
     * Releases all video players and, when getLocation created one, the location client; the field
     * is then cleared.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        CommonVideoView.releaseAllVideos();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * Intent extras copied by the generated injector in initData; each is null when the launching
     * intent has no extra under its key.
     */
    @Autowired(name = "id")
    String notifyNewsId;

    @Autowired(name = "type")
    String notifyNewsType;

    @Autowired(name = "url")
    String notifyNewsUrl;

    @Autowired(name = "title")
    String notifyNewsTitle;


    private void startNotifyIntent() {
    }
}
