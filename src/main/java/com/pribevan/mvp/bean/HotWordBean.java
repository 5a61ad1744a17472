/*
 * Carries one hot word or hot article entry and can be written to and read from a Parcel. Both
 * setters keep content and article_title in step, and equality and hashing use article_id alone.
 */
package com.pribevan.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

public class HotWordBean implements Parcelable {
    public String article_id;
    public String article_title;
    public String sort_number;
    public String article_pub_url;
    public String rank_num;
    private String content;

    public HotWordBean() {

    }

    public static final Creator<HotWordBean> CREATOR = new Creator<HotWordBean>() {
        @Override
        public HotWordBean createFromParcel(Parcel in) {
            return new HotWordBean(in);
        }

        @Override
        public HotWordBean[] newArray(int size) {
            return new HotWordBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The six strings are written in this order and read back in the same order by the Parcel
     * constructor; changing one side without the other shifts every field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(article_id);
        dest.writeString(article_title);
        dest.writeString(sort_number);
        dest.writeString(article_pub_url);
        dest.writeString(rank_num);
        dest.writeString(content);
    }

    protected HotWordBean(Parcel in) {
        article_id = in.readString();
        article_title = in.readString();
        sort_number = in.readString();
        article_pub_url = in.readString();
        rank_num = in.readString();
        content = in.readString();
    }

    public String getContent() {
        return content;
    }

    /**
     * Sets both fields, so getContent and getTitle return the same value afterwards; setTitle does
     * the same from the other side.
     */
    public void setContent(String content) {
        this.content = content;
        this.article_title = content;
    }

    /**
     * Falls back to content when article_title is null or empty; for example, title '' with
     * content 'x' gives 'x'.
     */
    public String getTitle() {
        return TextUtils.isEmpty(article_title) ? content : article_title;
    }

    public void setTitle(String title) {
        this.article_title = title;
        this.content = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals a HotWordBean.
        if (obj == null || HotWordBean.class != obj.getClass()) {
            return false;
        }
        HotWordBean bean = (HotWordBean) obj;
        // Two beans with the same article_id are equal whatever their titles, and two null ids
        // also compare equal, which matches hashCode below.
        return Objects.equals(article_id, bean.article_id);
    }


    @Override
    public int hashCode() {
        return Objects.hash(article_id);
    }
}
