/*
 * Server reply holding the interpreted scan result as text.
 */
package com.pribevan.scanner.bean;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

public class GetScannerResultResultResponse extends BaseResponse {
    /**
     * 解析后的内容: 可跳转的链接或要显示的文字
     */
    public String text;
}
