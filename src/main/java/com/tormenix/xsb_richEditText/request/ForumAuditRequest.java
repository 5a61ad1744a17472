/*
 * Plain request holder whose fields are all strings with no defaults, so unset flags stay null.
 */
package com.tormenix.xsb_richEditText.request;

/**
 * 帖子审核：状态、审核意见及是否通知作者，另有各推荐位标记（"1" 为设置）
 */
public class ForumAuditRequest {
    public String id;
    public String auditStatus;
    public String content;
    public String isMessage;
    public String isReporter;
    public String subjectTopTag;
    public String recommendHotTag;
    public String categoryTopTag;
    public String recommendHomeTop;
    public String adminSetTitle;
}
