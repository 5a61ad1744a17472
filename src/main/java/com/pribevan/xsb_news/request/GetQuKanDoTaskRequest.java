/*
 * Task request holding a task id and a type. Unlike most requests here, it does not extend
 * BaseRequest.
 */
package com.pribevan.xsb_news.request;

public class GetQuKanDoTaskRequest {
    public String task_id;
    public String type;//类型

    public GetQuKanDoTaskRequest(String task_id, String type) {
        this.task_id = task_id;
        this.type = type;
    }

    public GetQuKanDoTaskRequest() {
    }
}
