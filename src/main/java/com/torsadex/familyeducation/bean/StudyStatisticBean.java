/*
 * Carries one course's study statistics, with ids, title, finish state, times, credit and cover,
 * and flattens them into a Parcel. Strings go through writeString, while cover travels as a nested
 * Parcelable restored with AvatarBean's class loader; CREATOR rebuilds an instance through the
 * protected constructor.
 */
package com.torsadex.familyeducation.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsadex.widgetadapter.bean.AvatarBean;

//学习统计 我的课程
public class StudyStatisticBean implements Parcelable {
    public String id;
    public String courseId;
    public String courseSetId;
    public String title;
    public String isFinish;
    public String finishTime;
    public String lastLearnTime;
    public String credit;
    public String taskFinishNum;
    public AvatarBean cover;
    public String status; // 状态


    public StudyStatisticBean(){

    }
    @Override
    public int describeContents() {return 0;}


    /**
     * cover is written before status, in the order the constructor reads them; any change must keep
     * the write and read sequences identical.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.courseId);
        dest.writeString(this.courseSetId);
        dest.writeString(this.title);
        dest.writeString(this.isFinish);
        dest.writeString(this.finishTime);
        dest.writeString(this.lastLearnTime);
        dest.writeString(this.credit);
        dest.writeString(this.taskFinishNum);
        // writeParcelable records the concrete class so readParcelable can recreate it; a null
        // cover is written as null and reads back as null.
        dest.writeParcelable(this.cover, flags);
        dest.writeString(this.status);
    }

    protected StudyStatisticBean(Parcel in) {
        this.id = in.readString();
        this.courseId = in.readString();
        this.courseSetId = in.readString();
        this.title = in.readString();
        this.isFinish = in.readString();
        this.finishTime = in.readString();
        this.lastLearnTime = in.readString();
        this.credit = in.readString();
        this.taskFinishNum = in.readString();
        // The class loader lets the framework locate AvatarBean when it reads the recorded class
        // name.
        this.cover = in.readParcelable(AvatarBean.class.getClassLoader());
        this.status = in.readString();
    }

    /**
     * Required by Parcelable; the framework uses it to unmarshal instances.
     */
    public static final Parcelable.Creator<StudyStatisticBean> CREATOR = new Parcelable.Creator<StudyStatisticBean>() {
        @Override
        public StudyStatisticBean createFromParcel(Parcel source) {
            return new StudyStatisticBean(source);
        }

        @Override
        public StudyStatisticBean[] newArray(int size) {
            // Returns an array of nulls sized for the framework to fill.
            return new StudyStatisticBean[size];
        }
    };
}
