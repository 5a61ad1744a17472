/*
 * Request carrying the raw scanned text for the server to interpret.
 */
package com.pribevan.scanner.bean;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class GetScannerResultResultRequest extends BaseRequest {
    /**
     * 扫码所得的原始内容
     */
    public String content;

    public GetScannerResultResultRequest(String content) {
        this.content = content;
    }
}
