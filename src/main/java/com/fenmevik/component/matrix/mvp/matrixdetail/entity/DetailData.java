/*
 * Plain mutable holder pairing an ID string with a Title string; both stay null until their
 * setters are called.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail.entity;

public class DetailData {

    private String ID;
    private String Title;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
