/*
 * Holds only publish_setting from a submission, 0 unless set.
 */
package com.pribevan.community.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

public class SubmitCommunityVideoResponse extends BaseResponse {
    public int publish_setting;
}
