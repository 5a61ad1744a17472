/*
 * Extends BaseResponse with six placements, one up and one down for each of the mine, service and
 * new keys.
 */
package com.pribevan.mvp.bean;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

public class HomeFloatViewResponse extends BaseResponse {
    public HomeFloatViewBean mine_down;
    public HomeFloatViewBean mine_up;
    public HomeFloatViewBean service_down;
    public HomeFloatViewBean service_up;
    public HomeFloatViewBean new_down;
    public HomeFloatViewBean new_up;
}
