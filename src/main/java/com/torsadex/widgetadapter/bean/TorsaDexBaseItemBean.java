/*
 * Plain home-page entry holding type markers and whichever payload applies: a poster, grid data,
 * class grid data, slider banners or graphic navigation banners.
 */
package com.torsadex.widgetadapter.bean;

import java.util.List;

/**
 * 项目中的主页数据实体类
 */
public class TorsaDexBaseItemBean {

    public String type;
    public int list_type;

    public String moduleType;

    /**
     * 广告海报对应的数据实体
     */
    public PosterBean posterBean;


    /**
     * 主页中除了slider以外的含title等字段的数据
     */
    public TorsaDexBaseGridData data;

    /**
     * Second grid payload with the same TorsaDexBaseGridData shape as data.
     */
    public TorsaDexBaseGridData class_data;


    /**
     * banner（主页slider）数据
     */
    public List<TorsaDexBaseBanner> bannerData;
    /**
     * 图文导航bannerData
     */
    public List<TorsaDexBaseBanner> graphic_navigationData;

}
