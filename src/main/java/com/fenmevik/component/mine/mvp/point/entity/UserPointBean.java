package com.fenmevik.component.mine.mvp.point.entity;

import java.io.Serializable;

/**
 * 我的积分
 */
public class UserPointBean implements Serializable {
    private long integration;

    public long getIntegration() {
        return integration;
    }
}
