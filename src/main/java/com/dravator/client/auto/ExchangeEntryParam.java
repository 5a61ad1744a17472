/*
 * Request parameters for an entry exchange, filled through setters and flattened into the map
 * inherited from the base class.
 */
package com.dravator.client.auto;

import java.util.HashMap;

/**
 * 展位兑换参数
 */
public class ExchangeEntryParam extends PublicCloudBaseParam {

    private String appId;
    private String entryId;
    private String mobile;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Writes the three fields into the inherited map, replacing earlier values under the same
        // keys and storing nulls as null, then returns what super.getMap() gives.
        map.put("appId", appId);
        map.put("entryId", entryId);
        map.put("mobile", mobile);
        return super.getMap();
    }
}
