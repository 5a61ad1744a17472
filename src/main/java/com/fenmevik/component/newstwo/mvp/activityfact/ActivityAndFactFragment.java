/*
 * Shows a report submission form and the activity list as two pages under a sliding tab strip,
 * with a back button that closes the host activity. initData fills title and listFragment in
 * matching order and wraps them in MyPagerAdapter. It then gives the pager to SlidingTabLayout,
 * which reads the tab labels from the adapter's page titles. Here the report page comes first, the
 * reverse of the order in ActivityAndFacListFragment.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/news_activity_and_fact_fragment")
public class ActivityAndFactFragment extends BaseLazyLoadFragment {


    @BindView(R.id.tablayout_activity_factId)
    SlidingTabLayout tabLayout;
    @BindView(R.id.activity_fact_viewpagerId)
    ViewPager viewPager;

    List<Fragment> listFragment = new ArrayList<>();
    List<String> title= new ArrayList<>();

    private MyPagerAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_fact;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Title order has to match the fragment order below: position 0 labels the report
        // submission page and position 1 the activity list.
        title.add("新闻爆料");
        title.add("活动报名");

        listFragment.add((Fragment) ARouter.getInstance().build("/report/report_submit_fragment").navigation());
        listFragment.add((Fragment) ARouter.getInstance().build("/activity/activity_list_fragment").navigation());


        adapter = new MyPagerAdapter(getChildFragmentManager(),listFragment,title);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(2);

        // This has to follow setAdapter, because the tab strip reads its tab count and titles from
        // the pager's adapter.
        tabLayout.setViewPager(viewPager);


    }

    @Override
    public void lazyLoadData() {

    }

    @OnClick({R.id.fragment_activity_fact_backId})
    public void onClick(View view) {
        switch (view.getId()) {

            // 返回
            case R.id.fragment_activity_fact_backId:
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;


            default:
        }



    }


    /**
     * Same adapter shape as in the list fragment: pages and titles come from the passed lists by
     * position.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private List<String> mTitle;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> stringList) {
            super(fm);
            this.fragments = fragments;
            this.mTitle = stringList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }
    }
}
