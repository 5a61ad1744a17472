/*
 * Base presenter that holds its view and can also borrow another presenter's view. When a parent
 * presenter p is set, both getHttpData overloads hand p.v to CreateTaskFactory.createTask instead
 * of their own view. onDestroy should be called when the view goes away: it passes each held view
 * to CreateTaskFactory.removeApiCall and then clears v, p and p.v.
 */
package com.pribevan.mvp.presenter;

import com.core.network.BaseTask;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;

public class IBasePresenter<V extends IBaseView> {
    public V v;
    public IBasePresenter p;

    public IBasePresenter(V v) {
        this.v = v;
    }

    public IBasePresenter(IBasePresenter p) {
        this.p = p;
    }

    public IBasePresenter() {
    }

    public <T> void getHttpData(BaseTask<RT<T>> task, int showDialog) {
        if (p != null) {
            CreateTaskFactory.createTask(p.v, task, showDialog);
        } else {
            CreateTaskFactory.createTask(v, task, showDialog);
        }
    }

    public <T> void getHttpData(BaseTask<RT<T>> task, Object tag, int showDialog) {
        if (p != null) {
            CreateTaskFactory.createTask(p.v, tag, task, showDialog);
        } else {
            CreateTaskFactory.createTask(v, tag, task, showDialog);
        }
    }


    public void onDestroy() {
        if (p != null) {
            CreateTaskFactory.removeApiCall(p.v);
            p.v = null;
        }
        CreateTaskFactory.removeApiCall(v);
        v = null;
        p = null;
    }


}
