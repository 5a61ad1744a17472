/*
 * Plain data holder for one favourited news entry, with a getter and setter for every field and no
 * other logic. It implements ViewTypeItem so the shared list adapter can carry it. MyFavHolder
 * reads its title, image, browse count, time and body type to fill one row.
 */
package com.fenmevik.component.mine.mvp.myFavorite.entity;

import com.fenmevik.component.mine.common_adapter.adapter.ViewTypeItem;

public class IndexSinglePicNews implements ViewTypeItem {
    /**
     * MyFavHolder compares this with "video" to decide whether the video badge is shown; any other
     * value, including null, hides it.
     */
    private String bodyType;
    private String redirect_url;    // 跳转链接
    private String img;
    private String title;
    /**
     * Passed unchanged to DateFormatUtils when the row is bound; it stays 0 if never set.
     */
    private long time;
    /**
     * Shown as plain decimal text in the row's count view, and defaults to 0 when never set.
     */
    private long browse;
    private String id;
    private int display_type;


    public String getBodyType() {
        return bodyType;
    }

    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }

    public String getImg() {
        return img;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }


    public long getBrowse() {
        return browse;
    }

    public void setBrowse(long browse) {
        this.browse = browse;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDisplay_type() {
        return display_type;
    }

    public void setDisplay_type(int display_type) {
        this.display_type = display_type;
    }

}
