/*
 * Loads the block list for one id and turns it into a banner and a tabbed pager. onViewCreated
 * injects the route arguments, setupFragmentComponent obtains the Retrofit service, and both
 * lazyLoadData and the retry button call requestData. On success, type 1 blocks fill the banner
 * and type 45 blocks each append a tab title and a list fragment, and then the pager is built
 * once. tabsList and fragmentList are shared with MyPagerAdapter and must stay the same length,
 * aligned by index.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.BannerLoopAdapter;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.NewsBannerHintView;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jude.rollviewpager.RollPagerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/news/news_town_index_detail_fragment", name = "镇街复杂详情页")
public class TownIndexDetailFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {

    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;

    @BindView(R2.id.tabLayoutId)
    TabLayout tabLayout;

    @BindView(R2.id.vp)
    ViewPager viewPager;

    @BindView(R2.id.banner_view)
    RollPagerView rollPagerView;

    /**
     * Tab titles, aligned by index with fragmentList; the adapter takes its page count from this
     * list alone.
     */
    private List<String> tabsList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * This stays null until loadTabViewpager first runs, and a non-null value makes later calls
     * return early.
     */
    private MyPagerAdapter adapter;

    @Inject
    SpecialNewsAdapter mAdapter;

    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;
    /**
     * The name here is a route path, not an argument key; the injector resolves the service by
     * navigating to it.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * This is set in setupFragmentComponent from the app component's repository manager, and
     * requestData dereferences it.
     */
    NewsListService service;

    @Override
    public void lazyLoadData() {
        requestData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_town_index_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // id, name, type and the dispatch service stay null until this injection runs; requestData
        // reads id, and the banner click reads the service.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Retry reruns the same request, which shows the loading state again.
        loadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    /**
     * 请求接口
     */
    public void requestData() {
        loadingView.showLoading();
        // Fetches page 1 for this id on the io scheduler and retries a failed request through
        // RetryWithDelay(2, 1). Results are delivered on the main thread because the callbacks
        // touch views.
        service.getNewsList(id, 1).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> response) {
                        // A failed or data-less response is not treated as an error: it falls
                        // through to hideLoading, which shows the content view unchanged.
                        if (response.isSuccess() && response.getData() != null) {
                            List<NewsListEntity.BlockBean> blockList = response.getData().getBlock();
                            // A null or empty block list shows the empty state and returns, so
                            // hideLoading below is skipped; showEmpty already calls it.
                            if (blockList == null || blockList.size() == 0) {
                                showEmpty();
                                return;
                            }
                            for (NewsListEntity.BlockBean bean : blockList) {
                                // The block type is prefixed to make a string key, so type 45
                                // becomes "BLOCK45". Types other than 1 and 45 are skipped, and
                                // the order of the blocks sets the order of the tabs.
                                switch ("BLOCK" + bean.getType()) {
                                    case "BLOCK1": //banner
                                        loadBannerData(bean);
                                        break;
                                    case "BLOCK45": //fragment
                                        tabsList.add(bean.getName());
                                        // The title and the fragment are appended together so that
                                        // index i in both lists belongs to the same tab.
                                        fragmentList.add(NewsUtil.GetNewsListFragment(bean.getId(), bean.getName()));
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // This also runs when no type 45 block arrived; the adapter then has
                            // zero pages and no tab is styled.
                            loadTabViewpager();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // This only switches to the error view; recovery goes through the retry
                        // listener set in initData.
                        showError();
                    }
                });
    }

    private void loadBannerData(NewsListEntity.BlockBean bean) {
        rollPagerView.setHintView(new NewsBannerHintView(getActivity(), bean.getItems(),
                getActivity().getResources().getColor(R.color.news_colorPrimary),
                getActivity().getResources().getColor(R.color.news_white)));
        rollPagerView.setAdapter(new BannerLoopAdapter(rollPagerView, bean.getItems()));
        // The click passes the position and the whole block so the dispatch service can open the
        // item that was tapped.
        rollPagerView.setOnItemClickListener(position -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, position, bean));
        rollPagerView.setPlayDelay(5000);
        rollPagerView.setAnimationDurtion(800);
        //当数据只有一条时，不需要自动滚动
        if (bean.getItems().size() == 1) {
            rollPagerView.getViewPager().setOnTouchListener((v, event) -> true);
            rollPagerView.pause();
        } else {
            rollPagerView.getViewPager().setOnTouchListener((v, event) -> false);
        }
    }

    private void loadTabViewpager() {
        if (adapter != null) return;

        adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // The extra page listener keeps the tab selection in step with swipes.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        adapter.notifyDataSetChanged();

        // Each tab gets a custom view whose text width is 84dp converted to pixels. With 3 tabs,
        // tab 0 gets the left selector, tab 2 the right one, and tab 1 keeps the layout default.
        // With a single tab only the left branch applies.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            // The loop bound is the adapter count, which setupWithViewPager used to create the
            // tabs, so getTabAt(i) has a tab for each i.
            tabAt.setCustomView(R.layout.item_tab_fragment_tv);
            final LinearLayout root = tabAt.getCustomView().findViewById(R.id.tv_item_tv_tab_rootId);
            TextView tvTabName = tabAt.getCustomView().findViewById(R.id.tab_name);
            ViewGroup.LayoutParams lp = tvTabName.getLayoutParams();
            lp.width = ViewUtil.dip2px(getActivity(),  84);
            tvTabName.setLayoutParams(lp);
            tvTabName.setText(tabsList.get(i));
            if (i == 0) {
                root.setBackgroundResource(R.drawable.newstwo_interactive_tab_left_selector);
            } else if (i == adapter.getCount() - 1) {
                root.setBackgroundResource(R.drawable.newstwo_interactive_tab_right_selector);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showEmpty() {
        // The content view is shown first and is then replaced by the empty state.
        hideLoading();
        loadingView.showEmpty();
    }

    @Override
    public void showError() {
        loadingView.showError();
    }

    @Override
    public void hideLoading() {
        loadingView.showContent();
    }

    /**
     * The adapter reads the shared lists directly, so getItem returns the instances built in
     * requestData instead of creating new ones.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabsList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return tabsList.size();
        }
    }
}
