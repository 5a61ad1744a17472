/*
 * Carries the avatar list returned by the server as Avatar entries in portrait_list.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.bean.Avatar;

import java.util.List;

/**
 * Description : 头像列表返回参数
 *
 */
public class AvatarListResponse extends BaseResponse {

  public List<Avatar> portrait_list;
}
