/*
 * Request body for a batch subscribe post. It carries the selected and unselected ids as two
 * strings, which the single constructor sets together.
 */
package com.pribevan.xsb_news.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class BatchSubscribeRequest extends BaseRequest {
    /*批量订阅post需要的参数：
     *selected_ids="" 选中的id
     *  unselected_ids="" 未选中的id*/
    public String selected_ids;
    public String unselected_ids;

    public BatchSubscribeRequest(String selected_ids, String unselected_ids) {
        this.selected_ids = selected_ids;
        this.unselected_ids = unselected_ids;
    }
}
