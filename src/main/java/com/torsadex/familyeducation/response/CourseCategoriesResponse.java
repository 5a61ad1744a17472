/*
 * Response carrying two lists of the same CourseClassify type, one for categories and one for
 * tasks.
 */
package com.torsadex.familyeducation.response;

import com.torsadex.familyeducation.bean.CourseClassify;

import java.util.List;

/**
 * 课程分类数据
 */
public class CourseCategoriesResponse {
    public List<CourseClassify> categorys;//课程分类
    public List<CourseClassify> tasks;//任务数据
}
