/*
 * Holds one analytics event: a default name and event code, page and object fields, and an extra
 * key-value map. getAnalyticsBean fills the seven page and object fields. buildExtra then creates
 * the extra map and putExtra adds to it, and both return this so calls can be chained.
 */
package com.pribevan.mvp.bean;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsBean {
    public String name = "运营位点击";
    public String evenCode = "E0002";
    public String pageType;
    public String selfObjectID;
    public String objectID;
    public String classID;
    public String classShortName;
    public String objectShortName;
    public String ilurl;
    public String action;
    public Map<String,Object> extra;


    /**
     * Returns a new map with op_type stored even when it is null or empty, unlike buildExtra.
     */
    public static Map<String,Object> getExtra(String op_type){
        Map<String, Object> extra = new HashMap<>();
        extra.put("op_type",op_type);
        return extra;
    }

    /**
     * action and extra stay null, and the default name and event code from the field initialisers
     * are kept.
     */
    public static AnalyticsBean getAnalyticsBean(String pageType, String selfObjectID, String objectID, String classID, String classShortName, String objectShortName, String ilurl) {
        AnalyticsBean analyticsBean = new AnalyticsBean();
        analyticsBean.pageType = pageType;
        analyticsBean.selfObjectID = selfObjectID;
        analyticsBean.objectID = objectID;
        analyticsBean.classID = classID;
        analyticsBean.classShortName = classShortName;
        analyticsBean.objectShortName = objectShortName;
        analyticsBean.ilurl = ilurl;
        return analyticsBean;

    }

    /**
     * Replaces any earlier extra map with a fresh one, so entries put before this call are lost;
     * op_type is added only when it is non-empty.
     */
    public AnalyticsBean buildExtra(String opType){
        Map<String, Object> extra = new HashMap<>();
        if (!TextUtils.isEmpty(opType)) {
            extra.put("op_type", opType);
        }
        this.extra = extra;
        return this;
    }

    public AnalyticsBean putExtra(String key,String value){
        // Does nothing until buildExtra has created the map, and skips empty keys or values, so a
        // putExtra call made before buildExtra is dropped without notice.
        if (extra!=null&&!TextUtils.isEmpty(key)&&!TextUtils.isEmpty(value)){
            extra.put(key,value);
        }
        return this;
    }

    @Override
    public String toString() {
        return "AnalyticsBean{" +
                "name='" + name + '\'' +
                ", evenCode='" + evenCode + '\'' +
                ", pageType='" + pageType + '\'' +
                ", selfObjectID='" + selfObjectID + '\'' +
                ", objectID='" + objectID + '\'' +
                ", classID='" + classID + '\'' +
                ", classShortName='" + classShortName + '\'' +
                ", objectShortName='" + objectShortName + '\'' +
                ", ilurl='" + ilurl + '\'' +
                ", extra=" + extra +
                '}';
    }
}
