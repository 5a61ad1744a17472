/*
 * One page of records plus paging counts; the boxed Integers stay null when absent.
 */
package com.pribevan.xsb_mine.bean;

import java.util.List;

public class MineRecommendItemList {
    public Integer total;// 总数目
    public Integer size;
    public Integer current;
    public Integer pages;// 总页数
    public List<MineRecommendItemBean> records;
}
