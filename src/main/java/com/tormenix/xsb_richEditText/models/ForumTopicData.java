/*
 * Serializable category id and name with its topics; subjectList may be null.
 */
package com.tormenix.xsb_richEditText.models;

import java.io.Serializable;
import java.util.List;

/**
 * 一个分类及其下的话题
 */
public class ForumTopicData implements Serializable {
    public String categoryId;
    public String categoryName;
    public List<ForumSubjectData> subjectList;
}
