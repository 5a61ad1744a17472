/*
 * Request payload holding one lastTime string, set through the one-argument constructor or left
 * null by the no-argument one.
 */
package com.torsadex.familyeducation.request;

public class CourseTaskDetailProgressRequest {
    public String lastTime;

    public CourseTaskDetailProgressRequest(String lastTime) {
        this.lastTime = lastTime;
    }

    public CourseTaskDetailProgressRequest() {
    }
}
