/*
 * Presenter that loads live-information data for its fragment. The fragment itself builds the
 * request task, and the presenter only adds the loading dialog.
 */
package com.pribevan.xsb_news.presenter;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.fragment.NewsDetailLiveInformationFragment;
import com.pribevan.xsb_news.request.NewsDetailLiveInformationRequest;

public class NewsDetailLiveInformationPresenter extends IBasePresenter<NewsDetailLiveInformationFragment> {
	public void loadData(LoadType loadType, NewsDetailLiveInformationRequest request,int taskFlag){
		// With no attached view there is no fragment to build the task or receive results, so
		// nothing is loaded.
		if (v==null) {
			return;
		}
		if (loadType == LoadType.LOAD) {
			v.showProgressDialog("正在加载");
		}
		// The caller picks taskFlag, so different loads on this fragment can be told apart in the
		// callbacks.
		CreateTaskFactory.createTask(v, loadType,v.getTask(request), taskFlag);
	}
}
