/*
 * Holds one deferred request's tag, payload, task and request code while a session id is fetched,
 * so getSessionId can later replay it or report its failure.
 */
package com.pribevan.xsb_core_net.factory;

import com.core.network.BaseTask;
import com.pribevan.xsb_core_net.basebean.RT;

public class TaskBean<V,T> {
    public V tag;
    public BaseTask<RT<T>> baseTask;
    public Object paramsObject;
    public int netRequestCode;

    public TaskBean(V tag, Object paramsObject, BaseTask<RT<T>> baseTask, int netRequestCode) {
        this.tag = tag;
        this.paramsObject = paramsObject;
        this.baseTask = baseTask;
        this.netRequestCode = netRequestCode;
    }


}
