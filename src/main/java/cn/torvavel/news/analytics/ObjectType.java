/*
 * Analytics object types, each reported by its fixed code rather than its name.
 */
package cn.torvavel.news.analytics;

/**
 * 埋点的对象类型，以 code 上报
 */
public enum ObjectType {
    /** 稿件 */
    NewsType("C01"),
    /** 圈子帖子 */
    ForumType("C61");

    private final String code;

    ObjectType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
