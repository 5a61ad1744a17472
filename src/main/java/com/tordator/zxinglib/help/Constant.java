/*
 * Integer codes for the scan result, the permission request and opening the gallery. Only the
 * gallery code is final.
 */
package com.tordator.zxinglib.help;

public class Constant {


    /**
     * 扫一扫结果
     */
    public static int SCAN_RESULT_CODE = 1001;

    /**
     * 权限申请标识
     */
    public static int SAN_PERMISSION_CODE = 1111;

    /**
     * 请求打开相册
     */
    public static final int REQUEST_OPEN_GALLERY = 0xFF15;

}
