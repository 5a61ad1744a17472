/*
 * Carries a user's credit summary as strings and lets Android pass it between components through a
 * Parcel. writeToParcel and the Parcel constructor handle the five fields in one fixed order, and
 * CREATOR rebuilds instances from that stream.
 */
package com.torsadex.familyeducation.bean;

import android.os.Parcel;
import android.os.Parcelable;

// 获取学分
public class CreditBean implements Parcelable {
    public String userId;        // 用户ID
    public String credit;        // 用户学分
    public String isWhiteList;   // 是否在白名单
    public String learnedTaskNum; // 完成的课程
    public String learnedTime;    // 学习时长

    public CreditBean(){

    }
    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.credit);
        dest.writeString(this.isWhiteList);
        dest.writeString(this.learnedTaskNum);
        dest.writeString(this.learnedTime);
    }

    protected CreditBean(Parcel in) {
        this.userId = in.readString();
        this.credit = in.readString();
        this.isWhiteList = in.readString();
        this.learnedTaskNum = in.readString();
        this.learnedTime = in.readString();
    }

    public static final Creator<CreditBean> CREATOR = new Creator<CreditBean>() {
        @Override
        public CreditBean createFromParcel(Parcel source) {
            return new CreditBean(source);
        }

        @Override
        public CreditBean[] newArray(int size) {
            return new CreditBean[size];
        }
    };
}
