/*
 * Runnable that defers one request so it can run on a worker thread. run hands the stored call and
 * callback to the RequestExecutor.
 */
package com.selrovel.passport.task;

import com.selrovel.passport.net.interfaces.ApiCallback2;
import com.selrovel.passport.net.interfaces.RequestExecutor;
import com.selrovel.passport.net.request.RealCall;

public class RequestRunnable implements Runnable {

    private RealCall request;
    private ApiCallback2 callback;
    private RequestExecutor executor;

    public RequestRunnable(RealCall request, ApiCallback2 callback, RequestExecutor executor) {
        this.request = request;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        // This runs on whatever thread invokes run; nothing here switches threads for the
        // callback.
        executor.execute(request,callback);
    }
}
