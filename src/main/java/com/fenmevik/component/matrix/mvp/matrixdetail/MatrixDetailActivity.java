/*
 * Shows a detail page for one id: a collapsing header with a cover image, a logo and a name, above
 * a tab strip over a ViewPager whose pages come from the server. initData injects the routed
 * extras, wires up the header and the pager, and calls requestData. requestData fetches the town
 * data and passes it to setData. setData rebuilds listFragment, which the pager adapter reads
 * directly, turning type 65 blocks into an intro fragment and type 45 blocks into a news list
 * fragment. The LoadingLayout switches between loading, error, empty and content, and its retry
 * button repeats the request. Video players are reset on page changes and on pause, and they get
 * first claim on the back key.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.news.NewsService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.app.DataService;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.entity.TownsDataBean;
import com.fenmevik.component.matrix.utils.AppBarLayoutStateChangeListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

import me.bzcoder.easyglide.EasyGlide;

@Route(path = "/matrix/detail_matrix")
public class MatrixDetailActivity extends BaseActivity {
    //标题
    @Autowired(name = "title")
    String titleName;
    @Autowired(name = "id")
    String id;

    //顶部背景图
    @BindView(R.id.bg)
    AppCompatImageView bg;
    //logo图
    @BindView(R.id.logo)
    ImageView logo;
    //顶部的标题
    @BindView(R.id.name)
    AppCompatTextView name;
    //toolbar
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    //TabLayout
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    //顶部折叠控件
    @BindView(R.id.abl)
    AppBarLayout appBarLayout;

    //toolbar标题
    @BindView(R.id.title)
    AppCompatTextView title;
    //fragment集合
    private LinkedList<Fragment> listFragment = new LinkedList<>();

    //ViewPager
    @BindView(R.id.vp)
    ViewPager viewPager;

    private MyPagerAdapter adapter;

    @BindView(R.id.status_view)
    LoadingLayout statusView;

    /**
     * The annotation name is a route path, so the injector looks this service up by path instead
     * of reading an intent extra.
     */
    @Autowired(name = "/news/service/news_setting")
    NewsService newsService;

    DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // requestData calls town on this Retrofit service.
        service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.matrix_activity_matrix_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must come before the titles are set and before requestData, because those
        // steps read titleName, id and newsService.
        ARouter.getInstance().inject(this);
        // Clears the toolbar's own title so that the visible text comes from the name and title
        // views, and the title view shows only when the header is fully collapsed.
        toolbar.setTitle("");
        title.setText(titleName);
        name.setText(titleName);
        setSupportActionBar(toolbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                        // 完全展开状态
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back_white);
                        title.setVisibility(View.GONE);
                        break;
                    case COLLAPSED:
                        // 完全折叠状态
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        title.setVisibility(View.VISIBLE);
                        break;
                    case INTERMEDIATE:
                        // 折叠或者展开状态,中间状态
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        title.setVisibility(View.GONE);
                        break;
                }
            }
        });

        //缓存左右各三个界面
        viewPager.setOffscreenPageLimit(3);
        //切换页面时处理当前播放器的状态
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // When a current player exists and its state is 1 or 2, all videos are released.
                // goOnPlayOnPause is then called on every page change in any case.
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    if (JZVideoPlayerManager.getCurrentJzvd().currentState == 1 ||
                            JZVideoPlayerManager.getCurrentJzvd().currentState == 2) {
                        CommonVideoView.releaseAllVideos();
                    }
                }
                CommonVideoView.goOnPlayOnPause();
            }
        });

        // The adapter holds this same listFragment instance, so changes setData makes to the list
        // reach the pager once notifyDataSetChanged is called.
        adapter = new MyPagerAdapter(getSupportFragmentManager(), listFragment);
        viewPager.setAdapter(adapter);
        requestData();
        // Retry runs the whole request again, which shows loading first and, on success, rebuilds
        // the pages from scratch.
        statusView.setOnRetryClickListener(view -> {
            requestData();
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button goes through onBackPressed so the video player can consume it
        // first. Returning super's result leaves other items to the base class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    void requestData() {
        // Loading is shown first. Without connectivity the error view appears at once and no
        // request is made.
        statusView.showLoading();
        if (NetUtils.isConnected(Utils.getApp())) {

            service.town(id).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<TownsDataBean>>() {
                        @Override
                        public void onSuccess(BaseEntity<TownsDataBean> data) {
                            // A response whose isSuccess is false shows the error view, just as a
                            // failed request does.
                            if (data.isSuccess())
                                setData(data.getData());
                            else
                                statusView.showError();
                        }

                        // A failed request shows the error view, whose retry button requests again.
                        @Override
                        public void onFail(Throwable throwable) {
                            statusView.showError();
                        }
                    });
        } else {
            statusView.showError();
        }
    }


    public void setData(TownsDataBean bean) {
        // Clearing the list and notifying first empties the pager before new fragments are added,
        // so a retry does not keep the pages of an earlier response.
        listFragment.clear();
        adapter.notifyDataSetChanged();
        // Cover and logo load even when the block list turns out empty, and the drawable ids are
        // the fallback images given to EasyGlide.
        EasyGlide.loadImage(this, bean.getCover(), bg, R.drawable.matrix_ico_detail_bg);
        EasyGlide.loadCircleImage(this, bean.getLogo(), logo, R.drawable.matrix_ico_default_logo);
        LinkedList<TownsDataBean.BlockBean> block = bean.getBlock();
        // A null or empty block list shows the empty view and leaves the pager with no pages.
        if (block == null || block.size() == 0) {
            statusView.showEmpty();
            return;
        }
        LinkedList<String> lists = new LinkedList<>();
        for (TownsDataBean.BlockBean b : block) {
            // Only types 65 and 45 produce pages, and blocks of any other type get no tab. For
            // example, blocks of types 65, 12 and 45 yield two tabs, the intro and then the news
            // list, each named by its block's name.
            switch (b.getType()) {
                case 65:
                    //简介
                    LinkedList<TownsDataBean.BlockBean.ItemsBean> items = b.getItems();
                    if (items != null && items.size() > 0) {
                        // Only the first item's id is used, and it goes into the intro fragment's
                        // arguments along with the page title.
                        String id = items.get(0).getId();
                        //通过ARouter获取简介界面的Fragment
                        Fragment fragment = (Fragment) ARouter.getInstance().build("/matrix/intro_fragment").withString("id", id).withString("title", titleName).navigation();
                        // A tab title is added only when its fragment was created, so lists and
                        // listFragment keep the same length and order, which the tab strip relies
                        // on.
                        if (fragment != null) {
                            listFragment.add(fragment);
                            lists.add(b.getName());
                        }
                    }
                    break;
                case 45:
                    //新闻
                    Fragment fragment = newsService.GetNewsListActivity(b.getId(), b.getName());
                    if (fragment != null) {
                        listFragment.add(fragment);
                        lists.add(b.getName());
                    }
                    break;
            }
        }
        // Content is shown even if no block produced a page. In that case the pager is not
        // notified again and the tab strip is not attached.
        statusView.showContent();
        if (lists.size() > 0) {
            adapter.notifyDataSetChanged();
            // The titles are passed as an array in the same order as listFragment, one per page.
            tabLayout.setViewPager(viewPager, lists.toArray(new String[lists.size()]));
        }
    }

    @Override
    public void onBackPressed() {
        //播放器处理了返回键时不关闭页面
        if (CommonVideoView.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause, including leaving for another screen, releases all videos.
        CommonVideoView.releaseAllVideos();
    }

    /**
     * Reads pages straight from the list it was given, holding no copy. getItem returns the
     * existing fragment at that index instead of creating a new one.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {


        private LinkedList<Fragment> listFragment;

        public MyPagerAdapter(FragmentManager fm, LinkedList<Fragment> listFragment) {
            super(fm);
            this.listFragment = listFragment;
        }

        @Override
        public Fragment getItem(int position) {
            return listFragment.get(position);
        }

        @Override
        public int getCount() {
            return listFragment.size();
        }
    }
}
