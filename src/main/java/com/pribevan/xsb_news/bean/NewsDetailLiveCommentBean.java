/*
 * Holds one live-broadcast comment and copies each value the server sets into the inherited
 * NewsCommentBean fields, so that code built for ordinary comments can show it. Setters map
 * comment_id to id, ctime or publish_timestamp to created_at, is_like to liked, like to like_count
 * and review_status to status. Host feedback and the replied-to comment both fill the inherited
 * parent_* fields. Several setters read fields set by earlier calls, so the order in which the
 * setters run changes the result.
 */
package com.pribevan.xsb_news.bean;

import android.text.TextUtils;

import com.pribevan.xsb_news_common.bean.NewsCommentBean;

public class NewsDetailLiveCommentBean extends NewsCommentBean {
    /**匿名*/
    private int anonymous;
    /**评论id*/
    private String comment_id;
    /**
     * Raw creation time; setCtime also writes it to created_at, and setPublish_timestamp writes
     * the same field, so whichever runs last decides it.
     */
    private long ctime;
    /**时间字符串*/
    private String ctime_date;
    /**时间字符串 （长时间*/
    private String ctime_detail;
    /**时间字符串 time_stamp*/
    private String ctime_stamp;
    /**主持人回复内容*/
    private String feedback;
    /**主持人回复用户头像*/
    private String feedback_headimage;
    /**主持人回复用户昵称*/
    private String feedback_nickname;
    /**从哪来*/
    private String from;
    /**头像*/
    private String headimage;
    /**当前用户是否关注过当前发布者
     1:已关注；2:未关注 0未登录*/
    private int if_mark;
    /**
     * String flag; only the exact value "1" counts as liked.
     */
    private String is_like;
    private int like;
    private String nickname;
    private String onair_id;
    /**sort_number*/
    private long publish_timestamp;
    /**被回复评论的id*/
    private String reply_comment_id;
    /**对应回复评论信息*/
    private NewsDetailLiveCommentBean reply_comment_info;
    /**审核状态：0:待审核，1:已通过*/
    private int review_status;
    private String uid;

