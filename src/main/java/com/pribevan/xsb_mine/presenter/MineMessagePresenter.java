/*
 * Loads the message center's lists, each a page of PAGE_SIZE_LARGE (20) entries after lastId, and
 * gives each list its own tag: replies 0, notices 1, push notifies 4, thread dynamics 5. It also
 * likes a comment (tag 2) and deletes a message by id (tag 3). The swMaiMa methods build a string
 * map of event fields and hand it to StatisticsUtils2.trackEventWithLog.
 */
package com.pribevan.xsb_mine.presenter;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.xsb_mine.bean.MineCommentBean;
import com.pribevan.xsb_mine.i.PhotoPickerConstants;
import com.pribevan.xsb_mine.request.DeleteMessageRequest;
import com.pribevan.xsb_mine.request.MinePageRequest;
import com.pribevan.xsb_mine.request.ZanCommentRequest;
import com.pribevan.xsb_mine.utils.ServiceHolder;
import com.pribevan.xsb_mine.utils.StatisticsUtils2;

import java.util.HashMap;

public class MineMessagePresenter extends IBasePresenter {
    /**
     * Optional nested comment presenter; when it is set, onDestroy destroys it before the base
     * teardown.
     */
    MineCommentPresenter mMineCommentPresenter;
    /**
     * 获取评论
     */
    public void getMyReplyList(Long lastId) {
        MinePageRequest request = new MinePageRequest(PhotoPickerConstants.PAGE_SIZE_LARGE, lastId);
        getHttpData(ServiceHolder.getService().getDynamicList(request), 0);
    }

    public void getMessageList(Long lastId) {
        MinePageRequest request = new MinePageRequest(PhotoPickerConstants.PAGE_SIZE_LARGE, lastId);
        getHttpData(ServiceHolder.getService().getDynamicNotice(request), 1);
    }


    public void deleteMessage(long id) {
        getHttpData(ServiceHolder.getService().deleteDynamic(new DeleteMessageRequest(id)), 3);
    }

    /**
     * 获取点赞
     */
    public void getHotList(Long lastId) {
        MinePageRequest request = new MinePageRequest(PhotoPickerConstants.PAGE_SIZE_LARGE, lastId);
        getHttpData(ServiceHolder.getService().getPushNotifies(request), 4);
    }

    public void getAssociateList(Long lastId) {
        MinePageRequest request = new MinePageRequest(PhotoPickerConstants.PAGE_SIZE_LARGE, lastId);
        getHttpData(ServiceHolder.getService().getThreadDynamicList(request), 5);
    }

    public void zan(String id) {
        ZanCommentRequest zanRequest = new ZanCommentRequest(id);
        getHttpData(ServiceHolder.getService().likeComment(zanRequest), 2);
    }

    @Override
    public void onDestroy() {
        // Destroys the nested presenter first, then lets the base class tear down this one.
        if (mMineCommentPresenter != null) {
            mMineCommentPresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Only logs a like on a reply; zan is the method that actually sends the like.
     */
    public void swMaiMaZanEvent(MineCommentBean bean) {


        // Double-brace initialization: an anonymous HashMap subclass fills itself in its
        // initializer block.
        StatisticsUtils2.trackEventWithLog(new HashMap<String, String>() {
            {
                put("se_name", "“消息中心”→点击回复中点赞");
                put("ce_name", "Support");
                put("event_code", "A0021");
                put("page_type", "消息中心页");
                // String concatenation stores a null field as the text null rather than leaving
                // the key out.
                put("newsID", "" + bean.mlf_id);
                put("selfNewsID", "" + bean.channel_article_id);
                put("newsTitle", "" + bean.title);
                put("supportType", "评论");
                put("selfChannelID", "" + bean.channel_id);
                put("channelName", "" + bean.channel_name);
            }
        });

    }

    public void swMaiMaLookNewsEvent(MineCommentBean bean) {
        StatisticsUtils2.trackEventWithLog(new HashMap<String, String>() {
            {
                put("se_name", "“消息中心”→点击回复中新闻列表");
                put("ce_name", "AppContentClick");
                put("event_code", "800021");
                put("page_type", "消息中心页");
                put("newsID", "" + bean.mlf_id);
                put("selfNewsID", "" + bean.channel_article_id);
                put("newsTitle", "" + bean.title);
                put("selfChannelID", "" + bean.channel_id);
                put("channelName", "" + bean.channel_name);
                put("objectType", "推送新闻列表");
                // url is put as it is, so, unlike the concatenated fields above, a null url
                // becomes a null map value, which HashMap accepts.
                put("se_ilurl", bean.url);
                put("se_objectType", "C01");
            }
        });
    }

    /**
     * Generic variant: the caller supplies all five values, sent under the same first four keys as
     * the fixed events plus clickTabName.
     */
    public void swMaiMaEvent(String se_name, String ce_name, String event_code, String page_type, String clickTabName) {
        StatisticsUtils2.trackEventWithLog(new HashMap<String, String>() {
            {
                put("se_name", se_name);
                put("ce_name", ce_name);
                put("event_code", event_code);
                put("page_type", page_type);
                put("clickTabName", clickTabName);
            }
        });
    }
}
