package com.pribevan.xsb_mine.bean;

import java.util.List;

public class MineRecommendItemBean {
    public String title;//列表标题

    public int title_show;//专题入口显示方式  1：上下，2：左右   1一行1，2一行2
    public int is_cycle;//是否循环显示数据 0:不循环 1：循环
    public String link_url;//更多推荐列表接口和参数
    /**
     * This is a boxed Boolean, so it may be null when the field is absent.
     */
    public Boolean has_more;//是否有更多 true:有 false:无
    public List<RelationVoListBean> relation_vo_list;
}
