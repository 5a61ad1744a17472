/*
 * Carries a nick_name, which is always set from the constructor argument.
 */
package com.pribevan.xsb_mine.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class NicknameRequest extends BaseRequest {
    public String nick_name;

    public NicknameRequest(String name) {
        super();
        this.nick_name = name;
    }
}
