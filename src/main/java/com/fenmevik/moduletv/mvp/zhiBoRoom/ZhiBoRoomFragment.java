/*
 * Shows one channel's programme list for a chosen day and lets the user step through a seven-entry
 * date list. setData stores the channel id and type; lazyLoadData or setData then calls
 * requestLivesData, and loadLiveData refills mData for the adapter. Tapping a row, or the first
 * load after setData, posts a PlayParamEntity on EventBus tag tv/fragment_live_content_playParam
 * and tracks a WatchLive point. When the parent is a LiveContentFragment, its playingTvProgramId
 * is shared state: row taps write it and loadLiveData reads it to reselect the playing row. A
 * comment panel is swapped in according to the channel's comment_id.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.liveContent.LiveContentFragment;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.zhiBoRoom.di.DaggerZhiboRoomComponent;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.jess.arms.di.component.AppComponent;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * 电视直播间: 所选频道 (setData) 某天的节目单, 可前后翻日期; 点一档节目 (或首次载入时频道本身的直播) 经
 * EventBus 交给上层 LiveContentFragment 的播放器播放; 频道有评论时下方可聊天
 */
@Route(path = "/tv/tv_live_room_fragment", name = "直播间")
public class ZhiBoRoomFragment extends BaseLazyLoadFragment<ZhiBoRoomPresenter> implements ZhiBoRoomContract.View {

    /**
     * Date strings sent as the date parameter. onClick steps only while the list holds exactly 7
     * entries, and DATE_LIST_POSITION indexes into it.
     */
    @Inject
    List<String> list;
    @Inject
    BaseRecyclerAdapter mAdapter;
    /**
     * Refilled in place by loadLiveData (clear, then addAll), so the injected reference stays the
     * same object. Row click positions index into it.
     */
    @Inject
    List<TvProgram.ProgramBean.ListBean> mData;
    /**
     * Looked up by route in setupFragmentComponent. It can be null, in which case pointOpera skips
     * tracking.
     */
    PointService pointService;

    RecyclerView mRecyclerView;
    TextView date;
    ImageView dateBack;
    ImageView dateForward;
    LoadingLayout loadingLayout;
    View commentRoot;
    CommentFragment commentFragment;
    private int commentId;

