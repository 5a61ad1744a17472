/*
 * Sends a video report: report hands the reportVideo call built from the given ReportVideoRequest
 * to the inherited getHttpData, passing the number 0 with it.
 */
package com.pribevan.community.presenter;

import com.pribevan.application.NewsApplication;
import com.pribevan.community.activity.CommunityReportVideoActivity;
import com.pribevan.community.request.ReportVideoRequest;
import com.pribevan.mvp.presenter.IBasePresenter;

public class CommunityReportPresenter extends IBasePresenter<CommunityReportVideoActivity> {
    public void report(ReportVideoRequest request) {
        getHttpData(NewsApplication.getApi().reportVideo(request), 0);
    }

}
