/*
 * Receives an AccountInfo on success, as built by AccountInfoAdapter, or a failure.
 */
package com.selrovel.passport.listener;

import com.selrovel.passport.Entity.AccountInfo;

public interface ZbGetAccountInfoListener extends IFailure {
    void onSuccess(AccountInfo info);
}
