/*
 * Plain data holder for an activity's media extension, tying the media ids and source to the
 * stored file details in file.
 */
package com.torsadex.familyeducation.bean;

public class ExtBean {
    public String id;
    public String mediaUri;
    public String mediaSource;
    public String mediaId;
    public String finishType;
    public String finishDetail;
    public String syncId;
    public String createdUserId;
    public String createdTime;
    public String updatedTime;
    public FileBean file;
}
