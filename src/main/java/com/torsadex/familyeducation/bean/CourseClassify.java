/*
 * Holds one classification node as strings; children nests nodes of the same type, so a whole
 * category tree can hang from one root.
 */
package com.torsadex.familyeducation.bean;

import java.io.Serializable;
import java.util.List;

public class CourseClassify implements Serializable {
	public String id;
	public String name;
	public String depth;   // 层级
	public String path;
	public String orgId;
	public String orgCode;
	public String parentId;
	public String weight;
	public String description;
	public String code;
	public String icon;
	public String groupId;
	public List<CourseClassify> children;  // 子列表
}
