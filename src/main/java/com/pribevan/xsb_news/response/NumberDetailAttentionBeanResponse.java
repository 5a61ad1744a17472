/*
 * Response bean for a page of followed accounts: a start value for paging and the account list,
 * each entry carrying column id, logo and column name.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.xsb_news.bean.NumberDetailAttentionBean;

import java.util.List;

/**
 * xsb_news -> com.pribevan.xsb_news.response
 * 功能：NumberDetailAttentionBeanResponse
 */public class NumberDetailAttentionBeanResponse {

    /**
     * start : 起始
     * attention_account_list : [{"column_id":"栏目id","logo":"logo地址","column_name":"栏目名称"}]
     */

    public int start;
    public List<NumberDetailAttentionBean> attention_account_list;

}
