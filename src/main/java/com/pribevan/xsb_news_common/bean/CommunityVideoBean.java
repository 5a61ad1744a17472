/*
 * Holds a community video post that can be passed through a Parcel, with its author, counts,
 * permissions and media fields. equals and hashCode compare by id alone. getVideoTime turns the
 * duration string into seconds. writeToParcel and the Parcel constructor share one field order,
 * which both must keep.
 */
package com.pribevan.xsb_news_common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 社区视频
 */
public class CommunityVideoBean implements Parcelable {

    /**
     * 视频id
     */
    public String id;
    /**
     * 视频标题
     */
    public String thread_title;
    /**
     * 0 富文本/1 promo/3 活动/2 vote/4 视频/5 音频
     */
    public int thread_type;
    /**
     * 视频描述
     */
    public String thread_content;
    /**
     * 封面图url
     */
    public String thread_pic;
    /**
     * 附件 Json
     */
    public String attachments;
    /**
     * 用户id
     */
    public String account_id;
    /**
     * 用户昵称
     */
    public String account_name;
    /**
     * 用户头像url
     */
    public String portrait;
    /**
     * 论坛Id
     */
    public String forum_id;
    /**
     * 点赞数
     */
    public long like_count;
    /**
     *  自定义点赞数量
     */
    public long fake_like_count;

    /**
     * 评论数量
     */
    public long comment_count;
    /**
     *浏览数
     */
    public int read_count;

    /**
     * 自定义浏览数
     */
    public long fake_read_count;
    /**
     * 地理位置名字
     */
    public String location_name;
    /**
     * 评论权限 0 全部可评 1 粉丝可评  2 不可评
     */
    public int comment_option;
    /**
     * 点赞权限  0 游客可赞 1 仅用户可赞  2 用户不可赞
     */
    public int like_option;
    /**
     * 视频url
     */
    public String video_url;
    public long created_at;
    public long updated_at;
    public String tenant_id;
    /**
     * 分享地址
     */
    public String share_url;
    /**
     * 是否点赞
     */
    public boolean is_like;
    public String pic;
    public String cover;
    public String sort_rank;
    /**
     * 视频大小 字节
     */
    public long video_size;
    /**
     * 视频时长：秒
     */
    public String duration;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs the exact same class, so a subclass instance never equals this one. Two beans with
        // null ids count as equal.
        if (obj != null && CommunityVideoBean.class == obj.getClass()) {
            CommunityVideoBean another = (CommunityVideoBean) obj;
            return id != null ? id.equals(another.id) : another.id == null;
        }
        return false;
    }

    /**
     * 获取时长 秒
     */
    public long getVideoTime(){
        // Returns -1 for a null or empty duration. It also returns -1 for any text Long.parseLong
        // rejects: "90" gives 90, but "1:30" or "12.5" give -1.
        if (TextUtils.isEmpty(duration)){
            return -1;
        }
        try {
            return Long.parseLong(duration);
        }catch (Exception e){
        }
        return -1;
    }

    @Override
    public int hashCode() {
        // Uses only id, to match equals. A null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Prints only the id.
        return "CommunityVideoBean{" +
                "id='" + id + '\'' +
                '}';
    }

    public CommunityVideoBean() {
    }

    /**
     * Reads in the same order as writeToParcel. A mismatch in order or type would shift every
     * later field.
     */
    protected CommunityVideoBean(Parcel in) {
        this.id = in.readString();
        this.thread_title = in.readString();
        this.thread_type = in.readInt();
        this.thread_content = in.readString();
        this.thread_pic = in.readString();
        this.attachments = in.readString();
        this.account_id = in.readString();
        this.account_name = in.readString();
        this.portrait = in.readString();
        this.forum_id = in.readString();
        this.like_count = in.readLong();
        this.fake_like_count = in.readLong();
        this.comment_count = in.readLong();
        this.read_count = in.readInt();
        this.fake_read_count = in.readLong();
        this.location_name = in.readString();
        this.comment_option = in.readInt();
        this.like_option = in.readInt();
        this.video_url = in.readString();
        this.created_at = in.readLong();
        this.updated_at = in.readLong();
        this.tenant_id = in.readString();
        this.share_url = in.readString();
        // The boolean travels as one byte. Any non-zero byte reads back as true.
        this.is_like = in.readByte() != 0;
        this.pic = in.readString();
        this.cover = in.readString();
        this.sort_rank = in.readString();
        this.video_size = in.readLong();
        this.duration = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.thread_title);
        dest.writeInt(this.thread_type);
        dest.writeString(this.thread_content);
        dest.writeString(this.thread_pic);
        dest.writeString(this.attachments);
        dest.writeString(this.account_id);
        dest.writeString(this.account_name);
        dest.writeString(this.portrait);
        dest.writeString(this.forum_id);
        dest.writeLong(this.like_count);
        dest.writeLong(this.fake_like_count);
        dest.writeLong(this.comment_count);
        dest.writeInt(this.read_count);
        dest.writeLong(this.fake_read_count);
        dest.writeString(this.location_name);
        dest.writeInt(this.comment_option);
        dest.writeInt(this.like_option);
        dest.writeString(this.video_url);
        dest.writeLong(this.created_at);
        dest.writeLong(this.updated_at);
        dest.writeString(this.tenant_id);
        dest.writeString(this.share_url);
        // Written as 1 or 0 so the constructor can read it back with readByte.
        dest.writeByte(this.is_like ? (byte) 1 : (byte) 0);
        dest.writeString(this.pic);
        dest.writeString(this.cover);
        dest.writeString(this.sort_rank);
        dest.writeLong(this.video_size);
        dest.writeString(this.duration);
    }

    /**
     * Used by Android to rebuild beans and arrays from a Parcel, through the protected
     * constructor.
     */
    public static final Creator<CommunityVideoBean> CREATOR = new Creator<CommunityVideoBean>() {
        @Override
        public CommunityVideoBean createFromParcel(Parcel source) {
            return new CommunityVideoBean(source);
        }

        @Override
        public CommunityVideoBean[] newArray(int size) {
            return new CommunityVideoBean[size];
        }
    };
}
