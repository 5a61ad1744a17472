/*
 * Plain data holder for a forum user's ids, nickname and image address.
 */
package com.pribevan.xsb_mine.bean;

public class ForumUserBean {
   public String userId;
   public String tenantId;
   public String nickname;
   public String headimgurl;
}
