/*
 * Submits a report or a suggestion from the photo picker form. submit joins the image and video
 * ids into comma lists and sends null for an empty list. Type 1 then posts a report with name,
 * card id and tel, and any other type posts a suggestion with tel only; both use tag 1.
 */
package com.pribevan.xsb_mine.presenter;

import android.text.TextUtils;

import com.pribevan.xsb_mine.request.ReportNewsRequest;
import com.pribevan.xsb_mine.request.SubmitRequest;
import com.pribevan.xsb_mine.utils.ServiceHolder;

import java.util.List;

public class MineSubmitPresenter extends PhotoPickerPresenter {


    /**
     * 提交；图片、视频 id 以逗号拼接
     *
     * @param type     1 提交 ReportNewsRequest，否则提交 SubmitRequest
     * @param imgIds   图片 id
     * @param videoIds 视频 id
     */
    public void submit(int type, String tel, String name, String cardId, List<String> imgIds, List<String> videoIds) {
        StringBuilder idSb = new StringBuilder();
        if (imgIds != null && imgIds.size() > 0) {
            for (String id :
                    imgIds) {
                idSb.append(",").append(id);
            }
        }
        String picIds = idSb.toString();
        if (picIds.length() > 0) {
            picIds = picIds.substring(1);
        }

        // Clears the builder so the video list doesn't carry the image ids; videos [v1] give "v1".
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
            ReportNewsRequest request = new ReportNewsRequest(name, cardId, tel, TextUtils.isEmpty(picIds) ? null : picIds, TextUtils.isEmpty(mvids) ? null : mvids);
            getHttpData(ServiceHolder.getService().addRevelation(request), 1);
        } else {
            // name and cardId are not sent on this path.
            getHttpData(ServiceHolder.getService().submitSuggestion(new SubmitRequest(tel, TextUtils.isEmpty(picIds) ? null : picIds, TextUtils.isEmpty(mvids) ? null : mvids)), 1);
        }

    }
}
