package com.pribevan.mvp;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

/**
 * Parameters of user_mumber/doTask: the kind of task done and the object it was done on.
 */
public class BaseTaskRequest extends BaseRequest {
    public Integer member_type;
    public Integer memberType;
    public String target_id;
}
