/*
 * Pull-to-refresh header that drives a label and a flash animation view from the refresh library's
 * callbacks. A state field becomes START on startRefresh, REFRESHING on refreshing and FINISH on
 * finishRefresh. onScroll reads that state to decide whether the pull distance moves the
 * animation's progress. onCreate must run before the other callbacks, because each of them
 * dereferences the views it looks up.
 */
package com.pribevan.xsb_service.widget;

import android.widget.TextView;

import com.pribevan.view.xrecyclerview.XRecycleViewFlashView;
import com.pribevan.xsb_service.R;

import mandy.com.refreshlib.header.GeneralSketch;

public class ServiceRefreshHeader extends GeneralSketch {
    private static final int START = 1;
    private static final int REFRESHING = 2;
    private static final int FINISH = 3;
    private TextView tv;
    XRecycleViewFlashView flv_img;
    private int state;

    public ServiceRefreshHeader(int w, int h) {
        super(w, h, 1);
    }

    @Override
    public void finishRefresh() {
        super.finishRefresh();
        tv.setText("完成刷新");
        state = FINISH;
        flv_img.stop();
    }

    @Override
    protected void onCreate() {
        tv = (TextView) findViewById(R.id.tv);
        flv_img = (XRecycleViewFlashView) findViewById(R.id.flv_img);
    }

    @Override
    protected void onDestroy() {
        flv_img.stop();
    }

    @Override
    public void onScroll(int upLength, float wholeScale) {
        super.onScroll(upLength, wholeScale);
        // After finishRefresh, pulls are ignored until startRefresh resets the state. Before the
        // first startRefresh the state is 0, which still lets progress update with the absolute
        // pull length against the header height.
        if (state == FINISH) {
            return;
        }
        if (state != REFRESHING) {
            flv_img.setProgress(Math.abs(upLength), getHeight());
        }
    }

    @Override
    public void reachRefreshThreshod() {
        super.reachRefreshThreshod();
        tv.setText("松开刷新");
    }

    @Override
    public void refreshing() {
        super.refreshing();
        state = REFRESHING;
        flv_img.start();
        tv.setText("正在刷新");
    }

    @Override
    public void startRefresh() {
        super.startRefresh();
        tv.setText("下拉刷新");
        state = START;
    }

}
