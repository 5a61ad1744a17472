package com.torsadex.familyeducation.request;

/**
 * Plain request payload of five public strings, with the rating also kept as text.
 */
public class CourseAppraiseRequest {
    public String userId;
    public String targetId;
    public String targetType;
    public String rating;
    public String content;
}
