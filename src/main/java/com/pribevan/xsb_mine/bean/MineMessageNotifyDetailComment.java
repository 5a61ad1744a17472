/*
 * Holds a comment on a notice with its replies in children, which forms a tree of the same type.
 */
package com.pribevan.xsb_mine.bean;

import java.util.List;

/**
 * 消息详情评论
 */
public class MineMessageNotifyDetailComment {
    public int list_type;//   列表类型   0:精彩跟贴与其精选(正常数据);  1:更多精彩跟贴; (特殊标识用于客户端)
    public String id;
    public String content;
    public String nickname;
    public String head_img;
    public String user_id;
    public int like_num;
    public int is_liked;
    public int is_selected;//1:精选评论;  2:普通评论
    public List<MineMessageNotifyDetailComment> children;
    public boolean isInMine;

    /**
     * Builds an entry with only a list type and text, for example a list_type 1 marker row; all
     * other fields keep their defaults.
     */
    public MineMessageNotifyDetailComment(int list_type, String content) {
        this.list_type = list_type;
        this.content = content;
    }

    /**
     * Prints only id, content, the user fields, the like data and isInMine; list_type, is_selected
     * and children are left out.
     */
    @Override
    public String toString() {
        return "MineMessageNotifyDetailComment{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", nickname='" + nickname + '\'' +
                ", head_img='" + head_img + '\'' +
                ", user_id='" + user_id + '\'' +
                ", like_num=" + like_num +
                ", is_liked=" + is_liked +
                ", isInMine=" + isInMine +
                '}';
    }

    /**
     * The no-argument form leaves list_type at 0 and every reference field null.
     */
    public MineMessageNotifyDetailComment() {
    }
}
