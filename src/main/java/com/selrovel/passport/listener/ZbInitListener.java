/*
 * Receives the ClientInfo that InitAdapter builds, or a failure.
 */
package com.selrovel.passport.listener;

import com.selrovel.passport.Entity.ClientInfo;

public interface ZbInitListener extends IFailure {
    void onSuccess(ClientInfo info);
}
