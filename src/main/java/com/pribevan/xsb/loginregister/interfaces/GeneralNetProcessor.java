package com.pribevan.xsb.loginregister.interfaces;

/**
 * 网络错误的统一展示: 无网络/服务异常, 以整页或 toast 显示
 */
public interface GeneralNetProcessor {
    void showNoNetPage();

    void showNoNetToast();

    void showOtherNetErrorPage();

    void showOtherNetErrorToast();
}
