/*
 * Describes the author of a forum post, with ids, avatar, nickname, follower counts, profile link,
 * focus flags and intro text, and is parcelled inside NewsForumBean. Most setters write a public
 * snake_case field together with a private mirror, so values set through them stay in step, while
 * a direct field write changes one copy only. writeToParcel and the Parcel constructor use one
 * shared order of twelve values.
 */
package com.pribevan.xsb_news_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewsForumUser implements Parcelable {

    public String tenant_id;
    public String user_id;
    public String headimgurl;
    public String nickname;
    public int fan_count;
    public int focus_count;
    public String link;
    public int isFocus;
    public int is_focus;
    public int account_intro_status = 0;
    /**
     * These initial values also apply to instances built by the Parcel constructor, because that
     * constructor reads neither field.
     */
    public String account_intro_remark = "审核不通过";


    private String tenantId;
    private String userId;
    private int fanCount;
    private int focusCount;

    /**
     * head_img is set only through setHead_img, which also copies it into headimgurl, so this
     * getter returns null until that setter runs.
     */
    public String getHead_img() {
        return head_img;
    }

    /**
     * user_link is likewise set only by setUser_link, which mirrors it into link.
     */
    public String getUser_link() {
        return user_link;
    }

    private String head_img;
    private String user_link;
    public List<UserMedalBean> cert_medals;
    public String account_intro;
    public String latest_profile;

    public void setFanCount(int fanCount) {
        this.fan_count = fanCount;
        this.fanCount = fanCount;
    }

    public void setFocusCount(int focusCount) {
        this.focus_count = focusCount;
        this.focusCount = focusCount;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
        this.headimgurl = head_img;
    }

    public void setTenantId(String tenantId) {
        this.tenant_id = tenantId;
        this.tenantId = tenantId;
    }

    public void setUserId(String userId) {
        this.user_id = userId;
        this.userId = userId;
    }

    public void setUser_link(String user_link) {
        this.user_link = user_link;
        this.link = user_link;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes twelve values in a fixed order, with each count appearing twice as
     * fan_count/focus_count and fanCount/focusCount; the Parcel constructor reads them back in the
     * same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tenant_id);
        dest.writeString(this.user_id);
        dest.writeString(this.headimgurl);
        dest.writeString(this.nickname);
        dest.writeInt(this.fan_count);
        dest.writeInt(this.focus_count);
        dest.writeString(this.link);
        dest.writeInt(this.fanCount);
        dest.writeInt(this.focusCount);
        dest.writeInt(this.isFocus);
        dest.writeString(this.tenantId);
        dest.writeString(this.userId);
    }

    public NewsForumUser() {
    }

    protected NewsForumUser(Parcel in) {
        this.tenant_id = in.readString();
        this.user_id = in.readString();
        this.headimgurl = in.readString();
        this.nickname = in.readString();
        this.fan_count = in.readInt();
        this.focus_count = in.readInt();
        this.link = in.readString();
        this.fanCount = in.readInt();
        this.focusCount = in.readInt();
        this.isFocus = in.readInt();
        this.tenantId = in.readString();
        this.userId = in.readString();
    }

    /**
     * Rebuilds a user through the Parcel constructor; NewsForumBean reaches it by way of
     * readParcelable.
     */
    public static final Creator<NewsForumUser> CREATOR = new Creator<NewsForumUser>() {
        @Override
        public NewsForumUser createFromParcel(Parcel source) {
            return new NewsForumUser(source);
        }

        @Override
        public NewsForumUser[] newArray(int size) {
            return new NewsForumUser[size];
        }
    };
}
