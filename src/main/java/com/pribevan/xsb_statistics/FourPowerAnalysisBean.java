package com.pribevan.xsb_statistics;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 4P接口统计
 * <p>
 * 私有的统计参数使用 {@link #addRemark(String, String)}
 * </p>
 */
public class FourPowerAnalysisBean {
    /**
     * Null after create(). createEventBean fills it, and toJsonObject writes "remark" into it.
     */
    public Map<String, Object> params;
    public Map<String, String> remark = new HashMap<>();

    public static FourPowerAnalysisBean create() {
        return new FourPowerAnalysisBean();
    }

    /**
     * 添加统计参数
     */
    public FourPowerAnalysisBean addParam(String key, Object value) {
        if (params == null) params = new HashMap<>();
        params.put(key, value);
        return this;
    }

    /**
     * 添加备注
     *
     * @param key   key 重复将被忽略
     * @param value value 为空将被忽略
     * @return
     */
    public FourPowerAnalysisBean addRemark(String key, String value) {
        // The first value for a key wins. Null or empty values are dropped.
        if (!remark.containsKey(key) && !TextUtils.isEmpty(value)) {
            remark.put(key, value);
        }
        return this;
    }
}
