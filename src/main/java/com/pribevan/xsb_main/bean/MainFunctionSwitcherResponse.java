/*
 * Carries the server's feature switches and client settings, such as sign-in and invite toggles,
 * login modes, comment keywords, search and video styles and external app schemes. Most fields are
 * public and written directly. Four setters add side effects: the two comment keyword lists and
 * the forum tenant id are also stored as tags on the XSBCoreApplication singleton under resource
 * ids, and the one-click login type is copied into one_click_login. The search style setter folds
 * any input into 0 or 1. These side effects run only when the setters are called, not when a field
 * is assigned directly.
 */
package com.pribevan.xsb_main.bean;

import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_main.R;

import java.util.ArrayList;
import java.util.List;

public class MainFunctionSwitcherResponse {
    public MainFunctionSwitcher app_feature;

    //图标列表
    public ArrayList<String> icons;

    //推送列表
    public List<PushBean> pushBeans;

    // 动态tab“我的动态”信号   1：有新消息；0：没有新消息
    public int dynamic_new_message_flag;

    /**
     * 上传视频的最长时间(s)
     */
    public int video_length_limit;

    //排行榜链接
    public String dfh_rank_url;
    //txz服务地址
    public String txz_host;

    // 今日是否已签到
    public boolean signed;
    // 是否显示签到功能
    public boolean sign_switch;
    // 是否显示邀请有奖
    public boolean invite_switch;
    //是否显示唤醒
    public boolean wakeup_switch;

    //一键登录方式
    public int one_click_login;
    /**
     * 是否展示阅读倒计时
     */
    public boolean need_display_read_countdown;
    /**
     * 默认倒计时的时间
     */
    public int default_read_countdown_time;

    //UCloud平台的appid(安卓)
    public String ucloudappid_android;
    //是否开启论坛功能
    public boolean xsb_is_forum_open;

    //评论命令词 一:短评 二：长评
    private List<String> comment_short_word;
    private List<String> comment_long_word;

    //一键登录类型
    private int one_click_login_type;
    //密码登录
    public int password_login;

    //论坛租户id
    private String xsb_forum_tenant_id;
    //客户端搜索页面展示样式
    private int client_search_display_style = 0;
    /*
    * 视频样式 默认值：1
    * */
    public int video_style=1;
    //易盾平台的businessid(安卓)
    public String yidun_business_id;

    //外部应用跳转列表
    public List<StartThirdAppScheme> startThirdAppSchemes;

    //列表项底部样式
    public int list_item_bottom_style;

    public int getClient_search_display_style() {
        return client_search_display_style;
    }

    public String getXsb_forum_tenant_id(){
        return xsb_forum_tenant_id;
    }

    /**
     * Maps the raw value so that 1 stays 1, while 2 and every other value, including 0 and
     * negatives, become 0; for example, an input of 2 stores 0 and an input of 1 stores 1.
     */
    public void setClient_search_display_style(int client_search_display_style) {
        if (client_search_display_style == 2) {
            this.client_search_display_style = 0;
        } else if ( client_search_display_style == 1) {
            this.client_search_display_style = 1;
        } else {
            this.client_search_display_style = 0;
        }

    }

    public void setComment_long_word(List<String> comment_long_word) {
        this.comment_long_word = comment_long_word;
        // Also publishes the list on the application singleton under R.id.comment_long_word, so
        // any code reading that tag shares this same list reference.
        XSBCoreApplication.getInstance().setTag(R.id.comment_long_word, comment_long_word);
    }

    public void setComment_short_word(List<String> comment_short_word) {
        this.comment_short_word = comment_short_word;
        // Mirrors the long-word setter: the list is stored here and also as the application tag
        // R.id.comment_short_word.
        XSBCoreApplication.getInstance().setTag(R.id.comment_short_word, comment_short_word);
    }

    /**
     * Writes the value into both one_click_login_type and the public one_click_login, so whichever
     * of the two is written last decides what one_click_login holds.
     */
    public void setOne_click_login_type(int one_click_login_type) {
        this.one_click_login_type = one_click_login_type;
        //同步到one_click_login
        this.one_click_login = one_click_login_type;
    }

    public void setXsb_forum_tenant_id(String xsb_forum_tenant_id) {
        this.xsb_forum_tenant_id = xsb_forum_tenant_id;
        // Also stores the tenant id as the application tag R.id.xsb_forum_tenant_id, where it can
        // be read without holding this response object.
        XSBCoreApplication.getInstance().setTag(R.id.xsb_forum_tenant_id, xsb_forum_tenant_id);
    }

    @Override
    public String toString() {
        // Prints the fields from app_feature through the UCloud app id, and fields declared after
        // that are not included.
        return "MainFunctionSwitcherResponse{" +
                "app_feature=" + app_feature +
                ", icons=" + icons +
                ", pushBeans=" + pushBeans +
                ", dynamic_new_message_flag=" + dynamic_new_message_flag +
                ", video_length_limit=" + video_length_limit +
                ", dfh_rank_url='" + dfh_rank_url + '\'' +
                ", txz_host='" + txz_host + '\'' +
                ", signed=" + signed +
                ", sign_switch=" + sign_switch +
                ", invite_switch=" + invite_switch +
                ", wakeup_switch=" + wakeup_switch +
                ", one_click_login=" + one_click_login +
                ", ucloudbid_android='" + ucloudappid_android+'\'' +
                '}';
    }
}
