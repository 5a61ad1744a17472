/*
 * Shows an intro page whose HTML body comes from the server. When lazyLoadData runs, the fragment
 * injects its routed "id" and "title" and puts the title in the header. It then requests the news
 * detail for that id and renders the detail's content in a WebView, with every image stretched to
 * full width. The fetched detail is kept in mNewDetail, which the share buttons read. lazyLoadData
 * uses the Retrofit service set in setupFragmentComponent and the share helper created in
 * initData.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.app.DataService;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

@Route(path = "/matrix/intro_fragment")
public class IntroFragment extends BaseLazyLoadFragment {
    /**
     * Filled from the fragment arguments only when lazyLoadData calls inject, so it is null before
     * then.
     */
    @Autowired(name = "id")
    String ID;
    @Autowired(name = "title")
    String title;

    @BindView(R.id.wv)
    WebView webView;
    @BindView(R.id.title)
    AppCompatTextView titleTV;


    /**
     * Stays null until a successful response with non-null data arrives, and onViewClicked ignores
     * clicks while it is null.
     */
    NewDetail mNewDetail;

    DataService service;

    ShareUtils mShareUtils;



    @Override
    protected int getLayoutId() {
        return R.layout.matrix_fragment_intro;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mShareUtils = new ShareUtils(getActivity(),getChildFragmentManager());
    }

    @Override
    public void lazyLoadData() {
        // Injecting here means ID and title are read from the arguments just before the header and
        // the request use them.
        ARouter.getInstance().inject(this);
        // A null title is concatenated as the text "null" followed by the suffix.
        titleTV.setText(title+"简介");
        requestData();
    }


    public void requestData() {
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // because the WebView and fields are touched in the callback.
        service.newDetail(ID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity<NewDetail>>() {
            @Override
            public void onSuccess(BaseEntity<NewDetail> data) {
                if (data.isSuccess()) {
                    mNewDetail = data.getData();
                    if (mNewDetail != null) {
                        // The content goes through getNewContent first, so every img tag gets
                        // width 100% and height auto before the HTML is loaded.
                        webView.loadDataWithBaseURL(null, getNewContent(mNewDetail.getContent()), "text/html", "utf-8", null);
                    }

                }

            }

            // Failures are ignored: nothing is shown and mNewDetail keeps whatever value it had.
            @Override
            public void onFail(Throwable throwable) {

            }
        });
    }


    //图片宽度铺满，高度自适应
    public static String getNewContent(String htmltext) {
        // Parses the HTML with Jsoup and sets width="100%" and height="auto" on every img element,
        // overwriting existing values. For example, <img src=a width=300> becomes <img src=a
        // width="100%" height="auto">. doc.toString() serializes the whole document, so a fragment
        // comes back wrapped in html, head and body tags.
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }


    @OnClick({R.id.share_wechat, R.id.share_wechat_moments, R.id.share_qq, R.id.share_sinaweibo})
    public void onViewClicked(View view) {
        // Shares nothing until the detail has loaded, because every share call below reads its
        // fields.
        if (mNewDetail == null) {
            return;
        }
        // The branches pass the same detail fields and the routed ID, and differ only in the
        // platform name given to ShareUtils.
        if (view.getId() == R.id.share_wechat) {
            mShareUtils.doShare(PointBehavior.Share, ID, mNewDetail.getWap_url(), mNewDetail.getIntro(), null, mNewDetail.getThumb(), mNewDetail.getTitle(), Wechat.NAME);

        } else if (view.getId() == R.id.share_wechat_moments) {
            mShareUtils.doShare(PointBehavior.Share, ID, mNewDetail.getWap_url(), mNewDetail.getIntro(), null, mNewDetail.getThumb(), mNewDetail.getTitle(), WechatMoments.NAME);
        }else if (view.getId() == R.id.share_qq) {
            mShareUtils.doShare(PointBehavior.Share, ID, mNewDetail.getWap_url(), mNewDetail.getIntro(), null, mNewDetail.getThumb(), mNewDetail.getTitle(), QQ.NAME);

        }
    }
}
