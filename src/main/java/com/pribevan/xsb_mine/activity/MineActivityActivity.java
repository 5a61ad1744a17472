/*
 * Shows a single MineActivityFragment inside a ViewPager and hides the tab strip, since there is
 * only one page to switch to.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.fragment.MineActivityFragment;

/**
 * @description：我的活动父界面
 */
public class MineActivityActivity extends BaseActivity<IBasePresenter> {
    @BindView(R2.id.vtl_vTab)
    ViewPagerTabLayout vtl_vTab;
    @BindView(R2.id.vp_container)
    ViewPager vp_container;

    @Override
    public void initView(IBasePresenter presenter) {
        //只有一页，隐藏标签栏
        vtl_vTab.setVisibility(View.GONE);
        // One fragment instance is created up front and returned for every position, and getCount
        // fixed at 1 means the adapter only asks for position 0.
        MineActivityFragment fragment=new MineActivityFragment();
        // The pager adapter attaches the fragment through the activity's support FragmentManager.
        vp_container.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragment;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }
}
