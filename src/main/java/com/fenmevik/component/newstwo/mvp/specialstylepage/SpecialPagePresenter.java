/*
 * Loads a paged news list for the special-style pages and flattens the server's blocks into one
 * list of adapter rows. requestDailyList starts over at page 1, snapshots the current rows into
 * mOldData and rebuilds mNewData, while requestLoadMoreList appends the next page as long as
 * hasNext allows. Both share loadMoreId, mType, page and hasNext, so requestDailyList has to run
 * first to set the id and type that later pages reuse. handleType rewrites block types before the
 * switch, so one server type can map to different rows depending on the page type.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage;

import android.app.Application;
import android.support.v7.util.DiffUtil;
import android.util.Log;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.newstwo.mvp.list.DiffCallBack;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class SpecialPagePresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    @Named("OldData")
    List<ViewTypeItem> mOldData;

    @Inject
    @Named("NewData")
    List<ViewTypeItem> mNewData;
    @Inject
    SpecialNewsAdapter mAdapter;
    /**
     * Id from the last requestDailyList, reused for every following page request.
     */
    private String loadMoreId;
    /**
     * Page type given by the caller, read by handleType to decide how block types are rewritten.
     */
    private String mType;

    /**
     * Whether another page may exist. It is set from the size of the last page's data and checked
     * by requestLoadMoreList.
     */
    private boolean hasNext = false;

    /**
     * A page counts as full, so another is assumed, when it holds at least this many blocks, or
     * for types 70 and 128 at least this many items.
     */
    private final int pageSize = 8;

    /**
     * Page number last requested, starting at 1. Load-more advances it, and it is rolled back if
     * that request fails.
     */
    private int page = 1;

    @Inject
    public SpecialPagePresenter(NewsListContract.Model model, NewsListContract.View rootView) {

        super(model, rootView);
    }

    /**
     * Resets paging and reloads page 1 for id. On success the rows are rebuilt and the view learns
     * whether more pages exist; on failure showError is called.
     */
    public void requestDailyList(String id, String type) {

        mType = type;
        loadMoreId = id;

        page = 1;
        hasNext = false;

        mModel.getNewsList(id, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    if (mNewData.isEmpty()) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> entity) {

                        LinkedList<NewsListEntity.BlockBean> block = entity.getData().getBlock();

                        // An empty page leaves both lists and the shown rows untouched and only
                        // hides loading.
                        if (block == null || block.isEmpty()) {
                            mRootView.hideLoading();
                            return;
                        } else {
                            // Snapshot taken before clearing, so the diff can compare the previous
                            // rows with the new ones.
                            mOldData = new ArrayList<>(mNewData);
                            mNewData.clear();
                        }

                        // Type rewriting must happen before the switch, because keys such as
                        // oldmatrix32 and new32 only exist after it.
                        handleType(block);

                        for (NewsListEntity.BlockBean bean : block) {

                            LinkedList<NewsListEntity.BlockBean.ItemsBean> items = bean.getItems();

                            // The prefix makes the switch key a non-null String, so a null type
                            // becomes BLOCKnull and lands in default. Some types add the block
                            // itself as one row, others add its items as separate rows. Every
                            // matching block overwrites hasNext, so the last one decides: for
                            // example, 8 blocks of type new32 give true and 5 give false.
                            switch ("BLOCK" + bean.getType()) {
                                case "BLOCKnew32":
                                    hasNext = block.size() >= pageSize;
                                    mNewData.add(bean);
                                    break;

                                case "BLOCKoldmatrix31":
                                    mNewData.add(bean);
                                    break;

                                case "BLOCKoldmatrix32":
                                    hasNext = block.size() >= pageSize;
                                    mNewData.addAll(items);
                                    break;

                                case "BLOCK70":
                                    // This counts items inside the block, not blocks: 10 items
                                    // give hasNext true however many blocks the page had.
                                    hasNext = items.size() >= pageSize;
                                    mNewData.addAll(items);
                                    break;

                                case "BLOCK20":
                                    hasNext = block.size() >= pageSize;
                                    mNewData.add(bean);
                                    break;

                                case "BLOCK129":
                                    Log.i("专题", "专题外链");
                                    hasNext = block.size() >= pageSize;
                                    mNewData.add(bean);

                                    break;

                                case "BLOCK77":
                                    mNewData.add(bean);
                                    break;

                                case "BLOCK42":
                                    mNewData.add(bean);
                                    break;

                                case "BLOCK128":
                                    hasNext = items.size() >= pageSize;
                                    mNewData.addAll(items);
                                    break;

                                default:
                                    mNewData.add(bean);

                            }
                        }

                        // After a full notify, hasNext is handed to the view through
                        // hideLoading(boolean), and the plain hideLoading ends loading.
                        // refreshRecyclerView then diffs mOldData against mNewData for the
                        // adapter.
                        mAdapter.notifyDataSetChanged();
                        mRootView.hideLoading(hasNext);
                        mRootView.hideLoading();
                        refreshRecyclerView();

                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the shared handler in super.onError runs, the view is switched to
                        // its error state.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * 根据前端传来的type  对不需要特殊处理的布局强制标注不会雷同
     */
    private void handleType(List<NewsListEntity.BlockBean> block) {

        // Without a page type, block types are used as the server sent them.
        if (StringUtils.isEmpty(mType)) {
            return;
        }

        // With page type 24, every block type and each of its items' display types get an
        // oldmatrix prefix, so block type 32 becomes oldmatrix32. With page type 35, only the
        // block type gets a new prefix, as in new32. Other page types change nothing, and the
        // beans are modified in place.
        for (NewsListEntity.BlockBean bean : block) {
            switch ("BLOCK" + mType) {
                case "BLOCK24":

                    bean.setType("oldmatrix" + bean.getType());

                    LinkedList<NewsListEntity.BlockBean.ItemsBean> items = bean.getItems();

                    // Items are iterated directly, so each block on a type-24 page is expected to
                    // carry a non-null items list.
                    for (NewsListEntity.BlockBean.ItemsBean item : items) {
                        item.setDisplay_type("oldmatrix" + item.getDisplay_type());
                    }
                    break;
                case "BLOCK35":
                    bean.setType("new" + bean.getType());
                    break;
            }
        }
    }

    /**
     * Returns the page last requested: 1 after a refresh, plus one for each load-more that has not
     * failed.
     */
    public int getPage() {
        return page;
    }

    /**
     * Fetches the next page for the id from the last refresh and appends its rows. When hasNext is
     * false, no request is made and loading is just hidden.
     */
    public void requestLoadMoreList() {
        if (hasNext) {
            // The pre-increment requests the next page, so page 1 asks for 2; onError undoes it.
            mModel.getNewsList(loadMoreId, ++page)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseEntity<NewsListEntity> entity) {

                            // An empty page ends paging, and doFinally still hides loading.
                            if (entity.getData().getBlock() == null || entity.getData().getBlock().isEmpty()) {
                                hasNext = false;
                            } else {
                                LinkedList<NewsListEntity.BlockBean> data = entity.getData().getBlock();

                                if (data.size() < 1) {
                                    hasNext = false;
                                    mRootView.hideLoading(hasNext);
                                    return;
                                }

                                // Same rewrite as a refresh, so this switch sees the same keys.
                                handleType(data);

                                for (NewsListEntity.BlockBean bean : data) {

                                    LinkedList<NewsListEntity.BlockBean.ItemsBean> items = bean.getItems();

                                    // Unlike the refresh switch, there are no cases for
                                    // oldmatrix31, 77 and 42, so those blocks reach default, which
                                    // also adds each block as one row. Rows are appended to
                                    // mNewData without touching mOldData.
                                    switch ("BLOCK" + bean.getType()) {
                                        case "BLOCKnew32":
                                            hasNext = data.size() >= pageSize;
                                            mNewData.add(bean);
                                            break;

                                        case "BLOCKoldmatrix32":
                                            hasNext = data.size() >= pageSize;
                                            mNewData.addAll(items);
                                            break;

                                        case "BLOCK70":
                                            hasNext = items.size() >= pageSize;
                                            mNewData.addAll(items);
                                            break;

                                        case "BLOCK20":
                                            hasNext = data.size() >= pageSize;
                                            mNewData.add(bean);
                                            break;

                                        case "BLOCK129":
                                            hasNext = data.size() >= pageSize;
                                            mNewData.add(bean);
                                            break;

                                        case "BLOCK128":
                                            hasNext = items.size() >= pageSize;
                                            mNewData.addAll(items);
                                            break;

                                        default:
                                            mNewData.add(bean);

                                    }
                                }

                                // Only a full notify runs here; no diff is computed for appended
                                // pages.
                                mAdapter.notifyDataSetChanged();
                                mRootView.hideLoading(hasNext);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // Rolls back the pre-increment so the next load-more asks for the same
                            // page again.
                            page--;
                        }
                    });
        } else {
            // Nothing more to load, so only the loading state is ended.
            mRootView.hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the adapter, the old rows and the framework objects once the base presenter has
        // been torn down.
        super.onDestroy();
        this.mAdapter = null;
        this.mOldData = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Computes the changes between the snapshot and the rebuilt rows with DiffCallBack on the
     * calling thread, then dispatches them to the adapter as item-level notifications.
     */
    private void refreshRecyclerView() {

        DiffCallBack diffCallback = new DiffCallBack(mOldData, mNewData);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        diffResult.dispatchUpdatesTo(mAdapter);

    }

}
