/*
 * Stand-in for Alipay ZIM face verification, a vendor SDK no registry serves: hears the result of
 * a verification; the answer tells the SDK whether the result was taken.
 */
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
