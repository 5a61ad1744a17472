/*
 * Also receives a CheckPhoneInfo on success, or an error code and message.
 */
package com.selrovel.passport.listener;

import com.selrovel.passport.Entity.CheckPhoneInfo;

public interface ZbCheckThirdListener extends IFailure {
    void onSuccess(CheckPhoneInfo info);
}
