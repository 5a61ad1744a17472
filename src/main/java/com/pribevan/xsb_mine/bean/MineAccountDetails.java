/*
 * Extends Account with review states, profile text, points, medals and delivery details, and turns
 * the int review codes into display labels. A null label means there is nothing to show.
 */
package com.pribevan.xsb_mine.bean;

import com.pribevan.xsb_core_net.basebean.Account;

import java.util.List;

/**
 * Describe： 我的页面接口获取的数据
 * <p>
 */
public class MineAccountDetails extends Account {
    /**
     * These two constants equal the case labels 0 and 2 in mineIntroductionStatus.
     */
    public static final int mineIntroduction_status_auditing = 0;//审核中
    public static final int mineIntroduction_status_fail = 2;//审核不通过

    public int image_url_status;// 头像审核状态：1审核中，2审核不通过，3已失效
    /**
     * The default 1 matches no case in nickNameStatus, so an unset status yields null.
     */
    public int nickname_status = 1;// 昵称审核状态(0审核中，2审核不通过，3已失效)

    /**
     * The default 1 matches no case in mineIntroductionStatus, so an unset status gives no label.
     */
    public int account_intro_status = 1;
    public String account_intro_remark = "审核不通过";
    public String nickname_remark;
    public String account_intro;
    public int total_integral;
    public int dynamic_new_message_flag;
    public String grade_name;
    public String latest_profile;
    public String ref_user_nick_name;//推荐人
    public String contact_person;
    public String contact_number;
    public String delivery_address;

    public List<MineMedalBean> medals;
    public List<MineMedalBean> cert_medals; //认证勋章列表
    public String medals_url;

    /**
     * Codes 1 to 3 give a label; 0, which is the default, or any other value gives null.
     */
    public String headerStatus() {
        switch (image_url_status) {
            case 3:
                return "已失效";
            case 2:
                return "未通过";
            case 1:
                return "审核中";
            default:
                return null;
        }
    }

    public String nickNameStatus() {
        switch (nickname_status) {
            case 0://审核中
                return "审核中";
            case 3://已失效
                return "已失效";
            case 2://审核不通过
                return "审核不通过";
            default:
                return null;
        }
    }


    /**
     * Static, so it needs no instance. type_status 0 gives the waiting label when status is 0 and
     * the in-review label otherwise, 2 gives the failed label, and anything else gives null; for
     * example, (0, 5) gives the in-review label.
     */
    public static String mineIntroductionStatus(int type_status, int status) {
        switch (type_status) {
            case 0:
                return status == 0 ? "待审核" : "审核中";
            case 2:
                return "审核不通过";
        }
        return null;
    }

}
