package com.getui.gs.upload;

/**
 * The GS server's answer to an upload: errno 0 means accepted.
 */
public final class ApiResult {
    public String errcode;
    public String errmsg;
    public int errno;

    public boolean isSuccess() {
        return errno == 0;
    }
}
