/*
 * ARouter provider contract that returns a news-list Fragment for a city code and a display type.
 */
package com.fenmevik.component.commonservice.news;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface NewsService extends IProvider {

    /**
     * 获取新闻列表Fragment
     */
    Fragment GetNewsListActivity(String cityCode, String showType);

}
