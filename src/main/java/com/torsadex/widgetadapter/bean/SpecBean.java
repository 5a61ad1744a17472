/*
 * Plain, non-Parcelable holder of a spec's prices, buying window, usage window and teachers, all
 * taken as API strings. GridItemData.spec is therefore left out of GridItemData's parcel.
 */
package com.torsadex.widgetadapter.bean;

import java.util.List;

public class SpecBean {

    public String id;
    public String targetId;
    public String title;
    public String price;
    public String goodsId;
    public String coinPrice;
    public String seq;
    public String maxJoinNum;
    public String buyableMode;
    public String buyableStartTime;
    public String buyableEndTime;
    public String usageMode;
    public String usageStartTime;
    public String usageEndTime;
    public String usageDays;
    public String status;
    public String buyable;
    /**
     * Same TeachersBean type as GridItemData.teachers, but this list is not parceled anywhere.
     */
    public List<TeachersBean> teachers;
}
