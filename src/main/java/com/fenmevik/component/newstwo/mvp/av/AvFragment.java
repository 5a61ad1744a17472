/*
 * Hosts a one-tab pager whose only page is the fragment routed at /tv/tv_vod_fragment, next to a
 * weather icon and text that lead to the weather screen and a search area that leads to search.
 * ARouter injects the weather service in setupFragmentComponent, and lazyLoadData asks it for base
 * weather and writes the first live entry into those two views. initData builds the page list and
 * wires the adapter to the ViewPager and TabLayout. Across recreation, onSaveInstanceState stores
 * the tags of the pages the adapter created, and onCreate uses them to recover those child
 * fragments, so initData does not route a second copy.
 */
package com.fenmevik.component.newstwo.mvp.av;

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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/av_fragment")
public class AvFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.tab_interactive)
    TabLayout tabLayout;
    @BindView(R2.id.vp_interactive)
    ViewPager viewPager;

    @BindView(R2.id.iv_weather_logo)
    ImageView ivWeatherLogo;
    @BindView(R2.id.tv_weather_logo)
    TextView tvWeatherLogo;
    MyPagerAdapter adapter;
    /**
     * The single title makes getCount report one page; titles and fragmentList must keep the same
     * length or getItem reads past the list.
     */
    private String[] titles = {"看电视"};

    /**
     * Filled either in onCreate from restored child fragments or in initData with a newly routed
     * one, and read by position in getItem.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;

    @Override
    public void lazyLoadData() {
        // No request is made when injection found no service, so the weather views keep their
        // layout defaults.
        if (weatherService != null) {
            weatherService.getBaseWeatherData(new OnWeatherCallBack() {
                @Override
                public void loadBaseWeatherData(BaseWeatherBean baseWeather) {
                    if (baseWeather != null) {
                        // Any exception while reading the first live entry, such as an empty lives
                        // list, is swallowed and the views stay as they were; a temperature of 18
                        // shows as "18 C°".
                        try {
                            tvWeatherLogo.setText(baseWeather.getLives().get(0).getTemperature() + " C°");
                            // Passing null resets the text to the default typeface.
                            tvWeatherLogo.setTypeface(null);
                            ivWeatherLogo.setImageResource(baseWeather.getLives().get(0).getWeatherIcon());
                        }catch (Exception ignore){}
                    }
                }

                // Only base weather is used on this screen; the full-weather callback does
                // nothing.
                @Override
                public void loadAllWeatherData(AllWeatherBean allWeatherBean) {
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_av;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Runs AvFragment$$ARouter$$Autowired.inject, which sets weatherService.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A new page fragment is routed only when onCreate recovered none; otherwise the restored
        // fragments are reused so the child manager does not end up holding two copies of the
        // page.
        if (fragmentList.size() == 0) {
            Fragment fragment1 = (Fragment) ARouter.getInstance().build("/tv/tv_vod_fragment").navigation();
            fragmentList.add(fragment1);
        }
        // The child fragment manager makes the pages belong to this fragment, so they are saved
        // and restored with it.
        adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R2.id.nlsh_ll_search, R2.id.iv_weather_logo, R2.id.tv_weather_logo})
    public void onClick(View view) {
        if (view.getId() == R.id.nlsh_ll_search) {
            ARouter.getInstance().build("/search/search_activity").navigation();
        } else if (view.getId() == R.id.iv_weather_logo || view.getId() == R.id.tv_weather_logo) {
            ARouter.getInstance().build("/weather/weather_activity")
                    .navigation();
        }
    }

    /**
     * Serves pages from fragmentList and titles, and records the tag of each page it creates so
     * onSaveInstanceState can save them.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public ArrayList<String> mTags = new ArrayList<>();

        public FragmentManager fragmentManager;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }


        /**
         * Builds the same tag FragmentPagerAdapter gives its pages; for container id 7 and item id
         * 0 it returns "android:switcher:7:0".
         */
        private String makeFragmentName(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // getItemId defaults to the position, so page 0 in container 7 is tagged
            // "android:switcher:7:0"; each call appends to mTags before super looks up or adds the
            // fragment under that tag.
            String mTag = makeFragmentName(container.getId(), getItemId(position));
            mTags.add(mTag);
            Fragment fragment = (Fragment) super.instantiateItem(container,
                    position);
            // A separate committed transaction shows the fragment, so a page that had been hidden
            // is visible again.
            fragmentManager.beginTransaction().show(fragment).commit();
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed on
            // notifyDataSetChanged and instantiate them again.
            return POSITION_NONE;
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The adapter exists only after initData, and tags only after pages were created; the key
        // must match the one onCreate reads.
        if (adapter != null && adapter.mTags != null) {
            outState.putStringArrayList("fragmentTvTags", adapter.mTags);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start has nothing to restore, so fragmentList stays empty and initData routes a
        // new page.
        if (savedInstanceState == null) {
            return;
        }
        ArrayList<String> listTags = savedInstanceState.getStringArrayList("fragmentTvTags");
        // tags are only saved once the adapter exists
        if (listTags == null) {
            return;
        }
        // Child fragments have been re-created by super.onCreate, so each saved tag is looked up
        // there and appended in saved order, keeping list positions in line with getItem.
        for (int i = 0; i < listTags.size(); i++) {
            Fragment callbackFragment = getChildFragmentManager().findFragmentByTag(listTags.get(i));
            fragmentList.add(callbackFragment);
        }
    }
}
