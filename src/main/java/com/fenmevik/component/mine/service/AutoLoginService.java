/*
 * Module service that keeps the context passed to init and later uses it to start a session
 * refresh. autoLogin calls RefreshModel.getTokenBySessionId only when UserConfigUtil returns a
 * non-empty session id. getNewsTextSize just returns the stored user text size. Call init before
 * autoLogin; until then mContext is null.
 */
package com.fenmevik.component.mine.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.base.model.RefreshModel;

/**
 * 我的模块对外的服务: 启动时用保存的会话自动登录 (会话换取用户和 token), 以及用户选的正文字号
 */
@Route(path = "/mine/service/auto_login", name = "自动登录")
public class AutoLoginService implements MineService {
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public int getNewsTextSize() {
        return UserConfigUtil.getUserTextSize();
    }

    /**
     * 没有保存的会话 (从未登录或已退出) 时什么也不做
     */
    @Override
    public void autoLogin() {
        if (!TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
            new RefreshModel(mContext).getTokenBySessionId();
        }
    }
}
