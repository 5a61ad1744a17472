/*
 * Holds feature switches and a forum tenant id from the feature-switch endpoint.
 */
package com.tormenix.bean;

import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import pribevan.com.xsb_vip.R;

public class AppSwitch {
    public Switch app_feature;

    private String xsb_forum_tenant_id;


    public String getXsb_forum_tenant_id() {
        return xsb_forum_tenant_id;
    }

    public void setXsb_forum_tenant_id(String xsb_forum_tenant_id) {
        this.xsb_forum_tenant_id = xsb_forum_tenant_id;
        // Setting the tenant id also stores it as a tag on the application instance under
        // R.id.xsb_forum_tenant_id.
        XSBCoreApplication.getInstance().setTag(R.id.xsb_forum_tenant_id,xsb_forum_tenant_id);

    }


    public static class Switch{
        public boolean yqhyxz;
    }
}
