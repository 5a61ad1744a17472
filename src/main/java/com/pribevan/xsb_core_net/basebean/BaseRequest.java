package com.pribevan.xsb_core_net.basebean;

/**
 * describe 网络请求数据父类
 */

public class BaseRequest {


}
