/*
 * Carries recommended items in two forms: a MineRecommendItemList in list and a CloumnOprationRes
 * in new_list.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.bean.MineRecommendItemList;
import com.pribevan.xsb_mine.response.wzy.CloumnOprationRes;

public class MineRecommendItemResponse extends BaseResponse {

  public MineRecommendItemList list;
  public CloumnOprationRes new_list;
}
