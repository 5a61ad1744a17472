/*
 * Request for the local channel, built either from an area id or from latitude and longitude.
 */
package com.pribevan.xsb_local.request;

/**
 * 本地频道：按地区 id（area/area_list）或按定位经纬度（area/local）获取城市及其导航栏
 * （请求参数只取本类自己声明的字段，所以 area_id 在此再声明一次）
 */
public class LocalFragmentRequest extends GetNewsLocalTabRequest {
    /**
     * This field hides the inherited area_id, which these constructors leave null.
     */
    public String area_id;
    public String latitude;
    public String longitude;
    public String city_name;
    public int type;

    public LocalFragmentRequest(String area_id) {
        this.area_id = area_id;
    }

    /**
     * Both constructors leave city_name null and type 0.
     */
    public LocalFragmentRequest(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
