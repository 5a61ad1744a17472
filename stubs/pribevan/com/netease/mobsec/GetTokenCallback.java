/*
 * Stand-in for NetEase mobsec (WatchMan), a vendor SDK no registry serves: the result of a device
 * token request.
 */
package com.netease.mobsec;

public interface GetTokenCallback {
    void onResult(int code, String msg, String deviceToken);
}
