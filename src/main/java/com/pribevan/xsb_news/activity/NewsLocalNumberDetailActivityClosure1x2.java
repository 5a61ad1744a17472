package com.pribevan.xsb_news.activity;

import android.widget.CompoundButton;

/**
 * Push switch handler. isChecked is passed twice: as the request value and as the value that comes
 * back to pushSuccess or pushFail.
 */
class NewsLocalNumberDetailActivityClosure1x2 implements CompoundButton.OnCheckedChangeListener {
    final NewsLocalNumberDetailActivityClosure headerListener;

    NewsLocalNumberDetailActivityClosure1x2(NewsLocalNumberDetailActivityClosure headerListener) {
        this.headerListener = headerListener;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        headerListener.presenter.push(isChecked, headerListener.activity.localNumberBean.id, isChecked);
    }
}
