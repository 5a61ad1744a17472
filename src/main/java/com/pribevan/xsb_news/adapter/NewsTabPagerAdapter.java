/*
 * Backs the news home page's top-level tab pager, keeping one NewsTabFragment per NewsTab and
 * adding each to the FragmentManager on first display. setTabs must run before the pager asks for
 * pages, since instantiateItem and getPageTitle read the tabs list and fragment map directly. On a
 * new tab list, setTabs reuses fragments for tabs that match a previous one and builds the rest
 * through NewsTabFragmentFactory. Fragments of tabs that are gone are removed from the manager.
 * The tab-layout methods turn each tab's dark/light image URLs into icons and pixel widths, using
 * the "w" and "h" query parameters on those URLs.
 */
package com.pribevan.xsb_news.adapter;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.tablayout.ViewPagerTabLayoutItemInterface;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news.NewsTabFragmentFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.fragment.NewsTabFragment;
import com.pribevan.xsb_news_common.bean.NewsTab;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 描述:新闻资讯页tab adapter
 */
public class NewsTabPagerAdapter extends PagerAdapter implements ViewPagerTabLayoutItemInterface {
    private final FragmentManager fragmentManager;
    private List<NewsTab> tabs;
    /**
     * Keyed by NewsTab, so lookups depend on NewsTab equality; insertion order follows the current
     * tabs list after each setTabs.
     */
    private final LinkedHashMap<NewsTab, NewsTabFragment> tabFragments = new LinkedHashMap<>();
    /**
     * Last fragment the ViewPager reported as current; it stays null until the pager calls
     * setPrimaryItem.
     */
    NewsTabFragment primaryFragment;

