/*
 * Request payload with a course id and a classroomid; the one-argument constructor sets only
 * courseId, so classroomid stays null.
 */
package com.torsadex.familyeducation.request;

public class GetCourseDetailRequest {
    public String courseId;
    public String classroomid;

    public GetCourseDetailRequest(String courseId) {
        this.courseId = courseId;
    }

    public GetCourseDetailRequest() {
    }
}