    public int getAnonymous() {
        return anonymous;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getCtime_date() {
        return ctime_date;
    }

    public String getCtime_detail() {
        return ctime_detail;
    }

    public String getCtime_stamp() {
        return ctime_stamp;
    }

    public String getFrom() {
        return from;
    }

    public String getHeadimage() {
        return headimage;
    }

    public int getIf_mark() {
        return if_mark;
    }

    public String getIs_like() {
        return is_like;
    }

    public int getLike() {
        return like;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOnair_id() {
        return onair_id;
    }

    public long getPublish_timestamp() {
        return publish_timestamp;
    }

    public String getReply_comment_id() {
        return reply_comment_id;
    }

    public NewsDetailLiveCommentBean getReply_comment_info() {
        return reply_comment_info;
    }

    public int getReview_status() {
        return review_status;
    }

    public String getUid() {
        return uid;
    }

    /**
     * When anonymous is 1, the inherited nick_name becomes the anonymous label. setHeadimage and
     * setNickname only see this value if it is set before them.
     */
    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
        if (anonymous==1){
            nick_name="匿名用户";
            parent_portrait_url=null;
        }
    }

    public void setComment_id(String comment_id) {
        super.id=comment_id;
        this.comment_id = comment_id;
    }

    /**
     * Shares created_at with setPublish_timestamp; the later of the two calls wins.
     */
    public void setCtime(long ctime) {
        super.created_at=ctime;
        this.ctime = ctime;
    }

    public void setCtime_date(String ctime_date) {
        this.ctime_date = ctime_date;
    }

    public void setCtime_detail(String ctime_detail) {
        this.ctime_detail = ctime_detail;
    }

    public void setCtime_stamp(String ctime_stamp) {
        this.ctime_stamp = ctime_stamp;
    }

    /**
     * Non-empty feedback is shown as a parent entry: parent_content gets the text, parent_id the
     * fixed "1" and parent_status 2. Empty or null feedback leaves the parent fields as they were.
     */
    public void setFeedback(String feedback) {
        if (!TextUtils.isEmpty(feedback)){
            super.parent_content=feedback;
            super.parent_id="1";
            super.parent_status=2;
        }
        this.feedback = feedback;
    }

    /**
     * Only a non-empty avatar overwrites parent_portrait_url, so an empty value keeps whatever an
     * earlier setter stored.
     */
    public void setFeedback_headimage(String feedback_headimage) {
        if (!TextUtils.isEmpty(feedback_headimage)){
            super.parent_portrait_url=feedback_headimage;
        }
        this.feedback_headimage = feedback_headimage;
    }

    public void setFeedback_nickname(String feedback_nickname) {
        if (!TextUtils.isEmpty(feedback_nickname)){
            super.parent_nick_name=feedback_nickname;
        }
        this.feedback_nickname = feedback_nickname;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * The raw value is always kept, but portrait_url stays null for anonymous comments. This
     * relies on anonymous having been set first.
     */
    public void setHeadimage(String headimage) {
        this.headimage = headimage;
        if (anonymous==1){
            super.portrait_url=null;
        }else
            super.portrait_url=headimage;
    }

    public void setIf_mark(int if_mark) {
        this.if_mark = if_mark;
    }

    /**
     * Example: "1" sets liked to true; "0", null or any other text sets it to false.
     */
    public void setIs_like(String is_like) {
        super.liked = TextUtils.equals(is_like,"1");
        this.is_like = is_like;
    }

    public void setLike(int like) {
        super.like_count=like;
        this.like = like;
    }

    /**
     * Anonymous comments show the fixed label instead of the raw nickname. As with setHeadimage,
     * anonymous must already be set.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
        if (anonymous==1){
            super.nick_name="匿名用户";
        }else
            super.nick_name=nickname;
    }

    public void setOnair_id(String onair_id) {
        this.onair_id = onair_id;
    }

    /**
     * Writes the value to sort_number as text and scales it by 1000 for created_at. For example,
     * 12345 gives sort_number "12345" and created_at 12345000.
     */
    public void setPublish_timestamp(long publish_timestamp) {
        super.sort_number=String.valueOf(publish_timestamp);
        super.created_at=publish_timestamp*1000;
        this.publish_timestamp = publish_timestamp;
    }

    public void setReply_comment_id(String reply_comment_id) {
        this.reply_comment_id = reply_comment_id;
    }

    /**
     * Reads reply_comment_id, so that setter must run first. A null or "0" id clears parent_id. A
     * non-null reply then fills every parent field, overwriting anything the feedback setters
     * stored earlier. The replied comment's own anonymous flag hides its nickname and avatar.
     */
    public void setReply_comment_info(NewsDetailLiveCommentBean reply_comment_info) {
        if (TextUtils.equals(this.reply_comment_id,"0")||this.reply_comment_id==null){
            super.parent_id=null;
        }
        if (reply_comment_info!=null){
            super.parent_id=reply_comment_info.comment_id;
            super.parent_nick_name=reply_comment_info.anonymous==1?"匿名用户":reply_comment_info.nickname;
            super.parent_content=reply_comment_info.content;
            super.parent_portrait_url=reply_comment_info.anonymous==1?null:reply_comment_info.headimage;
            // Maps the replied comment's review_status 0 to parent_status 1 and 1 to 2. Any other
            // value leaves parent_status unchanged.
            if (reply_comment_info.review_status==0){//评论审核状态:1:待审核，2:通过
                super.parent_status=1;
            }else if (reply_comment_info.review_status==1){
                super.parent_status=2;
            }
            super.parent_type=reply_comment_info.type;
            super.parent_duration=reply_comment_info.duration;
        }
        this.reply_comment_info = reply_comment_info;
    }

    /**
     * Status 0 maps to 1 and status 1 maps to 2. Any other value leaves status unchanged.
     */
    public void setReview_status(int review_status) {
        this.review_status = review_status;
        if (review_status==0){//1:待审核，2:通过  0：待审核
            super.status=1;
        }else if (review_status==1){
            super.status=2;
        }
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
