/*
 * Shows an onboarding pager of four full-image pages and leaves for the main screen from the last
 * one. onCreateView binds the pager through ButterKnife, then initView builds one
 * GuidePageFragment per image, marking only the final one as last, and hands the list to a
 * FragmentPagerAdapter. A page-change listener shares two flags: isPress records whether the user
 * is dragging, and isOpen makes the exit to the main activity run once when the user swipes past
 * the last page.
 */
package com.fenmevik.component.app.mvp.splash.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.xihu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 引导页
 */
public class GuideFragment extends Fragment {

    @BindView(R.id.viewpager_launcher)
    ViewPager viewpagerLauncher;

    /**
     * Pages are built once in initView and the adapter serves them by index, so page order matches
     * image_res.
     */
    private List<Fragment> list = new ArrayList<>();

    private int[] image_res = {R.mipmap.guide_one, R.mipmap.guide_two, R.mipmap.guide_three, R.mipmap.guide_four};

    /**
     * True only while the pager reports state 1 (dragging), so a user swipe, not a settling
     * animation, can trigger the exit.
     */
    private boolean isPress;
    /**
     * Set on the first exit because onPageScrolled fires many times during a single drag.
     */
    private boolean isOpen;
    private FragmentPagerAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_guide, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public static GuideFragment newInstance() {
        return new GuideFragment();
    }

    private void initView() {

        for (int i = 0; i < image_res.length; i++) {
            if (i == (image_res.length - 1)) {
                list.add(GuidePageFragment.newInstance(image_res[i],true));
            } else {
                list.add(GuidePageFragment.newInstance(image_res[i]));
            }
        }

        adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }
            @Override
            public int getCount() {
                return list.size();
            }
        };

        viewpagerLauncher.setAdapter(adapter);
        //注册回调接口来响应View改变事件
        viewpagerLauncher.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // With four images this fires at position 3 when a drag yields a zero pixel
                // offset, which happens when the user pulls beyond the last page, since it cannot
                // scroll further.
                if (image_res.length - 1 == i && isPress && i1 == 0 && !isOpen) {
                    isOpen = true;
                    getActivity().finish();
                    ARouter.getInstance().build("/app/main_activity")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .withTransition(R.anim.public_alpha_in,
                                    R.anim.public_alpha_out)
                            .navigation();
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

                if (i == 1) {
                    isPress = true;
                } else {
                    isPress = false;
                }

            }
        });

    }
}
