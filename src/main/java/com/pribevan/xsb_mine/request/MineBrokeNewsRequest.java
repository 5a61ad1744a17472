/*
 * Boxed start and size plus an id; all default to null.
 */
package com.pribevan.xsb_mine.request;

public class MineBrokeNewsRequest {

    public Long start;
    public Long size;
    public String id;
}
