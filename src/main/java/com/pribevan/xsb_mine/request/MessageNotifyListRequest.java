/*
 * Paging holder whose current field starts at 1 unless changed.
 */
package com.pribevan.xsb_mine.request;

public class MessageNotifyListRequest {
    
    public int current = 1;
}
