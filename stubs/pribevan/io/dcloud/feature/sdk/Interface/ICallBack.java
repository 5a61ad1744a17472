/*
 * Stand-in for the DCloud uni-MP SDK (uni mini-programs), a vendor SDK no registry serves: the
 * result of releasing a mini-program package (code 1 is success).
 */
package io.dcloud.feature.sdk.Interface;

public interface ICallBack {
    Object onCallBack(int code, Object pArgs);
}
