/*
 * Stand-in for NetEase mobsec (WatchMan), a vendor SDK no registry serves: the result of init.
 */
package com.netease.mobsec;

public interface InitCallback {
    void onResult(int code, String msg);
}
