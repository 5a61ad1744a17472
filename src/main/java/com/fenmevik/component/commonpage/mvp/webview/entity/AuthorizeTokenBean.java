/*
 * Holds one authorize token string with a getter and setter; the value stays null until set.
 */
package com.fenmevik.component.commonpage.mvp.webview.entity;

public class AuthorizeTokenBean {

    private String authorize_token;


    public String getAuthorize_token() {
        return authorize_token;
    }

    public void setAuthorize_token(String authorize_token) {
        this.authorize_token = authorize_token;
    }

}
