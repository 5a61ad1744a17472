package com.fenmevik.component.mine.mvp.aboutUs.entity;

import java.io.Serializable;

/**
 * 站点信息 (news/site_info): 关于我们的介绍和二维码图片, 联系方式等按 tag 取
 */
public class News implements Serializable {
    private String id;
    private String title;
    private String intro;
    private String thumb;

    public String getIntro() {
        return intro;
    }

    public String getThumb() {
        return thumb;
    }
}
