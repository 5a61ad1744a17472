/*
 * Holds paging counters: an offset, a page limit and a total.
 */
package com.torsadex.familyeducation.bean;

public class PagingBean {
    public int offset;
    public int limit;
    public int total;
}
