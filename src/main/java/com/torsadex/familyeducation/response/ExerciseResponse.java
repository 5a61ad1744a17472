/*
 * Response that pairs a media type with one exercise, whose nested bean carries the latest result
 * for that exercise.
 */
package com.torsadex.familyeducation.response;

/**
 * 题目集合
 */

public class ExerciseResponse {

    public String mediaType;
    public ExerciseBean exercise;

    /**
     * Exercise summary; itemCount and both timestamps are strings, not numbers.
     */
    public static class ExerciseBean {

        public String id;
        public String name;
        public String itemCount;
        public String updatedTime;
        public String createdTime;
        public LatestExerciseResultBean latestExerciseResult;

        /**
         * Status and begin and end times of the most recent attempt at the exercise.
         */
        public static class LatestExerciseResultBean {

            public String id;
            public String status;
            public String beginTime;
            public String endTime;
        }
    }
}
