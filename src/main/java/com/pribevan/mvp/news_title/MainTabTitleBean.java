/*
 * Holds one entry of the header nav grid that MainTabBean keeps in header_nav_config: its image,
 * link, label, login flag and display settings. It is Parcelable so it can travel inside that
 * bean. writeToParcel and the protected Parcel constructor must keep the same field order, since
 * values are read back purely by position.
 */
package com.pribevan.mvp.news_title;

import android.os.Parcel;
import android.os.Parcelable;

public class MainTabTitleBean implements Parcelable {
    public int id;
    public String title_ImgUrl;
    /**
     *  支持 ：left   right     top
     */
    public String title_ImgUrl_mode;
    public String title_url;
    public String title_name;
    /** 是否需要先登录 */
    public boolean needLogin;
    /** 频道编号 */
    public String navForumId;
    /** 是否显示天气 **/
    public int weatherAppearanceType;
    /** 是否显示消息 **/
    public int showTmp;
    /** 是否显示二维码 **/
    public int isShowQR;
    public String searchValue;
    public String navnavId;
    /**
     * 字体颜色 白、黑、默认
     */
    public String textColor;
    /**
     * 签到：0代表隐藏 1代表显示 2代表换肤
     */
    public int signType;
    public int right_sign_text;

    /**
     * 0:直播，1：天气
     */
    public int cxStyleType;

    /**
     * Used by Parcel, including when MainTabBean reads its nested lists, to rebuild entries;
     * newArray gives an array of nulls.
     */
    public static final Creator<MainTabTitleBean> CREATOR = new Creator<MainTabTitleBean>() {
        @Override
        public MainTabTitleBean createFromParcel(Parcel in) {
            return new MainTabTitleBean(in);
        }

        @Override
        public MainTabTitleBean[] newArray(int size) {
            return new MainTabTitleBean[size];
        }
    };

    /**
     * needLogin is printed in quotes although it is a boolean, e.g. needLogin='true'.
     */
    @Override
    public String toString() {
        return "MainTabTitleBean{" +
                "id=" + id +
                ", title_ImgUrl='" + title_ImgUrl + '\'' +
                ", title_ImgUrl_mode='" + title_ImgUrl_mode + '\'' +
                ", title_url='" + title_url + '\'' +
                ", title_name='" + title_name + '\'' +
                ", needLogin='" + needLogin + '\'' +
                ", navForumId='" + navForumId + '\'' +
                ", weatherAppearanceType=" + weatherAppearanceType +
                ", showTmp=" + showTmp +
                ", isShowQR=" + isShowQR +
                ", searchValue='" + searchValue + '\'' +
                ", navnavId='" + navnavId + '\'' +
                ", signType=" + signType +
                ", right_sign_text=" + right_sign_text +
                '}';
    }

    /**
     * Leaves ints at 0, booleans false and strings null.
     */
    public MainTabTitleBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title_ImgUrl);
        dest.writeString(this.title_ImgUrl_mode);
        dest.writeString(this.title_url);
        dest.writeString(this.title_name);
        // needLogin goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.needLogin ? (byte) 1 : (byte) 0);
        dest.writeString(this.navForumId);
        dest.writeInt(this.weatherAppearanceType);
        dest.writeInt(this.showTmp);
        dest.writeInt(this.isShowQR);
        dest.writeString(this.searchValue);
        dest.writeString(this.navnavId);
        dest.writeInt(this.signType);
        dest.writeInt(this.right_sign_text);
    }

    /**
     * needLogin becomes true for any nonzero byte read back.
     */
    protected MainTabTitleBean(Parcel in) {
        this.id = in.readInt();
        this.title_ImgUrl = in.readString();
        this.title_ImgUrl_mode = in.readString();
        this.title_url = in.readString();
        this.title_name = in.readString();
        this.needLogin = in.readByte() != 0;
        this.navForumId = in.readString();
        this.weatherAppearanceType = in.readInt();
        this.showTmp = in.readInt();
        this.isShowQR = in.readInt();
        this.searchValue = in.readString();
        this.navnavId = in.readString();
        this.signType = in.readInt();
        this.right_sign_text = in.readInt();
    }
}
