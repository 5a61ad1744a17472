package com.pribevan.xsb_core_net.basebean;

/**
 * Envelope of every api answer: {"code":0,"message":"...","data":{...}}; isFromCache is set when
 * the value was read back from the local cache instead of the network.
 */
public class RT<T> {
    public int code;
    public String message;
    public T data;
    public boolean isFromCache;

    @Override
    public String toString() {
        return "RT{code=" + code + ", message='" + message + "', data=" + data + ", isFromCache=" + isFromCache + '}';
    }
}
