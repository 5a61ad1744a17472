/*
 * Share parameters. getShareBean converts only some of them into UMengToolsInit.ShareBean.
 */
package com.pribevan.web.bean;

import com.pribevan.mvp.utils.UMengToolsInit;

/**
 * Description : 分享数据
 */
public class Zjrb_cp_show_share {

    public String type;
    public String id;
    public String dataUrl;
    public String title;
    public String link;
    public String imgUrl;
    public String datatype;
    public String shareSummary;

    public String shareTo;

    /**
     * Passes only title, link, imgUrl and shareSummary; type, id, dataUrl, datatype and shareTo
     * are left out.
     */
    public UMengToolsInit.ShareBean getShareBean() {
        return new UMengToolsInit.ShareBean(title, link, imgUrl, shareSummary);
    }
}
