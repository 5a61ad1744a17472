/*
 * Parcelable model for one course or class item inside a grid module. It carries API fields mostly
 * as strings, plus nested cover, teacher, creator and course-set beans. The getters pick display
 * values by falling back between this item and its courseSet: getCover and getStudentNum consult
 * courseSet, getRealTitle falls back to courseSetTitle, and getTaskNumber tries four count fields
 * in turn. Parceling writes and reads the fields in one fixed sequence, booleans as single bytes
 * and teachers as a typed list. learningExpiryDate, lessonNum and spec are not part of that
 * sequence.
 */
package com.torsadex.widgetadapter.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class GridItemData implements Parcelable {

    /**
     * Layout type of the item. It is the first value in the parcel, written with writeInt and read
     * with readInt.
     */
    public int list_type;

    /**
     * These three fields are neither written nor read by the parcel code, so an item rebuilt from
     * a Parcel has them null.
     */
    public LearningExpiryDate learningExpiryDate;
    public String lessonNum;
    public SpecBean spec;

    public String about;
    public String productId;
    public AvatarBean cover;
    public String hitNum;
    public String auditorNum;
    public String threadNum;
    public String noteNum;
    public String postNum;
    public String recommended;
    public String recommendedSeq;
    public String maxRate;
    public String showable;
    public String expiryMode;
    public String expiryValue;
    public TeachersBean headTeacher;
    public String assistants;
    public String id;
    public String title;
    public String courseSetTitle;
    public String goodsId;
    public String specsId;
    public String displayedTitle;
    public String subtitle;
    public String learnMode;
    public String isDefault;
    public String maxStudentNum;
    public String status;
    public String isFree;
    public String price;
    public String vipLevelId;
    public String buyable;
    public String tryLookable;
    public String tryLookLength;
    public String watchLimit;
    public String taskNum;
    public String studentNum;
    public String courseNum;
    public String parentId;
    public String ratingNum;
    public String rating;
    public String originPrice;
    public String buyExpiryTime;
    public String enableFinish;
    public String compulsoryTaskNum;
    public String createdTime;
    public String updatedTime;
    public CreatorBean creator;
    public boolean hasCertificate;
    public List<TeachersBean> teachers;
    public CourseSetBean courseSet;

    public String publishedTaskNum;
    public boolean reviews;
    public String url;


    /**
     * Reads the fields in exactly the order writeToParcel writes them. A new field must go at the
     * same position in both methods.
     */
    protected GridItemData(Parcel in) {
        list_type = in.readInt();
        about = in.readString();
        productId = in.readString();
        cover = in.readParcelable(AvatarBean.class.getClassLoader());
        hitNum = in.readString();
        auditorNum = in.readString();
        threadNum = in.readString();
        noteNum = in.readString();
        postNum = in.readString();
        recommended = in.readString();
        recommendedSeq = in.readString();
        maxRate = in.readString();
        showable = in.readString();
        expiryMode = in.readString();
        expiryValue = in.readString();
        // Nested beans are read with their own class loader so readParcelable can locate each
        // CREATOR. A null written by writeParcelable comes back as null.
        headTeacher = in.readParcelable(TeachersBean.class.getClassLoader());
        assistants = in.readString();
        id = in.readString();
        title = in.readString();
        courseSetTitle = in.readString();
        goodsId = in.readString();
        specsId = in.readString();
        displayedTitle = in.readString();
        subtitle = in.readString();
        learnMode = in.readString();
        isDefault = in.readString();
        maxStudentNum = in.readString();
        status = in.readString();
        isFree = in.readString();
        price = in.readString();
        vipLevelId = in.readString();
        buyable = in.readString();
        tryLookable = in.readString();
        tryLookLength = in.readString();
        watchLimit = in.readString();
        taskNum = in.readString();
        studentNum = in.readString();
        courseNum = in.readString();
        parentId = in.readString();
        ratingNum = in.readString();
        rating = in.readString();
        originPrice = in.readString();
        buyExpiryTime = in.readString();
        enableFinish = in.readString();
        compulsoryTaskNum = in.readString();
        createdTime = in.readString();
        updatedTime = in.readString();
        creator = in.readParcelable(CreatorBean.class.getClassLoader());
        // Booleans travel as one byte: any non-zero byte reads as true, matching the 1 or 0 that
        // writeToParcel writes.
        hasCertificate = in.readByte() != 0;
        // Rebuilds the teacher list through TeachersBean.CREATOR. A null list written by
        // writeTypedList comes back as null.
        teachers = in.createTypedArrayList(TeachersBean.CREATOR);
        courseSet = in.readParcelable(CourseSetBean.class.getClassLoader());
        publishedTaskNum = in.readString();
        reviews = in.readByte() != 0;
        url = in.readString();
    }

    /**
     * 获取cover，自身没有cover时取courseSet里的cover
     *
     * @param type 类型值=0 获取 small 值=1 获取middle 其他值共取large
     * @return 各类型的uri
     */
    public String getCover(int type) {
        // The item's own cover wins. courseSet.cover is used only when that is null, and null is
        // returned if neither exists. Example: with cover null and courseSet.cover set, type 1
        // returns courseSet.cover.middle.
        AvatarBean bean = this.cover == null ? (this.courseSet == null ? null : this.courseSet.cover) : this.cover;
        if (bean == null)
            return null;
        // Type 0 gives small, 1 gives middle, and every other value, negatives included, gives
        // large.
        if (type == 0)
            return bean.small;
        if (type == 1)
            return bean.middle;
        return bean.large;
    }

    /**
     * title为空时返回courseSetTitle，否则返回title
     */
    public String getRealTitle() {
        // Both a null title and a zero-length title fall back to courseSetTitle, which may itself
        // be null.
        return TextUtils.isEmpty(title) ? courseSetTitle : title;
    }

    /**
     * 获取学员数
     */
    public String getStudentNum() {
        // Whenever courseSet exists, its studentNum is returned, even if that value is null and
        // this item's own studentNum is set.
        return courseSet == null ? studentNum : courseSet.studentNum;
    }

    /**
     * 课时数
     */
    public String getTaskNumber() {
        // Order of preference is lessonNum, then publishedTaskNum, then courseNum, then taskNum.
        // Each of the first three wins only if non-empty, and taskNum is returned as is. Example:
        // an empty lessonNum and a publishedTaskNum of "12" return "12". After a parcel round trip
        // lessonNum is null, so the chain starts at publishedTaskNum.
        if (!TextUtils.isEmpty(lessonNum))
            return lessonNum;
        if (!TextUtils.isEmpty(publishedTaskNum))
            return publishedTaskNum;
        return TextUtils.isEmpty(courseNum) ? taskNum : courseNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the parcel layout and must stay identical to the Parcel
        // constructor's read order.
        dest.writeInt(this.list_type);
        dest.writeString(this.about);
        dest.writeString(this.productId);
        dest.writeParcelable(this.cover, flags);
        dest.writeString(this.hitNum);
        dest.writeString(this.auditorNum);
        dest.writeString(this.threadNum);
        dest.writeString(this.noteNum);
        dest.writeString(this.postNum);
        dest.writeString(this.recommended);
        dest.writeString(this.recommendedSeq);
        dest.writeString(this.maxRate);
        dest.writeString(this.showable);
        dest.writeString(this.expiryMode);
        dest.writeString(this.expiryValue);
        dest.writeParcelable(this.headTeacher, flags);
        dest.writeString(this.assistants);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.courseSetTitle);
        dest.writeString(this.goodsId);
        dest.writeString(this.specsId);
        dest.writeString(this.displayedTitle);
        dest.writeString(this.subtitle);
        dest.writeString(this.learnMode);
        dest.writeString(this.isDefault);
        dest.writeString(this.maxStudentNum);
        dest.writeString(this.status);
        dest.writeString(this.isFree);
        dest.writeString(this.price);
        dest.writeString(this.vipLevelId);
        dest.writeString(this.buyable);
        dest.writeString(this.tryLookable);
        dest.writeString(this.tryLookLength);
        dest.writeString(this.watchLimit);
        dest.writeString(this.taskNum);
        dest.writeString(this.studentNum);
        dest.writeString(this.courseNum);
        dest.writeString(this.parentId);
        dest.writeString(this.ratingNum);
        dest.writeString(this.rating);
        dest.writeString(this.originPrice);
        dest.writeString(this.buyExpiryTime);
        dest.writeString(this.enableFinish);
        dest.writeString(this.compulsoryTaskNum);
        dest.writeString(this.createdTime);
        dest.writeString(this.updatedTime);
        dest.writeParcelable(this.creator, flags);
        dest.writeByte((byte) (this.hasCertificate ? 1 : 0));
        // writeTypedList writes the list size and then each TeachersBean, which
        // createTypedArrayList reads back in the constructor.
        dest.writeTypedList(this.teachers);
        dest.writeParcelable(this.courseSet, flags);
        dest.writeString(this.publishedTaskNum);
        dest.writeByte((byte) (this.reviews ? 1 : 0));
        dest.writeString(this.url);
    }

    public GridItemData() {
    }

    public static final Creator<GridItemData> CREATOR = new Creator<GridItemData>() {
        @Override
        public GridItemData createFromParcel(Parcel in) {
            return new GridItemData(in);
        }

        @Override
        public GridItemData[] newArray(int size) {
            return new GridItemData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
