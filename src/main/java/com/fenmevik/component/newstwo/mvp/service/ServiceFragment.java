/*
 * Shows a tabbed service page whose tabs come from the server. lazyLoadData requests the "service"
 * navigation menu and, if a weather service was injected, the current weather. The sub-items of
 * the menu's first entry become child fragments reached through ARouter, paired by position with
 * titles in mTitles. A FragmentPagerAdapter over those two lists drives the ViewPager, which the
 * segment control both follows and steers. The LoadingLayout switches among error, empty and
 * content states from the menu result, and setupFragmentComponent must run before lazyLoadData
 * because it sets the Retrofit service and the injected weather service.
 */
package com.fenmevik.component.newstwo.mvp.service;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.view.SegmentControlView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/news/news_service_fragment", name = "服务模块")
public class ServiceFragment extends BaseLazyLoadFragment {

    @BindView(R.id.segment)
    SegmentControlView segment;
    @BindView(R.id.vp_service)
    ViewPager mViewPager;

    @BindView(R.id.web_back)
    AppCompatImageView webBack;
    @BindView(R.id.root)
    LoadingLayout loadingView;

    @BindView(R.id.iv_weather_logo)
    ImageView ivWeatherLogo;
    @BindView(R.id.tv_weather_logo)
    TextView tvWeatherLogo;

    /**
     * Retrofit interface taken from the app component in setupFragmentComponent; it is null before
     * that call.
     */
    NewsListService service;

    /**
     * Fragments and titles are read by the same index, so both lists must hold entries in matching
     * order and count. The adapter keeps references to these lists, not copies.
     */
    public List<Fragment> mListFragment = new ArrayList<>();
    public List<String> mTitles = new ArrayList<>();

    /**
     * Filled through ARouter injection from the weather-setting route. If that route yields
     * nothing it stays null, and lazyLoadData then skips the weather request.
     */
    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;
    MyPagerAdapter adapter;

