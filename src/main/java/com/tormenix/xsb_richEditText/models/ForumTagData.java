/*
 * Serializable tag record with public fields, a no-argument constructor and a constructor for
 * every field except select, which starts false.
 */
package com.tormenix.xsb_richEditText.models;

import java.io.Serializable;

/**
 * 话题下的标签；select 为选择框中的选中状态
 */
public class ForumTagData implements Serializable {
    public String categoryId;
    public String id;
    public Integer isUse;
    /**
     * sortNum is stored as given; nothing here sorts by it.
     */
    public Integer sortNum;
    public String subjectId;
    public String title;
    public boolean select;

    public ForumTagData() {
    }

    /**
     * The arguments are stored without checks, so any of them may be null.
     */
    public ForumTagData(String categoryId, String id, Integer isUse, Integer sortNum, String subjectId, String title) {
        this.categoryId = categoryId;
        this.id = id;
        this.isUse = isUse;
        this.sortNum = sortNum;
        this.subjectId = subjectId;
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Returns the raw Integer, which may be null; callers comparing it with an int must handle
     * null before unboxing.
     */
    public Integer isUse() {
        return isUse;
    }

    public Integer getSortNum() {
        return sortNum;
    }

    public String getSubjectId() {
        return subjectId;
    }
}
