/*
 * Full-screen swipeable pager of videos that starts from the list and position in a NewsBean
 * extra. When the pager asks for more, it requests the next page of the forum's video list and
 * appends or replaces the adapter's data when results arrive. Touches outside the bottom control
 * strip go first to DragCloseHelper, whose completed drag calls onBackPressed. The adapter is
 * paused and resumed with the activity, and load-more state is shared between the pager listener,
 * loadData and the result handlers.
 */
package com.pribevan.community.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pribevan.application.NewsApplication;
import com.pribevan.community.adapter.BaseVideoPagerAdapter;
import com.pribevan.community.request.CommunityVideoListRequest;
import com.pribevan.community.response.CommunityVideoListResponse;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.DragCloseHelper;
import com.pribevan.view.MultipleViewPager;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news_common.bean.CommunityVideoBean;
import com.pribevan.xsb_news_common.bean.NewsBean;

/**
 * Description：全屏视频分页浏览，支持拖拽关闭
 */
public class CommunityVideoHorizontalListActivity extends BaseActivity {
    @BindView(R.id.lv_more)
    TextView lv_more;
    //-------ViewPager部分----------
    @BindView(R.id.vp_video)
    MultipleViewPager vp_video;
    @BindView(R.id.fl_drag)
    View fl_drag;
    @BindView(R.id.fl_content)
    View fl_content;
    DragCloseHelper dragCloseHelper;
    BaseVideoPagerAdapter adapter;
    /**
     * 是否正在加载更多
     */
    boolean isLoadingMore;
    /**
     * Calls back into onLoadMore when the pager is pulled past its last page.
     */
    MyOnViewPagerFlashListener pagerFlashListener = new MyOnViewPagerFlashListener();
    CommunityVideoListRequest request;
    int screenWidth;
    int screenHeight;
    /**
     * Height of the bottom control strip that is kept out of drag handling; read from a dimension
     * resource in initView.
     */
    int video_control_height;
    /**
     * Starts true and is updated by each result; when false, pull-to-load stops at once.
     */
    boolean hasMore = true;

    /**
     * Example: screenHeight 1920 and video_control_height 150 give a strip from y=1770 to 1920
     * across the full width. Rect.contains includes the top and left edges and excludes the bottom
     * and right edges.
     */
    private boolean isTouchInView(MotionEvent event) {
        //在控制区不拦截
        Rect rect_controller = new Rect(0, screenHeight - video_control_height, screenWidth, screenHeight);
        return rect_controller.contains((int) event.getX(), (int) event.getY());
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean isTouchInView = isTouchInView(event);
        if (isTouchInView) {
            return super.dispatchTouchEvent(event);
        } else {
            // The drag helper sees the event first; if it consumes it, the normal dispatch to the
            // pager and children is skipped.
            boolean dragTouch = dragCloseHelper.handleEvent(event);
            return dragTouch || super.dispatchTouchEvent(event);
        }
    }

    @MvpNetResult(isSuccess = false)
    public void getDataFail(String msg, int code, LoadType loadType) {
        // hasMore is kept true on failure so a later pull retries the same page.
        hasMore = true;
        stopLoadMore();
    }

    @MvpNetResult
    public void getDataSuccess(CommunityVideoListResponse response, LoadType loadType) {
        // Utils.isLargeCollection on the returned list decides whether further pages are expected.
        hasMore = Utils.isLargeCollection(response.forum_thread_list);
        // MORE appends to the existing data; any other load type replaces it.
        if (loadType == LoadType.MORE) {
            if (!Utils.isEmpty(response.forum_thread_list)) {
                adapter.getData().addAll(response.forum_thread_list);
            }
        } else {
            adapter.setData(response.forum_thread_list);
        }
        adapter.notifyDataSetChanged();
        stopLoadMore();
    }


    @Override
    public void initView(IBasePresenter presenter) {
        StatusBarUtils.setScreenFull(this, true);
        request = new CommunityVideoListRequest(getForumId());
        video_control_height = (int) getResources().getDimension(R.dimen.video_control_height);
        screenWidth = DensityUtil.getScreenWidth(this);
        screenHeight = DensityUtil.getScreenHeight(this);
        //----------初始化ViewPager---------------
        Intent intent = getIntent();
        // The extra is required: a missing bean makes the next line throw.
        NewsBean bean = intent.getParcelableExtra("toPreviewVideoActivityNewsBeanKey");
        int video_pos = bean.video_pos;
        adapter = new BaseVideoPagerAdapter(vp_video, bean.video_news_list, R.layout.news_item_viewpager_video, pagerFlashListener);
        adapter.setActivityStyle(true);
        vp_video.setAdapter(adapter);
        vp_video.setCurrentItem(video_pos);
        //----------初始化dragCloseHelper，实现拖拽关闭----
        dragCloseHelper = new DragCloseHelper(this);
        dragCloseHelper.setDragMode(true);
        dragCloseHelper.setDragCloseViews(fl_content, fl_drag);
        dragCloseHelper.setDragCloseListener(new DragCloseHelper.DragCloseListener() {
            @Override
            public void dragClose(boolean finish) {
                if (finish) onBackPressed();
            }

            @Override
            public void dragging(float progress) {

            }

            @Override
            public boolean intercept() {
                // 视频切换滑动中时拦截拖拽
                return adapter.getScrollState() != 0;
            }

            @Override
            public void dragCancel() {

            }

            @Override
            public void dragStart() {

            }
        });
    }


    public String getForumId() {
        // The forum id comes from a string resource, not from the intent.
        return getString(R.string.forum_id);
    }


    public void loadData(LoadType loadType) {
        if (loadType == LoadType.MORE) {
            lv_more.setText("正在加载更多···");
            // The cursor is the sort_rank of the last loaded item, so this needs at least one item
            // in the adapter.
            request.start = adapter.getData().get(adapter.getCount() - 1).sort_rank;
            isLoadingMore = true;
        } else {
            // A null start requests the first page.
            request.start = null;
        }
        // loadType is passed along so getDataSuccess can choose between appending and replacing.
        CreateTaskFactory.createTask(this, loadType, NewsApplication.getApi().getCommunityVideoList(request), 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        adapter.pause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.resume(this, false);
    }

    class MyOnViewPagerFlashListener extends MultipleViewPager.OnViewPagerFlashListener {
        /**
         * 将要上拉
         */
        @Override
        public void onLoadMore() {
            LogUtils.log("---------onLoadMore--------->");
            // With no more data the pager is released at once and no request is sent.
            if (!hasMore) {
                stopLoadMore();
            } else if (!isLoadingMore) {
                loadData(LoadType.MORE);
            }
        }
    }

    public void stopLoadMore() {
        isLoadingMore = false;
        // Clears the flag and tells the pager the load has finished, then updates the footer text
        // from hasMore.
        vp_video.onLoadComplete();
        lv_more.setText(hasMore ? "上拉加载更多" : getString(R.string.xsb_view_xRecyclerView_load_more_no));
    }

}
