/*
 * Base shape of every server response: a status code and message, plus extras the server may
 * attach to any reply, namely activity pop-ups, a points notice and a free-form bind_info string.
 * Subclasses such as InitSessionResponse add their own payload fields.
 */
package com.pribevan.xsb_core_net.basebean;

import java.util.List;

/**
 * The fields are public and also exposed through getters and setters, except bind_info, which has
 * no accessor and is read directly.
 */
public class BaseResponse {
    public int code;
    public String message;
    public List<PopUpInfoList> pop_up_info_list;
    public ScoreNotify score_notify;
    // 后台用于在每个响应结果添加额外的内容
    public String bind_info;

    /**
     * 活动弹窗
     */
    public static class PopUpInfoList {
        // 状态类型
        public int type;
        // 标题
        public String title;
        // 文章id / 内页地址连接
        public String link;
        // H5页面链接
        public String content;
        // 弹出图片地址
        public String icon;
        // 扩展字段
        public String extended_info;

    }

    /**
     * 积分
     */
    public static class ScoreNotify {
        // 任务名
        public String name;
        // 成长值增加量
        public int experience;
        //积分增加量
        public int integral;
        // 当前等级
        public String grade;
        // 获得虚拟币数量
        public String euqity_num;
        // 完成任务的频次
        public int frequency;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<PopUpInfoList> getPop_up_info_list() {
        return pop_up_info_list;
    }

    public void setPop_up_info_list(List<PopUpInfoList> pop_up_info_list) {
        this.pop_up_info_list = pop_up_info_list;
    }

    public ScoreNotify getScore_notify() {
        return score_notify;
    }

    public void setScore_notify(ScoreNotify score_notify) {
        this.score_notify = score_notify;
    }
}
