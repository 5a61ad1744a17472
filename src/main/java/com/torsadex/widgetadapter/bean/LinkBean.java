/*
 * Parcelable link model whose target arrives either as a JSON object or as a plain string.
 * setTarget routes each value into target_bean or target_string by its runtime type, so readers
 * must check both fields. Parceling writes type, target_bean, target_string, url and categoryId in
 * that order, and the Parcel constructor reads them back the same way.
 */
package com.torsadex.widgetadapter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;

/**
 * 链接的实体类
 */
public class LinkBean implements android.os.Parcelable {

    /**
     * 类别
     */
    public String type;

    /**
     * target Bean
     */
    public LinkTargetBean target_bean;

    /**
     * 当target数据是String时的取值
     */
    public String target_string;

    public String url;

    public String categoryId;

    /**
     * Builds a link whose target is just the given id string. target_bean stays null.
     */
    public LinkBean(String targetId) {
        target_string = targetId;
    }

    /**
     * A value that is neither a fastjson JSONObject nor a String, null included, is ignored and
     * leaves both target fields unchanged.
     */
    public void setTarget(Object target) {
        if (target instanceof JSONObject) {
            // fastjson maps the object's keys onto LinkTargetBean's public fields by name.
            target_bean = ((JSONObject) target).toJavaObject(LinkTargetBean.class);
        } else if (target instanceof String) {
            target_string = (String) target;
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // target_bean is nested with its class name, so a null target_bean survives the round trip
        // as null.
        dest.writeParcelable(this.target_bean, flags);
        dest.writeString(this.target_string);
        dest.writeString(this.url);
        dest.writeString(this.categoryId);
    }

    /**
     * Public, unlike the Parcel constructors of the other beans, so code outside the class can
     * also rebuild a LinkBean from a Parcel positioned at one.
     */
    public LinkBean(Parcel in) {
        this.type = in.readString();
        this.target_bean = in.readParcelable(LinkTargetBean.class.getClassLoader());
        this.target_string = in.readString();
        this.url = in.readString();
        this.categoryId = in.readString();
    }

    public LinkBean() {
    }

    public static final Parcelable.Creator<LinkBean> CREATOR = new Parcelable.Creator<LinkBean>() {
        @Override
        public LinkBean createFromParcel(Parcel source) {
            return new LinkBean(source);
        }

        @Override
        public LinkBean[] newArray(int size) {
            return new LinkBean[size];
        }
    };
}
