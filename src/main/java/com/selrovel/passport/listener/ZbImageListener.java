/*
 * Receives an ImageInfo on success, or an error code and message.
 */
package com.selrovel.passport.listener;

import com.selrovel.passport.Entity.ImageInfo;

public interface ZbImageListener extends IFailure {
    void onSuccess(ImageInfo info);
}
