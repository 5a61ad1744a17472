/*
 * Loads a paged list of short videos from the model and keeps the injected list and adapter in
 * step with it. requestDailyList starts over at page 1, replaces the list contents and marks the
 * first bean as the start position, while requestLoadMoreList asks for the next page and appends
 * to the list. Both turn response items into DouShortVideoBean objects through handerData and
 * apply results on the main thread. The id used by requestLoadMoreList comes from an earlier
 * requestDailyList or setDta call, and the page counter and has-next flag carry paging state
 * between calls.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.fenmevik.component.commonpage.mvp.webview.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class DouShortVideoPresenter extends BasePresenter<DouShortVideoContract.Model, DouShortVideoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ArrayList<DouShortVideoBean> mData;
    @Inject
    BaseRecyclerAdapter adapter;
    /**
     * Gates requestLoadMoreList; a first page with fewer than 8 items sets it false, as does an
     * empty later page.
     */
    private boolean hasNext = true;//是否有下页数据
    /**
     * One-based page number; load-more raises it before the request and lowers it again on error,
     * so a failed page is asked for again next time.
     */
    private int mPage = 1;
    private String mId;
    private String mType;

    @Inject
    public DouShortVideoPresenter(DouShortVideoContract.Model model, DouShortVideoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches page 1 for the given id; a failed request is retried up to 2 times, 1 second apart,
     * before the error reaches the subscriber.
     */
    public void requestDailyList(String id, String type) {
        mType = type;
        mId = id;
        mPage = 1;
        mModel.getNewsList(id, mPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> entity) {
                        List<NewsListEntity.BlockBean> block = entity.getData().getBlock();
                        // Both the block list and the first block's items must be non-empty;
                        // otherwise the view shows its empty state and mData keeps its old
                        // contents.
                        if (!StringUtils.isEmptyList(block) && !StringUtils.isEmptyList(block.get(0).getItems())) {
                            mData.clear();
                            List<NewsListEntity.BlockBean.ItemsBean> items = block.get(0).getItems();

                            ArrayList<DouShortVideoBean> douShortVideoBeans = handerData(items);
                            // Only the first bean of a fresh first page is flagged as the start
                            // position; appended pages never set it.
                            if (null != douShortVideoBeans && douShortVideoBeans.size() > 0)
                            douShortVideoBeans.get(0).setStartPosition(true);
                            // A full page is taken to mean more may follow: 8 or more items gives
                            // true, 7 gives false.
                            hasNext = items.size() >= 8;
                            mData.addAll(douShortVideoBeans);
                            adapter.notifyDataSetChanged();
                            mRootView.hideLoading();
                        } else {
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber passes the error to the injected handler before the
                        // view switches to its error state.
                        super.onError(t);
                        mRootView.showError();
                    }
                });

    }

    /**
     * Maps items one to one in their original order, copying the scalar fields and wrapping each
     * video path in a new VideosBean; an item with an empty videos list gets an empty list.
     */
    private ArrayList<DouShortVideoBean> handerData(List<NewsListEntity.BlockBean.ItemsBean> items) {
        ArrayList<DouShortVideoBean> itemsBeanArrayList = new ArrayList<>();
        for (NewsListEntity.BlockBean.ItemsBean item : items) {
            DouShortVideoBean douShortVideoBean = new DouShortVideoBean();
            douShortVideoBean.setId(item.getId());
            douShortVideoBean.setIntro(item.getIntro());
            douShortVideoBean.setThumb(item.getThumb());
            douShortVideoBean.setTitle(item.getTitle());
            douShortVideoBean.setVideo_cdn(item.getVideo_cdn());
            douShortVideoBean.setWap_url(item.getWap_url());
            douShortVideoBean.setRedirect_url(item.getRedirect_url());
            douShortVideoBean.setType(item.getType());

            ArrayList<DouShortVideoBean.VideosBean> videosBeans = new ArrayList<>();
            for (int i = 0; i < item.getVideos().size(); i++) {
                DouShortVideoBean.VideosBean videosBean = new DouShortVideoBean.VideosBean();
                NewsListEntity.BlockBean.ItemsBean.VideosBean videos = item.getVideos().get(i);
                videosBean.setPath(videos.getPath());
                videosBeans.add(videosBean);
            }
            douShortVideoBean.setVideos(videosBeans);
            itemsBeanArrayList.add(douShortVideoBean);
        }
        return itemsBeanArrayList;
    }

    /**
     * Returns the current page number, which after a successful load-more is the last page
     * appended.
     */
    public int getPage() {
        return mPage;
    }

    /**
     * Sets paging state without any request, so the next requestLoadMoreList fetches the following
     * page: after setDta(id, type, 3) it asks for page 4.
     */
    public void setDta(String mId, String mType, int mPage) {
        this.mPage = mPage;
        this.mId = mId;
        this.mType = mType;
    }

    /**
     * Appends the next page when more pages are expected; otherwise it only hides the loading
     * indicator.
     */
    public void requestLoadMoreList() {
        if (hasNext) {
            // Pre-increment means the request uses the new value: with mPage at 1, page 2 is
            // fetched.
            mModel.getNewsList(mId, ++mPage)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseEntity<NewsListEntity> entity) {
                            List<NewsListEntity.BlockBean> block = entity.getData().getBlock();
                            if (!StringUtils.isEmptyList(block)
                                    && !StringUtils.isEmptyList(block.get(0).getItems())) {
                                LinkedList<NewsListEntity.BlockBean.ItemsBean> items = block.get(0).getItems();
                                // Appends rather than replaces, so earlier pages stay in place and
                                // keep their positions.
                                mData.addAll(handerData(items));
                                adapter.notifyDataSetChanged();
                                mRootView.loadSuccess();
                            } else {
                                // An empty page ends paging: later calls skip the request, and
                                // mPage stays at the empty page's number.
                                hasNext = false;
                                mRootView.hideLoading();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            ToastUtils.showShort("更多视频加载失败");
                            mRootView.hideLoading();
                            // Rolls back the earlier increment: mPage goes 2 to 3, the request
                            // fails, it returns to 2, and the next call asks for page 3 again.
                            mPage--;
                        }
                    });
        } else {
            mRootView.hideLoading();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and drops the handler reference.
        this.mErrorHandler = null;
    }
}
