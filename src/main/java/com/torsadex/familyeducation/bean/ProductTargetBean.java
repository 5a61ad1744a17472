/*
 * Holds the product's display data: price, cover image, title, counts and about text, mostly as
 * strings.
 */
package com.torsadex.familyeducation.bean;

import com.torsadex.widgetadapter.bean.AvatarBean;

public class ProductTargetBean {
    public String id;
    public String price;
    public AvatarBean cover;
    public String title;
    public String studentNum;
    public String courseNum;
    public String about;

}
