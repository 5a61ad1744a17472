/*
 * Result of a sign-in request: errorCode and reason, serialdays, the experience and integral
 * earned, and common date info.
 */
package com.tormenix.bean;

import java.util.List;

public class SignedBean {

    public int errorCode;
    public String reason;
    public int serialdays;
    public int signExperience;
    public int signIntegral;
    public SignCommonInfoBean signCommonInfo;

    /**
     * Calendar details for the sign-in date. Here serialdays is a String, unlike the int on
     * SignedBean.
     */
    public static class SignCommonInfoBean{
        public String date;
        public String weekday;
        public String holiday;
        public String lunar;
        public String lunar_year;
        public String animals_year;
        public String day;
        public List<String> suits;
        public List<String> avoids;
        public String serialdays;
    }
}
