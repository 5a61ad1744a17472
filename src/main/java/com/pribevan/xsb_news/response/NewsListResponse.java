/*
 * Channel list response that can also be passed as a Parcelable, and setHas_more keeps end as the
 * inverse of has_more. writeToParcel and the Parcel constructor must write and read the same
 * fields in the same order. Only ten fields take part, so after a round trip focus_list,
 * forum_topic and web_link_list come back null and the two style ints come back as 1. No inherited
 * fields are written here.
 */
package com.pribevan.xsb_news.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news.bean.NewsBeanBanner;
import com.pribevan.xsb_news.bean.NewsSearchServiceItemBean;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsLocalNumberBean;
import com.pribevan.xsb_news_common.bean.NewsMoreLocalNumberBean;
import com.pribevan.xsb_news_common.bean.NewsTab;

import java.util.List;

public class NewsListResponse extends BaseResponse implements Parcelable {
    public NewsTab channel;
    public NewsBean channel_banner;
    public List<NewsLocalNumberBean> channel_children;
    public List<NewsMoreLocalNumberBean> local_number_classfication_names; //地方号分类
    public List<NewsBean> article_list;
    public List<NewsTab> app_nav;
    public List<NewsBeanBanner> focus_list;//轮播图
    public List<NewsSearchServiceItemBean> forum_topic;//专题数据
    public List<NewsSearchServiceItemBean> web_link_list;//公众号数据
    public int level_two_style = 1;
    /**
     * 图文排列方式，默认1
     */
    public int level_one_style = 1;
    public boolean end;
    public boolean has_more = true;
    public String time_stamp;
    public List<NewsLocalNumberBean> recommend_list;//推荐地方号数据

    /**
     * Sets both flags together: for example, false gives has_more false and end true. Assigning
     * has_more directly skips this step and leaves end as it was.
     */
    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
        this.end = !has_more;
    }


    public NewsListResponse() {
    }

    /**
     * Each boolean is written as one byte, 1 for true and 0 for false. The lists go through
     * writeTypedList, so each element type must be Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.channel, flags);
        dest.writeParcelable(this.channel_banner, flags);
        dest.writeTypedList(this.channel_children);
        dest.writeTypedList(this.local_number_classfication_names);
        dest.writeTypedList(this.article_list);
        dest.writeTypedList(this.app_nav);
        dest.writeString(this.time_stamp);
        dest.writeByte(this.end ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_more ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.recommend_list);
    }

    /**
     * Reads in exactly the write order above. A new field has to go in at the same position in
     * both methods, or every later value is read from the wrong place.
     */
    protected NewsListResponse(Parcel in) {
        this.channel = in.readParcelable(NewsTab.class.getClassLoader());
        // The class loader here comes from NewsBean, which matches the declared type of
        // channel_banner.
        this.channel_banner = in.readParcelable(NewsBean.class.getClassLoader());
        this.channel_children = in.createTypedArrayList(NewsLocalNumberBean.CREATOR);
        this.local_number_classfication_names = in.createTypedArrayList(NewsMoreLocalNumberBean.CREATOR);
        this.article_list = in.createTypedArrayList(NewsBean.CREATOR);
        this.app_nav = in.createTypedArrayList(NewsTab.CREATOR);
        this.time_stamp = in.readString();
        // Any non-zero byte reads back as true.
        this.end = in.readByte() != 0;
        this.has_more = in.readByte() != 0;
        this.recommend_list = in.createTypedArrayList(NewsLocalNumberBean.CREATOR);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Parcel readers such as createTypedArrayList use this to build instances through the
     * protected constructor; newArray only allocates an empty array of the given size.
     */
    public static final Creator<NewsListResponse> CREATOR = new Creator<NewsListResponse>() {
        @Override
        public NewsListResponse createFromParcel(Parcel source) {
            return new NewsListResponse(source);
        }

        @Override
        public NewsListResponse[] newArray(int size) {
            return new NewsListResponse[size];
        }
    };
}