    @Override
    public void lazyLoadData() {
        requestMenu();
        if (weatherService != null) {
            weatherService.getBaseWeatherData(new OnWeatherCallBack() {
                @Override
                public void loadBaseWeatherData(BaseWeatherBean data) {
                    if (data != null) {
                        try {
                            // Only the first live reading is shown, so a temperature of 21 becomes
                            // "21 C°". An empty lives list or a null field throws, the catch
                            // swallows it, and the label and icon keep what they had.
                            tvWeatherLogo.setText(data.getLives().get(0).getTemperature() + " C°");
                            // Passing null resets the label to the default typeface.
                            tvWeatherLogo.setTypeface(null);
                            ivWeatherLogo.setImageResource(data.getLives().get(0).getWeatherIcon());
                        } catch (Exception e) {
                            // weather display is optional; ignore malformed data
                        }
                    }
                }

                @Override
                public void loadAllWeatherData(AllWeatherBean data) {

                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_service;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Obtains the Retrofit interface through the activity's AppComponent, then runs ARouter
        // injection, which fills weatherService.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Retry re-sends only the menu request; the weather is not reloaded.
        loadingView.setOnRetryClickListener(v -> requestMenu());
        segment.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int index) {
                mViewPager.setCurrentItem(index, false);
            }
        });
    }

    private void requestMenu() {
        // The request runs on the IO scheduler and is retried after a failure with
        // RetryWithDelay(2, 1), a count of 2 and a delay of 1. The result is handled on the main
        // thread, where views may be touched.
        service.getNewsNavigation("service")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<List<MenuEntity>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<MenuEntity>> entity) {
                        // A null body, null data or an empty list shows the error state. A menu
                        // whose first entry has no sub-items shows the empty state instead.
                        if (entity == null || entity.getData() == null || entity.getData().size() == 0) {
                            loadingView.showError();
                        } else {
                            // Only the first menu entry is used; any later entries are ignored.
                            MenuEntity sub = entity.getData().get(0);
                            if (sub.getSub() == null || sub.getSub().size() == 0) {
                                loadingView.showEmpty();
                            } else {
                                // A fresh title list is built for each successful response.
                                mTitles = new ArrayList<>();
                                for (MenuEntity.SubBean data : sub.getSub()) {
                                    //组装fragment
                                    //23=政策   34=问政
                                    if (Integer.valueOf(data.getType()) == 23 || Integer.valueOf(data.getType()) == 34) {
                                        // Types 23 and 34 open the policy page fragment with only
                                        // the item id. Types 51, 20 and 84 open the news list
                                        // fragment with the id and name. Every other type hits
                                        // continue and gets neither a fragment nor a title, so
                                        // types 23, 99 and 51 yield two fragments and two titles.
                                        // Integer.valueOf throws NumberFormatException on a
                                        // non-numeric type.
                                        mListFragment.add((Fragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment").withString("id", data.getId()).navigation());
                                    } else if (Integer.valueOf(data.getType()) == 51 || Integer.valueOf(data.getType()) == 20 || Integer.valueOf(data.getType()) == 84) {
                                        mListFragment.add((Fragment) ARouter.getInstance().build("/news/news_list_fragment")
                                                .withString("id", data.getId()).withString("name", data.getName()).navigation());
                                    } else {
                                        continue;
                                    }
                                    // A title is added only for sub-items whose type matched a
                                    // branch and added a fragment, so titles and fragments keep
                                    // the same count and position.
                                    mTitles.add(data.getName());
                                }
                                // With zero or one title, setTexts is skipped and the segment's
                                // texts stay as they were.
                                if (mTitles.size() > 1) {
                                    segment.setTexts(mTitles.toArray(new String[mTitles.size()]));
                                }
                                // Content is shown even if every sub-item was skipped.
                                loadingView.showContent();
                                // The child fragment manager is used because the pages are nested
                                // inside this fragment.
                                adapter = new MyPagerAdapter(getChildFragmentManager(), mListFragment,mTitles);
                                mViewPager.setAdapter(adapter);
                                // Keeps up to two pages on each side of the current one alive, so
                                // nearby tabs are not rebuilt when the user swipes back.
                                mViewPager.setOffscreenPageLimit(2);
                                // Links the segment to the pager so that swiping pages updates the
                                // selected segment; initData handles the other direction.
                                segment.setViewPager(mViewPager);
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Shows the error state, whose retry button calls requestMenu again.
                        loadingView.showError();
                    }
                });
    }

    @OnClick({R.id.web_back, R.id.nlsh_ll_search,R.id.iv_weather_logo,R.id.tv_weather_logo})
    public void onClick(View view) {
        if (view.getId() == R.id.web_back) {
            // Returns early when there are no pages, so get(getCurrentItem()) never indexes an
            // empty list.
            if (mListFragment == null || mListFragment.size() == 0) return;
            Fragment fragment = mListFragment.get(mViewPager.getCurrentItem());
        } else if (view.getId() == R.id.nlsh_ll_search) {
            // The search and weather taps open their screens by route path and pass no extras.
            ARouter.getInstance().build("/search/search_activity").navigation();
        }else if(view.getId()==R.id.iv_weather_logo||view.getId()==R.id.tv_weather_logo){
            ARouter.getInstance().build("/weather/weather_activity").navigation();
        }
    }


    /**
     * Serves the shared fragment and title lists by position. The titles list must be at least as
     * long as the fragments list, or getPageTitle throws.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {


        private List<Fragment> listFragments;
        private List<String> titles;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> listFragments, List<String> titles) {
            super(fm);
            this.listFragments = listFragments;
            this.titles = titles;
        }

        @Override public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override public Fragment getItem(int position) {
            return listFragments.get(position);
        }

        @Override public int getCount() {
            // A null list gives zero pages instead of throwing.
            return listFragments == null ? 0 : listFragments.size();
        }
    }
}
