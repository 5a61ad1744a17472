/*
 * Parcelable model of a teacher, used both for GridItemData.headTeacher and for each entry of its
 * teachers list. It holds names and ids as strings plus an optional AvatarBean. getCover picks one
 * avatar size by type and returns null when there is no avatar. The Parcel constructor and
 * writeToParcel share one field order, with the avatar nested between destroyed and about.
 */
package com.torsadex.widgetadapter.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 课程中的headTeacher的实体类对应接口字段。
 */
public class TeachersBean implements Parcelable {

    public String id;
    public String nickname;
    public String title;
    public String uuid;
    public String destroyed;
    public AvatarBean avatar;
    public String about;
    public String truename;

    protected TeachersBean(Parcel in) {
        id = in.readString();
        nickname = in.readString();
        title = in.readString();
        uuid = in.readString();
        destroyed = in.readString();
        // AvatarBean's class loader lets readParcelable find its CREATOR. A null avatar written
        // earlier comes back as null.
        avatar = in.readParcelable(AvatarBean.class.getClassLoader());
        about = in.readString();
        truename = in.readString();
    }

    public static final Creator<TeachersBean> CREATOR = new Creator<TeachersBean>() {
        @Override
        public TeachersBean createFromParcel(Parcel in) {
            return new TeachersBean(in);
        }

        @Override
        public TeachersBean[] newArray(int size) {
            return new TeachersBean[size];
        }
    };

    /**
     * 根据type获取不同的cover值
     *
     * @param type 为0是small,1是middle,其他是large
     * @return cover值
     */
    public String getCover(int type) {
        // Without an avatar every type yields null. Otherwise 0 gives small, 1 gives middle and
        // anything else gives large, e.g. type 2 returns avatar.large.
        if (avatar == null)
            return null;
        if (type == 0)
            return avatar.small;
        if (type == 1)
            return avatar.middle;
        return avatar.large;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.nickname);
        dest.writeString(this.title);
        dest.writeString(this.uuid);
        dest.writeString(this.destroyed);
        // The avatar must stay at this position, since the constructor reads it right after
        // destroyed.
        dest.writeParcelable(this.avatar, flags);
        dest.writeString(this.about);
        dest.writeString(this.truename);
    }

    public TeachersBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
