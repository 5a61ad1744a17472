/*
 * Extends BaseResponse with hot word and hot article lists of HotWordBean plus an int show_type.
 */
package com.pribevan.mvp.bean;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

import java.util.List;

public class HotWordResponse extends BaseResponse {
    public List<HotWordBean> hot_word_list;
    public List<HotWordBean> hot_article_list;
    public int show_type;
}
