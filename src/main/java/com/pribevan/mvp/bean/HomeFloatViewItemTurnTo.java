/*
 * Describes where an item leads; op_jump_type and op_jump_address start with fixed defaults, and
 * every other field starts null.
 */
package com.pribevan.mvp.bean;

public class HomeFloatViewItemTurnTo {
    public String op_jump_type = "无链接";
    public String op_jump_address = "-";
    public String treeValue;
    /**
     * 链接类型
     */
    public String urlType;
    public String url;
    public String articleIds;
    public String forumId;
    public String entryLink;
}
