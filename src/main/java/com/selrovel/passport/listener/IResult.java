/*
 * Success without data, plus the failure method it inherits.
 */
package com.selrovel.passport.listener;

/**
 * 无返回数据的结果
 */
public interface IResult extends IFailure {
    void onSuccess();
}
