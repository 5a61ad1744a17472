/*
 * Response that holds the account details in its rst field.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news.bean.NewsMineAccountDetails;

public class MineAccountDetailResponse extends BaseResponse {
    public NewsMineAccountDetails rst;
}
