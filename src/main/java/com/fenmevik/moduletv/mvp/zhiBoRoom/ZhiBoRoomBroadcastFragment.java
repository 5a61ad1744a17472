/*
 * Shows one channel's program schedule for a chosen day and reports which program should play.
 * setData supplies the tab id and channel type; lazyLoadData or setData then call
 * requestLivesData, which asks the presenter for that day's programs, and results come back
 * through the view callbacks loadLiveData and loadLiveDataError. loadLiveData picks the selected
 * program from the parent fragment's playingTvProgramId and refills mData behind the injected
 * adapter. The first load after setData posts a PlayParamEntity under the
 * "tv/fragment_broadcast_playParam" EventBus tag, and tapping a program posts another one. The
 * back and forward buttons step through the injected date list, and the chat buttons show or hide
 * a child CommentFragment whose edit call is routed through LoginAspect.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.broadcast.BroadcastFragment;
import com.fenmevik.moduletv.mvp.liveContent.LiveContentFragment;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.zhiBoRoom.di.DaggerZhiboRoomComponent;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.jess.arms.di.component.AppComponent;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.simple.eventbus.EventBus;

@Route(path = "/tv/tv_live_room_broadcast_fragment", name = "直播间")
public class ZhiBoRoomBroadcastFragment extends BaseLazyLoadFragment<ZhiBoRoomPresenter> implements ZhiBoRoomContract.View {
    /**
     * Static description of the showEditComment call site. It is built once in ajc$preClinit and
     * used by onClick to create the join point handed to LoginAspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    @Inject
    List<String> list;
    /**
     * Index into list for the shown date. onClick keeps it within 0..6, and setData resets it to
     * 0.
     */
    private int DATE_LIST_POSITION = 0;
    @BindView(R2.id.date)
    TextView     date;
    @BindView(R2.id.date_back)
    ImageView    dateBack;
    @BindView(R2.id.date_forward)
    ImageView    dateForward;
    /**
     * Date sent with each request. When it is empty, requestLivesData replaces it with today's
     * date as "yyyy-MM-dd".
     */
    private String mCurrentDate;
    @Inject
    BaseRecyclerAdapter mAdapter;

    /**
     * Programs for the shown day. loadLiveData clears and refills this same instance rather than
     * replacing the reference, and item clicks index into it by adapter position.
     */
    @Inject
    List<TvProgram.ProgramBean.ListBean> mData;
    @BindView(R2.id.loadingLayout)
    LoadingLayout          loadingLayout;
    @BindView(R2.id.charRoom)
    TextView charRoom;
    @BindView(R2.id.comment_root)
    LinearLayout commentRoot;
    /**
     * Channel type: "tv" selects WatchLive tracking and any other non-empty value selects
     * ListenRadio. While it is empty, lazyLoadData sends no request.
     */
    String mType;
    CommentFragment commentFragment;
    String tabId;
    /**
     * First EPG entry of the last response, or null when the response had none. It is copied into
     * every PlayParamEntity this fragment posts.
     */
    private String epg;
    /**
     * Filled by ARouter's inject in setupFragmentComponent. pointOpera skips tracking while it is
     * null.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    static {
        // Runs once when the class loads, so ajc$tjp_0 exists before any chat-comment click.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ZhiBoRoomBroadcastFragment.java", ZhiBoRoomBroadcastFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "showEditComment",
                        "com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment", "", "", "", "void"), 292);
    }

    @Override
    public void lazyLoadData() {
        // Loads only while isDataLoaded is false. Clearing mCurrentDate makes the request use
        // today; with no channel type, no request is sent and the loading view stays.
        if (!isDataLoaded) {
            loadingLayout.showLoading();
            mCurrentDate = "";
            if(StringUtils.isNotEmpty(mType)){
                requestLivesData();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_zhibo_room;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // ARouter injection fills pointService, then Dagger sets mPresenter, list, mAdapter and
        // mData through the members injector.
        ARouter.getInstance().inject(this);
        DaggerZhiboRoomComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        // Retry keeps the current mCurrentDate, so a day that failed to load is requested again
        // rather than today.
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingLayout.showLoading();
                requestLivesData();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes mData directly, so the adapter's rows must be in the same
                // order as mData.
                TvProgram.ProgramBean.ListBean signleData = mData.get(position);
                PlayParamEntity entity = new PlayParamEntity();
                entity.setTitle(signleData.getProgram_title());
                entity.setDuration(signleData.getDuration());
                entity.setPlay_time(signleData.getPlay_time());
                entity.setStatus(signleData.getProgram_status());
                entity.setEpg(epg);

                // Programs with status 3 are rejected after the entity is built, so nothing is
                // tracked, posted or selected for them.
                if (signleData.getProgram_status() == 3) {
                    ToastUtils.showShort("节目暂未开播");
                    return;
                }
                // Recording the tapped id on a LiveContentFragment parent makes later loadLiveData
                // calls select this program again, for example after switching days.
                if(getParentFragment() instanceof LiveContentFragment){
                    ((LiveContentFragment) getParentFragment()).playingTvProgramId = mData.get(position).getProgram_id();
                }
                pointOpera(position);
                EventBus.getDefault().post(entity, "tv/fragment_broadcast_playParam");
                int size = mData.size();
                // Exactly one row, the tapped one, ends up selected, and then the whole list is
                // redrawn.
                for (int i = 0; i < size; i++) {
                    if (i == position) {
                        mData.get(i).setSelect(true);
                    } else {
                        mData.get(i).setSelect(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void pointOpera(int position){
        // Tracking is skipped when there is no service, no channel type or no programs. Otherwise
        // position is used without a bounds check, so callers must pass a valid index.
        if(pointService == null || TextUtils.isEmpty(mType) || mData == null || mData.size() == 0){
            return;
        }

        if(mType.equals("tv")){
            pointService.track(PointBehavior.WatchLive,""+mData.get(position).getProgram_id());
        }else {
            pointService.track(PointBehavior.ListenRadio,""+mData.get(position).getProgram_id());
        }
    }
    /**
     * Creates the comment page only once per fragment instance. Later responses keep the first
     * comment fragment even if they carry a different comment id.
     */
    private void initCommentFragment(int id){
        if(commentFragment != null){
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        commentFragment = (CommentFragment)ARouter.getInstance()
                .build("/common_page/common_page_comment_fragment")
                .withInt("id", id)
                .navigation();
        transaction.replace(R.id.comment_containerId,commentFragment);
        transaction.commit();
    }
    public void requestLivesData(){
        // The date is shown before the request is sent, so the header already reflects the day
        // being loaded.
        if (StringUtils.isEmpty(mCurrentDate)){
            mCurrentDate = DateFormatUtils.formatDate(new Date(), "yyyy-MM-dd");
        }
        date.setText(mCurrentDate);
        mPresenter.lives(""+tabId, mType, mCurrentDate, 0);
    }
    /**
     * True after construction and after each setData, so the first response for a channel posts a
     * default play entity.
     */
    private boolean isFirst = true;
    @Override
    public void loadLiveData(TvProgram mTvProgram) {
        // Reset on every response, so a response without EPG entries does not keep the previous
        // channel's value.
        epg = null;
        if (mTvProgram.getEpg().size()>0){
            epg = mTvProgram.getEpg().get(0);
        }
        // A comment id of zero means this response sets up no comment section.
        if (mTvProgram.getComment_id()!=0){
            initCommentFragment(mTvProgram.getComment_id());
        }
        List<TvProgram.ProgramBean.ListBean> data = mTvProgram.getProgram().getList();
        int scrollPosition = 0;
        for (int i=0; i<data.size(); i++){
            //2 直播中 3 未开播
            data.get(i).setBodyType(mTvProgram.getType());
            // With a playingTvProgramId other than -1, the program with that id is selected; with
            // -1, a program with status 2 is selected. If several rows match, scrollPosition keeps
            // the last one. For example, statuses 1, 2, 3 with id -1 select row 1 and scroll to
            // it.
            if (getParentFragment() instanceof LiveContentFragment) {
                LiveContentFragment liveContentFragment = (LiveContentFragment) getParentFragment();
                if(liveContentFragment.playingTvProgramId != -1){
                    if (data.get(i).getProgram_id() == liveContentFragment.playingTvProgramId){
                        data.get(i).setSelect(true);
                        scrollPosition = i;
                    }
                }else if(liveContentFragment.playingTvProgramId == -1 && data.get(i).getProgram_status() == 2){
                    data.get(i).setSelect(true);
                    scrollPosition = i;
                }

            }

            // The same rules apply to a BroadcastFragment parent. This check runs independently of
            // the LiveContentFragment check above.
            if (getParentFragment() instanceof BroadcastFragment) {
                BroadcastFragment broadcastFragment = (BroadcastFragment) getParentFragment();
                if(broadcastFragment.playingTvProgramId != -1){
                    if (data.get(i).getProgram_id() == broadcastFragment.playingTvProgramId){
                        data.get(i).setSelect(true);
                        scrollPosition = i;
                    }
                }else if(broadcastFragment.playingTvProgramId == -1 && data.get(i).getProgram_status() == 2){
                    data.get(i).setSelect(true);
                    scrollPosition = i;
                }
            }
        }


        // Clearing and refilling keeps the list instance that was injected alongside the adapter.
        mData.clear();
        mData.addAll(data);
        // The default entity describes the channel itself (name, logo, status 2, zero duration and
        // play time) and is posted whether or not a program was selected. Tracking for row 0 is
        // skipped when the list is empty.
        if(isFirst){
            Log.i("林晓","111");
            isFirst = false;
            PlayParamEntity entity = new PlayParamEntity();
            entity.setTitle(mTvProgram.getName());
            entity.setDuration(0);
            entity.setPlay_time(0);
            entity.setStatus(2);
            entity.setCover(mTvProgram.getLogo());
            entity.setEpg(epg);
            pointOpera(0);
            EventBus.getDefault().post(entity, "tv/fragment_broadcast_playParam");
        }



        if(data.size() == 0){
            loadingLayout.showEmpty();
        }else {
            loadingLayout.showContent();
            mAdapter.notifyDataSetChanged();
            // Row 0 is already at the top, so a scroll is started only for a later row.
            if(scrollPosition != 0){
                mRecyclerView.smoothScrollToPosition(scrollPosition);
            }
        }
    }

    @Override
    public void loadLiveDataError() {
        loadingLayout.showError();
    }

    @OnClick({R2.id.date_back, R2.id.date_forward, R2.id.charRoom, R2.id.chat_close,R2.id.chat_comment})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.date_back) {
            // Both arrows act only when the date list has exactly seven entries. Index 0 is the
            // first entry and 6 is the last; for example, at index 1, back moves to 0 and greys
            // the back arrow.
            if (list.size() != 7 || DATE_LIST_POSITION == 0) {
                return;
            }
            DATE_LIST_POSITION--;
            // Only the arrow whose state can change is updated: reaching 0 greys the back arrow,
            // while any other step back re-enables the forward arrow.
            if (DATE_LIST_POSITION == 0) {
                dateBack.setImageResource(R.drawable.ico_data_back_none);
            } else {
                dateForward.setImageResource(R.drawable.tv_ico_data_forward);
            }
            date.setText(list.get(DATE_LIST_POSITION));
            // Setting mCurrentDate before the request makes requestLivesData load the chosen day
            // instead of defaulting to today.
            mCurrentDate = list.get(DATE_LIST_POSITION);
            requestLivesData();
        } else if (id == R.id.date_forward) {
            if(list.size() != 7 || DATE_LIST_POSITION == 6){
                return;
            }
            DATE_LIST_POSITION++;
            // Mirrors the back case: reaching 6 greys the forward arrow, while any other step
            // forward re-enables the back arrow.
            if (DATE_LIST_POSITION == 6) {
                dateForward.setImageResource(R.drawable.ico_data_forward_none);
            } else {
                dateBack.setImageResource(R.drawable.tv_ico_data_back);
            }
            date.setText(list.get(DATE_LIST_POSITION));
            mCurrentDate = list.get(DATE_LIST_POSITION);
            requestLivesData();
        } else if(id == R.id.charRoom){
            commentRoot.setVisibility(View.VISIBLE);
        }else if(id == R.id.chat_close){
            commentRoot.setVisibility(View.GONE);
        }else if(id == R.id.chat_comment){
            // Until a response with a non-zero comment id has created the comment fragment, this
            // tap does nothing.
            if(commentFragment != null) {
                // showEditComment is routed through LoginAspect
                CommentFragment fragment = commentFragment;
                // Instead of calling showEditComment directly, the call is packed into a closure
                // with its join point, so LoginAspect.beforePlay controls whether it runs.
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, fragment);
                Object[] state = {this, fragment, point};
                try {
                    LoginAspect.aspectOf().beforePlay(new ZhiBoRoomBroadcastFragment$AjcClosure1(state).linkClosureAndJoinPoint(4112));
                } catch (Throwable throwable) {
                    // rethrow$ passes the caught Throwable on unchanged, including checked
                    // exceptions, without wrapping it.
                    throw rethrow$(throwable);
                }
            }
        }
    }

    /**
     * Holds the real call; it runs only when the closure's run method is invoked by the aspect.
     */
    static final void showEditComment_aroundBody0(ZhiBoRoomBroadcastFragment fragment, CommentFragment commentFragment,
            JoinPoint point) {
        commentFragment.showEditComment();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /*
    * 标签id        频道类型
    * tabId         mType
    * */

    public void setData(@Nullable String tabId,String mType){
        // A null tab id is stored as "", so requests carry an empty id. If data was already
        // loaded, the view resets to the first date with the back arrow greyed and requests today;
        // otherwise lazyLoadData loads later.
        this.tabId = tabId == null ? "" : tabId;
        this.mType = mType;
        isFirst = true;
        if(isDataLoaded){
            loadingLayout.showLoading();
            DATE_LIST_POSITION = 0;
            dateBack.setImageResource(R.drawable.ico_data_back_none);
            dateForward.setImageResource(R.drawable.tv_ico_data_forward);
            mCurrentDate = "";
            requestLivesData();
        }
    }

    /**
     * The unchecked cast to a generic T lets a checked Throwable leave a method that declares
     * none. The RuntimeException return type lets callers write "throw rethrow$(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
