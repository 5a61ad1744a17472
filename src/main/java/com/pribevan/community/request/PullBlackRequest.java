/*
 * Carries only the thread_id, which pull_black copies from a video's id.
 */
package com.pribevan.community.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class PullBlackRequest extends BaseRequest {
    public String thread_id;
}
