/*
 * Shows a two-tab "my study" screen with a button that opens another activity named by a string
 * resource. initView binds the views under root and builds two
 * FamilyEducationCourseClassifiesFragment instances that differ only in an int argument (1 or 2).
 * It then gives the pager an adapter that serves those fragments with titles from mTabTitles, and
 * finally links the tab strip to the pager.
 */
package com.pribevan.xsb_mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torsadex.familyeducation.fragment.FamilyEducationCourseClassifiesFragment;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.binding.MineMyStudyBinding;
import com.pribevan.xsb_mine.presenter.MineMyStudyPresent;
import com.pribevan.xsb_mine.utils.JumpHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：我的学习
 */
public class MineMyStudyActivity extends BaseActivity<MineMyStudyPresent> {
    private MineMyStudyBinding mViewBinding;
    /**
     * Page i shows mFragments.get(i) under mTabTitles[i], so the titles array must hold at least
     * as many entries as this list.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private String[] mTabTitles = {"我的课程", "我的班级"};
    /**
     * Argument key for both fragments; the first page gets value 1 and the second gets 2.
     */
    private final String FRAGMENT_TYPE_KEY = "FRAGMENT_TYPE_KEY";
    @Override
    public void initView(MineMyStudyPresent mineMyStudyPresent) {
        // Needs the layout set by the base class to contain a view with id root.
        mViewBinding = MineMyStudyBinding.bind(findViewById(R.id.root));
        mViewBinding.btnSubscribeSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target activity is given as a string resource and resolved by JumpHelper,
                // not as a class.
                JumpHelper.startActivity(MineMyStudyActivity.this, getString(R.string.FamilyEducationCompleteDataActivity));
            }
        });
        Fragment fragment1 = new FamilyEducationCourseClassifiesFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt(FRAGMENT_TYPE_KEY, 1);
        fragment1.setArguments(bundle1);
        Fragment fragment2 = new FamilyEducationCourseClassifiesFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt(FRAGMENT_TYPE_KEY, 2);
        fragment2.setArguments(bundle2);
        // Insertion order sets page order: fragment1 becomes position 0 under the first title.
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        // getItem returns the instances built above rather than creating a new fragment on each
        // call.
        mViewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTabTitles[position];
            }
        });
        // Called after setAdapter, so the tabs are filled from the adapter's page titles.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager);
    }
}
