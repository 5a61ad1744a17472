/*
 * Describes one search condition with a code, a description and a navigation parameter, exposed
 * under several accessor names for different kinds of condition. Type code, day code and nav type
 * all read and write the same code field. Name, day desc and desc all share desc. A setter under
 * one name therefore overwrites the value seen through the others.
 */
package com.pribevan.xsb_news.bean;

public class SearchConditionBean {
    private String code;
    private String desc;
    private String nav_parameter;
    /**
     * Public, and not touched by any accessor in this class.
     */
    public String key;

    public String getType_code() {
        return code;
    }

    public void setType_code(String type_code) {
        this.code = type_code;
    }

    public String getName() {
        return desc;
    }

    public void setName(String name) {
        this.desc = name;
    }

    public String getDay_code() {
        return code;
    }

    public void setDay_code(String day_code) {
        this.code = day_code;
    }

    public String getDay_desc() {
        return desc;
    }

    public void setDay_desc(String day_desc) {
        this.desc = day_desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getNav_parameter() {
        return nav_parameter;
    }

    public void setNav_parameter(String nav_parameter) {
        this.nav_parameter = nav_parameter;
    }

    public String getNowCode() {
        return code;
    }

    public String getNowDesc() {
        return desc;
    }

    public String getNowNav_parameter() {
        return nav_parameter;
    }

    public String getNav_type() {
        return code;
    }

    public void setNav_type(String nav_type) {
        this.code = nav_type;
    }
}
