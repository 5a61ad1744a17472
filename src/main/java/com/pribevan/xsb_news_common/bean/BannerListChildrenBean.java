/*
 * Holds one banner entry that can be passed through a Parcel. getNewsBean turns it into a
 * NewsBean: it copies the title into all three title fields and takes the link from getRealUrl, so
 * a banner can be handled like a news item.
 */
package com.pribevan.xsb_news_common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class BannerListChildrenBean implements Parcelable {

    /**
     * 标题
     */
    public String title;

    /**
     * 关联文章id
     */
    public String article_id;
    public String related_id_or_url;

    /**
     * 链接类型
     */
    public String type;

    /**
     * 链接地址
     */
    public String url;

    public BannerListChildrenBean(String title) {
        this.title = title;
    }

    public BannerListChildrenBean() {
    }

    public NewsBean getNewsBean(){
        NewsBean newsBean = new NewsBean();
        newsBean.id = article_id;
        newsBean.doc_title = title;
        newsBean.title =title;
        newsBean.list_title = title;
        newsBean.url = getRealUrl();
        return newsBean;
    }

    public String getRealUrl(){
        // The related id or url wins when it is non-empty. For example, related "123" with url "a"
        // gives "123", and related "" with url "a" gives "a".
        return TextUtils.isEmpty(related_id_or_url)?url:related_id_or_url;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. Adding a field means adding
     * it at the same position in both methods.
     */
    protected BannerListChildrenBean(Parcel in) {
        title = in.readString();
        article_id = in.readString();
        related_id_or_url = in.readString();
        type = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(article_id);
        dest.writeString(related_id_or_url);
        dest.writeString(type);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BannerListChildrenBean> CREATOR = new Creator<BannerListChildrenBean>() {
        @Override
        public BannerListChildrenBean createFromParcel(Parcel in) {
            return new BannerListChildrenBean(in);
        }

        @Override
        public BannerListChildrenBean[] newArray(int size) {
            return new BannerListChildrenBean[size];
        }
    };
}
