/*
 * Request payload with offset, mode and format; the two-argument constructor sets mode and format
 * and leaves offset at 0.
 */
package com.torsadex.familyeducation.request;

public class GetStudyListRequest {
    public int offset;
    public String mode;
    public String format;

    public GetStudyListRequest(String mode, String format) {
        this.mode = mode;
        this.format = format;
    }

    public GetStudyListRequest() {
    }
}
