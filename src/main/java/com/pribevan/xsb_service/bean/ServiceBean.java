/*
 * Holds one service entry from the backend plus client-side fields recording where it sits in
 * tabs, the history row and the full list. Identity depends only on id, so copies that differ in
 * position or selection state still match in sets and list lookups, while ordering uses
 * sort_number.
 */
package com.pribevan.xsb_service.bean;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

/**
 * 应用服务先bean
 */
public class ServiceBean implements Comparable<ServiceBean> {
    public String id;//id
    public String pic_url;//图片
    public String service_url;//服务
    public Long sort_number;//排序
    public boolean need_login;//true表示需要登录、false表示无需登录
    public String name;//名字
    public String p_id;//父root_tab的id
    public Long created_at;//创建时间
    public boolean isSubTitle = false;//是否为副标题
    //非后台返回
    public boolean isHeader;//是tab的标题
    public int tabPos;//属于哪个tab
    //sticker
    public int itemPosition ;//sticker统计时item 的postion 数据
    public List<ServiceBean> useHistory;//用户使用历史栏
    public boolean selected = false;//被点击选中存储时
    public boolean isUserHistory;//是否是用户历史
    public int subTabPos;//所在常用二级列表下标
    public int servicePos;//在整个列表下标

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so an instance of a subclass is never equal to a ServiceBean.
        if (o == null || ServiceBean.class != o.getClass()) {
            return false;
        }
        ServiceBean that = (ServiceBean) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, matching equals, which treats two null ids as equal.
        if(id != null){
            return id.hashCode();
        }
        return 0;
    }

    @Override
    public int compareTo(@NonNull ServiceBean o) {
        // Ascending by sort_number; both values must be non-null or the Long comparison throws.
        return sort_number.compareTo(o.sort_number);
    }
}
