package com.pribevan.xsb_local.request;

/**
 * 本地频道：按地区 id（area/area_list）或按定位经纬度（area/local）获取城市及其导航栏
 */
public class LocalFragmentRequest extends GetNewsLocalTabRequest {
    public String latitude;
    public String longitude;
    public String city_name;
    public int type;

    public LocalFragmentRequest(String area_id) {
        super(area_id);
    }

    public LocalFragmentRequest(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
