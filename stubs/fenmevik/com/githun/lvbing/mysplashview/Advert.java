/*
 * Stand-in for lvbing's MySplashView (com.githun.lvbing.mysplashview), a private library no registry
 * serves: one splash advert as the app's GET /advert lists it (image, link, title, seconds shown).
 */
package com.githun.lvbing.mysplashview;

public class Advert {
    private String image;
    private String url;
    private String title;
    private int duration;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getDuration() {
        return duration;
    }
}
