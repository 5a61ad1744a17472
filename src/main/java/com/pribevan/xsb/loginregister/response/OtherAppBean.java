/*
 * Name, logo and tenant id of another app. toString prints all three fields, each quoted.
 */
package com.pribevan.xsb.loginregister.response;

public class OtherAppBean {
    public String name;
    public String logo;
    public String tenant_id;

    @Override
    public String toString() {
        return "OtherAppBean{" +
                "name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                ", tenant_id='" + tenant_id + '\'' +
                '}';
    }
}
