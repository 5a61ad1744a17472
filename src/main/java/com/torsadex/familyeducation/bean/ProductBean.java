/*
 * Product entry for a course, with its price details held in target.
 */
package com.torsadex.familyeducation.bean;

public class ProductBean {

    public String id;
    public String owner;
    public String targetType;
    public String createdTime;
    public String updatedTime;
    public ProductTargetBean target;

}
