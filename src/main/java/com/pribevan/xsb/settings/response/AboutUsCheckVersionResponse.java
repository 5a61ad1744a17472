/*
 * Response type that adds one nested version record, latest, to the fields inherited from
 * BaseResponse; the nested class is a plain field holder whose toString lists every field for
 * logging.
 */
package com.pribevan.xsb.settings.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

public class AboutUsCheckVersionResponse extends BaseResponse {
    /**
     * Null until assigned, so readers must check it before use.
     */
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

        @Override
        public String toString() {
            // String fields are printed in quotes; numeric and boolean ones are not.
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
