/*
 * Study-list section that uses its own inherited type field to decide how a raw fastjson value is
 * converted and which inherited field receives it. type must already be set when setData runs; if
 * it matches none of the known values, nothing is stored.
 */
package com.torsadex.familyeducation.response;

import android.text.TextUtils;

import com.torsadex.widgetadapter.bean.PosterBean;
import com.torsadex.widgetadapter.bean.TorsaDexBaseBanner;
import com.torsadex.widgetadapter.bean.TorsaDexBaseGridData;
import com.torsadex.widgetadapter.bean.TorsaDexBaseItemBean;

/**
 * 获取我的学习
 */
public class GetStudyListResponse extends TorsaDexBaseItemBean {

    public void setData(Object obj) {
        // A value that is not a fastjson JSON object or array is ignored, so a plain string or
        // number leaves every field untouched.
        if (!(obj instanceof com.alibaba.fastjson.JSON)) return;
        // course_list and classroom_list both convert into the same grid data field, so a section
        // holds only one of them.
        if (TextUtils.equals(type, "course_list")) {
            data = ((com.alibaba.fastjson.JSON) obj).toJavaObject(TorsaDexBaseGridData.class);
        }
        if (TextUtils.equals(type, "classroom_list")) {
            data = ((com.alibaba.fastjson.JSON) obj).toJavaObject(TorsaDexBaseGridData.class);
        }
        // Navigation and slide-show data are read only from arrays; a JSON object for either of
        // these types is dropped without error.
        if (TextUtils.equals(type, "graphic_navigation") &&
                obj instanceof com.alibaba.fastjson.JSONArray) {
            graphic_navigationData = ((com.alibaba.fastjson.JSONArray) obj).toJavaList(TorsaDexBaseBanner.class);
        }
        if (TextUtils.equals(type, "slide_show") &&
                obj instanceof com.alibaba.fastjson.JSONArray) {
            bannerData = ((com.alibaba.fastjson.JSONArray) obj).toJavaList(TorsaDexBaseBanner.class);
        }
        // Unlike the two list types above, poster has no array check and converts whichever JSON
        // value it receives.
        if (TextUtils.equals(type, "poster")
        ) {
            posterBean = ((com.alibaba.fastjson.JSON) obj).toJavaObject(PosterBean.class);
        }
    }
}
