/*
 * Receives an AuthInfo on success, or an error code and message.
 */
package com.selrovel.passport.listener;

import com.selrovel.passport.Entity.AuthInfo;

public interface ZbAuthListener extends IFailure {
    void onSuccess(AuthInfo info);
}
