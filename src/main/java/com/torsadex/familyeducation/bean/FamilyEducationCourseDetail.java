/*
 * Describes one course as a grid item plus access, sharing, product and task data; setAccess
 * derives isMember from the access code.
 */
package com.torsadex.familyeducation.bean;

import android.text.TextUtils;

import com.torsadex.widgetadapter.bean.GridItemData;

import java.util.List;

public class FamilyEducationCourseDetail extends GridItemData {


    public AccessBean access;

    public boolean isMember;

    public String getTaskFailMsg; // 获取taks失败的信息

    public String share_url;
    public String shareposter;

    public String progress;

    public ProductBean product;//商品 价格在这里

    public List<GridItemData> classCourses;

    public String userId;

    public List<FamilyEducationCourseDetailTask> tasks;

    /**
     * isMember becomes true only when access is non-null and its code equals
     * "member.member_exist"; a null access yields false.
     */
    public void setAccess(AccessBean access) {
        this.access = access;
        isMember = access != null && TextUtils.equals(access.code, "member.member_exist");
    }

    public class AccessBean {
        public String code;
        public String msg;
    }
}
