/*
 * Shows the user's point total and today's point rules, opened through the /mine/MyPointActivity
 * route. setupActivityComponent stores the Retrofit DataService that getData needs, and initData
 * builds the list adapter, wires the retry button and starts getData. getData sends two
 * independent requests on the io scheduler and handles them on the main thread. One writes the
 * total into myPoint; the other fills the adapter and alone decides whether the LoadingLayout
 * shows content or an error. The two buttons open the intro and detail screens by route.
 */
package com.fenmevik.component.mine.mvp.point;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.point.entity.UserPointBean;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;
import com.fenmevik.component.mine.mvp.point.holder.MyPointsRuleTodayHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

@Route(path = "/mine/MyPointActivity")
public class MyPointActivity extends BaseActivity{
    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.rv)
    RecyclerView recyclerView;
    @BindView(R2.id.status_view)
    LoadingLayout statusView;
    @BindView(R2.id.my_point)
    AppCompatTextView myPoint;
    /**
     * Retrofit interface for the points endpoints; it must be set before initData runs and is
     * shared by both requests in getData.
     */
    private DataService service;
    private CommonAdapter<UserTodayPointBean,MyPointsRuleTodayHolder> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Reaches the AppComponent through the base context rather than the parameter, and asks
        // its repository manager for the DataService proxy.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout id is what the base activity inflates as its content view, which
        // must exist before the bound views are used.
        return R.layout.mine_activity_my_point;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("我的积分");
        initAdapter();

        // Retry reruns both requests, and the rules list is appended to, not replaced, on each
        // successful rules response.
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                getData();
            }
        });
        // Stops the list from taking part in nested scrolling, so an enclosing scrolling parent
        // moves it as one piece.
        recyclerView.setNestedScrollingEnabled(false);
        getData();
    }

    void initAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = CommonAdapter.create(this, MyPointsRuleTodayHolder.class).attach(recyclerView);
    }

    void getData(){
        // Without a connection no request is made and the error view is shown at once.
        if(NetUtils.isConnected(this)){
            statusView.showLoading();
            // The total's result never changes the status view, and a failed total leaves myPoint
            // unchanged.
            service.queryMyPoints()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<UserPointBean>>() {
                        @SuppressLint("SetTextI18n") @Override public void onSuccess(BaseEntity<UserPointBean> userPointBean) {
                            if(userPointBean.isSuccess()){
                                UserPointBean data = userPointBean.getData();
                                // Appending an empty string turns the value into text; if it is an
                                // int and were passed as is, setText would read it as a string
                                // resource id.
                                myPoint.setText(data.getIntegration()+"");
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
                            if(listBaseEntity.isSuccess()){
                                // A null or empty list leaves the adapter untouched but still ends
                                // on content, since showContent sits outside both checks. A
                                // response with isSuccess false also ends on content.
                                if(listBaseEntity.getData() != null && !listBaseEntity.getData().isEmpty()){
                                    LinkedList<UserTodayPointBean> data = listBaseEntity.getData();
                                    adapter.addAll(data);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            statusView.showContent();
                        }

                        @Override public void onFail(Throwable e) {
                            statusView.showError();
                        }
                    });
        }else{
            statusView.showError();
        }
    }

    /**
     * The annotation uses R2 ids while the comparison uses R ids, since a library module's R
     * fields are not constants usable in annotations.
     */
    @OnClick({R2.id.point_intro, R2.id.point_detail})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.point_intro) {
            ARouter.getInstance().build("/mine/PointIntroActivity").navigation();
        } else if (id == R.id.point_detail) {
            ARouter.getInstance().build("/mine/PointDetailActivity").navigation();
        }
    }
}
