/*
 * Carries a list of NewsBean items in data, on top of the fields inherited from BaseResponse.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news_common.bean.NewsBean;

import java.util.List;

public class MineRecommendNewsResponse extends BaseResponse {
    public List<NewsBean> data;
}
