package com.pribevan.xsb_mine.bean;

import android.text.TextUtils;

import com.pribevan.xsb_news_common.bean.NewsForumBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import java.util.List;

public class MineForumCommentBean {
    public String id;
    public String userId;//评论人id
    public String tenantId;//评论人 租户
    public String postId;//回复帖子id
    public String replyId;//回复评论id
    public String categoryId;//回复帖子所在板块id
    public String opinion;//观点
    public String content;//内容
    public String rank;
    public String location;// 定位城市
    public String zanCount;
    public String createdAt;//创建时间
    /**
     * Both status and deleted exist, and deleted is tracked separately.
     */
    public int status;//帖子审核状态   0 未审核  1 审核通过 2 审核中 3 审核失败 4 已关闭 5 已删除
    public String auditRemark;
    public int quoteStatus = 0;
    public int deleted = 0; //0 正常 1 删除
    public String subjectId;//如果评论绑定了专题id
    public NewsForumSimpleUser simpleUser;//评论人用户信息
    public NewsForumSimpleUser postUser;//帖子对应的用户信息
    public NewsForumSimpleUser replyUser;//评论被回复的用户信息
    public NewsForumBean postListQuoteVO;//回复帖子
    public MineForumCommentBean replyQuoteVO;//回复评论
    public List<String> replyImages;//回复图片

    /**
     * Returns an empty string for a null or empty createdAt. Otherwise it parses the date and then
     * formats it for display.
     */
    public String getTime() {
        if (TextUtils.isEmpty(createdAt))
            return "";
        long ms = NewsCommonUtils.getTimeByYMD(createdAt);
        return NewsCommonUtils.displayTimeByMS(ms);
    }

}
