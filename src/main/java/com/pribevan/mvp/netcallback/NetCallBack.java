package com.pribevan.mvp.netcallback;

/**
 * 请求完成的回调
 */
public class NetCallBack {
}
