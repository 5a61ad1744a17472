/*
 * Holds one credit record, with string counts and flags and long timestamps, and flattens it into
 * a Parcel for Android IPC. The writer and the Parcel constructor walk the same nine fields in the
 * same order, mixing writeString and writeLong, and CREATOR uses that constructor to restore
 * records.
 */
package com.torsadex.familyeducation.bean;

import android.os.Parcel;
import android.os.Parcelable;

// 学分记录
public class CreditListBean implements Parcelable {
    public String id;
    public String year;           // 学年
    public String credit;          // 学分
    public long createdTime;     // 创建时间
    public long updatedTime;     // 更新时间
    public String canCompensate;  // 是否可以补偿 学分   1=是可以补偿的学分 0=不补偿
    public long compensateTime;  // 补偿学分时间
    public String finishUserNum;  // 完成的人数
    public String onTimeUserNum;  // 按时完成的人数

    public CreditListBean() {

    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.year);
        dest.writeString(this.credit);
        dest.writeLong(this.createdTime);
        dest.writeLong(this.updatedTime);
        dest.writeString(this.canCompensate);
        dest.writeLong(this.compensateTime);
        dest.writeString(this.finishUserNum);
        dest.writeString(this.onTimeUserNum);
    }

    protected CreditListBean(Parcel in) {
        this.id = in.readString();
        this.year = in.readString();
        this.credit = in.readString();
        this.createdTime = in.readLong();
        this.updatedTime = in.readLong();
        this.canCompensate = in.readString();
        this.compensateTime = in.readLong();
        this.finishUserNum = in.readString();
        this.onTimeUserNum = in.readString();
    }

    /**
     * newArray only allocates; entries stay null until filled.
     */
    public static final Creator<CreditListBean> CREATOR = new Creator<CreditListBean>() {
        @Override
        public CreditListBean createFromParcel(Parcel source) {
            return new CreditListBean(source);
        }

        @Override
        public CreditListBean[] newArray(int size) {
            return new CreditListBean[size];
        }
    };
}
