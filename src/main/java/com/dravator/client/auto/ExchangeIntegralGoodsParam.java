/*
 * Request parameters for exchanging an order for points goods, filled through setters and
 * flattened into the map inherited from the base class.
 */
package com.dravator.client.auto;

import java.util.HashMap;

/**
 * 积分商品订单兑换参数
 */
public class ExchangeIntegralGoodsParam extends PublicCloudBaseParam {

    private String appId;
    private String orderId;
    private String mobile;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Writes the three fields into the inherited map, replacing earlier values under the same
        // keys and storing nulls as null, then returns what super.getMap() gives.
        map.put("appId", appId);
        map.put("orderId", orderId);
        map.put("mobile", mobile);
        return super.getMap();
    }
}
