/*
 * Plain data holder for one avatar choice; every field is public and unchecked.
 */
package com.pribevan.xsb_mine.bean;

public class Avatar {
    public long id;
    public long tenant_id;
    public String image_url;
    public boolean selected;
    public boolean default_flag;
    public long current_portrait_id;
}
