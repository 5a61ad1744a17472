/*
 * Pairs each usage scenario offered to callers with the matching MobclickAgent scenario constant,
 * which getType returns unchanged for handing to the analytics SDK.
 */
package com.pribevan.umeng_tools.common;

import com.umeng.analytics.MobclickAgent;

/**
 * 用户数据常用场景类型
 */
public enum AnalyticsType {
    NORMAL(MobclickAgent.EScenarioType.E_UM_NORMAL), GAME(MobclickAgent.EScenarioType.E_UM_GAME);

    private MobclickAgent.EScenarioType mEScenarioType;

    AnalyticsType(MobclickAgent.EScenarioType type) {
        mEScenarioType = type;
    }

    /**
     * 获取友盟常用场景类型
     * @return 友盟常用场景类型
     */
    public MobclickAgent.EScenarioType getType() {
        return mEScenarioType;
    }
}
