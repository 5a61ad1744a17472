/*
 * Holds a parsed multi-day forecast response: top-level status and info, then a ForecastsBean for
 * each city, each holding a list of CastsBean, one per day. Every received field has only a
 * getter, so values can only arrive by direct field access such as reflective JSON parsing.
 * dayweatherIcon is the one writable field, and it stays 0 until client code sets it from the
 * day's weather text.
 */
package com.fenmevik.component.commonservice.weather;

import java.util.List;

/**
 * 天气预报 (高德天气 extensions=all): forecasts 中每个城市一条, casts 为逐日预报; dayweatherIcon 由客户端填入
 */
public class AllWeatherBean {
    private String status;
    private String info;
    private List<ForecastsBean> forecasts;

    public String getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public List<ForecastsBean> getForecasts() {
        return forecasts;
    }

    public static class ForecastsBean {
        private String city;
        private String adcode;
        private String province;
        private String reporttime;
        private List<CastsBean> casts;

        public String getCity() {
            return city;
        }

        public String getAdcode() {
            return adcode;
        }

        public String getProvince() {
            return province;
        }

        public String getReporttime() {
            return reporttime;
        }

        public List<CastsBean> getCasts() {
            return casts;
        }

        public static class CastsBean {
            /**
             * Date, week, temperatures, wind direction and power all stay strings as received, so
             * any numeric use must parse them and cope with a missing or non-numeric value.
             */
            private String date;
            private String week;
            private String dayweather;
            private String nightweather;
            private String daytemp;
            private String nighttemp;
            private String daywind;
            private String nightwind;
            private String daypower;
            private String nightpower;
            /**
             * Has no counterpart in the received data, so it reads 0 after parsing until
             * setDayweatherIcon assigns a value; code that shows the icon should fill it first.
             */
            private int dayweatherIcon;

            public String getDate() {
                return date;
            }

            public String getWeek() {
                return week;
            }

            public String getDayweather() {
                return dayweather;
            }

            public String getNightweather() {
                return nightweather;
            }

            public String getDaytemp() {
                return daytemp;
            }

            public String getNighttemp() {
                return nighttemp;
            }

            public String getDaywind() {
                return daywind;
            }

            public String getNightwind() {
                return nightwind;
            }

            public String getDaypower() {
                return daypower;
            }

            public String getNightpower() {
                return nightpower;
            }

            public int getDayweatherIcon() {
                return dayweatherIcon;
            }

            /**
             * The only setter in the bean: it lets client code attach an icon value after parsing
             * without touching any received field.
             */
            public void setDayweatherIcon(int dayweatherIcon) {
                this.dayweatherIcon = dayweatherIcon;
            }
        }
    }
}
