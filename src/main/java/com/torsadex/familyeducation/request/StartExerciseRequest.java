/*
 * Payload naming an exercise target; targetType is "task" under both constructors, and only
 * targetId is ever set by a constructor.
 */
package com.torsadex.familyeducation.request;

public class StartExerciseRequest {
    public String targetId;
    public String targetType = "task";

    public StartExerciseRequest(String targetId) {
        this.targetId = targetId;
    }

    public StartExerciseRequest() {
    }
}
