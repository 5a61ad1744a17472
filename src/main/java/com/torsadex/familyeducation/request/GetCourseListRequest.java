/*
 * Paging and filter payload for a course list; the one-argument constructor fills only categoryId,
 * so offset starts at 0 and sort and teacherid stay null.
 */
package com.torsadex.familyeducation.request;

public class GetCourseListRequest {
    public int offset;
    public String sort;
    public String categoryId;
    public String teacherid;

    public GetCourseListRequest(String categoryId) {
        this.categoryId = categoryId;
    }

    public GetCourseListRequest() {
    }
}
