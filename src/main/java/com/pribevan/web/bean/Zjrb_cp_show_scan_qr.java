/*
 * Holds an int needResult, a data string, scan types and a Get_scan_qr event.
 */
package com.pribevan.web.bean;

/**
 * Description : js调用的数据结构
 */
public class Zjrb_cp_show_scan_qr {
    public int needResult;
    public String data;

    public String[] scanType;

    public Get_scan_qr _cp_event;


}
