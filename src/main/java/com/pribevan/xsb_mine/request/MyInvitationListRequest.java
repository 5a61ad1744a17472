/*
 * Holds a single start value kept as a String rather than a number.
 */
package com.pribevan.xsb_mine.request;

public class MyInvitationListRequest {
    
    public String start;
}
