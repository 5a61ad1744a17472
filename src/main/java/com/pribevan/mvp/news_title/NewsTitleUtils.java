/*
 * Keeps one shared map from tab url to its BaseTitleFragment, so other code can reach a tab's
 * title fragment by url. Fragments are registered with put and found with getBaseTitleFragment.
 * inflateTitleView finds a fragment by url, hands it the new MainTabBean and asks it to inflate
 * its header. LinkedHashMap keeps registration order.
 */
package com.pribevan.mvp.news_title;

import android.text.TextUtils;

import com.pribevan.mvp.BaseTitleFragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 按 tab 的 url 保存各标题 fragment
 */
public class NewsTitleUtils {
    private static volatile NewsTitleUtils newsTitleUtils = null;
    /**
     * 存放所有的fragment
     */
    private Map<String, BaseTitleFragment> fragmentMap = new LinkedHashMap<>();
    //构造函数
    private NewsTitleUtils() {
    }
    /**
     * Created on the first call and reused afterwards, so every caller shares one fragmentMap.
     */
    public static NewsTitleUtils getInstance() {
        if (newsTitleUtils == null) {
            newsTitleUtils = new NewsTitleUtils();
        }
        return newsTitleUtils;
    }

    public BaseTitleFragment getBaseTitleFragment(MainTabBean mainTab) {
        return mainTab != null && !TextUtils.isEmpty(mainTab.url) && fragmentMap.containsKey(mainTab.url) ? fragmentMap.get(mainTab.url) : null;
    }

    /**
     * Returns the live map, not a copy, so changes made through it affect later lookups.
     */
    public Map<String, BaseTitleFragment> getFragmentMap() {
        return fragmentMap;
    }

    /**
     * 重新加载headerView
     *
     * @param mainTab
     */
    public void inflateTitleView(MainTabBean mainTab) {
        if (mainTab != null) {
            BaseTitleFragment baseTitleFragment = getBaseTitleFragment(mainTab.url);
            if (baseTitleFragment != null) {
                // The fragment receives the tab before inflating from that same bean.
                baseTitleFragment.setMainTab(mainTab);
                baseTitleFragment.inflateTitleView(mainTab);
            }
        }
    }

    /**
     * Only a null url is refused; an empty url is stored, and an existing entry for the url is
     * replaced.
     */
    public NewsTitleUtils put(String url, BaseTitleFragment baseTitleFragment) {
        if (url != null) {
            fragmentMap.put(url, baseTitleFragment);
        }
        return this;
    }

    /**
     * Empty urls are skipped; with a valid url, baseTitleFragment must be non-null, since
     * setMainTab is called on it.
     */
    public NewsTitleUtils put(MainTabBean mainTabBean, BaseTitleFragment baseTitleFragment) {
        if (mainTabBean != null && !TextUtils.isEmpty(mainTabBean.url)) {
            fragmentMap.put(mainTabBean.url, baseTitleFragment);
            baseTitleFragment.setMainTab(mainTabBean);
        }
        return this;
    }

    public BaseTitleFragment getBaseTitleFragment(String url) {
        return url != null && fragmentMap.containsKey(url) ? fragmentMap.get(url) : null;
    }
}
