/*
 * ARouter provider contract exposing the news text size and an auto-login action.
 */
package com.fenmevik.component.commonservice.mine;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MineService extends IProvider {
    int getNewsTextSize();
    void autoLogin();

}
