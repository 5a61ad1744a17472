/*
 * Page of grid items for the courses in a category, with PagingBean giving the page's position
 * within the full result.
 */
package com.torsadex.familyeducation.response;

import com.torsadex.familyeducation.bean.PagingBean;
import com.torsadex.widgetadapter.bean.GridItemData;

import java.util.List;

/**
 * <p>
 * des:根据分类获取课程数据
 */
public class GetCourseResponse {
    public List<GridItemData> data;
    public PagingBean paging;
}
