/*
 * Handles taps on the local number's follow button. It stores the wanted follow state, the inverse
 * of the current one, in the tapped view's tag, then opens login or asks the presenter to change
 * it. attentionSuccess reads that tag back.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news.R;

class LocalNumberAttentionClickListener implements View.OnClickListener {
    final LocalNumberHeaderBinder headerListener;

    LocalNumberAttentionClickListener(LocalNumberHeaderBinder headerListener) {
        this.headerListener = headerListener;
    }

    @Override
    public void onClick(View view) {
        // The tag is set before the login check, so the tag holds the target state even when the
        // user is sent to log in first.
        view.setTag(R.id.tag_item_position, !headerListener.activity.localNumberBean.attention);
        if (!XSBCoreApplication.getInstance().isLogin())
            JumpUtils.activityJump(headerListener.activity, R.string.loginregister_login_path, 1201);
        else
            headerListener.presenter.attention(view, headerListener.activity.localNumberBean.id, !headerListener.activity.localNumberBean.attention);
    }
}
