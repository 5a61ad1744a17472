/*
 * Wraps one string array; Zjrb_cp_show_scan_qr uses it as its _cp_event.
 */
package com.pribevan.web.bean;

public class Get_scan_qr {

    public String[] get_scan_qr;
}
