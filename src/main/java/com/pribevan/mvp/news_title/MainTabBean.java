/*
 * Carries the settings for one tab and its header bar as public fields, and moves them between
 * Android components through Parcel. The settings cover tab colors and icons, the title, left and
 * right actions, weather, sign-in, message and shopping flags, the nav bubble and the header nav
 * grid. writeToParcel flattens the fields in one fixed order, and the protected Parcel
 * constructor, reached through CREATOR, rebuilds them. A new field must therefore go at the same
 * position in both, or every later field is misread. The url field is also the key NewsTitleUtils
 * uses to find the tab's title fragment.
 */
package com.pribevan.mvp.news_title;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MainTabBean implements Parcelable {
    /**
     * Static, so it is not part of the parcel and does not change what writeToParcel produces.
     */
    public static final String MainTabBean_arg_key = "MainTabBean_arg_key";
    /**
     * Must be non-null and non-empty for NewsTitleUtils.put(MainTabBean, ...) to register this
     * tab; lookups match it exactly.
     */
    public String url;
    public String tabColor_select;
    public String tabColor_default;
    public String tabImg_default;
    public String tabImg_select;
    public String tabName;
    public int tabType;
    //头部信息
    public String title_bg;
    public String title_name;
    public String title_ImgUrl;
    public String title_ImgUrl_mode;
    public String title_url;
    public String title_leftImgUrl;
    public String title_leftImgUrl_mode;
    public String title_leftUrl;
    public String title_rightImgUrl;
    public String title_rightImgUrl_mode;
    public String title_rightUrl;
    public String title_rightText;
    /**
     * Defaults such as true here and -1 for searchType only hold for beans built with the no-arg
     * constructor; the Parcel constructor overwrites them with the values that were written.
     */
    public boolean isStatusBarDark = true;
    public int searchType = -1;
    /**
     * 字体颜色 白、黑、默认
     */
    public String textColor;
    /**
     * 签到：0代表隐藏 1代表显示 2代表换肤
     */
    public int signType;
    /**
     * 天气类型
     * 1:显示切换城市天气
     * 2:显示本地城市天气（小黄条）
     * 3:显示天气预报（用于三项全能）
     */
    public int weatherAppearanceType;
    /**
     * 天气地区选择
     * 0默认显示2级天气 ，1强制选择省市2级，2强制选择区县3级
     */
    public int weatherLocation;
    /**
     * May be null, since writeParcelable and readParcelable carry a null through unchanged.
     */
    public WeatherDataBean weather;
    /**
     * 消息数量
     */
    public int showTmp;
    /**
     * 首页签到
     */
    public int right_sign_text;
    /**
     * 1 首页QR二维码,
     * 2 新闻搜索
     * 3 长三角服务
     * 4 搜索
     * 5 首页签到  原来此功能在right_rext_sign字段
     * 6 发新闻
     * 7/8 去直播
     * 9 编组
     * 10 音乐广场
     */
    public int isShowQR;
    /**
     * 是否拥有购物车服务
     * 1为有，0为无
     */
    public int isShopping;
    /**
     * 是否拥有消息中心
     * 1为有，0代表无
     */
    public int showMessage;
    public boolean title_contain_nav;
    public int title_nav_color_mode = 1;
    /**
     * 全局个人中心记录样式 （投票、点赞、收藏、打赏）
     * 0 隐藏 ，1-4 样式
     */
    public int mine_record_style;
    /**
     * 1 轻体量直播跟读积分商城样式  2 hr系统跟听闻等 3 聚力商城 4 浦西之窗
     */
    public int mine_module_style;
    /**
     * 导航气泡信息
     */
    public boolean bubble_is_show = false;
    public String bubble_url;
    public String bubble_content;
    /**
     * Boxed Long rather than long, so a null start or end time is possible and survives the parcel
     * round trip.
     */
    public Long bubble_show_start = 0L;
    public Long bubble_show_end = 0L;
    /**
     * 以每5个为一组，并且固定了返回的键值
     * 0,分享
     * 1，浏览器
     * 2，字体
     * 3，夜间模式
     * 4，投诉报错
     */
    public List<List<MainTabTitleBean>> header_nav_config;

    /**
     * Android uses this static CREATOR to unparcel the bean; createFromParcel delegates to the
     * protected constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<MainTabBean> CREATOR = new Creator<MainTabBean>() {
        @Override
        public MainTabBean createFromParcel(Parcel in) {
            return new MainTabBean(in);
        }

        @Override
        public MainTabBean[] newArray(int size) {
            return new MainTabBean[size];
        }
    };

    /**
     * Prints only part of the state. The three _mode fields, showTmp, isShopping and showMessage
     * are left out of the output, as are the nav, record and module style fields, the bubble
     * fields and header_nav_config.
     */
    @Override
    public String toString() {
        return "MainTabBean{" +
                "url='" + url + '\'' +
                ", tabColor_select='" + tabColor_select + '\'' +
                ", tabColor_default='" + tabColor_default + '\'' +
                ", tabImg_default='" + tabImg_default + '\'' +
                ", tabImg_select='" + tabImg_select + '\'' +
                ", tabName='" + tabName + '\'' +
                ", tabType=" + tabType +
                ", title_bg='" + title_bg + '\'' +
                ", title_name='" + title_name + '\'' +
                ", title_ImgUrl='" + title_ImgUrl + '\'' +
                ", title_url='" + title_url + '\'' +
                ", title_leftImgUrl='" + title_leftImgUrl + '\'' +
                ", title_leftUrl='" + title_leftUrl + '\'' +
                ", title_rightImgUrl='" + title_rightImgUrl + '\'' +
                ", title_rightUrl='" + title_rightUrl + '\'' +
                ", title_rightText='" + title_rightText + '\'' +
                ", isStatusBarDark=" + isStatusBarDark +
                ", searchType=" + searchType +
                ", textColor='" + textColor + '\'' +
                ", signType=" + signType +
                ", weatherAppearanceType=" + weatherAppearanceType +
                ", weatherLocation=" + weatherLocation +
                ", weather=" + weather +
                ", right_sign_text=" + right_sign_text +
                ", isShowQR=" + isShowQR +
                '}';
    }

    /**
     * Leaves every field at its declared default, e.g. isStatusBarDark true, searchType -1,
     * title_nav_color_mode 1 and both bubble times 0L.
     */
    public MainTabBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: values are known only by position, so swapping two
        // writeString calls here would silently swap those values on the reading side.
        dest.writeString(this.url);
        dest.writeString(this.tabColor_select);
        dest.writeString(this.tabColor_default);
        dest.writeString(this.tabImg_default);
        dest.writeString(this.tabImg_select);
        dest.writeString(this.tabName);
        dest.writeInt(this.tabType);
        dest.writeString(this.title_bg);
        dest.writeString(this.title_name);
        dest.writeString(this.title_ImgUrl);
        dest.writeString(this.title_ImgUrl_mode);
        dest.writeString(this.title_url);
        dest.writeString(this.title_leftImgUrl);
        dest.writeString(this.title_leftImgUrl_mode);
        dest.writeString(this.title_leftUrl);
        dest.writeString(this.title_rightImgUrl);
        dest.writeString(this.title_rightImgUrl_mode);
        dest.writeString(this.title_rightUrl);
        dest.writeString(this.title_rightText);
        // Booleans go out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isStatusBarDark ? (byte) 1 : (byte) 0);
        dest.writeInt(this.searchType);
        dest.writeString(this.textColor);
        dest.writeInt(this.signType);
        dest.writeInt(this.weatherAppearanceType);
        dest.writeInt(this.weatherLocation);
        // flags is passed on so the nested weather bean is written under the same flags.
        dest.writeParcelable(this.weather, flags);
        dest.writeInt(this.showTmp);
        dest.writeInt(this.right_sign_text);
        dest.writeInt(this.isShowQR);
        dest.writeInt(this.isShopping);
        dest.writeInt(this.showMessage);
        dest.writeByte(this.title_contain_nav ? (byte) 1 : (byte) 0);
        dest.writeInt(this.title_nav_color_mode);
        dest.writeInt(this.mine_record_style);
        dest.writeInt(this.mine_module_style);
        dest.writeByte(this.bubble_is_show ? (byte) 1 : (byte) 0);
        dest.writeString(this.bubble_url);
        dest.writeString(this.bubble_content);
        // writeValue tags the value's type, so the boxed Long round-trips and null stays null.
        dest.writeValue(this.bubble_show_start);
        dest.writeValue(this.bubble_show_end);
        // Each inner list is written as a value of the outer list; on reading they come back as
        // ArrayList instances with their MainTabTitleBean items rebuilt.
        dest.writeList(this.header_nav_config);
    }

    /**
     * Reads in the same sequence writeToParcel uses.
     */
    protected MainTabBean(Parcel in) {
        this.url = in.readString();
        this.tabColor_select = in.readString();
        this.tabColor_default = in.readString();
        this.tabImg_default = in.readString();
        this.tabImg_select = in.readString();
        this.tabName = in.readString();
        this.tabType = in.readInt();
        this.title_bg = in.readString();
        this.title_name = in.readString();
        this.title_ImgUrl = in.readString();
        this.title_ImgUrl_mode = in.readString();
        this.title_url = in.readString();
        this.title_leftImgUrl = in.readString();
        this.title_leftImgUrl_mode = in.readString();
        this.title_leftUrl = in.readString();
        this.title_rightImgUrl = in.readString();
        this.title_rightImgUrl_mode = in.readString();
        this.title_rightUrl = in.readString();
        this.title_rightText = in.readString();
        // Any nonzero byte reads back as true, matching the 1 or 0 written.
        this.isStatusBarDark = in.readByte() != 0;
        this.searchType = in.readInt();
        this.textColor = in.readString();
        this.signType = in.readInt();
        this.weatherAppearanceType = in.readInt();
        this.weatherLocation = in.readInt();
        // The WeatherDataBean class loader lets the parcel locate that class when rebuilding the
        // nested bean.
        this.weather = in.readParcelable(WeatherDataBean.class.getClassLoader());
        this.showTmp = in.readInt();
        this.right_sign_text = in.readInt();
        this.isShowQR = in.readInt();
        this.isShopping = in.readInt();
        this.showMessage = in.readInt();
        this.title_contain_nav = in.readByte() != 0;
        this.title_nav_color_mode = in.readInt();
        this.mine_record_style = in.readInt();
        this.mine_module_style = in.readInt();
        this.bubble_is_show = in.readByte() != 0;
        this.bubble_url = in.readString();
        this.bubble_content = in.readString();
        // readValue returns Object, so the cast restores Long; a written null reads back as null.
        this.bubble_show_start = (Long) in.readValue(Long.class.getClassLoader());
        this.bubble_show_end = (Long) in.readValue(Long.class.getClassLoader());
        // readArrayList returns an untyped ArrayList, assigned unchecked to the nested list field;
        // the MainTabTitleBean loader is passed so the nested items can be rebuilt.
        this.header_nav_config = in.readArrayList(MainTabTitleBean.class.getClassLoader());
    }
}
