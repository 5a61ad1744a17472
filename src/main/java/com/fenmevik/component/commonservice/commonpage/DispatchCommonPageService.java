/*
 * ARouter provider contract through which other modules reach shared pages without depending on
 * the module that implements them. It opens link, live-room, news-detail, comment, complaint,
 * short-video, township-street and news-list screens. It also returns a comment-list Fragment and
 * starts sharing. The overloads of startLinkActivity and startNewsDetailActivity add optional
 * values such as app id, column, push message id or model id.
 */
package com.fenmevik.component.commonservice.commonpage;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenmevik.component.commonservice.point.PointBehavior;

import java.util.ArrayList;

public interface DispatchCommonPageService extends IProvider {
    void startLinkActivity(int type, String url);

    void startLinkActivity(int type, String url, String appId,String column);

    void startLinkActivity(int type, String url, String appId,String column,String pushMsgId);

    void startLiveRoomActivity(String strParam);

    void startNewsDetailActivity(String strParam, String type, String author);

    void startNewsDetailActivity(String strParam, String type, String author, String modelId);

    void startTownByQinTian(String qinTianId, String townType);

    Fragment getCommentListFragment(String id);

    void startCommentListActivity(String id);

    void startComplainActivity(String id);

    /**
     * The list elements must be Parcelable so that they can be handed to the detail screen
     * together with the starting position.
     */
    void startShortVideoDetailActivity(ArrayList<? extends Parcelable> list, int position, int p, String id,String appIndex);

    void startTownshipStreetsActivity(String url,String title,String appId);

    /**
     * Takes a PointBehavior from the point package together with the link id, the host
     * FragmentManager and the share texts and URLs.
     */
    void doShare(PointBehavior pointBehavior, String linkId, Context context, FragmentManager fragmentManager, String title, String content, String mUrl, String url, String linkType);

    void startNewsListActivity(String title,String type);
}
