/*
 * Response wrapper whose data field holds the list of CreditListBean entries.
 */
package com.torsadex.familyeducation.response;

import com.torsadex.familyeducation.bean.CreditListBean;

import java.util.List;

/**
 * 学分榜单数据
 */

public class CreditListResponse {
    public List<CreditListBean> data;
}
