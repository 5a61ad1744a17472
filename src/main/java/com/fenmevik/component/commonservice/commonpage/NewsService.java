/*
 * ARouter provider contract for liking a media asset, with the outcome reported through
 * OnNewsServiceCallBack, and for sharing content through a FragmentManager.
 */
package com.fenmevik.component.commonservice.commonpage;

import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface NewsService extends IProvider {
    public void likeMediaAssets(String mediaId, OnNewsServiceCallBack mOnNewsServieCallBack);
    public void share(FragmentManager fm, String title, String content, String imageUrl, String uri, String id, String type);
}
