/*
 * Shows the sub-categories of one town in a four-column grid and lets a logged-in user reorder
 * them by dragging. setupActivityComponent gets the Retrofit service and injects the route extras.
 * initData then sets up the toolbar, starts getData, and builds the adapter over sub_category
 * along with the drag callback. setData copies each returned block into sub_category and records
 * its sort value in sorts at the same index. The toolbar menu switches the callback's isEdit flag,
 * and leaving edit mode calls setTownSort to send the new order to the server.
 */
package com.fenmevik.component.newstwo.mvp.townbyqingtian;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.town.TownTagHolder;
import com.fenmevik.component.newstwo.mvp.townbyqingtian.entity.TownSort;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/news/more_town_and_branch_activity")
public class MoreTownAndBranchActivity extends BaseActivity {

    /**
     * These view fields are filled by MoreTownAndBranchActivity_ViewBinding from the layout
     * returned by initView.
     */
    @BindView(R2.id.recyclerView)
    RecyclerView rv;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refresh;
    @BindView(R2.id.base_loading_view)
    LoadingLayout statusView;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu_textId)
    TextView menu;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;

    @Autowired(name = "id")
    String id;

    @Autowired(name = "name")
    String name;

    BaseRecyclerAdapter adapter;
    NewsListService service;
    /**
     * Backing list handed to the adapter; setData fills it and the item click reads from it by
     * position.
     */
    private LinkedList<NewsListEntity.BlockBean.SubCategoryBean> sub_category = new LinkedList<>();
    private TownRecyclerviewItemTouchHelper callBack;
    /**
     * 乡镇加载时的排序值
     */
    private LinkedList<Integer> sorts=new LinkedList<>();

    /**
     * The name is a route path, so the injector builds that path and casts the result to the
     * service type instead of reading an intent extra.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Obtains the service before injection; getData and setTownSort both use it.
        service=ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(NewsListService.class);
        // Fills id, name and dispatchNewsDetailService, which initData and the item click depend
        // on.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_more_town_and_branch;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText(name);
        publicToolbarMenu.setVisibility(View.VISIBLE);
        menu.setBackground(null);
        menu.setText("编辑");
        // The menu's own text serves as the mode state: "编辑" means not editing and "完成" means
        // editing, so the two labels must stay in step with the checks below.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = menu.getText().toString();
                // Users who are not logged in are sent to the login screen and neither mode
                // changes.
                if (UserInfoContainer.isIsLogin()){
                    if (TextUtils.equals("编辑",s)){
                        // callBack is only assigned at the end of initData, so the null check
                        // protects against a click arriving before that.
                        if (callBack!=null){
                            callBack.isEdit=true;
                        }
                        menu.setText("完成");
                        // Pull-to-refresh is turned off while editing so a reload cannot replace
                        // the list during a drag.
                        refresh.setEnableRefresh(false);
                    }else if (TextUtils.equals("完成",s)){
                        if (callBack!=null){
                            callBack.isEdit=false;
                        }
                        menu.setText("编辑");
                        refresh.setEnableRefresh(true);
                        // Leaving edit mode is the only point at which the new order is saved.
                        setTownSort();

                    }
                }else {
                    ARouter.getInstance().build("/mine/login_activity").navigation();
                    ToastUtils.showShort("请先登录");
                }

            }
        });

        // Only the request is started here. Its result is delivered later on the main thread,
        // after initData returns, so the adapter built below already exists when setData runs.
        getData();
        FlexboxLayoutManager manager=new FlexboxLayoutManager(this);
        manager.setFlexDirection(0);
        manager.setFlexWrap(1);
        manager.setAlignItems(4);
        // Four columns per row. Drag in ItemTouchHelper can move items across rows as well as
        // within them.
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.SubCategoryBean>(sub_category, R.layout.newstwo_holder_item_recycler_town_tag) {
            @Override
            public BaseViewHolder createHolder(View v, int itemType, int pos) {
                return new TownTagHolder(v);
            }


        };

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // In edit mode a tap does nothing, so dragging does not also open a page.
                if (!callBack.isEdit){
                    NewsListEntity.BlockBean.SubCategoryBean bean = sub_category.get(position);
                    dispatchNewsDetailService.startNewsListActivity(bean.getId(), bean.getName());
                }

            }
        });
        rv.setAdapter(adapter);
        // The callback keeps a reference to the adapter; its onMove swaps entries in
        // adapter.getData() and isEdit decides whether any drag is allowed.
        callBack = new TownRecyclerviewItemTouchHelper(adapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callBack);
        mItemTouchHelper.attachToRecyclerView(rv);
    }

    /**
     * Pairs each item's id, in its current order, with the sort value loaded at the same index.
     * For example, if A (sort 3) and B (sort 5) were loaded and B is dragged to the front, the
     * payload is B with 3 and A with 5, so the server receives the new order expressed in the old
     * sort values.
     */
    private void setTownSort() {
        List<NewsListEntity.BlockBean.SubCategoryBean> data = adapter.getData();
        LinkedList<TownSort> sorts=new LinkedList<>();
        int size = data.size();
        for (int i=0;i<size;i++){
            TownSort sort=new TownSort();
            sort.setId(data.get(i).getId());
            // this.sorts is the loaded sort list, while the local sorts collects the payload; the
            // index i must exist in the loaded list.
            sort.setSort(this.sorts.get(i));
            sorts.add(sort);
        }
        // The payload is sent as a JSON array of TownSort. When the server reports success the
        // screen closes; when it reports failure or the request fails, a toast is shown and the
        // screen stays open in view mode.
        service.sort(new Gson().toJson(sorts)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()){
                            ToastUtils.showShort("编辑成功");
                            onBackPressed();
                        } else {
                            ToastUtils.showShort("编辑失败");
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort("编辑失败");
                    }
                });
        // This runs right after subscribing, so it logs the payload that was sent, not the
        // server's answer.
        Log.e("MoreTown",new Gson().toJson(sorts));
    }

    private void getData() {
        // When there is no connection the error state is shown and no request is made.
        if (NetUtils.isConnected(Utils.getApp())) {
            service.town(id,1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                        @Override
                        public void onSuccess(BaseEntity<NewsListEntity> result) {
                            // A response with isSuccess false is ignored, so the status view keeps
                            // whatever state it had.
                            if (result.isSuccess()) {
                                NewsListEntity data = result.getData();
                                setData(data);
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            statusView.showError();
                        }
                    });
        } else {
            statusView.showError();
        }
    }

    /**
     * Replaces the list contents with the blocks of a town response. A null or empty block list
     * shows the empty state and leaves the list cleared.
     */
    public void setData(NewsListEntity data) {
        sub_category.clear();
        // Tells the adapter right away that the list was cleared, so it does not hold stale
        // positions during the rebuild.
        adapter.notifyDataSetChanged();
        LinkedList<NewsListEntity.BlockBean> block = data.getBlock();

        if (block == null||block.size()==0) {
            statusView.showEmpty();
            return;
        }

        for (NewsListEntity.BlockBean subCategoryBean : block) {
            // Each BlockBean is copied field by field into a SubCategoryBean, the item type the
            // adapter and TownTagHolder are typed on.
            NewsListEntity.BlockBean.SubCategoryBean bean = new NewsListEntity.BlockBean.SubCategoryBean();
            bean.setId(subCategoryBean.getId());
            bean.setFather_id(subCategoryBean.getFather_id());
            bean.setName(subCategoryBean.getName());
            bean.setCover(subCategoryBean.getCover());
            bean.setLogo(subCategoryBean.getLogo());
            bean.setShow_num(subCategoryBean.getShow_num());
            bean.setSort(subCategoryBean.getSort());
            bean.setType(subCategoryBean.getType());
            bean.setType_name(subCategoryBean.getType_name());

            // Added in the same order as sub_category, so sorts.get(i) is the loaded sort of the
            // i-th item that setTownSort reads.
            sorts.add(bean.getSort());
            sub_category.add(bean);
        }
        adapter.notifyDataSetChanged();
        statusView.showContent();
    }
}
