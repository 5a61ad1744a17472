/*
 * Stand-in for the DCloud uni-MP SDK (uni mini-programs), a vendor SDK no registry serves: the
 * result of starting the SDK.
 */
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
