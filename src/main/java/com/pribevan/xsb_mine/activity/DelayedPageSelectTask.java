/*
 * Posted with a delay by PreviewAttachStateListener, this replays the preview pager's
 * page-selected callback for the activity's current position, mapping -1 to page 0.
 */
package com.pribevan.xsb_mine.activity;

//延迟触发当前页的选中回调
class DelayedPageSelectTask implements Runnable {
    final PreviewAttachStateListener listener;

    DelayedPageSelectTask(PreviewAttachStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.activity.currentPos == -1) {
            listener.activity.currentPos = 0;
        }
        listener.pageListener.onPageSelected(listener.activity.currentPos);
    }
}
