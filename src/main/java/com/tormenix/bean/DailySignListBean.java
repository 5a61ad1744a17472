/*
 * One sign-in day. DailySignInfoBean and MemberBean treat a non-empty current as the current
 * entry.
 */
package com.tormenix.bean;

public class DailySignListBean {

    public String current;
    public String date;
    public String date_str;
    public String id;
    public boolean signed;
    public String signExperience;
    public String signIntegral;
}
