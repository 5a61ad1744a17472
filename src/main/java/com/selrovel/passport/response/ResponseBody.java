/*
 * Holds the raw response bytes and offers a UTF-8 string view of them.
 */
package com.selrovel.passport.response;

import com.selrovel.passport.util.LogUtil;

public class ResponseBody {
    byte[] bytes;

    public ResponseBody(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }


    /**
     * If decoding throws, for example when bytes is null, this logs and returns the empty string,
     * which the JSON parsing in ResponseHandler then rejects.
     */
    public String asString() {
        String str = "";
        try {
            str = new String(getBytes(), "UTF-8");
        } catch (Exception e) {
            LogUtil.log("字节流转为UTF-8格式的String异常");
        }
        return str;
    }

}
