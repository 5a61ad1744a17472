/*
 * Drives a news column list: requestDailyList fetches page one, turns each block of the response
 * into adapter rows by block type, and diffs the result against a snapshot of the adapter's
 * current rows. Paging state (hasNext, page, loadMoreId) is set while those blocks are walked, so
 * requestLoadMoreList does real work only after a first page has arrived; it appends the first
 * block's items of the next page. Government-affairs blocks are fetched separately through
 * requestGovAffairList and spliced into mNewData at the slot they held, whatever order their
 * responses come back in. All three response callbacks are observed on the main thread, which is
 * where mNewData is changed.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.app.Application;
import android.support.v7.util.DiffUtil;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Scoped to the fragment's component, so one presenter and its mutable list state serve that
 * fragment.
 */
@FragmentScope
public class NewsListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {

    /**
     * Handed to every ErrorHandleSubscriber below, so failures pass through shared error handling
     * before any onError override runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    @Named("OldData")
    List<ViewTypeItem> mOldData;
    /**
     * The row list every request builds or changes in place; this class only clears, fills and
     * inserts into it, never reassigns it.
     */
    @Inject
    @Named("NewData")
    List<ViewTypeItem> mNewData;
    /**
     * Gets diff updates on refresh and a full notifyDataSetChanged after load-more and
     * government-affairs inserts.
     */
    @Inject
    NewsAdapter mAdapter;

    /**
     * False until a first page enables paging, so a requestLoadMoreList before that only hides the
     * loading state.
     */
    private boolean hasNext = false;
    /**
     * One-based page number, reset to 1 by every refresh and advanced only when a load-more
     * response arrives.
     */
    private int page = 1;
    /**
     * Id of the last paging-capable block seen on page one; load more asks for this block's next
     * page, not the column id.
     */
    private String loadMoreId;

    private int recommendPos = -1;//推荐位置标识
    private int govAffairPos = -1;//政务信息位置标识
    private int livePos = -1;//直播标识
    // Government-affairs rows already inserted: {slot, request order, row count}.
    private final List<int[]> govAffairInserted = new ArrayList<>();
    /**
     * Counts every government-affairs request started; each request's number breaks ties between
     * blocks recorded at the same slot.
     */
    private int govAffairSeq = 0;

