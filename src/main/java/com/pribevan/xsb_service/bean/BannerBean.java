/*
 * Holds one top-banner entry as received from the service; equality uses the id and picture URL,
 * while ordering uses sort_number alone.
 */
package com.pribevan.xsb_service.bean;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * 顶部banner数据bean
 */
public class BannerBean implements Comparable<BannerBean> {
    public String id;//id
    public String pic_url;//图片
    public String service_url;//服务
    public Long sort_number;//排序

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerBean)) {
            return false;
        }
        BannerBean target = (BannerBean) obj;
        // Banners with id "1" and the same pic_url are equal even if their service_url or
        // sort_number differ; hashCode uses the same two fields so the two methods stay
        // consistent.
        return id.equals(target.id) && Objects.equals(pic_url, target.pic_url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, pic_url);
    }

    @Override
    public int compareTo(@NonNull BannerBean o) {
        // Ascending by sort_number, so a banner with 2 sorts before one with 5; both sort values
        // must be non-null.
        return sort_number.compareTo(o.sort_number);
    }
}
