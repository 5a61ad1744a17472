package com.fenmevik.component.mine.mvp.aboutUs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.mvp.webview.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.aboutUs.entity.AboutUsIntent;
import com.fenmevik.component.mine.mvp.aboutUs.holder.AboutUsIntentItemHolder;
import com.fenmevik.component.mine.mvp.aboutUs.holder.AboutUsNoIntentItemHolder;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 关于我们 (栏目式): 客户端版本号, 下面是"关于我们"栏目的条目; 电话 (phone) 和说明 (information) 条目在行内显示,
 * 其他条目点击打开详情
 */
@Route(path = "/mine/about_us_activity_kaihua")
public class AboutUsActivityByKaiHua extends BaseActivity {
    /**
     * "关于我们"栏目的 id
     */
    private static final String COLUMN_ID = "about_us";
    private final List<AboutUsIntent> items = new ArrayList<>();
    private BaseRecyclerAdapter<AboutUsIntent> adapter;
    DataService service;
    Gson gson;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = appComponent.repositoryManager().obtainRetrofitService(DataService.class);
        gson = appComponent.gson();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_about_us_kaihua;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.public_toolbar_title)).setText("关于我们");
        findViewById(R.id.public_toolbar_back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.tvAppVersion)).setText("客户端版本号：" + AppUtil.getAppVersionAndCode());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecyclerAdapter<AboutUsIntent>(items, (item, position) -> isInPlace(item)
                ? R.layout.mine_item_about_us_no_intent : R.layout.mine_item_about_us_intent) {
            @Override
            public BaseViewHolder createHolder(View inflate, int layoutId, int viewType) {
                return layoutId == R.layout.mine_item_about_us_no_intent
                        ? new AboutUsNoIntentItemHolder(inflate) : new AboutUsIntentItemHolder(inflate);
            }
        };
        recyclerView.setAdapter(adapter);
        getData();
    }

    private static boolean isInPlace(AboutUsIntent item) {
        return TextUtils.equals(item.getType(), "phone") || TextUtils.equals(item.getType(), "information");
    }

    private void getData() {
        service.getNewsList(COLUMN_ID, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> entity) {
                        if (!entity.isSuccess() || entity.getData() == null || entity.getData().getBlock() == null) {
                            return;
                        }
                        items.clear();
                        for (NewsListEntity.BlockBean block : entity.getData().getBlock()) {
                            if (block.getItems() != null) {
                                for (NewsListEntity.BlockBean.ItemsBean item : block.getItems()) {
                                    items.add(gson.fromJson(gson.toJson(item), AboutUsIntent.class));
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }
}
