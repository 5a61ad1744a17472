/*
 * Response for a classroom membership; every value is a string except role, which is a list of
 * strings.
 */
package com.torsadex.familyeducation.response;

import java.util.List;

public class ClassJoinMembersResponse {

    public String success;
    public String id;
    public String classroomId;
    public String deadline;
    public String threadNum;
    public String noteNum;
    public String locked;
    public List<String> role;

}
