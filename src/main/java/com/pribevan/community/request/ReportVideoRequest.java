package com.pribevan.community.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

/**
 * Carries a report on one target, with its reason and extra text.
 */
public class ReportVideoRequest extends BaseRequest {
    public String target_id;
    public int target_type;
    public String reason;
    public String additional_content;

    /**
     * Argument order differs from field order: target_type comes before target_id, so swapping
     * them misassigns the values.
     */
    public ReportVideoRequest(int target_type, String target_id, String reason, String additional_content) {
        this.target_id = target_id;
        this.target_type = target_type;
        this.reason = reason;
        this.additional_content = additional_content;
    }
}
