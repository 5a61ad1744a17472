/*
 * Carries only an icon_url string as its single public field.
 */
package com.pribevan.xsb_mine.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class AvatarUrlRequest extends BaseRequest
{
    public String icon_url;
}
