/*
 * Groups local number entries under one region node, with id, name, status, background image and a
 * list of child NewsLocalNumberBean items, and parcels them together. Equality and hashCode use id
 * only. writeToParcel and the Parcel constructor share one order that ends with the child list.
 */
package com.pribevan.xsb_news_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description: 本地号区域数据
 */
public class NewsMoreLocalNumberBean implements Parcelable {

    public String id;
    public String name;
    public int status;//0:包含子节点,客户端需要递归调用子节点,1:不包含子节点,当前地区管辖跟地方号
    public List<NewsLocalNumberBean> place_number_child_dto = null; //此地方号下的子地方号信息
    public String background_url;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || NewsMoreLocalNumberBean.class != o.getClass()) return false;

        NewsMoreLocalNumberBean that = (NewsMoreLocalNumberBean) o;

        // Beans with equal ids are equal whatever their children or status; null ids match each
        // other and hash to 0.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public NewsMoreLocalNumberBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.status);
        dest.writeString(this.background_url);
        // Each child is written by NewsLocalNumberBean.writeToParcel and rebuilt by its CREATOR; a
        // null list comes back as null and an empty list comes back empty.
        dest.writeTypedList(this.place_number_child_dto);
    }

    protected NewsMoreLocalNumberBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.status = in.readInt();
        this.background_url = in.readString();
        this.place_number_child_dto = in.createTypedArrayList(NewsLocalNumberBean.CREATOR);
    }

    /**
     * Rebuilds region nodes through the protected Parcel constructor; newArray allocates typed
     * arrays of the requested size.
     */
    public static final Parcelable.Creator<NewsMoreLocalNumberBean> CREATOR = new Parcelable.Creator<NewsMoreLocalNumberBean>() {
        @Override
        public NewsMoreLocalNumberBean createFromParcel(Parcel source) {
            return new NewsMoreLocalNumberBean(source);
        }

        @Override
        public NewsMoreLocalNumberBean[] newArray(int size) {
            return new NewsMoreLocalNumberBean[size];
        }
    };
}
