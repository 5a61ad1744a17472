/*
 * Node of the service category tree: each category may hold child categories and its own list of
 * services, and root categories are those whose p_id is "0".
 */
package com.pribevan.xsb_service.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

/**
 * 便民服务list数据bean
 */
public class ServiceCategoryBean implements Serializable, Comparable<ServiceCategoryBean> {
    public List<ServiceCategoryBean> children;
    public List<ServiceBean> web_link_list;//服务列表
    public Long category_sort_number;//排序
    public String category_name;//分类名称
    public String category_id;//id
    public String p_id;//p_id  当为0表示根
    public String category_type;//分类类型

    /**
     * False for both a null and an empty children list.
     */
    public boolean hasSub() {
        return children != null && !children.isEmpty();
    }

    public boolean isTab() {
        // TextUtils.equals tolerates null, so a missing p_id gives false instead of throwing.
        return TextUtils.equals(p_id, "0");
    }

    @Override
    public int compareTo(@NonNull ServiceCategoryBean o) {
        // Ascending by category_sort_number; both values must be non-null.
        return category_sort_number.compareTo(o.category_sort_number);
    }
}
