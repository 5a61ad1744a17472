/*
 * Shows a live room's picture-and-text feed in a refreshable, paged list, and opens a full-screen
 * image viewer when a row's image is tapped. Dagger injects the adapter, the row list mData, the
 * thumbnail list imageList and the map imagesPosition. ARouter then fills liveId and visitService
 * in initData. Pull to refresh resets page to 1 and load more increments it. setData appends each
 * delivered page and rebuilds the image index, which the tap handlers read to pick the viewer's
 * start index.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.imagelive.di.DaggerImageLiveComponent;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.ImageLiveHolder;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.ImageLiveTopHolder;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonservice.commonpage.VisitService;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import javax.inject.Inject;

@Route(path = "/common_page/common_page_image_live_fragment", name = "图文直播")
public class ImageLiveFragment extends BaseFragment<ImageLivePresenter> implements ImageLiveContract.View, HeaderScrollHelper.ScrollableContainer {

    @Inject
    ImageLiveListAdapter adapter;
    /**
     * Rows on screen. setData appends to it, and refreshImagePosition scans it from the start each
     * time.
     */
    @Inject
    @SuppressWarnings("unchecked")
    ArrayList<LiveRoomDetailEntity.NewslistBean> mData;
    @Inject
    LinearLayoutManager linearLayoutManager;
    @BindView(R2.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @Autowired(name = "id")
    String liveId;

    /**
     * Thumbnail URLs of rows whose thumb is non-empty, in row order. The whole list goes to the
     * image viewer, so viewer indices are positions in this list.
     */
    @Inject
    @SuppressWarnings("unchecked")
    ArrayList<String> imageList;
    /**
     * Maps a row position to that row's index in imageList. Rows with an empty thumb have no
     * entry.
     */
    @Inject
    @SuppressWarnings("unchecked")
    SparseArray<Integer> imagesPosition;

    /**
     * One-based page counter. It is reset on refresh and raised before each load-more request, and
     * setData reads it to decide whether an empty reply means an empty screen.
     */
    private int page = 1;
    @Autowired(name = "/common_page/service/visit")
    VisitService visitService;
    private long REFRESH_TIME = 30 * 1000;

    public static ImageLiveFragment newInstance() {
        ImageLiveFragment fragment = new ImageLiveFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the image-live component with this fragment as its view and injects the @Inject
        // fields. initData relies on adapter and linearLayoutManager already being set here.
        DaggerImageLiveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.commonpage_fragment_image_live, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills liveId and visitService from the route. The listeners below read liveId only when
        // they fire, so a later change made in setData is used by refresh and retry.
        ARouter.getInstance().inject(this);
        loadingLayout.setOnRetryClickListener(v -> mPresenter.refreshList(liveId));
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Resetting to 1 makes the next load-more ask for page 2, and makes an empty first reply
        // show the empty state.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.refreshList(liveId);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The counter is raised before the request, so the first load-more sends 2, the next
            // sends 3, and so on.
            page++;
            mPresenter.requestLoadMoreList(liveId, page);
        });
        // Listeners are attached on every bind because a recycled holder may now show another row.
        // Both holder types capture the bound position and look up its image index when tapped.
        adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener<LiveRoomDetailEntity.NewslistBean, BaseViewHolder>() {
            @Override
            public void onBind(int position, LiveRoomDetailEntity.NewslistBean data, BaseViewHolder holder) {
                if (holder instanceof ImageLiveHolder) {
                    ImageLiveHolder imageLiveHolder = (ImageLiveHolder) holder;
                    imageLiveHolder.getImageLiveImage().setOnClickListener(view -> showPreviewPhoto(imagesPosition.get(position)));
                } else if (holder instanceof ImageLiveTopHolder) {
                    ImageLiveTopHolder imageLiveTopHolder = (ImageLiveTopHolder) holder;
                    imageLiveTopHolder.getImageLiveImage().setOnClickListener(view -> showPreviewPhoto(imagesPosition.get(position)));
                }
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {
        // Any other data type is ignored.
        if (data instanceof LiveRoomDetailEntity) {
            LiveRoomDetailEntity liveRoomDetailEntity = (LiveRoomDetailEntity) data;
            // Later refresh and retry requests use the room id from the latest reply.
            liveId = liveRoomDetailEntity.getId();
            // An empty page counts as empty only on the first page; an empty later page still
            // reaches the adapter.
            if (liveRoomDetailEntity.getNewslist().isEmpty() && page == 1) {
                showEmpty();
            } else {
                // Rows are appended; a pull to refresh goes through the presenter, which replaces
                // the list.
                mData.addAll(liveRoomDetailEntity.getNewslist());
                // Creation time and view count come from each reply, so the newest page sets them.
                adapter.setCreateAt(liveRoomDetailEntity.getCreated_at());
                adapter.setViewCount(liveRoomDetailEntity.getHits_fake());
                adapter.notifyDataSetChanged();
                // Rebuilt after appending, so taps on the new rows find their place in imageList.
                refreshImagePosition();
            }
        }
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        // Stops both the refresh and the load-more indicator, whichever one started the request.
        loadingLayout.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Exposes the list as this container's scrollable view for HeaderScrollHelper.
     */
    @Override
    public View getScrollableView() {
        return recyclerView;
    }


    @Override
    public void refreshImagePosition() {
        // Rebuilt from scratch over all rows. For example, if rows 0 and 2 have thumbs and row 1
        // has an empty one, the result is imagesPosition {0→0, 2→1} and imageList [thumb0,
        // thumb2].
        imagesPosition.clear();
        imageList.clear();
        int newImagePosition = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (!mData.get(i).getThumb().isEmpty()) {
                imagesPosition.put(i, newImagePosition);
                imageList.add(mData.get(i).getThumb());
                newImagePosition++;
            }
        }
    }



    @Override
    public void showEmpty() {
        loadingLayout.showEmpty();
    }

    @Override
    public void showError() {

    }

    /**
     * index is a position in imageList, as taken from imagesPosition. The viewer receives the
     * fragment's own list, not a copy made here.
     */
    final void showPreviewPhoto(int index) {
        ImagePreview
                .getInstance()
                // 上下文
                .setContext(getActivity())
                // 设置从第几张开始看（索引从0开始）
                .setIndex(index)
                // 图片的路径
                .setImageList(imageList)
                // 图片下载保存的路径
                .setFolderName("BigImageView/Download")
                // 缩放动画时长，单位ms
                .setZoomTransitionDuration(300)
                // 是否启动“点击图片关闭”功能
                .setEnableClickClose(true)
                // 是否启用上拉/下拉关闭
                .setEnableDragClose(true)
                // 是否显示关闭按钮
                .setShowCloseButton(false)
                // 是否显示下载按钮
                .setShowDownButton(true)
                // 是否显示顶部的指示器（第几张/总数）
                .setShowIndicator(true)
                // 加载失败时占位图
                .setErrorPlaceHolder(R.drawable.load_failed)
                // 进度条样式
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    @Override
                    public void progress(View progressLayout, int progress) {
                        ProgressBar progressBar = progressLayout.findViewById(R.id.sh_progress_view);
                        TextView progressText = progressLayout.findViewById(R.id.sh_progress_text);
                        progressBar.setProgress(progress);
                        progressText.setText(progress + "%");
                    }

                    @Override
                    public void finish(View progressLayout) {
                    }
                })
                .start();
    }

}
