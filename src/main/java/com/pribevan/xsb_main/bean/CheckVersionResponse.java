/*
 * Response carrying the latest app version record. Its nested VersionBean can be filled by copying
 * every field from the settings module's AboutUsCheckVersionResponse.VersionBean, so both
 * responses end up with one record shape.
 */
package com.pribevan.xsb_main.bean;

import com.pribevan.xsb.settings.response.AboutUsCheckVersionResponse;
import com.pribevan.xsb_core_net.basebean.BaseResponse;

/**
 * function :检查APP升级接口返回的数据
 */
public class CheckVersionResponse extends BaseResponse {
    /**
     * 返回的最新版本信息，只包含一个对象
     */
    public VersionBean latest;

    public static class VersionBean {
        public long id;
        /*
         * device类型 android:2; ios:3
         */
        public int device_type;
        /**
         * 版本
         */
        public String version;
        /**
         * 版本号
         */
        public int version_code;
        /**
         * 新包路径
         */
        public String pkg_url;
        /**
         * Stored as a raw long with no unit conversion or formatting here.
         */
        public long publish_time;
        /**
         * 是否为强制升级
         */
        public boolean force_upgraded;
        /**
         * 更新信息
         */
        public String remark;

        /**
         * Copies all eight fields one by one from the given bean, and a null argument throws
         * NullPointerException at the first read.
         */
        public void setVerBean(AboutUsCheckVersionResponse.VersionBean bean) {
            this.id = bean.id;
            this.device_type = bean.device_type;
            this.version = bean.version;
            this.version_code = bean.version_code;
            this.pkg_url = bean.pkg_url;
            this.publish_time = bean.publish_time;
            this.force_upgraded = bean.force_upgraded;
            this.remark = bean.remark;
        }

        /**
         * Lists every field, printing the numbers and the boolean bare and the three strings in
         * single quotes.
         */
        @Override
        public String toString() {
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
