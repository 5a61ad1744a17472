/*
 * Receives a UidInfo on success, or an error code and message.
 */
package com.selrovel.passport.listener;

import com.selrovel.passport.Entity.UidInfo;

public interface ZbGetUidListener extends IFailure {
    void onSuccess(UidInfo info);
}
