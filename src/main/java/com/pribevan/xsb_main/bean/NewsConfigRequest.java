package com.pribevan.xsb_main.bean;

/**
 * function :
 *获取应用的配置信息
 */
public class NewsConfigRequest {
    //租户id
    public String tenant_id;
    //签名
    public String signature;
    //时间
    public String timestamp;
}
