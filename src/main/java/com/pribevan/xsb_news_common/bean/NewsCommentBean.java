/*
 * Holds one comment together with the comment it replies to (the parent_ fields), its author,
 * article and channel data, link lists and medals, and passes it between Android components as a
 * Parcelable. writeToParcel, the Parcel constructor and readFromParcel all use one fixed field
 * order, so a field that is added or moved must change in all three together. Medals are always
 * applied through setMedals, which also builds medalsUrls from each medal's icon. Two instances
 * are equal when their id values match, and hashCode follows the same id.
 */
package com.pribevan.xsb_news_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 评论
 */
public class NewsCommentBean implements Parcelable {

    public String id;
    public String channel_article_id;
    public String content;
    public String nick_name;
    public long created_at;
    public String sort_number;
    /**
     * like_count starts at -1 only on the no-argument constructor; the Parcel constructor and
     * readFromParcel overwrite it with whatever value was written.
     */
    public long like_count = -1;
    public String account_id;
    public int account_type;
    public boolean own;
    public int status;
    public boolean liked;
    public String portrait_url;
    public String parent_id;
    public String parent_content;
    /**
     * parent_type, like type further down, defaults to 1 only for beans made with the no-argument
     * constructor; an unparcelled bean takes the written value.
     */
    public int parent_type = 1;
    public int parent_duration;
    public String parent_nick_name;
    public long parent_created_at;
    public long parent_like_count;
    public String parent_account_id;
    public int parent_account_type;
    public boolean parent_own;
    public int parent_status;
    public boolean parent_liked;
    public String parent_portrait_url;
    public String title;
    public String mlf_id;
    public String channel_id;
    public String channel_name;
    public String video_url;
    public boolean isLastOne;
    public String read_count_general;
    public String like_count_general;
    public String comment_count_general;
    public String url;
    public int duration;
    public String region;
    public int top_status;//1:置顶 0:非置顶

    public int type = 1;//type:审核中 1 评论 2发帖
    public List<CommentLink> links;//评论-跳转
    public List<CommentLink> parent_links;//评论-跳转
    public List<UserMedalBean> cert_medals;//认证勋章
    /**
     * Assigning medals directly skips setMedals and leaves medalsUrls holding the previous icons
     * or null; calling setMedals keeps the two in step.
     */
    public List<MedalBean> medals = null;//用户等级
    /**
     * This list is built only by setMedals from each medal's icon. It is never parcelled; it is
     * rebuilt from medals when a bean is read back from a Parcel.
     */
    private List<String> medalsUrls = null;//自拼
    public String account_intro;//用户签名
    public String latest_profile;
    public String medals_url;//等级勋章
    public String remark;

    /**
     * Equality goes by id alone: two beans with the same id but different content or like counts
     * are equal, and two beans whose id is null are equal too.
     */
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        NewsCommentBean that = (NewsCommentBean) o;

