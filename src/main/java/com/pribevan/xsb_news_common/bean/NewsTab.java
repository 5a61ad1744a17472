/*
 * Holds one news channel (tab) record. It can be passed between Android components as a Parcelable
 * and copied through XSBCloneable. The Parcel constructor and writeToParcel must handle the fields
 * in the same order, because a Parcel is read back purely by position. Equality and hashing look
 * only at id, name and nav_parameter, so tabs that differ in selection, collapse state or image
 * settings still count as one channel in sets and maps. Whether a tab shows as an image is worked
 * out on demand from name_type and dark_img.
 */
package com.pribevan.xsb_news_common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pribevan.xsb_news_common.i.XSBCloneable;

import java.util.Objects;

/**
 * 频道
 */
public class NewsTab implements Parcelable, XSBCloneable {
    public String id;
    public String name;
    public String nav_type;// 跳转类型
    public String nav_parameter;
    public boolean collapsed;
    public boolean selected;
    public String code;
    public boolean enabled;
    public String sort_number;
    public int tab_type;
    public String share_url;
    public String place_number_parent_name;
    public boolean focus_special; //是否特别关注 ,true特别关注，false不是
    /**
     * These defaults of 1 apply only through the constructors. When read from a Parcel, name_type
     * and back_color_type are overwritten.
     */
    public int back_color_type = 1; // 背景样式设置
    /**
     * 频道名称类型，2 为图片频道
     */
    public int name_type = 1; // 频道名字样式
    /**
     * This field is only copied into and out of the Parcel; the isImg() method works out its
     * answer from name_type and dark_img and never reads it.
     */
    private boolean isImg;  // 是否是图片频道
    public String dark_img; // 暗色图片
    public String light_img; // 亮色图片
    public int imgWidth;  // 图片频道的图片宽度

    @NonNull
    @Override
    public Object clone() {
        // Object.clone makes a shallow copy, so the String fields are shared with the original,
        // which is harmless because Strings are immutable; the catch path returns this same
        // instance instead of a copy.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public boolean equals(Object o) {
        //如果是同一个对象返回true
        if (this == o) {
            return true;
        }
        //先判断是否是同一个类，
        if (null==o||o.getClass() != NewsTab.class) {
            return false;
        }
        // 只要ID和name和 频道标识 相同，偶认为是同一个 频道
        NewsTab newsTab = (NewsTab) o;
        // For example, two tabs with id "1", name "A" and a null nav_parameter are equal even if
        // only one of them is selected; Objects.equals treats two nulls as equal.
        return Objects.equals(this.id, newsTab.id) &&
                Objects.equals(this.name, newsTab.name) &&
                Objects.equals(this.nav_parameter, newsTab.nav_parameter);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal tabs always hash alike;
        // change the two methods together.
        return Objects.hash(this.id, this.name, this.nav_parameter);
    }

    public boolean isImg() {
        // Returns true only when name_type is 2 and dark_img is neither null nor empty, so a tab
        // with name_type 2 but no dark image returns false.
        return this.name_type == 2 && !TextUtils.isEmpty(this.dark_img);
    }

    @Override
    public String toString() {
        return "NewsTab{" +
                "name='" + name + '\'' +
                ", nav_type='" + nav_type + '\'' +
                ", nav_parameter='" + nav_parameter + '\'' +
                ", collapsed=" + collapsed +
                ", enabled=" + enabled +
                '}';
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; each boolean travels as one
     * byte, and any non-zero byte reads back as true.
     */
    protected NewsTab(Parcel in) {
        id = in.readString();
        name = in.readString();
        nav_type = in.readString();
        nav_parameter = in.readString();
        collapsed = in.readByte() != 0;
        selected = in.readByte() != 0;
        code = in.readString();
        enabled = in.readByte() != 0;
        sort_number = in.readString();
        tab_type = in.readInt();
        share_url = in.readString();
        place_number_parent_name = in.readString();
        focus_special = in.readByte() != 0;
        name_type = in.readInt();
        isImg = in.readByte() != 0;
        dark_img = in.readString();
        light_img = in.readString();
        imgWidth = in.readInt();
        back_color_type = in.readInt();
    }

    /**
     * The Parcelable contract requires this creator so that Android can rebuild NewsTab objects
     * and arrays from a Parcel.
     */
    public static final Creator<NewsTab> CREATOR = new Creator<NewsTab>() {
        @Override
        public NewsTab createFromParcel(Parcel in) {
            return new NewsTab(in);
        }

        @Override
        public NewsTab[] newArray(int size) {
            return new NewsTab[size];
        }
    };

    public NewsTab() {
    }

    public NewsTab(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field must be written here and read in the Parcel constructor at the same position;
     * otherwise every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(nav_type);
        dest.writeString(nav_parameter);
        dest.writeByte((byte) (collapsed ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(code);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(sort_number);
        dest.writeInt(tab_type);
        dest.writeString(share_url);
        dest.writeString(place_number_parent_name);
        dest.writeByte((byte) (focus_special ? 1 : 0));
        dest.writeInt(name_type);
        dest.writeByte((byte) (isImg ? 1 : 0));
        dest.writeString(dark_img);
        dest.writeString(light_img);
        dest.writeInt(imgWidth);
        dest.writeInt(back_color_type);
    }
}
