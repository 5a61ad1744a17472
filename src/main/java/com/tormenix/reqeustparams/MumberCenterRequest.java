/*
 * Request parameters with a single is_new int, zero by default.
 */
package com.tormenix.reqeustparams;

public class MumberCenterRequest {
    public int is_new=0;

    public MumberCenterRequest(int is_new) {
        this.is_new = is_new;
    }

    public MumberCenterRequest() {
    }
}
