/*
 * Fetches channels and tags for the submission form (tag 2) and submits a report or a suggestion
 * (tag 1), building on the photo picker presenter. submit joins the image and video ids into comma
 * lists, sends null for an empty list, and then builds the request that type selects.
 */
package com.pribevan.xsb_mine.presenter;

import android.text.TextUtils;

import com.pribevan.xsb_mine.request.ReportMcnNewsRequest;
import com.pribevan.xsb_mine.request.SubmitRequest;
import com.pribevan.xsb_mine.utils.ServiceHolder;

import java.util.List;

public class MineSubmitNewPresenter extends PhotoPickerPresenter {


    public void getCategory() {
        getHttpData(ServiceHolder.getService().getChannelsAndTags(), 2);
    }

    /**
     * 提交；图片、视频 id 以逗号拼接
     *
     * @param type 1 提交 ReportMcnNewsRequest，否则提交 SubmitRequest
     */
    public void submit(int type, String tel, String name, String cardId, String selectedPath, String channel_id, String first_tag_id, String second_tag_id, List<String> imgIds, List<String> videoIds) {
        StringBuilder idSb = new StringBuilder();
        if (imgIds != null && imgIds.size() > 0) {
            for (String id :
                    imgIds) {
                // Each id gets a leading comma, and the first comma is stripped below: [a, b]
                // gives ",a,b" and then "a,b"; a null or empty list leaves "".
                idSb.append(",").append(id);
            }
        }
        String picIds = idSb.toString();
        if (picIds.length() > 0) {
            picIds = picIds.substring(1);
        }

        // Clears the builder for the video ids; without this the video list would start with the
        // image ids.
        idSb.setLength(0);
        if (videoIds != null && videoIds.size() > 0) {
            for (String id :
                    videoIds) {
                idSb.append(",").append(id);
            }
        }
        String mvids = idSb.toString();
        if (mvids.length() > 0) {
            mvids = mvids.substring(1);
        }
        if (type == 1) {
            ReportMcnNewsRequest submit = new ReportMcnNewsRequest();
            // Field mapping as coded: tel goes to article_content, cardId to phone_number and
            // selectedPath to detail.
            submit.article_content = tel;
            submit.phone_number = cardId;
            submit.picture_ids = TextUtils.isEmpty(picIds) ? null : picIds;
            submit.related_name = name;
            submit.video_id = TextUtils.isEmpty(mvids) ? null : mvids;
            submit.detail = selectedPath;
            submit.channel_id = channel_id;
            submit.first_tag_id = first_tag_id;
            submit.second_tag_id = second_tag_id;
            getHttpData(ServiceHolder.getService().addBrokeNews(submit), 1);
        } else {
            // Any type other than 1 sends only tel and the ids; name, cardId, selectedPath and the
            // channel and tag ids are not used.
            getHttpData(ServiceHolder.getService().submitSuggestion(new SubmitRequest(tel, TextUtils.isEmpty(picIds) ? null : picIds, TextUtils.isEmpty(mvids) ? null : mvids)), 1);
        }

    }
}
