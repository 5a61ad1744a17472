/*
 * Plain holder of five expiry-related strings. It is not Parcelable, so GridItemData leaves it out
 * of its parcel.
 */
package com.torsadex.widgetadapter.bean;

public class LearningExpiryDate {

    public String expired;
    public String expiryDays;
    public String expiryMode;
    public String expiryStartDate;
    public String expiryEndDate;
}
