/*
 * Exposes a declared class and the real result class separately.
 */
package com.core.network.api;

public interface ApiGenericCarrier {
    // 定义返回类型的,用于区别用户的自定义的实现
    Class getGenericDefine();
    // 真实的返回类型,最终的返回
    Class getGenericRealize();
}
