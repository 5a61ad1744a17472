package com.renvanex.woa.data;

/**
 * One GUID handed out by the server, as GuidDatabase keeps it.
 */
public class GuidInfo {
    public int id;
    public String guid;
    // 获取guid的时间（毫秒）
    public long guidTime;
    public String key;
    public String country;
    public int isDualCard;
    public int isRegistered;
    public int strongLogin;
    // guid的有效时长（毫秒）
    public long timeoutToExp;
    public String fastCallBack;
    public String createTime;

    public long getTimestamp() {
        return guidTime;
    }
}
