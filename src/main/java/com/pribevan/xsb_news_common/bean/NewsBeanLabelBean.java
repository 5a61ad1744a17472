/*
 * Holds one label entry: two image links for selected and unselected state, a link, a sort number
 * and the NewsBean items listed under it, and parcels them field by field.
 */
package com.pribevan.xsb_news_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description：栏目 - 资讯列表
 */
public class NewsBeanLabelBean implements Parcelable {
    public String pic_selected;
    public String pic_unselected;
    public String link;
    public String sort_number; //排序号
    /**
     * Items are parcelled through NewsBean.CREATOR, so each carries its full NewsBean field set; a
     * null list stays null after a round trip.
     */
    public List<NewsBean> content_list; //内容列表

    public NewsBeanLabelBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pic_selected);
        dest.writeString(this.pic_unselected);
        dest.writeString(this.link);
        dest.writeString(this.sort_number);
        dest.writeTypedList(this.content_list);
    }

    /**
     * Reads in the exact order writeToParcel writes; changing one order without the other
     * misaligns every later field.
     */
    protected NewsBeanLabelBean(Parcel in) {
        this.pic_selected = in.readString();
        this.pic_unselected = in.readString();
        this.link = in.readString();
        this.sort_number = in.readString();
        this.content_list = in.createTypedArrayList(NewsBean.CREATOR);
    }

    public static final Creator<NewsBeanLabelBean> CREATOR = new Creator<NewsBeanLabelBean>() {
        @Override
        public NewsBeanLabelBean createFromParcel(Parcel source) {
            return new NewsBeanLabelBean(source);
        }

        @Override
        public NewsBeanLabelBean[] newArray(int size) {
            return new NewsBeanLabelBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
