package com.pribevan.xsb_mine.response.wzy;

import com.pribevan.xsb_news_common.bean.NewsBean;

import java.util.List;

/**
 * 栏目运营位: the recommended news of the mine page, one page of them.
 */
public class CloumnOprationRes {
    public Integer total;
    public Integer current;
    public List<NewsBean> records;

    public List<NewsBean> getRecords() {
        return records;
    }
}
