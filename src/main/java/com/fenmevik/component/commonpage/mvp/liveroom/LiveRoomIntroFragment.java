/*
 * Shows the live room's introduction tab: on first lazy load it reads its arguments into fields
 * and writes start time, author and intro into the views, and it hands its ScrollView to the
 * header pager as the scrollable part.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;

@Route(path = "/common_page/live_room_intro_fragment")
public class LiveRoomIntroFragment extends BaseLazyLoadFragment implements HeaderScrollHelper.ScrollableContainer {

    @Autowired(name = "id")
    String ID;

    @Autowired(name = "title")
    String title;

    @BindView(R2.id.scrollView)
    ScrollView scrollView;
    @BindView(R2.id.title_tv)
    AppCompatTextView titleTv;
    @BindView(R2.id.start_time_tv)
    AppCompatTextView startTimeTv;
    @BindView(R2.id.author_tv)
    AppCompatTextView authorTv;
    @BindView(R2.id.intro_tv)
    AppCompatTextView introTv;
    @Autowired(name = "StartTime")
    String startTime;
    @Autowired(name = "intro")
    String intro;
    @Autowired(name = "author")
    String author;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void lazyLoadData() {
        // Arguments are injected here rather than at creation, so the fields are only valid from
        // the first lazy load on.
        ARouter.getInstance().inject(this);
        titleTv.setText(title);
        // The title is set but kept hidden.
        titleTv.setVisibility(View.GONE);
        startTimeTv.setText(startTime);
        // The author line shows only for a non-empty author, with a fixed label before the name.
        authorTv.setVisibility(!TextUtils.isEmpty(author) ? View.VISIBLE : View.GONE);
        authorTv.setText("记者:" + author);
        introTv.setText(intro);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_live_room_intro;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * HeaderViewPager scrolls the header against this view while this tab is current, as set by
     * the activity's page listener.
     */
    @Override
    public View getScrollableView() {
        return scrollView;
    }
}
