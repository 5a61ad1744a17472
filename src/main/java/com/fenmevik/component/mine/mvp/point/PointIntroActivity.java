/*
 * Shows the points explanation, opened through /mine/PointIntroActivity, as an HTML remark in a
 * WebView and a list of point rules. setupActivityComponent stores the DataService, and initData
 * builds the adapter, wires the retry button and calls getData. getData sends two independent
 * requests on the io scheduler and handles them on the main thread. The remark request only fills
 * the WebView, while the rules request alone moves the LoadingLayout to content or error.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;
import com.fenmevik.component.mine.mvp.point.holder.PointsRuleHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

@Route(path = "/mine/PointIntroActivity")
public class PointIntroActivity extends BaseActivity{
    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.status_view)
    LoadingLayout statusView;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.intro)
    WebView webView;

    private DataService service;
    /**
     * Holds the same UserTodayPointBean entries that MyPointActivity lists, shown here with
     * PointsRuleHolder rows.
     */
    private CommonAdapter<UserTodayPointBean,PointsRuleHolder> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_point_intro;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("积分说明");
        initAdapter();

        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                getData();
            }
        });
        getData();
    }

    void initAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = CommonAdapter.create(this, PointsRuleHolder.class).attach(recyclerView);
    }

    void getData(){
        // When offline, no request is sent and the error view is shown at once.
        if(NetUtils.isConnected(this)){
            statusView.showLoading();
            service.getPointsRemark()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override public void onSuccess(BaseEntity baseEntity) {
                            if(baseEntity.isSuccess()){
                                String data = (String) baseEntity.getData();
                                // A null base URL makes the page load with about:blank as its
                                // base, so relative links in the HTML do not resolve; the text is
                                // read as UTF-8 HTML.
                                webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                            }
                        }

                        @Override public void onFail(Throwable e) {
                        }
                    });

            service.queryMyPointsRuleToday()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<LinkedList<UserTodayPointBean>>>() {
                        @Override public void onSuccess(BaseEntity<LinkedList<UserTodayPointBean>> listBaseEntity) {
                            // Each successful reply is appended to the adapter without clearing
                            // it, so a retry after success adds the rules again. A reply with
                            // isSuccess false leaves the loading view up.
                            if(listBaseEntity.isSuccess()){
                                LinkedList<UserTodayPointBean> data = listBaseEntity.getData();
                                adapter.addAll(data);
                                adapter.notifyDataSetChanged();
                                statusView.showContent();
                            }
                        }

                        @Override public void onFail(Throwable e) {
                            // Only the rules request's failure reaches the error view; a failed
                            // remark leaves the WebView without content.
                            statusView.showError();
                        }
                    });
        }else{
            statusView.showError();
        }
    }
}
