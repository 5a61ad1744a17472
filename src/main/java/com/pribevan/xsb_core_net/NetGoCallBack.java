package com.pribevan.xsb_core_net;

/**
 * Receiver object for CreateTaskFactory.createTask: a subclass declares its result methods with
 * {@link com.pribevan.xsb_core_net.annotation.MvpNetResult} and gets the answer on the main thread.
 */
public abstract class NetGoCallBack {
}
