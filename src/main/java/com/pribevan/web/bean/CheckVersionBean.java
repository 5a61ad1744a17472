/*
 * Version-check response whose latest field holds one VersionBean: id, device type, version name
 * and code, package URL, publish time, forced-upgrade flag and remark.
 */
package com.pribevan.web.bean;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

public class CheckVersionBean extends BaseResponse{

    public VersionBean latest;

    public static class VersionBean {
        public long id;
        public int device_type;
        public String version;
        public int version_code;
        public String pkg_url;
        public long publish_time;
        public boolean force_upgraded;
        public String remark;

        /**
         * Prints all eight fields for logging and quotes the three string ones.
         */
        @Override public String toString() {
            return "VersionBean{" +
            "id=" + id +
            ", device_type=" + device_type +
            ", version='" + version + '\'' +
            ", version_code=" + version_code +
            ", pkg_url='" + pkg_url + '\'' +
            ", publish_time=" + publish_time +
            ", force_upgraded=" + force_upgraded +
            ", remark='" + remark + '\'' +
            '}';
        }
    }
}
