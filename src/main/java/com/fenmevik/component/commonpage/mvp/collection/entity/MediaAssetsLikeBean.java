/*
 * Holds the data of a like or unlike response: the like counts, plus the type flag that
 * NewsMediaServiceImpl checks to decide whether the asset is now liked.
 */
package com.fenmevik.component.commonpage.mvp.collection.entity;

public class MediaAssetsLikeBean {
  private int likes;
  private int likes_fake;
  // 0为取消 1为点
  private int type;

  public int getLikes() {
    return likes;
  }

  public void setLikes(int likes) {
    this.likes = likes;
  }

  public int getLikes_fake() {
    return likes_fake;
  }

  public void setLikes_fake(int likes_fake) {
    this.likes_fake = likes_fake;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }
}
