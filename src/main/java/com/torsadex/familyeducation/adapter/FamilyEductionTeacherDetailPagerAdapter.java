/*
 * Shows a fixed list of fragments chosen by the caller, one page each in list order, with only the
 * current page resumed.
 */
package com.torsadex.familyeducation.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 老师详情的两页: 老师的课程、老师的班级
 */
public class FamilyEductionTeacherDetailPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;

    public FamilyEductionTeacherDetailPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }
}