    /**
     * The base class keeps model and view as mModel and mRootView, which every request below uses;
     * the other fields are set by field injection after this constructor returns.
     */
    @Inject
    public NewsListPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }

    public void requestDailyListByType(NewsListService service, String id) {
    }

    /**
     * 请求新闻业务
     */
    public void requestDailyList(String id) {
        // Each refresh restarts paging from page one.
        page = 1;
        mModel.getNewsList(id, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // The spinner shows only when there are no rows yet, so refreshing a filled
                    // list keeps its rows on screen; the second subscribeOn runs this callback on
                    // the main thread while the first keeps the request on io.
                    if (mNewData.isEmpty()) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> newsListEntityBaseEntity) {
                        LinkedList<NewsListEntity.BlockBean> block = newsListEntityBaseEntity.getData().getBlock();

                        // Snapshot the adapter's rows before mNewData is rebuilt, so the diff
                        // compares what is shown with what will be shown.
                        mOldData = new ArrayList<>(mAdapter.getData());
                        if (block != null && !block.isEmpty()) {
                            mNewData.clear();
                            // Recorded insert slots refer to the previous layout, so they are
                            // dropped with it.
                            govAffairInserted.clear();
                            // Reset before the loop: blocks later in the list overwrite hasNext,
                            // so the last block that sets it decides.
                            hasNext = false;
                            // Types are compared as text prefixed with BLOCK, which works for a
                            // numeric or a string type; a null type becomes BLOCKnull and falls to
                            // the last branch.
                            for (int i = 0; i < block.size(); i++) {

                                //可以加载更多的列表,第一个block不加头部
                                if (("BLOCK" + block.get(i).getType()).equals("BLOCK8") ||
                                        ("BLOCK" + block.get(i).getType()).equals("BLOCK78") ||
                                        ("BLOCK" + block.get(i).getType()).equals("BLOCK97") ||
                                        ("BLOCK" + block.get(i).getType()).equals("BLOCK73")
                                ) {
                                    // recommendPos is the row count before this block; at zero the
                                    // block opens the list and gets no header whatever
                                    // title_app_display says. Example: a type 8 block first gets
                                    // no header, the same block after two rows gets one if the
                                    // flag is 1.
                                    recommendPos = mNewData.size();
                                    if (recommendPos != 0) {
                                        //头部是否显示，根据block的配置字段title_app_display判断数据头部是否显示  0不显示，1显示
                                        if (block.get(i).getTitle_app_display() == 1) {
                                            mNewData.add(block.get(i));
                                        }
                                    }
                                    LinkedList<NewsListEntity.BlockBean.ItemsBean> items = block.get(i).getItems();

                                    //为特殊布局添加类型
                                    if (("BLOCK" + block.get(i).getType()).equals("BLOCK78")) {
                                        List<ViewTypeItem> _objs = new ArrayList<>();
                                        for (NewsListEntity.BlockBean.ItemsBean item : items) {
                                            // The response's own item objects are retagged with
                                            // display type 15 before they become rows.
                                            item.setDisplay_type("15");
                                            _objs.add(item);
                                        }
                                        mNewData.addAll(_objs);
                                    } else {
                                        mNewData.addAll(items);
                                    }
                                    // Any of these four types turns paging on and makes this block
                                    // the one load more continues.
                                    hasNext = true;
                                    loadMoreId = block.get(i).getId();
                                }
                                //推荐流,可以加载更多
                                else if (("BLOCK" + block.get(i).getType()).equals("BLOCK32")) {
                                    recommendPos = mNewData.size();
                                    // Type 32 always adds the block itself as a header row ahead
                                    // of its items.
                                    mNewData.add(block.get(i));
                                    NewsListEntity.BlockBean block1 = block.get(i);
                                    mNewData.addAll(block1.getItems());
                                    // Paging stays on only for a full page of at least 8 items: 10
                                    // items gives true, 7 gives false.
                                    hasNext = (block1.getItems().size() < 8) ? false : true;
                                    loadMoreId = block1.getId();

                                    //推荐流,只有第一个block显示头部,可以加载更多
                                } else if (("BLOCK" + block.get(i).getType()).equals("BLOCK72")) {
                                    recommendPos = mNewData.size();
                                    // Type 72 gets a header only as the very first block of the
                                    // response, not merely when it lands at row zero.
                                    if (i == 0) {
                                        mNewData.add(block.get(i));
                                    }
                                    NewsListEntity.BlockBean block1 = block.get(i);
                                    mNewData.addAll(block1.getItems());
                                    hasNext = (block1.getItems().size() < 8) ? false : true;
                                    loadMoreId = block1.getId();
                                    //政务信息
                                } else if (("BLOCK" + block.get(i).getType()).equals("BLOCK52")) {
                                    // Type 52 rows arrive asynchronously; the current row count is
                                    // passed so they are inserted at that slot later.
                                    hasNext = false;
                                    // The block type as text, here 52, becomes the display type of
                                    // every category row returned.
                                    String intent_type = "" + block.get(i).getType();
                                    // mNewData.size() is the slot this block would have filled;
                                    // rows added by later blocks sit after it and are pushed down
                                    // when the insert lands.
                                    requestGovAffairList(intent_type, block.get(i).getSetting(), mNewData.size());
                                } else if (("BLOCK" + block.get(i).getType()).equals("BLOCK84")) {
                                    // Type 84 adds the block as one row and turns paging off.
                                    hasNext = false;
                                    NewsListEntity.BlockBean block1 = block.get(i);
                                    mNewData.add(block1);
                                } else if (("BLOCK" + block.get(i).getType()).equals("BLOCK25")) {
                                    LinkedList<NewsListEntity.BlockBean.ItemsBean> items = block.get(i).getItems();
                                    for (NewsListEntity.BlockBean.ItemsBean item : items) {
                                        // Type 25 items become rows of their own with display type
                                        // 666 and no header row; load more retags type 25 pages
                                        // the same way.
                                        item.setDisplay_type("666");
                                        mNewData.add(item);
                                    }
                                } else if (("BLOCK" + block.get(i).getType()).equals("BLOCK87")) {
                                    NewsListEntity.BlockBean block1 = block.get(i);
                                    mNewData.add(block1);
                                } else if (("BLOCK" + block.get(i).getType()).equals("BLOCK92")) {
                                    NewsListEntity.BlockBean block1 = block.get(i);
                                    mNewData.add(block1);
                                } else if (("BLOCK" + block.get(i).getType()).equals("BLOCK90")
                                        || ("BLOCK" + block.get(i).getType()).equals("BLOCK91")) {
                                    List<NewsListEntity.BlockBean.SubblockBean> subblock = block.get(i).getSubblock();
                                    // Each subblock becomes its own row that inherits the parent's
                                    // type, and only the first carries a head: three subblocks
                                    // give true, false, false.
                                    for (int j = 0, j_max = subblock.size(); j < j_max; j++) {
                                        NewsListEntity.BlockBean.SubblockBean subblockBean = subblock.get(j);
                                        subblockBean.setType(block.get(i).getType());
                                        if (j == 0) {
                                            subblockBean.setHasHead(true);
                                        } else {
                                            subblockBean.setHasHead(false);
                                        }
                                        mNewData.add(subblockBean);
                                    }
                                } else {
                                    // Any other type is shown as one row made from the block
                                    // itself.
                                    mNewData.add(block.get(i));
                                }
                            }
                        } else {
                            // Returns before clearing, diffing and hiding the loading state, so
                            // mNewData and the adapter keep the previous rows.
                            mRootView.showEmpty();
                            return;
                        }
                        // Diffing runs once, after every block handled in this loop is in place;
                        // government-affairs rows arrive later with their own notify.
                        refreshRecyclerView();
                        mRootView.hideLoading();
                        // The overload receives the paging decision reached for this page.
                        mRootView.hideLoading(hasNext);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super routes the error through mErrorHandler before the view is told.
                        super.onError(t);
                        //获取数据失败时，调用 RootView 的错误处理
                        mRootView.showError();
                    }
                });
    }

    public void requestLoadMoreList() {
        if (hasNext) {
            NewsListPresenter presenter = this;
            // page advances only when a response arrives, so a failed call asks for the same
            // page number on the next attempt.
            mModel.getNewsList(loadMoreId, page + 1)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> presenter.mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                    .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseEntity<NewsListEntity> newsListEntityBaseEntity) {
                            // page moves to the page just received, so the next call asks for the
                            // one after.
                            page++;
                            // A missing or empty block list means the column has no more pages.
                            if (newsListEntityBaseEntity.getData().getBlock() == null || newsListEntityBaseEntity.getData().getBlock().isEmpty()) {
                                hasNext = false;
                            } else {
                                // Only the first block of a load-more page is read; its items are
                                // appended after every row already present, including inserted
                                // government-affairs rows.
                                LinkedList<NewsListEntity.BlockBean.ItemsBean> items = newsListEntityBaseEntity.getData().getBlock().getFirst().getItems();
                                if (items.size() > 0) {
                                    if (("BLOCK" + newsListEntityBaseEntity.getData().getBlock().getFirst().getType())
                                            .equals("BLOCK25")) {
                                        for (NewsListEntity.BlockBean.ItemsBean item : items) {
                                            item.setDisplay_type("666");
                                        }
                                    }
                                    mNewData.addAll(items);
                                    // Appends are announced with a full notify, not a diff.
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    // A page whose first block has no items also ends paging.
                                    hasNext = false;
                                }
                            }
                            // doFinally still clears the loading state; this call also passes on
                            // whether more pages remain.
                            mRootView.hideLoading(hasNext);
                        }
                    });
        } else {
            // No further page: only the loading state is cleared.
            mRootView.hideLoading();
        }
    }

    /**
     * 政务信息
     *
     * @param settingBean
     */
    public void requestGovAffairList(String type, NewsListEntity.BlockBean.SettingBean settingBean, int position) {
        // Only non-empty params are sent, so the form body holds between zero and five of the keys
        // below.
        NewsListEntity.BlockBean.SettingBean.ParamsBean paramsBean = settingBean.getParams();
        Map<String, String> map = new HashMap<>();
        if (StringUtils.isNotEmpty(paramsBean.getId())) {
            map.put("id", paramsBean.getId());
        }
        if (StringUtils.isNotEmpty(paramsBean.getService_cid())) {
            map.put("service_cid", paramsBean.getService_cid());
        }
        if (StringUtils.isNotEmpty(paramsBean.getRegion())) {
            map.put("region", paramsBean.getRegion());
        }
        if (StringUtils.isNotEmpty(paramsBean.getAttribute())) {
            map.put("attribute", paramsBean.getAttribute());
        }
        if (StringUtils.isNotEmpty(paramsBean.getIs_grade())) {
            map.put("is_grade", paramsBean.getIs_grade());
        }
        NewsListPresenter presenter = this;
        // Taken when the request starts, so a block met earlier in the refresh loop gets the lower
        // number.
        final int order = govAffairSeq++;
        mModel.govAffairList(settingBean.getUrl(), map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> presenter.mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity<GovAffairListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<GovAffairListBean> govAffairListBeanBaseEntity) {
                        List<GovAffairListBean.CategoryInfoBean> data = govAffairListBeanBaseEntity.getData().getCategoryinfo();
                        for (GovAffairListBean.CategoryInfoBean dataBean : data) {
                            dataBean.setDisplayType(type);
                        }
                        // position is the row count before this block on the first page; rows of
                        // earlier government-affairs blocks inserted meanwhile shift where these land.
                        int index = position;
                        // Earlier inserts at a lower slot, or at the same slot from an earlier
                        // request, push this block down by their row count. Example: slot 2 (order
                        // 0, 3 rows) and slot 5 (order 1, 4 rows); if slot 5 answers first it
                        // lands at 5 and slot 2 then lands at 2, and if slot 2 answers first, slot
                        // 5 lands at 5 + 3 = 8. Either way the rows end up at 2 to 4 and 8 to 11.
                        for (int[] done : govAffairInserted) {
                            if (done[0] < position || (done[0] == position && done[1] < order)) {
                                index += done[2];
                            }
                        }
                        mNewData.addAll(index, data);
                        // Slot, order and size are kept so later arrivals can work out their
                        // shift; the list is cleared by the next refresh.
                        govAffairInserted.add(new int[]{position, order, data.size()});
                        // Rows go in mid-list without a diff, so the whole adapter is notified.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After the base class tears down, the adapter, the old snapshot and the injected helpers
        // are released.
        super.onDestroy();
        this.mAdapter = null;
        this.mOldData = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    private void refreshRecyclerView() {
        // DiffCallBack compares the snapshot with the rebuilt list and the computed inserts,
        // removals and changes are sent to the adapter; mOldData has to be taken before mNewData
        // changes, as requestDailyList does.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallBack(mOldData, mNewData));
        diffResult.dispatchUpdatesTo(mAdapter);
    }

}
