/*
 * Holds an avatar update's id and icon_url. The no-arg constructor leaves id null.
 */
package com.pribevan.xsb_mine.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class AvatarRequest extends BaseRequest
{
    public Long id;
    public String icon_url;

    public AvatarRequest(long id) {
        super();
        this.id = id;
    }

    public AvatarRequest() {
        super();
    }
}