    /**
     * Index into list for the shown date. setData resets it to 0, and onClick moves it by one step
     * at a time within 0..6.
     */
    private int DATE_LIST_POSITION = 0;
    /**
     * Empty means today: requestLivesData replaces an empty value with today's yyyy-MM-dd and
     * keeps the result.
     */
    private String mCurrentDate;
    String tabId;
    String mType;
    private String epg;
    /**
     * True until the first loadLiveData after setData; that load also starts the channel's own
     * live stream.
     */
    private boolean isFirst = true;

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_zhibo_room;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Resolved before injection; pointOpera tolerates a null result.
        pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
        DaggerZhiboRoomComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Relies on the fragment's view already existing, because every lookup below dereferences
        // root.
        View root = getView();
        mRecyclerView = root.findViewById(R.id.recyclerView);
        date = root.findViewById(R.id.date);
        dateBack = root.findViewById(R.id.date_back);
        dateForward = root.findViewById(R.id.date_forward);
        loadingLayout = root.findViewById(R.id.loadingLayout);
        commentRoot = root.findViewById(R.id.comment_root);
        // All five clickable ids share onClick, which tells them apart by view id.
        for (int id : new int[]{R.id.date_back, R.id.date_forward, R.id.charRoom, R.id.chat_close, R.id.chat_comment}) {
            root.findViewById(id).setOnClickListener(this::onClick);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // Retry repeats the last request, including the date held in mCurrentDate.
        loadingLayout.setOnRetryClickListener(v -> {
            loadingLayout.showLoading();
            requestLivesData();
        });
        mAdapter.setOnItemClickListener(position -> {
            TvProgram.ProgramBean.ListBean item = mData.get(position);
            // Status 3 cannot be played. The toast is shown, and nothing is posted, tracked or
            // selected.
            if (item.getProgram_status() == 3) {
                ToastUtils.showShort("节目暂未开播");
                return;
            }
            PlayParamEntity entity = new PlayParamEntity();
            entity.setTitle(item.getProgram_title());
            entity.setDuration(item.getDuration());
            entity.setPlay_time(item.getPlay_time());
            entity.setStatus(item.getProgram_status());
            entity.setEpg(epg);
            // Records the tapped programme in the parent, so the next loadLiveData selects this
            // row instead of the live one.
            if (getParentFragment() instanceof LiveContentFragment) {
                ((LiveContentFragment) getParentFragment()).playingTvProgramId = item.getProgram_id();
            }
            pointOpera(position);
            // The entity carries epg from the last loaded channel response; status, play_time and
            // duration come from the tapped row.
            EventBus.getDefault().post(entity, "tv/fragment_live_content_playParam");
            // Afterwards exactly one row is selected, the tapped one, and the whole list is
            // redrawn.
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setSelect(i == position);
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void lazyLoadData() {
        loadingLayout.showLoading();
        // Cleared so that requestLivesData falls back to today.
        mCurrentDate = "";
        // Nothing is requested until setData has supplied a type; if loading has already happened,
        // setData makes the request itself.
        if (StringUtils.isNotEmpty(mType)) {
            requestLivesData();
        }
    }

    /**
     * 标签 (频道) id 与频道类型; 已载入过时立即按今天重新请求
     */
    public void setData(@Nullable String tabId, String mType) {
        // A null id becomes an empty string; otherwise the string concatenation in
        // requestLivesData would send the text null.
        this.tabId = tabId == null ? "" : tabId;
        this.mType = mType;
        // Re-arms the automatic play of the channel's live stream for the next loadLiveData.
        isFirst = true;
        // Only after the first load: reset to today and index 0, show the disabled back arrow and
        // enabled forward arrow, then reload. Before the first load, this is left to lazyLoadData.
        if (isDataLoaded) {
            loadingLayout.showLoading();
            mCurrentDate = "";
            DATE_LIST_POSITION = 0;
            dateBack.setImageResource(R.drawable.ico_data_back_none);
            dateForward.setImageResource(R.drawable.tv_ico_data_forward);
            requestLivesData();
        }
    }

    public void requestLivesData() {
        if (StringUtils.isEmpty(mCurrentDate)) {
            mCurrentDate = DateFormatUtils.formatDate(new Date(), "yyyy-MM-dd");
        }
        date.setText(mCurrentDate);
        // The user id is always 0 here, so the server receives user_id=0.
        mPresenter.lives("" + tabId, mType, mCurrentDate, 0);
    }

    @Override
    public void loadLiveData(TvProgram mTvProgram) {
        // Takes the first epg entry, or null when the list is missing or empty. Later row taps
        // reuse this value.
        epg = mTvProgram.getEpg() != null && mTvProgram.getEpg().size() > 0 ? mTvProgram.getEpg().get(0) : null;
        // A comment_id of 0 means no comments, so any existing panel is removed. Otherwise
        // initCommentFragment keeps the panel when the id is unchanged.
        if (mTvProgram.getComment_id() != 0) {
            initCommentFragment(mTvProgram.getComment_id());
        } else if (commentFragment != null) {
            getChildFragmentManager().beginTransaction().remove(commentFragment).commit();
            commentFragment = null;
        }
        List<TvProgram.ProgramBean.ListBean> data = mTvProgram.getProgram().getList();
        // -1 means no programme has been chosen, and the row with status 2 is selected instead.
        // For example, playingId 42 selects only the row whose program_id is 42.
        int playingId = getParentFragment() instanceof LiveContentFragment
                ? ((LiveContentFragment) getParentFragment()).playingTvProgramId : -1;
        int scrollPosition = 0;
        for (int i = 0; i < data.size(); i++) {
            TvProgram.ProgramBean.ListBean item = data.get(i);
            item.setBodyType(mTvProgram.getType());
            // Several rows can match, for example two rows with status 2. Each match is selected,
            // and scrollPosition ends at the last one.
            if (playingId != -1 ? item.getProgram_id() == playingId : item.getProgram_status() == 2) {
                item.setSelect(true);
                scrollPosition = i;
            }
        }
        mData.clear();
        mData.addAll(data);
        // Only the first load after setData posts the channel's own live stream (status 2, with
        // the channel's name and logo), so changing the date does not restart playback.
        if (isFirst) {
            isFirst = false;
            PlayParamEntity entity = new PlayParamEntity();
            entity.setTitle(mTvProgram.getName());
            entity.setStatus(2);
            entity.setCover(mTvProgram.getLogo());
            entity.setEpg(epg);
            // Tracks row 0's programme id, and is skipped when the day has no rows.
            pointOpera(0);
            EventBus.getDefault().post(entity, "tv/fragment_live_content_playParam");
        }
        if (data.size() == 0) {
            loadingLayout.showEmpty();
        } else {
            loadingLayout.showContent();
            mAdapter.notifyDataSetChanged();
            // Position 0 needs no scroll, so 0 also stands for no match.
            if (scrollPosition != 0) {
                mRecyclerView.smoothScrollToPosition(scrollPosition);
            }
        }
    }

    @Override
    public void loadLiveDataError() {
        loadingLayout.showError();
    }

    private void pointOpera(int position) {
        // Returns silently when there is no service, no type or no rows. Otherwise position must
        // be a valid mData index.
        if (pointService == null || TextUtils.isEmpty(mType) || mData.size() == 0) {
            return;
        }
        pointService.track(PointBehavior.WatchLive, "" + mData.get(position).getProgram_id());
    }

    private void initCommentFragment(int id) {
        // When the panel exists with the same id it is kept, so switching days does not rebuild
        // the comments.
        if (commentFragment != null && commentId == id) {
            return;
        }
        commentId = id;
        // Built through ARouter with the comment id as argument, then placed into
        // comment_containerId, replacing any earlier panel.
        commentFragment = (CommentFragment) ARouter.getInstance()
                .build("/common_page/common_page_comment_fragment")
                .withInt("id", id)
                .navigation();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.comment_containerId, commentFragment);
        transaction.commit();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.date_back || id == R.id.date_forward) {
            // Back steps -1 and forward +1. For example, at 0 back gives -1 and is rejected, while
            // forward gives 1.
            int position = DATE_LIST_POSITION + (id == R.id.date_back ? -1 : 1);
            // A position outside 0..6, or a list not exactly 7 long, leaves the date, icons and
            // data unchanged.
            if (list.size() != 7 || position < 0 || position > 6) {
                return;
            }
            DATE_LIST_POSITION = position;
            // The ends show the _none icons: position 0 greys the back arrow and position 6 greys
            // the forward arrow.
            dateBack.setImageResource(position == 0 ? R.drawable.ico_data_back_none : R.drawable.tv_ico_data_back);
            dateForward.setImageResource(position == 6 ? R.drawable.ico_data_forward_none : R.drawable.tv_ico_data_forward);
            mCurrentDate = list.get(position);
            requestLivesData();
        } else if (id == R.id.charRoom) {
            // charRoom and chat_close only show or hide the panel; they load nothing.
            commentRoot.setVisibility(View.VISIBLE);
        } else if (id == R.id.chat_close) {
            commentRoot.setVisibility(View.GONE);
        } else if (id == R.id.chat_comment && commentFragment != null) {
            // 发评论要先登录 (同 @LoginCheck)
            if (UserInfoContainer.isIsLogin()) {
                commentFragment.showEditComment();
            } else {
                ARouter.getInstance().build("/mine/login_activity").navigation();
            }
        }
    }

    /**
     * Messages sent to the view are ignored on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }
}