        return id != null ? id.equals(that.id) : that.id == null;
    }

    /**
     * Returns the field itself, not a copy; it stays null until setMedals is called with a
     * non-null list.
     */
    public List<String> getMedalsUrls() {
        return medalsUrls;
    }

    /**
     * Hashes only id, with 0 for a null id, so it agrees with equals and hash-based collections
     * de-duplicate comments by id.
     */
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    /**
     * This reads the same sequence as the Parcel constructor, including medals, and rebuilds
     * medalsUrls from them.
     */
    public void readFromParcel(Parcel source) {
        // Each read must match writeToParcel's order field for field; a single skipped or swapped
        // read shifts every later value, for example reading url before remark would put the url
        // text into remark.
        this.id = source.readString();
        this.channel_article_id = source.readString();
        this.content = source.readString();
        this.nick_name = source.readString();
        this.created_at = source.readLong();
        this.sort_number = source.readString();
        this.like_count = source.readLong();
        this.account_id = source.readString();
        this.account_type = source.readInt();
        this.own = source.readByte() != 0;
        this.status = source.readInt();
        this.liked = source.readByte() != 0;
        this.portrait_url = source.readString();
        this.parent_id = source.readString();
        this.parent_content = source.readString();
        this.parent_type = source.readInt();
        this.parent_duration = source.readInt();
        this.parent_nick_name = source.readString();
        this.parent_created_at = source.readLong();
        this.parent_like_count = source.readLong();
        this.parent_account_id = source.readString();
        this.parent_account_type = source.readInt();
        this.parent_own = source.readByte() != 0;
        this.parent_status = source.readInt();
        this.parent_liked = source.readByte() != 0;
        this.parent_portrait_url = source.readString();
        this.title = source.readString();
        this.mlf_id = source.readString();
        this.channel_id = source.readString();
        this.channel_name = source.readString();
        this.video_url = source.readString();
        this.isLastOne = source.readByte() != 0;
        this.read_count_general = source.readString();
        this.like_count_general = source.readString();
        this.comment_count_general = source.readString();
        this.remark = source.readString();
        this.url = source.readString();
        this.region = source.readString();
        this.top_status = source.readInt();
        this.type = source.readInt();
        this.duration = source.readInt();
        this.links = source.createTypedArrayList(CommentLink.CREATOR);
        this.parent_links = source.createTypedArrayList(CommentLink.CREATOR);
        // Cleared first because setMedals leaves medalsUrls untouched when the list read back is
        // null; without this a bean reused for a second read would keep the icons from the first.
        this.medalsUrls = null;
        setMedals(source.createTypedArrayList(MedalBean.CREATOR));
    }

    /**
     * Stores the list and, when it is non-null, replaces medalsUrls with a fresh list built from
     * each medal's icon; a null list leaves the previous medalsUrls in place.
     */
    public void setMedals(List<MedalBean> medals) {
        this.medals = medals;
        if (medals != null) {
            medalsUrls = new ArrayList<>(medals.size());
            // Medals with icons a and b give medalsUrls [a, b] in the same order; an empty medals
            // list gives an empty url list, not null.
            for (MedalBean medal : medals)
                medalsUrls.add(medal.getIcon());
        }
    }

    public NewsCommentBean() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Booleans go out as one byte, 1 for true and 0 for false. remark is written between
     * comment_count_general and url rather than in declaration order, and both readers follow that
     * order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.channel_article_id);
        dest.writeString(this.content);
        dest.writeString(this.nick_name);
        dest.writeLong(this.created_at);
        dest.writeString(this.sort_number);
        dest.writeLong(this.like_count);
        dest.writeString(this.account_id);
        dest.writeInt(this.account_type);
        dest.writeByte(own ? (byte) 1 : (byte) 0);
        dest.writeInt(this.status);
        dest.writeByte(liked ? (byte) 1 : (byte) 0);
        dest.writeString(this.portrait_url);
        dest.writeString(this.parent_id);
        dest.writeString(this.parent_content);
        dest.writeInt(this.parent_type);
        dest.writeInt(this.parent_duration);
        dest.writeString(this.parent_nick_name);
        dest.writeLong(this.parent_created_at);
        dest.writeLong(this.parent_like_count);
        dest.writeString(this.parent_account_id);
        dest.writeInt(this.parent_account_type);
        dest.writeByte(parent_own ? (byte) 1 : (byte) 0);
        dest.writeInt(this.parent_status);
        dest.writeByte(parent_liked ? (byte) 1 : (byte) 0);
        dest.writeString(this.parent_portrait_url);
        dest.writeString(this.title);
        dest.writeString(this.mlf_id);
        dest.writeString(this.channel_id);
        dest.writeString(this.channel_name);
        dest.writeString(this.video_url);
        dest.writeByte(isLastOne ? (byte) 1 : (byte) 0);
        dest.writeString(this.read_count_general);
        dest.writeString(this.like_count_general);
        dest.writeString(this.comment_count_general);
        dest.writeString(this.remark);
        dest.writeString(this.url);
        dest.writeString(this.region);
        dest.writeInt(this.top_status);
        dest.writeInt(this.type);
        dest.writeInt(this.duration);
        // writeTypedList writes each element through its own writeToParcel; a null list is written
        // as a null marker and createTypedArrayList reads it back as null.
        dest.writeTypedList(this.links);
        dest.writeTypedList(this.parent_links);
        // Medals are written last and read back by the constructor through setMedals, so
        // medalsUrls is rebuilt after unparcelling.
        dest.writeTypedList(medals);
    }

    /**
     * Used by CREATOR; it repeats readFromParcel's reads on a fresh instance, where medalsUrls
     * already starts as null, so no clearing step is needed here.
     */
    protected NewsCommentBean(Parcel in) {
        this.id = in.readString();
        this.channel_article_id = in.readString();
        this.content = in.readString();
        this.nick_name = in.readString();
        this.created_at = in.readLong();
        this.sort_number = in.readString();
        this.like_count = in.readLong();
        this.account_id = in.readString();
        this.account_type = in.readInt();
        this.own = in.readByte() != 0;
        this.status = in.readInt();
        this.liked = in.readByte() != 0;
        this.portrait_url = in.readString();
        this.parent_id = in.readString();
        this.parent_content = in.readString();
        this.parent_type = in.readInt();
        this.parent_duration = in.readInt();
        this.parent_nick_name = in.readString();
        this.parent_created_at = in.readLong();
        this.parent_like_count = in.readLong();
        this.parent_account_id = in.readString();
        this.parent_account_type = in.readInt();
        this.parent_own = in.readByte() != 0;
        this.parent_status = in.readInt();
        this.parent_liked = in.readByte() != 0;
        this.parent_portrait_url = in.readString();
        this.title = in.readString();
        this.mlf_id = in.readString();
        this.channel_id = in.readString();
        this.channel_name = in.readString();
        this.video_url = in.readString();
        this.isLastOne = in.readByte() != 0;
        this.read_count_general = in.readString();
        this.like_count_general = in.readString();
        this.comment_count_general = in.readString();
        this.remark = in.readString();
        this.url = in.readString();
        this.region = in.readString();
        this.top_status = in.readInt();
        this.type = in.readInt();
        this.duration = in.readInt();
        this.links = in.createTypedArrayList(CommentLink.CREATOR);
        this.parent_links = in.createTypedArrayList(CommentLink.CREATOR);
        // Going through setMedals rebuilds medalsUrls on an unparcelled instance.
        setMedals(in.createTypedArrayList(MedalBean.CREATOR));
    }

    /**
     * Android looks up this CREATOR field to rebuild a NewsCommentBean from a Parcel;
     * createFromParcel delegates to the protected Parcel constructor, and newArray allocates a
     * typed array of the requested size.
     */
    public static final Creator<NewsCommentBean> CREATOR = new Creator<NewsCommentBean>() {
        @Override
        public NewsCommentBean createFromParcel(Parcel source) {
            return new NewsCommentBean(source);
        }

        @Override
        public NewsCommentBean[] newArray(int size) {
            return new NewsCommentBean[size];
        }
    };
}
