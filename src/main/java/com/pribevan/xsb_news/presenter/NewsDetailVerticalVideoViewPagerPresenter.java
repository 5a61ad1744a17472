/*
 * Presenter that loads the paged list of vertical videos for its fragment, using a single API
 * call.
 */
package com.pribevan.xsb_news.presenter;

import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.fragment.NewsDetailVerticalVideoViewPagerFragment;
import com.pribevan.xsb_news.request.NewsDetailVerticalVideoViewPagerRequest;

/**
 * Description 竖版视频详情翻页列表presenter   <br>
 */
public class NewsDetailVerticalVideoViewPagerPresenter  extends IBasePresenter<NewsDetailVerticalVideoViewPagerFragment> {

	public void loadData(LoadType loadType, NewsDetailVerticalVideoViewPagerRequest request){
		// Every page goes out under task flag 0 with the caller's loadType, so the fragment tells
		// first load from paging by loadType, not by flag.
		CreateTaskFactory.createTask(v, loadType,
				NewsApplication.getApi().getVerticalVideoList(request), 0);
	}
}
