/*
 * Presenter that requests one page of the horizontal news list for its activity, under task flag
 * 0.
 */
package com.pribevan.xsb_news.presenter;

import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.xsb_news.activity.NewsHorizontalListActivity;
import com.pribevan.xsb_news.request.NewsHorizontalListRequest;

/**
 * Description 横向新闻列表presenter   <br>
 */
public class NewsHorizontalListPresenter extends IBasePresenter<NewsHorizontalListActivity> {

	public void getHorizontalMessageList(int pageNo, Long firstId,Long lastId) {
		// The page size is fixed at the activity's PAGE_SIZE. firstId and lastId go into the
		// request unchanged and may be null.
		getHttpData(NewsApplication.getApi().getHorizontalList(new NewsHorizontalListRequest(pageNo,firstId,NewsHorizontalListActivity.PAGE_SIZE,lastId)),0);
	}
}
