/*
 * Builds the TV screen's two tabs: a TabLayout tied to a ViewPager whose pages are the live and
 * on-demand fragments, both resolved through ARouter. ARouter injection in setupFragmentComponent
 * sets needHideTitleBar. initData then toggles the title bar, fills fragmentList once, and
 * attaches the adapter and page listeners. The adapter records each page fragment's tag.
 * onSaveInstanceState saves those tags, and onCreate uses them to put the restored child fragments
 * back into fragmentList instead of creating new ones.
 */
package com.fenmevik.moduletv.mvp.tv;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/tv/tv_fragment")
public class TvFragment extends BaseLazyLoadFragment {


    /**
     * ARouter sets this from the "need_title_bar" argument. When it is true, initData hides the
     * title bar.
     */
    @Autowired(name = "need_title_bar")
    boolean needHideTitleBar;
    @BindView(R2.id.common_title_bar)
    ViewGroup commonTitleBar;
    @BindView(R2.id.tab_interactive)
    TabLayout tabLayout;
    @BindView(R2.id.vp_interactive)
    ViewPager viewPager;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    /**
     * The number of titles (two) is the pager's page count. Index 0 and index 1 must follow the
     * order in which fragmentList is filled.
     */
    private String[] titles = new String[]{"直播", "点播"};
    /**
     * Shared by two writers. onCreate refills it from restored fragments, and initData fills it
     * only while it is empty. The adapter reads pages from it by position.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    MyPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_tv;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection here fills needHideTitleBar from the fragment arguments through the Autowired
        // class.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        hideTitleBar(needHideTitleBar);

        // After a restore, onCreate has already added the recovered fragments, so this branch is
        // skipped and the pager gets no duplicate pages.
        if (fragmentList.size() == 0) {
            // Index 0 is the live-content fragment and index 1 is the on-demand fragment, in the
            // same order as titles.
            fragmentList.add((Fragment) ARouter.getInstance().build("/tv/tv_live_content_fragment").navigation());
            fragmentList.add((Fragment) ARouter.getInstance().build("/tv/tv_vod_fragment").navigation());
        }
        // The child fragment manager scopes the pages to this fragment, and onCreate searches that
        // same manager by tag.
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
                // release the current video when it is preparing (1) or playing (2)
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    if (JZVideoPlayerManager.getCurrentJzvd().currentState == 1 ||
                            JZVideoPlayerManager.getCurrentJzvd().currentState == 2) {
                        CommonVideoView.releaseAllVideos();
                    }
                }
                // Runs on every page change, whether or not a video was released above.
                CommonVideoView.goOnPlayOnPause();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tv_title.setText("看电视");
    }

    @Override
    public void lazyLoadData() {

    }

    /**
     * GONE also removes the bar's space from the layout, not just its drawing.
     */
    protected void hideTitleBar(boolean hide) {
        if (hide) {
            commonTitleBar.setVisibility(View.GONE);
        } else {
            commonTitleBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The adapter is null if initData has not run yet. In that case there are no page tags to
        // save.
        if (adapter != null && adapter.mTags != null) {
            outState.putStringArrayList("fragmentTvTags", adapter.mTags);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A first creation has no saved state to recover, and initData builds the pages.
        if (savedInstanceState == null) {
            return;
        }
        // Each tag was recorded in instantiateItem and names a child fragment the manager
        // restored. Looking them up in order rebuilds fragmentList in page order, for example tags
        // for page 0 and then page 1.
        ArrayList<String> listTags = savedInstanceState.getStringArrayList("fragmentTvTags");
        for (int i = 0; i < listTags.size(); i++) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(listTags.get(i));
            fragmentList.add(fragment);
        }
    }

    @OnClick(R2.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            getActivity().finish();
        }
    }

    /**
     * Serves pages from fragmentList and records each page's fragment tag, so the list can be
     * rebuilt after a restore.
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
            // The page count comes from titles, not fragmentList, so both must hold two entries.
            return titles.length;
        }

        /**
         * Produces the tag format FragmentPagerAdapter uses for its own fragments.
         */
        private String makeFragmentName(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as stale whenever notifyDataSetChanged runs, so pages
            // are instantiated again.
            return POSITION_NONE;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // getItemId defaults to the position. For example, page 1 in a container with id 7
            // gets the tag "android:switcher:7:1".
            String name = makeFragmentName(container.getId(), getItemId(position));
            mTags.add(name);
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Shows the returned fragment in a separate transaction on the manager the adapter was
            // given.
            fragmentManager.beginTransaction().show(fragment).commit();
            return fragment;
        }
    }
}
