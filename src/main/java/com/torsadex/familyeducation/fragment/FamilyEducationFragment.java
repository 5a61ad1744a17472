/*
 * Hosts two pages in a ViewPager linked to a tab strip: online study at index 0 and the expert web
 * page at index 1. Refresh and search act on whichever page is current. The expert page is asked
 * to refresh its web content when it is selected and whenever this fragment is hidden or shown.
 */
package com.torsadex.familyeducation.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.R2;
import com.pribevan.mvp.BaseTitleFragment;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

public class FamilyEducationFragment extends BaseTitleFragment<IBasePresenter> {

    @BindView(R2.id.vp_familyEdu)
    ViewPager vp_familyEdu;
    @BindView(R2.id.tab_title)
    ViewPagerTabLayout tab_title;
    /**
     * Set in initView; getItem hands out these fields rather than new instances.
     */
    FamilyEducationStudyFragment studyFragment;
    FamilyEducationExpertFragment expertFragment;

    @Override
    public void initView(View root, IBasePresenter presenter) {
        // Both children are created once per initView, or taken from the child fragment manager
        // when it already holds them, and returned by getItem for the pager's lifetime.
        studyFragment = new FamilyEducationStudyFragment();
        expertFragment = new FamilyEducationExpertFragment();
        // After a restore, the child manager already holds the pager's fragments and
        // FragmentPagerAdapter reuses them without calling getItem, so the fields must point to
        // them for refresh and updatePage calls to reach the pages on screen.
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof FamilyEducationStudyFragment) {
                studyFragment = (FamilyEducationStudyFragment) f;
            } else if (f instanceof FamilyEducationExpertFragment) {
                expertFragment = (FamilyEducationExpertFragment) f;
            }
        }
        vp_familyEdu.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                // Any index other than 0 gives the expert page; getCount limits indexes to 0 and
                // 1.
                return i == 0 ? studyFragment : expertFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "在线学习" : "专家服务";
            }
        });
        tab_title.setupWithViewPager(vp_familyEdu);

        vp_familyEdu.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the expert page gets the updatePage script; selecting study does nothing
                // extra.
                if (position == 1) {
                    expertFragment.loadUpdatePageJs();
                }
            }
        });
    }

    @Override
    public void notifyFragmentFlash() {

        // Refresh goes to the visible page only.
        if (vp_familyEdu.getCurrentItem() == 0) {
            studyFragment.notifyFragmentFlash();
        } else {
            expertFragment.notifyFragmentFlash();
        }
    }

    @OnClick(R2.id.img_search)
    public void onClick(View v) {
        if (v.getId() == R.id.img_search) {
            // The concatenation belongs to the else branch, so page 0 opens the plain study search
            // route while page 1 gets the expert route plus tenantId and gaze_control=01.
            String url = vp_familyEdu.getCurrentItem() == 0 ? getResources().getString(R.string.familySearchActivity) : getResources().getString(R.string.familySearchActivity_expert) + "?tenantId=" + XSBCoreApplication.getInstance().getTENANT_ID() + "&gaze_control=01";
            JumpUtils.activityJump(this, url);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, whatever page is current; the null check covers a call
        // before initView.
        if (expertFragment != null) {
            expertFragment.loadUpdatePageJs();
        }
    }
}
