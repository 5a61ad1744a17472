/*
 * Search payload keyed by course set title, with an offset, and a sort that defaults to
 * "-createdTime".
 */
package com.torsadex.familyeducation.request;

public class SearchRequest {
    public String courseSetTitle;
    public int offset;
    public String sort = "-createdTime";
}
