/*
 * Shows one tip's detail screen. After injection and view binding, initData reads the routed id,
 * asks FactDetailPresenter to load that tip, and wires the RecyclerView and its image-tap
 * callback. The presenter answers through loadTipDetailData, which fills the header text views and
 * appends the tip, with its image path list, as a row in mData. Tapping a thumbnail in a bound row
 * hands the thumbnail views and their URIs to the ImageWatcherHelper.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.factdetail.di.DaggerFactDetailComponent;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonpage.mvp.factdetail.holder.FactDetailImgHolder;
import com.fenmevik.component.commonpage.mvp.factdetail.widget.MessagePicturesLayout;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.VisitService;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/common_page/report_list_activity",name = "爆料详情")
public class FactDetailActivity extends BaseActivity<FactDetailPresenter> implements FactDetailContract.View {

    /**
     * Read from the intent by the ARouter injection in initData. It stays 0 when the extra is
     * absent, and 0 is then the id requested.
     */
    @Autowired(name = "FactDetailActivityId")
    int Id;

    /**
     * Looked up by route path during the same ARouter injection.
     */
    @Autowired(name = "/common_page/service/visit")
    VisitService visitService;

    @BindView(R2.id.tv_nickname_fact_detail)
    AppCompatTextView mNickname;
    @BindView(R2.id.tv_title_fact_detail)
    AppCompatTextView mTitle;
    @BindView(R2.id.tv_date_fact_detail)
    AppCompatTextView mDate;
    @BindView(R2.id.tv_content_fact_detail)
    AppCompatTextView mContent;
    @BindView(R2.id.public_toolbar_title)
    TextView title;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;


    @Inject
    BaseRecyclerAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager linearLayoutManager;

    @Inject
    List<TipDetail> mData;

    @Inject
    ImageWatcherHelper iwHelper;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFactDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_layout_activity_factdetail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before the request so that Id holds the intent's value rather than the
        // default.
        ARouter.getInstance().inject(this);
        mPresenter.tipDetail(Id);
        title.setText("爆料详情");

        // With nested scrolling off, the list no longer dispatches nested scroll events to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        ((BaseRecyclerAdapter<TipDetail>)mAdapter).setOnBindListener(new BaseRecyclerAdapter.OnBindListener<TipDetail, FactDetailImgHolder>() {

            @Override
            public void onBind(int position, TipDetail itemData, FactDetailImgHolder itemHolder) {
                // Each time a row is bound, its picture layout gets a fresh callback that passes
                // the tapped view, the thumbnail map and the URI list to iwHelper.show.
                itemHolder.messagePicturesLayout.setCallback(new MessagePicturesLayout.Callback() {
                    @Override
                    public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageMap, List<Uri> datas) {
                        iwHelper.show(imageView, imageMap, datas);
                    }
                });
            }
        });
    }

    /**
     * Maps each path string to a Uri with Uri.parse and keeps the order; an empty list gives an
     * empty list.
     */
    private List<Uri> convert(List<String> files) {
        List<Uri> newList = new ArrayList<>();
        for (String filePath : files) {
            newList.add(Uri.parse(filePath));
        }
        return newList;
    }


    @Override
    public void loadTipDetailData(TipDetail tipDetail) {
        mNickname.setText(tipDetail.getUsername());
        mTitle.setText(tipDetail.getTitle());
        // create_at is turned into a Long and shown as year, month and day separated by dots.
        mDate.setText(DateFormatUtils.TimeFormat(Long.valueOf(tipDetail.getCreate_at()),"yyyy.MM.dd"));
        mContent.setText(tipDetail.getContent());


        // Collects each attached file's path in order. A tip with no files gets an empty image
        // list, while a null files list would throw.
        List<String> imgLst = new ArrayList<>();
        for (TipDetail.FilesBean file : tipDetail.getFiles()){
            imgLst.add(file.getPath());
        }
        tipDetail.setImageList(imgLst);


        // Each call appends another row, and notifyDataSetChanged makes the adapter rebind every
        // row.
        mData.add(tipDetail);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void loadTipDetailError() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }





}
