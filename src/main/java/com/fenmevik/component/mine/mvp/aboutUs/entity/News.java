package com.fenmevik.component.mine.mvp.aboutUs.entity;

import java.io.Serializable;

/**
 * 站点信息 (news/site_info): intro 为介绍文字 (关于我们: "标语|网址"; tag Contact: "电话,邮箱"), thumb 为二维码图片
 */
public class News implements Serializable {
    private String id;
    private String title;
    private String intro;
    private String thumb;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getThumb() {
        return thumb;
    }
}
