/*
 * Parcelable holder for an item's creator: string ids and names plus an optional AvatarBean. Both
 * parcel methods use one fixed order with the avatar last, and the two must stay in step.
 */
package com.torsadex.widgetadapter.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * creator的实体类
 */
public class CreatorBean implements Parcelable {

    public String id;
    public String nickname;
    public String title;
    public String uuid;
    public String destroyed;
    public AvatarBean avatar;

    public static final Creator<CreatorBean> CREATOR = new Creator<CreatorBean>() {
        @Override
        public CreatorBean createFromParcel(Parcel in) {
            return new CreatorBean(in);
        }

        @Override
        public CreatorBean[] newArray(int size) {
            return new CreatorBean[size];
        }
    };

    public CreatorBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.nickname);
        dest.writeString(this.title);
        dest.writeString(this.uuid);
        dest.writeString(this.destroyed);
        // The avatar goes last as a nested Parcelable. A null avatar is recorded as null and
        // restored as null.
        dest.writeParcelable(this.avatar, flags);
    }

    protected CreatorBean(Parcel in) {
        this.id = in.readString();
        this.nickname = in.readString();
        this.title = in.readString();
        this.uuid = in.readString();
        this.destroyed = in.readString();
        // AvatarBean's class loader lets readParcelable find the CREATOR for the nested avatar.
        this.avatar = in.readParcelable(AvatarBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
