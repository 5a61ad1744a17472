/*
 * Names the target of a like by target_id and target_type; the no-argument form leaves these null
 * and 0 until set.
 */
package com.pribevan.community.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class CommunityZanRequest extends BaseRequest {
    public String target_id;
    public int target_type;

    public CommunityZanRequest(String target_id,int target_type) {
        this.target_id = target_id;
        this.target_type=target_type;
    }

    public CommunityZanRequest() {
    }
}
