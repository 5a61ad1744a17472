/*
 * Carries one forum post for the news list, with its text, category and subject, counters held as
 * strings, the author as a NewsForumUser, and audit, video and read state, and passes it between
 * components as a Parcelable. Several values exist twice, a public snake_case field and a private
 * or camelCase mirror; the setters write both copies, while a direct field assignment updates only
 * one. getPic and getUrl derive display values from the stored fields. writeToParcel and the
 * Parcel constructor share one field order and must change together.
 */
package com.pribevan.xsb_news_common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * Description: 我们的班级新闻列表bean
 */
public class NewsForumBean implements Parcelable {

    public String id;
    public String title;
    public String category_id;
    public String category_name;
    public String subject_id;
    public String subject_name, subject_link_url;
    public String created_at;
    public int audit_status;//帖子审核状态
    public String link_pic;
    public int post_type;
    public String zan_num;
    public String collect_num;
    public String comment_num;
    public String view_count;
    public NewsForumUser api_simple_user_vo;
    public int is_focus;
    public int is_zan;
    public String view_time;
    public String audit_remark, highlight_fields;
    public long published_at;
    public boolean is_chosen;
    public String channel_article_url;
    public String link_url;
    public String videoUrl;//视频链接
    public long videoTime;//视频时长
    /**
     * allowReplyImg starts at 1 only on the no-argument constructor; a bean read from a Parcel
     * gets the written value instead.
     */
    public int allowReplyImg = 1;//是否支持回复图片_1支持 0不支持
    public int mark_read;
    public List<NewsForumUser> zan_icon_list;
    private String linkUrl;
    private String channelArticleUrl;
    public String linkPic;
    private int postType;
    private int recommend_hot_tag;

    /**
     * Returns the first entry of the comma-separated link_pic, so "a.jpg,b.jpg" gives "a.jpg" and
     * a value with no comma is returned whole; null or empty gives null.
     */
    public String getPic() {
        if (TextUtils.isEmpty(link_pic))
            return null;
        String[] split = link_pic.split(",");
        return split[0];
    }

    /**
     * Falls back to link_url only when channel_article_url is null or empty; link_url may itself
     * be null, so callers can still receive null.
     */
    public String getUrl() {
        if (TextUtils.isEmpty(channel_article_url))
            return link_url;
        return channel_article_url;
    }

    /**
     * Each of these setters updates the public field and its private mirror together; assigning
     * channel_article_url directly leaves channelArticleUrl unchanged.
     */
    public void setChannelArticleUrl(String channel_article_url) {
        this.channel_article_url = channel_article_url;
        this.channelArticleUrl = channel_article_url;
    }

    public void setLinkPic(String link_pic) {
        this.link_pic = link_pic;
        this.linkPic = link_pic;
    }

    public void setLinkUrl(String link_url) {
        this.link_url = link_url;
        this.linkUrl = link_url;
    }

    public void setPostType(int post_type) {
        this.post_type = post_type;
        this.postType = post_type;
    }

    /**
     * @param recommend_hot_tag 0代表非精选，1代表精选
     */
    public void setRecommend_hot_tag(int recommend_hot_tag) {
        this.recommend_hot_tag = recommend_hot_tag;
        // is_chosen becomes true only for exactly 1; 0, 2 or any other value clears it.
        is_chosen = recommend_hot_tag == 1;
    }

    public NewsForumBean() {
    }


    public int describeContents() {
        return 0;
    }

    /**
     * Both is_chosen and recommend_hot_tag are written as stored, so after unparcelling is_chosen
     * is not recomputed from the tag and keeps any value that was assigned to it directly.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.category_id);
        dest.writeString(this.category_name);
        dest.writeString(this.subject_id);
        dest.writeString(this.subject_name);
        dest.writeString(this.created_at);
        dest.writeInt(this.audit_status);
        dest.writeString(this.link_pic);
        dest.writeInt(this.post_type);
        dest.writeString(this.zan_num);
        dest.writeString(this.collect_num);
        dest.writeString(this.comment_num);
        dest.writeString(this.view_count);
        // writeParcelable stores the user's class name ahead of its fields, and a null user is
        // read back as null.
        dest.writeParcelable(this.api_simple_user_vo, flags);
        dest.writeInt(this.is_focus);
        dest.writeInt(this.is_zan);
        dest.writeString(this.view_time);
        dest.writeString(this.audit_remark);
        dest.writeLong(this.published_at);
        dest.writeByte(is_chosen ? (byte) 1 : (byte) 0);
        dest.writeString(this.channel_article_url);
        dest.writeString(this.link_url);
        dest.writeString(this.linkUrl);
        dest.writeInt(this.mark_read);
        dest.writeLong(this.videoTime);
        dest.writeString(this.videoUrl);
        dest.writeString(this.highlight_fields);
        dest.writeInt(this.allowReplyImg);
        dest.writeString(this.channelArticleUrl);
        dest.writeInt(this.postType);
        dest.writeString(this.linkPic);
        dest.writeInt(this.recommend_hot_tag);
    }

    /**
     * Reads in exactly writeToParcel's order; the mirror fields linkUrl, channelArticleUrl,
     * postType and linkPic come from their own slots and are not copied from the snake_case
     * fields.
     */
    protected NewsForumBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.category_id = in.readString();
        this.category_name = in.readString();
        this.subject_id = in.readString();
        this.subject_name = in.readString();
        this.created_at = in.readString();
        this.audit_status = in.readInt();
        this.link_pic = in.readString();
        this.post_type = in.readInt();
        this.zan_num = in.readString();
        this.collect_num = in.readString();
        this.comment_num = in.readString();
        this.view_count = in.readString();
        // The NewsForumUser class loader lets readParcelable resolve the class name that
        // writeParcelable stored.
        this.api_simple_user_vo = in.readParcelable(NewsForumUser.class.getClassLoader());
        this.is_focus = in.readInt();
        this.is_zan = in.readInt();
        this.view_time = in.readString();
        this.audit_remark = in.readString();
        this.published_at = in.readLong();
        this.is_chosen = in.readByte() != 0;
        this.channel_article_url = in.readString();
        this.link_url = in.readString();
        this.linkUrl = in.readString();
        this.mark_read = in.readInt();
        this.videoTime = in.readLong();
        this.videoUrl = in.readString();
        this.highlight_fields = in.readString();
        this.allowReplyImg = in.readInt();
        this.channelArticleUrl = in.readString();
        this.postType = in.readInt();
        this.linkPic = in.readString();
        this.recommend_hot_tag = in.readInt();
    }

    /**
     * Rebuilds posts through the protected Parcel constructor; newArray allocates typed arrays of
     * the requested size.
     */
    public static final Creator<NewsForumBean> CREATOR = new Creator<NewsForumBean>() {
        @Override
        public NewsForumBean createFromParcel(Parcel source) {
            return new NewsForumBean(source);
        }

        @Override
        public NewsForumBean[] newArray(int size) {
            return new NewsForumBean[size];
        }
    };
}
