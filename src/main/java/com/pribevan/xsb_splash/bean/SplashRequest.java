/*
 * Extends BaseRequest with width, height and launchType; getSplashList takes it as its argument.
 */
package com.pribevan.xsb_splash.bean;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class SplashRequest extends BaseRequest {
    public String width;
    public String height;
    public int launchType;
}
