/*
 * Shows the About Us screen: a toolbar, the app version, a slogan, a website and a QR image loaded
 * from the server, and a privacy link. setupActivityComponent gets the Retrofit DataService,
 * initData injects the routed services and starts the request, and onDestroy disposes of it.
 * Long-pressing the IMEILinearLayout row copies the push client id to the clipboard.
 */
package com.fenmevik.component.mine.mvp.aboutUs;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.push.PushService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.aboutUs.entity.News;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 描述      : 关于我们
 */
@Route(path = "/mine/about_us_activity")
public class AboutUsActivity extends BaseActivity {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R2.id.tvAppVersion)
    AppCompatTextView tvAppVersion;
    @BindView(R2.id.IMEILinearLayout)
    LinearLayout IMEILinearLayout;
    @BindView(R2.id.tvSlogan)
    AppCompatTextView tvSlogan;
    @BindView(R2.id.tvWebsite)
    AppCompatTextView tvWebsite;
    @BindView(R2.id.ivQrCode)
    AppCompatImageView ivQrCode;
    @BindView(R2.id.tvRights)
    AppCompatTextView tvRights;
    /**
     * Filled by ARouter inject in initData and null until then.
     */
    @Autowired(name = "/push/service/push_setting")
    PushService pushService;//推送

    @BindView(R2.id.tvRightsTxt)
    AppCompatTextView tvRightsTxt;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    DataService service;

    /**
     * Captured in doOnSubscribe so that onDestroy can cancel an aboutUs request still in flight.
     */
    private Disposable mAboutUsDisposable;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Gets the Retrofit-backed DataService from the app component's repository manager;
        // siteInfo needs this field to be set.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_about_us;
    }

    @OnClick(R2.id.concealId)
    public void onClick(View view) {
        // Opens the privacy policy page through the routed dispatch service, which initData must
        // already have injected.
        if (view.getId() == R.id.concealId) {
            //隐私政策
            dispatchNewsDetailService.startLinkActivity(-1, "http://app.example/privacy", "隐私政策", "newblue", "AboutUsActivity");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before any click or long-click reaches pushService or
        // dispatchNewsDetailService, because inject is what fills them.
        ARouter.getInstance().inject(this);
        // The toolbar's own title is blanked so that tvTitle is the only heading shown.
        toolbar.setTitle("");
        tvTitle.setText("关于我们");
        setSupportActionBar(toolbar);
        tvAppVersion.setText("客户端版本号：" + AppUtil.getAppVersionAndCode());
        siteInfo();
        IMEILinearLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // When StringUtils.isEmpty reports the id empty, the clipboard is left as it was;
                // returning false on both paths leaves the long click unconsumed.
                String cid = pushService.getPushClientId();
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (StringUtils.isEmpty(cid)) {
                    return false;
                }
                mClipboardManager.setText(cid);
                Log.i("CID", "CID="+cid);
                return false;
            }
        });
    }

    private void siteInfo() {
        // The request runs on the io scheduler, and its result comes back on the main thread,
        // where the views can be updated.
        service.aboutUs().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                mAboutUsDisposable = disposable;
            }
        }).subscribe(new BaseObserver<BaseEntity<News>>() {
            @Override
            public void onSuccess(BaseEntity<News> newsBaseEntity) {
                // Only a response whose isSuccess is true updates the views; otherwise the layout
                // keeps its defaults.
                if (newsBaseEntity.isSuccess()) {
                    News mNews = newsBaseEntity.getData();
                    String intro = mNews.getIntro();
                    if (!TextUtils.isEmpty(intro)) {
                        // The pipe is escaped because split takes a regex. For example, "A|B"
                        // gives slogan "A" and website "B". An intro with no pipe gives one part
                        // and sets neither view, and any parts after the second are ignored.
                        String[] des = intro.split("\\|");
                        if (des.length >= 2) {
                            tvSlogan.setText(des[0]);
                            tvWebsite.setText(des[1]);
                        }
                    }
                    // The thumb image loads even when the intro was empty or had too few parts.
                    EasyGlide.loadImage(AboutUsActivity.this, mNews.getThumb(), ivQrCode);
                }
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item closes the screen through onBackPressed, but the result of super is still
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops results from reaching the views of a destroyed
        // activity; clearing the field makes a second call do nothing.
        if (mAboutUsDisposable != null) {
            mAboutUsDisposable.dispose();
            mAboutUsDisposable = null;
        }
        super.onDestroy();
        if (service != null) {
            service = null;
        }
    }
}
