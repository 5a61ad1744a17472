/*
 * Extends a grid item with its own nested list of task items.
 */
package com.torsadex.familyeducation.bean;

import com.torsadex.widgetadapter.bean.GridItemData;

import java.util.List;

public class FamilyEducationClassDetail extends GridItemData{

    public List<GridItemData> tasks; //多一个列表
}
