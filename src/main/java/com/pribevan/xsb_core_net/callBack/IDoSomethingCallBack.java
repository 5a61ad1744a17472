package com.pribevan.xsb_core_net.callBack;

/**
 * Result of an XSBCoreApplication.doSomething request, handed back as a json string.
 */
public interface IDoSomethingCallBack {
    void doCallBack(String json);
}
