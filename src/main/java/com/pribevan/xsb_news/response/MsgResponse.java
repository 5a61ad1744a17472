/*
 * Response carrying an optional server prompt in msg, read through getMsg.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

/**
 * 趣看评论/回复的结果，msg 为服务器给出的提示语（可为空）
 */
public class MsgResponse extends BaseResponse {
    public String msg;

    public String getMsg() {
        return msg;
    }
}
