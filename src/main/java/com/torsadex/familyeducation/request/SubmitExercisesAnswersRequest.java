/*
 * Payload that pairs a usedTime string with a map whose values are lists of strings.
 */
package com.torsadex.familyeducation.request;

import java.util.List;
import java.util.Map;

public class SubmitExercisesAnswersRequest {

    public String usedTime;
    public Map<String, List<String>> data;

}
