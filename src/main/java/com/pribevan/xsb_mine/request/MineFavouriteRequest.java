/*
 * Holds a news id and a collect flag. The one-argument constructor leaves action false, meaning
 * cancel per its comment.
 */
package com.pribevan.xsb_mine.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class MineFavouriteRequest extends BaseRequest {
    /**
     * id : 新闻ID
     * action :true/false为收藏/取消收藏
     */

    public String id;
    public boolean action;

    public MineFavouriteRequest(String newsId) {
        this.id = newsId;
    }

    public MineFavouriteRequest(String newsId, boolean isCollectAction) {
        this.id = newsId;
        this.action = isCollectAction;
    }
}