    public NewsTabPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because instantiateItem only ever returns NewsTabFragment instances.
        primaryFragment = (NewsTabFragment) object;
    }

    public NewsTabFragment getPrimaryFragment() {
        return primaryFragment;
    }

    public NewsTabFragment getFragment(int position) {
        // Bounds are checked against the map size, which setTabs keeps equal to the tabs list
        // size, so an index past either returns null.
        if (position >= 0 && position < tabFragments.size()) {
            return tabFragments.get(tabs.get(position));
        }
        return null;
    }

    public List<NewsTab> getTabs() {
        return tabs;
    }

    @Override
    public int getCount() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).name;
    }

    /**
     * POSITION_NONE makes the ViewPager drop and re-instantiate every page on
     * notifyDataSetChanged; instantiateItem then hands back the cached fragment.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        //刷新fragment
        return POSITION_NONE;
    }

    /**
     * Reconciles old and new tab lists: tabs that vanished lose their fragments, matching tabs
     * keep theirs (patched in place if their type, enabled flag or jump target changed), and new
     * tabs get fresh fragments. The margin flag only reaches newly created fragments.
     */
    public void setTabs(List<NewsTab> tabs, boolean isRecycleViewMarginTop) {
        if (this.tabs != null) {
            if (tabs != null) {
                // Edits the previous list object in place, leaving only the tabs absent from the
                // new list; the loop below detaches exactly those.
                this.tabs.removeAll(tabs);
            }
            for (NewsTab tab : this.tabs) {
                NewsTabFragment fragment = tabFragments.get(tab);
                if (fragment != null && fragment.isAdded()) {
                    // Commits synchronously so the removal is finished before the map is rebuilt
                    // and the pager asks for pages again.
                    fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
                }
            }
        }
        this.tabs = tabs;
        LinkedHashMap<NewsTab, NewsTabFragment> newFragments = new LinkedHashMap<>();
        if (this.tabs != null) {
            if (tabs != null) {
                for (NewsTab tab : tabs) {
                    // A reused fragment's tab may differ in fields from the new tab even when the
                    // two keys match, so its fields are compared below.
                    NewsTabFragment fragment = tabFragments.get(tab);
                    if (fragment == null) {
                        fragment = NewsTabFragmentFactory.createFragment(tab);
                        if (fragment.getArguments() != null) {
                            fragment.getArguments().putBoolean("isRecycleViewMarginTop_0", isRecycleViewMarginTop);
                        }
                    } else {
                        NewsTab oldTab = fragment.getTab();
                        // Example: nav_type moving from a list style to a card style writes the
                        // new tab into the arguments and rebuilds the recycler view, but does not
                        // reload data unless the check below also fires.
                        if (!TextUtils.equals(oldTab.nav_type, tab.nav_type)) {
                            //当tab用以区分样式时，需重新刷新样式
                            Bundle styleBundle = fragment.getArguments();
                            if (styleBundle != null) {
                                styleBundle.putParcelable("NewsTab", tab);
                            } else {
                                styleBundle = new Bundle();
                                styleBundle.putParcelable("NewsTab", tab);
                                fragment.setArguments(styleBundle);
                            }
                            fragment.initRecyclerView();
                        }
                        // Either a changed enabled flag or a different jump target forces a
                        // reload; only a jump target change also rebuilds the recycler view.
                        if (oldTab.enabled != tab.enabled || !Utils.isEqualString(NewsJumpUtils.getJumpTarget(oldTab), NewsJumpUtils.getJumpTarget(tab))) {
                            Bundle bundle = fragment.getArguments();
                            if (bundle != null) {
                                bundle.remove("NewsTab");
                                bundle.putParcelable("NewsTab", tab);
                            } else {
                                bundle = new Bundle();
                                bundle.putParcelable("NewsTab", tab);
                                fragment.setArguments(bundle);
                            }
                            // Clearing hasLoad before loadData lets the fragment treat the load as
                            // a first load.
                            fragment.hasLoad = false;
                            if (!Utils.isEqualString(NewsJumpUtils.getJumpTarget(oldTab), NewsJumpUtils.getJumpTarget(tab))) {
                                //当tab的跳转地址变更时，需重新刷新样式
                                fragment.initRecyclerView();
                            }
                            fragment.loadData(LoadType.LOAD);
                        }
                    }
                    newFragments.put(tab, fragment);
                }
            }
        }
        // Replaces the map contents rather than the field, which is final; tabs left out of the
        // new list fall out here.
        tabFragments.clear();
        tabFragments.putAll(newFragments);

    }

    /**
     * Pages are never removed on scroll, so every visited fragment stays added until setTabs drops
     * its tab.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        NewsTab tab = tabs.get(position);
        NewsTabFragment fragment = tabFragments.get(tab);
        // The isAdded check keeps a re-instantiated page, such as after POSITION_NONE, from being
        // added twice.
        if (!fragment.isAdded()) {
            fragmentManager.beginTransaction().add(container.getId(), fragment).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    public String getPageTitle(int position, int skinStatus, boolean isSelect) {
        if (position >= 0 && position < (tabs == null ? 0 : tabs.size())) {
            NewsTab newsTab = tabs.get(position);
            // Returns an image URL rather than text: skin status 0 picks dark_img, any other value
            // picks light_img.
            return skinStatus == 0 ? newsTab.dark_img : newsTab.light_img;
        }
        return null;
    }

    @Override
    public void loadIcon(String url, ImageView imageView, int skinStatus, boolean isSelect) {
        if (imageView != null && !TextUtils.isEmpty(url))
            Glide.with(imageView).load(url).into(imageView);
    }

    @Override
    public int getTabWidth(int position, int themeType) {
        if (position >= 0 && position < (tabs == null ? 0 : tabs.size())) {
            NewsTab newsTab = tabs.get(position);
            // Example: dark "?w=120&h=40" and light "?w=90&h=30" give maxWidth 120 from dark, so
            // h=40 from dark; with a size of 40 px the width is 40*120/40 = 120 plus space. When
            // both widths are equal the light image's height is used.
            int darkWidth = getQueryIntParam(newsTab.dark_img, "w");
            int lightWidth = getQueryIntParam(newsTab.light_img, "w");
            int maxWidth = Math.max(darkWidth, lightWidth);
            int maxHeight;
            if (maxWidth == lightWidth)
                maxHeight = getQueryIntParam(newsTab.light_img, "h");
            else
                maxHeight = getQueryIntParam(newsTab.dark_img, "h");
            int size = XSBCoreApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.news_home_fragment_tab_img_size);
            int space = XSBCoreApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.xsb_view_viewpager_tab_space);
            return (int) (size * 1.0f * maxWidth / maxHeight + space);
        }
        // Positions outside the tab list get a fixed width of 100.
        return 100;
    }

    /**
     * Returns 0 when the URL is empty, the parameter is missing or empty, or its value is not an
     * integer.
     */
    public int getQueryIntParam(String url, String name) {
        if (!TextUtils.isEmpty(url)) {
            String param = Uri.parse(url).getQueryParameter(name);
            if (!TextUtils.isEmpty(param)) {
                try {
                    return Integer.parseInt(param);
                } catch (Exception ignored) {
                }
            }
        }
        return 0;
    }

    @Override
    public boolean isTabVisible(int position) {
        // Only in-range tabs whose isImg() is true report as visible.
        return position >= 0 && position < (tabs == null ? 0 : tabs.size()) && tabs.get(position).isImg();
    }
}
