package com.pribevan.mvp.news_title;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Today's weather shown in a tab's title: temperatures, the icon for the plain and the banner
 * (light) title, and the page to share.
 */
public class WeatherDataBean implements Parcelable {
    public String low_tmp;
    public String high_tmp;
    public String weather_logo_url;
    public String weather_logo_url_mode;
    public String h5_share_url;

    public WeatherDataBean() {
    }

    protected WeatherDataBean(Parcel in) {
        low_tmp = in.readString();
        high_tmp = in.readString();
        weather_logo_url = in.readString();
        weather_logo_url_mode = in.readString();
        h5_share_url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(low_tmp);
        dest.writeString(high_tmp);
        dest.writeString(weather_logo_url);
        dest.writeString(weather_logo_url_mode);
        dest.writeString(h5_share_url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeatherDataBean> CREATOR = new Creator<WeatherDataBean>() {
        @Override
        public WeatherDataBean createFromParcel(Parcel in) {
            return new WeatherDataBean(in);
        }

        @Override
        public WeatherDataBean[] newArray(int size) {
            return new WeatherDataBean[size];
        }
    };
}
