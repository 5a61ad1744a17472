/*
 * Serializable holder of one topic's fields, all public, with getters for some of them and one
 * setter for the per-section titles.
 */
package com.tormenix.xsb_richEditText.models;

import java.io.Serializable;

/**
 * 话题：所属分类、是否允许语音（allowAudio 1）；分段式话题（piecewise 1）按 piecewiseTitles 分段填写，
 * piecewiseTitlesTitle 为各段已填的标题
 */
public class ForumSubjectData implements Serializable {
    public String id;
    public String title;
    public String categoryId;
    public String categoryName;
    public String imgUrl;
    public String linkUrl;
    public Integer allowAudio;
    public Integer piecewise;
    public String[] piecewiseTitles;
    public String[] piecewiseTitlesTitle;
    /**
     * select is plain picker state and starts false.
     */
    public boolean select;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getAllowAudio() {
        return allowAudio;
    }

    /**
     * Null or any value other than 1 counts as not piecewise; the == comparison unboxes piecewise,
     * which is why null is checked first.
     */
    public boolean isPiecewiseSubject() {
        return piecewise != null && piecewise == 1;
    }

    public String[] getPiecewiseTitles() {
        return piecewiseTitles;
    }

    public String[] getPiecewiseTitlesTitle() {
        return piecewiseTitlesTitle;
    }

    public void setPiecewiseTitlesTitle(String[] piecewiseTitlesTitle) {
        this.piecewiseTitlesTitle = piecewiseTitlesTitle;
    }
}
