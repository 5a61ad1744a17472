/*
 * Fills the header row of the local-account detail list from the activity's localNumberBean. It
 * sets the push row's height, the last-item background flag on the activity's adapter, the avatar,
 * name, synopsis and background image, the follow label and the push switch. It reads and writes
 * the activity's fields directly, so localNumberBean, ll_pushHeight and mAdapter must be ready
 * before the list binds its header. Click and switch events go to listener objects built with this
 * binder, which reach the activity and presenter through its fields.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.XRecycleViewExtraHolder;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.presenter.NewsLocalNumberDetailPresenter;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;

class LocalNumberHeaderBinder implements XRecyclerView.XRecyclerViewHeaderListener<XRecycleViewExtraHolder> {
    final NewsLocalNumberDetailActivity activity;
    final NewsLocalNumberDetailPresenter presenter;

    LocalNumberHeaderBinder(NewsLocalNumberDetailActivity activity, NewsLocalNumberDetailPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override // com.pribevan.view.xrecyclerview.XRecyclerView.XRecyclerViewHeaderListener
    public void bindHeader(XRecycleViewExtraHolder xRecycleViewExtraHolder, View view, int i) {
        View pushView = xRecycleViewExtraHolder.getView(R.id.ll_push);
        ViewGroup.LayoutParams layoutParams = pushView.getLayoutParams();
        // The push row is only visible for followed accounts
        if (this.activity.localNumberBean.attention) {
            i = this.activity.ll_pushHeight;
        } else {
            i = 0;
        }
        // From here on the position parameter i holds the push row height: ll_pushHeight when the
        // account is followed, 0 otherwise.
        layoutParams.height = i;
        // A collapsed push row (height 0) turns the last-item background off; otherwise the
        // resource boolean news_bg_news_list_last decides it.
        if (i == 0) {
            this.activity.mAdapter.setLastItemBackgroundEnabled(false);
        } else {
            this.activity.mAdapter.setLastItemBackgroundEnabled(this.activity.getResources().getBoolean(R.bool.news_bg_news_list_last));
        }
        pushView.setLayoutParams(layoutParams);
        // Avatar and header background load through GlideAppUtils, each with a local mipmap as the
        // fallback image.
        GlideAppUtils.disPlay(this.activity, this.activity.localNumberBean.url, (ImageView) xRecycleViewExtraHolder.getView(R.id.civ_header), R.mipmap.news_item_news_localnumber_img_default);
        ((TextView) xRecycleViewExtraHolder.getView(R.id.rtv_name)).setText(this.activity.localNumberBean.name);
        ((RoundTextView) xRecycleViewExtraHolder.getView(R.id.rtv_synopsis)).setText(this.activity.localNumberBean.synopsis);
        GlideAppUtils.disPlay(this.activity, this.activity.localNumberBean.background_url, (ImageView) xRecycleViewExtraHolder.getView(R.id.img_headerBg), R.mipmap.place_details_top_bg);
        RoundTextView roundTextView = (RoundTextView) xRecycleViewExtraHolder.getView(R.id.rtv_attention);
        // The label reflects the current attention state; clicks are handled by
        // LocalNumberAttentionClickListener.
        this.activity.initAttentionText(roundTextView, this.activity.localNumberBean.attention);
        // A new click listener is attached on every bind and replaces the one set on an earlier
        // bind.
        roundTextView.setOnClickListener(new LocalNumberAttentionClickListener(this));
        Switch pushSwitch = (Switch) xRecycleViewExtraHolder.getView(R.id.sv_pushSwitch);
        // Any earlier listener is cleared and the checked state is set before the listener is attached,
        // so restoring it on rebind does not fire the push-change handler.
        pushSwitch.setOnCheckedChangeListener(null);
        pushSwitch.setChecked(this.activity.localNumberBean.push);
        pushSwitch.setOnCheckedChangeListener(new LocalNumberPushSwitchListener(this));
    }
}
