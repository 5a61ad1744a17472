/*
 * Holds a parsed current-conditions response: status, info and a list of LivesBean, one per city.
 * The received fields have only getters, so they are filled by direct field access. weatherIcon is
 * the single settable field.
 */
package com.fenmevik.component.commonservice.weather;

import java.util.List;

/**
 * 实况天气 (高德天气 extensions=base): lives 中每个城市一条; weatherIcon 由客户端按天气现象填入
 */
public class BaseWeatherBean {
    private String status;
    private String info;
    private List<LivesBean> lives;

    public String getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public List<LivesBean> getLives() {
        return lives;
    }

    public static class LivesBean {
        private String province;
        private String city;
        private String adcode;
        private String weather;
        /**
         * Temperature and humidity arrive as strings, so callers must parse them and handle an
         * empty or missing value.
         */
        private String temperature;
        private String winddirection;
        private String windpower;
        private String humidity;
        private String reporttime;
        /**
         * Not part of the received data; it stays 0 after parsing until setWeatherIcon assigns a
         * value.
         */
        private int weatherIcon;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getAdcode() {
            return adcode;
        }

        public String getWeather() {
            return weather;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWinddirection() {
            return winddirection;
        }

        public String getWindpower() {
            return windpower;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getReporttime() {
            return reporttime;
        }

        public int getWeatherIcon() {
            return weatherIcon;
        }

        public void setWeatherIcon(int weatherIcon) {
            this.weatherIcon = weatherIcon;
        }
    }
}
