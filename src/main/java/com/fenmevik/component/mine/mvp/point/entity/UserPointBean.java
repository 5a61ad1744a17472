/*
 * Read-only holder of the user's point balance as an int.
 */
package com.fenmevik.component.mine.mvp.point.entity;

/**
 * 我的积分: integration 为积分余额
 */
public class UserPointBean {
    private int integration;

    public int getIntegration() {
        return integration;
    }
}
