package com.pribevan.scanner.api;

import com.core.network.BaseTask;
import com.pribevan.scanner.bean.GetScannerResultResultRequest;
import com.pribevan.scanner.bean.GetScannerResultResultResponse;
import com.pribevan.xsb_core_net.annotation.GET;
import com.pribevan.xsb_core_net.basebean.RT;

/**
 * 扫码结果解析
 */
public interface XSBScannerApi {
    /**
     * 由服务端解析扫码所得内容
     */
    @GET("scanner/result")
    BaseTask<RT<GetScannerResultResultResponse>> getScannerResult(GetScannerResultResultRequest request);
}
