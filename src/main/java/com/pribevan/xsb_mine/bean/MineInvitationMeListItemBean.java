package com.pribevan.xsb_mine.bean;

/**
 * This is a plain data holder. sort_number is kept as a string.
 */
public class MineInvitationMeListItemBean {
    public String inviter_nick_name;//昵称
    public String inviter_ref_code;//推荐码
    public long invite_time;//被邀请时间
    public String scene_name;//被邀请场景
    public String sort_number;//推荐排序
}
