/*
 * Exposes the news module as a NewsService registered under an ARouter service path; its one
 * working method returns the news list fragment built by navigating to the fragment route with the
 * given id and name as extras.
 */
package com.fenmevik.component.newstwo.service;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.news.NewsService;

@Route(path = "/news/service/news_setting", name = "新闻服务")
public class NewsServiceImpl implements NewsService {
    @Override
    public Fragment GetNewsListActivity(String id, String name) {
        // navigation() returns Object, so the result is cast; this builds the same route and
        // extras as NewsUtil.GetNewsListFragment.
        return (Fragment) ARouter.getInstance()
                .build("/news/news_list_fragment")
                .withString("id", id)
                .withString("name", name)
                .navigation();
    }

    @Override
    public void init(Context context) {

    }
}
