/*
 * Serializable comment record with public fields and getters; it can carry a nested page of
 * replies, the author and the replied-to user, image URLs and a summary of its post. Two helpers
 * turn the optional reward fields into yes or no checks.
 */
package com.tormenix.xsb_richEditText.models;

import java.io.Serializable;
import java.util.List;

/**
 * 一条评论或回复：replyId 为所回复的评论，replyUser 为二级回复的被回复人，replyPage 为其下的回复
 */
public class ReplyData implements Serializable {
    public String id;
    public String postId;
    public String replyId;
    public String content;
    public String location;
    public String time;
    public SimpleUserData simpleUser;
    public SimpleUserData replyUser;
    public Long zanCount;
    /**
     * isZan() returns this Integer unchanged, so callers must handle null before unboxing.
     */
    public Integer isZan;
    /** 优质评论（1） */
    public Integer isQuality;
    /** 优质评论奖励的积分、经验 */
    public Integer qualityScore;
    public Integer qualityExp;
    public List<String> replyImages;
    /** 可打赏评论作者 */
    public Boolean sendScoreStatus;
    /**
     * setReplyPage is the only setter in this class.
     */
    public ReplyPage replyPage;
    public PostListQuoteVO postListQuoteVO;

    public String getId() {
        return id;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getContent() {
        return content;
    }

    public String getLocation() {
        return location;
    }

    public String getTime() {
        return time;
    }

    public SimpleUserData getSimpleUser() {
        return simpleUser;
    }

    public SimpleUserData getReplyUser() {
        return replyUser;
    }

    public Long getZanCount() {
        return zanCount;
    }

    public Integer isZan() {
        return isZan;
    }

    public Integer isQuality() {
        return isQuality;
    }

    public Integer getQualityScore() {
        return qualityScore;
    }

    public Integer getQualityExp() {
        return qualityExp;
    }

    /**
     * True only for a positive score; null, zero and negative values all count as no reward, so
     * qualityScore 0 gives false.
     */
    public boolean hasIntegral() {
        return qualityScore != null && qualityScore > 0;
    }

    /**
     * Same rule for experience: qualityExp 5 gives true, null gives false.
     */
    public boolean hasExperience() {
        return qualityExp != null && qualityExp > 0;
    }

    public List<String> getReplyImages() {
        return replyImages;
    }

    public Boolean getSendScoreStatus() {
        return sendScoreStatus;
    }

    public ReplyPage getReplyPage() {
        return replyPage;
    }

    public void setReplyPage(ReplyPage replyPage) {
        this.replyPage = replyPage;
    }

    public PostListQuoteVO getPostListQuoteVO() {
        return postListQuoteVO;
    }
}
