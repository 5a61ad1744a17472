/*
 * Module service that takes an outside login result and saves its session id and token through
 * UserConfigUtil. It then starts RefreshModel.getTokenBySessionId with the context stored by init.
 * Both values are written before the refresh is started, and init must run first so RefreshModel
 * receives a context.
 */
package com.fenmevik.component.mine.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.base.model.RefreshModel;

/**
 * 一体化登录 (网页里登录成功后回传的登录结果): 保存会话和 token, 再用会话换取用户信息, 与账号登录后相同
 */
@Route(path = "/mine/service/gover_affair_login", name = "一体化登录")
public class GoverAffairLoginServiceImp implements GoverAffairLoginService {
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public void loadOtherSystemLoginOpera(UserLoginBean userLogin) {
        // userLogin is dereferenced directly, so a null argument throws NullPointerException
        // before anything is saved.
        UserConfigUtil.setSessionId(userLogin.getSession_id());
        UserConfigUtil.setToken(userLogin.getToken());
        new RefreshModel(mContext).getTokenBySessionId();
    }
}
