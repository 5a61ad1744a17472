/*
 * Shows two routed list pages, activities and reports, as swipeable tabs with custom tab views,
 * and opens the report submission screen from a button. initData fills the titles and listFragment
 * lists in the same order and hands both to MyPagerAdapter. It then links the TabLayout to the
 * ViewPager, so tabs are created from the adapter's page titles, and only after that replaces each
 * tab's view. The adapter shares both lists by reference.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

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
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.newstwo.R;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/news_activity_and_factlist_fragment")
public class ActivityAndFacListFragment extends BaseLazyLoadFragment {


    @BindView(R.id.tabLayoutId)
    TabLayout tabLayout;
    @BindView(R.id.activity_fact_viewpagerId)
    ViewPager viewPager;

    /**
     * Page fragments in tab order; the adapter holds this same list, not a copy.
     */
    List<Fragment> listFragment = new ArrayList<>();
    List<String> titles= new ArrayList<>();

    private MyPagerAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_fact_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Titles must be added in the same order as the fragments below, since getPageTitle and
        // the tab loop index both lists by page position.
        titles.add("活动");
        titles.add("爆料");
        listFragment.add((Fragment) ARouter.getInstance().build("/activity/activity_list_fragment").navigation());
        listFragment.add((Fragment) ARouter.getInstance().build("/report/report_list_fragment").navigation());



        adapter = new MyPagerAdapter(getChildFragmentManager(),listFragment, titles);
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate either.
        viewPager.setOffscreenPageLimit(2);

        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) below has a tab for
        // each i under getCount.
        tabLayout.setupWithViewPager(viewPager);

        for (int i=0 ; i<adapter.getCount() ; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            // 自定义选项卡视图，首尾两项使用不同背景
            tab.setCustomView(R.layout.item_tab_fragment_tv);
            LinearLayout rootLayout = (LinearLayout) tab.getCustomView().findViewById(R.id.tv_item_tv_tab_rootId);
            TextView tvText = (TextView) tab.getCustomView().findViewById(R.id.tab_name);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                tvText.setText(titles.get(i));

            // With two pages, i=0 gets the left selector and i=1 the right one; any page between
            // the ends would keep the layout's default background.
            if (i == 0) {
                rootLayout.setBackgroundResource(R.drawable.newstwo_interactive_tab_left_selector);
            } else if (i == adapter.getCount() - 1){
                rootLayout.setBackgroundResource(R.drawable.newstwo_interactive_tab_right_selector);
            }
        }



    }

    @Override
    public void lazyLoadData() {

    }

    @OnClick({R.id.fragment_interactive_baoliaoId})
    public void onClick(View view) {
        switch (view.getId()) {

            // 互动爆料
            case R.id.fragment_interactive_baoliaoId:
                ARouter.getInstance().build("/report/report_submit_activity").navigation();
                break;


            default:
        }



    }


    /**
     * Pager adapter over the caller's fragment and title lists. The page count comes from the
     * fragment list, so titles needs at least as many entries.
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
