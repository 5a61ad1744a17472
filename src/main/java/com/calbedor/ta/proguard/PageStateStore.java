/*
 * Keeps the start time of each open page by name and remembers the most recently ended page, so
 * each new page records the page that ended before it as its referrer. startPage and endPage must
 * be called in pairs with the same name.
 */
package com.calbedor.ta.proguard;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 收集页面状态，主要是页面开始时间等信息
 */
public class PageStateStore {
    /**
     * Pages started but not yet ended; a second startPage with the same name replaces the earlier
     * entry and its start time.
     */
    private Map<String, PageEntry> pageEntries;
    private String lastPageName;

    public PageStateStore() {
        pageEntries = Collections.synchronizedMap(new HashMap<String, PageEntry>());
        lastPageName = "";
    }

    private boolean hasActivePage(String pageName) {
        return !TextUtils.isEmpty(pageName) && pageEntries.containsKey(pageName);
    }

    /**
     * 在页面上报埋点开始的时候调用
     *
     * @param pageName 页面名称
     */

    public synchronized void startPage(String pageName) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        // The referrer is the page that ended last before this start: start A, end A, start B
        // gives B the referrer A.
        PageEntry entry = new PageEntry(System.currentTimeMillis(), this.lastPageName);
        pageEntries.put(pageName, entry);
    }

    /**
     * 在页面上报埋点结束的时候获取页面的pageInfo
     *
     * @param pageName 页面名称
     * @return 页面信息
     */

    synchronized PageEntry endPage(String pageName) {
        // Empty names, and names never started or already ended, return null and leave
        // lastPageName unchanged.
        if (!hasActivePage(pageName)) {
            return null;
        }
        this.lastPageName = pageName;
        return pageEntries.remove(pageName);
    }

    synchronized String getLastPageName() {
        return lastPageName;
    }

    public static class PageEntry {
        long startTime;
        String referrer;

        public PageEntry(long startTime, String referrer) {
            this.startTime = startTime;
            this.referrer = referrer;
        }
    }
}
