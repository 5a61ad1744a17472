/*
 * Presenter with no members beyond those IBasePresenter provides.
 */
package com.pribevan.xsb_news.presenter;

import com.pribevan.mvp.presenter.IBasePresenter;

public class NewsLocalNumberPresenter extends IBasePresenter {
}
