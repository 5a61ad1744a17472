/*
 * Holds the server's list of AssociateBean entries in message_list, extending BaseResponse.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.bean.AssociateBean;

import java.util.List;

public class AssociateResponse extends BaseResponse {

  public List<AssociateBean> message_list;
}
