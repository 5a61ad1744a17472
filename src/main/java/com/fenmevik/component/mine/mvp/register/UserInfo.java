package com.fenmevik.component.mine.mvp.register;

import java.io.Serializable;

/**
 * 注册结果: 新用户的 id 和手机号
 */
public class UserInfo implements Serializable {
    private String userId;
    private String mobile;
}
