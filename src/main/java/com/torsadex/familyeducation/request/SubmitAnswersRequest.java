/*
 * Payload of five strings that ties an answer to a question marker, course and task, with a
 * readable toString.
 */
package com.torsadex.familyeducation.request;

public class SubmitAnswersRequest {
    public String questionMarkerId;
    public String answer;
    public String type;
    public String courseId;
    public String taskId;

    @Override
    public String toString() {
        // Every field is printed in declaration order, and a null field prints as null; answer is
        // the only value not wrapped in single quotes, e.g. answer A prints as answer=A.
        return "SubmitAnswersRequest{" +
                "questionMarkerId='" + questionMarkerId + '\'' +
                ", answer=" + answer +
                ", type='" + type + '\'' +
                ", courseId='" + courseId + '\'' +
                ", taskId='" + taskId + '\'' + '}';
    }
}
