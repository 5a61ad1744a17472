/*
 * Plain data holder for one weather report, reached only through one getter and one setter per
 * field with no checks or conversion. Every value, temperatures and humidity included, is kept as
 * a String, so any number parsing or unit handling falls to the caller.
 */
package com.pribevan.xsb_service.bean;

/**
 * 天气详情
 */
public class Weather {
    /**
     * Each field starts null until its setter runs, and getters return it unchanged, so callers
     * must allow for null values.
     */
    private String aqi;
    private String aqi_desc;
    private String city;
    private String current_temperature;
    private String day_temperature;
    private String direct;
    private String h5_share_url;
    private String high_temperature;
    private String humidity;
    private String icon_url;
    private String info;
    private String low_temperature;
    private String power;
    private String wid;

    public String getAqi() {
        return aqi;
    }

    public String getAqi_desc() {
        return aqi_desc;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returned exactly as stored; no unit or number format is applied here.
     */
    public String getCurrent_temperature() {
        return current_temperature;
    }

    public String getDay_temperature() {
        return day_temperature;
    }

    public String getDirect() {
        return direct;
    }

    public String getH5_share_url() {
        return h5_share_url;
    }

    public String getHigh_temperature() {
        return high_temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getInfo() {
        return info;
    }

    public String getLow_temperature() {
        return low_temperature;
    }

    public String getPower() {
        return power;
    }

    public String getWid() {
        return wid;
    }

    /**
     * Setters accept null and overwrite the previous value without validation.
     */
    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public void setAqi_desc(String aqi_desc) {
        this.aqi_desc = aqi_desc;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCurrent_temperature(String current_temperature) {
        this.current_temperature = current_temperature;
    }

    public void setDay_temperature(String day_temperature) {
        this.day_temperature = day_temperature;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public void setH5_share_url(String h5_share_url) {
        this.h5_share_url = h5_share_url;
    }

    public void setHigh_temperature(String high_temperature) {
        this.high_temperature = high_temperature;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLow_temperature(String low_temperature) {
        this.low_temperature = low_temperature;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }
}
