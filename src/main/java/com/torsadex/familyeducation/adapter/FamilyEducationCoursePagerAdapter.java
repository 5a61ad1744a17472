/*
 * Feeds a ViewPager one FamilyEducationCourseClassifiesFragment per CourseClassify, titled with
 * the classify's name. setClassifies replaces the list and refreshes the pager, and getItem builds
 * a new fragment carrying the classify in its arguments. instantiateItem and destroyItem keep a
 * position-indexed record of the pages currently attached, which getFragmentAt reads.
 */
package com.torsadex.familyeducation.adapter;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torsadex.familyeducation.bean.CourseClassify;
import com.torsadex.familyeducation.fragment.FamilyEducationCourseClassifiesFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程/班级分类: 每个分类一页, 页内为该分类的列表
 */
public class FamilyEducationCoursePagerAdapter extends FragmentStatePagerAdapter {
    private final List<CourseClassify> classifies = new ArrayList<>();
    /**
     * Holds only pages between instantiateItem and destroyItem, so a destroyed page is not
     * returned by getFragmentAt.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public FamilyEducationCoursePagerAdapter(FragmentManager fm) {
        // Only the current page is moved to resumed; the other attached pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setClassifies(List<CourseClassify> classifies) {
        this.classifies.clear();
        // A null list empties the pager.
        if (classifies != null) this.classifies.addAll(classifies);
        notifyDataSetChanged();
    }

    /**
     * 已创建的该页; 尚未创建时为 null
     */
    public Fragment getFragmentAt(int position) {
        return fragments.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        CourseClassify classify = classifies.get(position);
        FamilyEducationCourseClassifiesFragment fragment = new FamilyEducationCourseClassifiesFragment();
        Bundle bundle = new Bundle();
        // The page receives the whole classify serialized under CourseClassify_KEY and its id
        // separately under categoryId.
        bundle.putSerializable("CourseClassify_KEY", classify);
        bundle.putString("categoryId", classify.id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass may hand back a fragment restored from saved state instead of one from
        // getItem, so the map records what it returns.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Dropped from the map before the superclass saves and removes the page.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return classifies.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Assumes position is within the current list; the pager only asks for positions below
        // getCount().
        return classifies.get(position).name;
    }
}
