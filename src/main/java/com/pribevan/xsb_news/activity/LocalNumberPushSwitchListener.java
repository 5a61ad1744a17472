/*
 * Forwards each change of the push switch to the binder's presenter with the new checked state and
 * the local number's id; pushSuccess later stores the confirmed state.
 */
package com.pribevan.xsb_news.activity;

import android.widget.CompoundButton;

class LocalNumberPushSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final LocalNumberHeaderBinder headerListener;

    LocalNumberPushSwitchListener(LocalNumberHeaderBinder headerListener) {
        this.headerListener = headerListener;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        headerListener.presenter.push(isChecked, headerListener.activity.localNumberBean.id, isChecked);
    }
}
