/*
 * Pairs an image URL with its jump target; the no-argument constructor leaves both null so fields
 * can be filled one by one.
 */
package com.pribevan.mvp.bean;

public class HomeFloatViewItem {
    public HomeFloatViewItem() {}
    public HomeFloatViewItem(String img_url, HomeFloatViewItemTurnTo turn_to) {
        this.img_url = img_url;
        this.turn_to = turn_to;
    }

    public String img_url;
    public HomeFloatViewItemTurnTo turn_to;
}
