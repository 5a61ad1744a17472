/*
 * Shows a forum's community videos as a two-column grid, pages them by sort rank, and drives
 * publishing a new video. initView builds the request, adapter and grid, wires the XRecyclerView
 * pull and load-more callbacks to loadData, and may run the first load; loadData sends the request
 * through CreateTaskFactory, and the @MvpNetResult methods handle its success and failure.
 * Publishing runs click, storage permission, video selection, onActivityResult, then the submit
 * screen, and a successful submit refreshes the list. Results from the video detail screen remove
 * blocked items or mark liked ones in the adapter's list.
 */
package com.pribevan.community.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torvavel.news.analytics.Analytics;

import com.pribevan.application.NewsApplication;
import com.pribevan.community.ItemDecoration.VideoItemDecoration;
import com.pribevan.community.adapter.CommunityVideoGridAdapter;
import com.pribevan.community.request.CommunityVideoListRequest;
import com.pribevan.community.response.CommunityVideoListResponse;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.fragment.NewsTabFragment;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;
import com.pribevan.xsb_news_common.bean.CommunityVideoBean;
import com.pribevan.xsb_news_common.bean.NewsTab;

import java.util.ArrayList;
import java.util.List;

public class CommunityVideoGridFragment extends NewsTabFragment {
    public static final String CommunityVideoBeanKey = "CommunityVideoBeanKey";
    public static final String TITLE_TYPE_KEY = "TITLE_TYPE_KEY";
    /**
     * Request code for the video detail screen; its result may carry blocked or liked items.
     */
    public static final int CommunityVideoActivityCode=8001;
    /**
     * Request code for the submit screen; a RESULT_OK under this code triggers a refresh.
     */
    public static final int SubmitCommunityVideoActivityCode=9001;
    @BindView(R2.id.img_publish)
    ImageView img_publish;
    @BindView(R2.id.rcv_content)
    XRecyclerView rcv_content;
    /**
     * Set only through setForum_id, and it must be set before initView, which builds the request
     * from it; it also goes to the submit and detail screens.
     */
    String forum_id;
    String name;
    CommunityVideoGridAdapter adapter;
    CommunityVideoListRequest request;
    /**
     * Last publish_setting from the server; 0 hides the publish button, and the value is forwarded
     * to the detail screen.
     */
    int publish_setting;
    boolean showTitle = false;
    /**
     * When false, initView skips the first LOAD and the list stays empty until a refresh.
     */
    boolean loadData = true;
    /**
     * 9dp converted to pixels in initView; the adapter and the item decoration share it so cell
     * sizes and gaps agree.
     */
    int space=0;

    /**
     * newsTab must be non-null because its name is read here; only the tab goes into the
     * arguments, while forum id, name and flags are set directly on the fields.
     */
    public static CommunityVideoGridFragment getInstance(NewsTab newsTab, String forum_id, boolean showTitle, boolean loadData) {
        Bundle args = new Bundle();
        args.putParcelable("NewsTab", newsTab);
        CommunityVideoGridFragment fragment = new CommunityVideoGridFragment().setForum_id(forum_id, newsTab.name, showTitle, loadData);
        fragment.setArguments(args);
        return fragment;
    }


    @MvpNetResult(isSuccess = false)
    protected void getVideoListFail(String msg, int errorType, LoadType loadType) {
        disMissProgress();
        rcv_content.stopFlashOrLoad(loadType, getString(R.string.news_load_more_error));
        if (Utils.isEmpty(adapter.getData())) {
            Utils.showLoadingState(lv_loading, errorType);
        } else {
            ToastUtils.showTextToast(getContext(), msg);
        }
        // The parent's refresh layout is closed on both success and failure so its spinner does
        // not stay open.
        if ( newsFragment != null ) newsFragment.closeSmartRefreshLayout(0);
    }

    @MvpNetResult
    protected void getVideoListSuccess(CommunityVideoListResponse response, LoadType loadType) {
        // The third argument is true when the page returned at least one item, e.g. an empty page
        // passes false.
        rcv_content.notifyComplete(loadType, response.forum_thread_list, Utils.isSizeAtLeast(response.forum_thread_list, 1));
        Utils.setVisibilityIfChanged(img_publish,response.publish_setting==0?View.GONE:View.VISIBLE);
        publish_setting=response.publish_setting;
        disMissProgress();
        if ( newsFragment != null ) newsFragment.closeSmartRefreshLayout(0);
    }

    @Override
    public XRecyclerView getXRecyclerView() {
        return rcv_content;
    }

    /**
     * @param loadType 刷新加载标识
     */
    @Override
    public void loadData(LoadType loadType) {
        if (newsFragment != null && loadType != LoadType.FLASH) newsFragment.initNavTitle(this);
        if (loadType == LoadType.LOAD) showProgressDialog("正在加载");
        // MORE uses the last loaded item's sort_rank as the cursor for the next page, so it needs
        // at least one item in the adapter; every other type sends a null start and fetches the
        // first page.
        if (loadType == LoadType.MORE) {
            request.start = adapter.getData().get(adapter.getData().size() - 1).sort_rank;
        } else {
            request.start = null;
        }
        CreateTaskFactory.createTask(this, loadType, NewsApplication.getApi().getVideoList(request),0);
    }

    @Override
    public void notifyFragmentFlash() {
        LogUtils.log("--------notifyFragmentFlash------->");
        if (rcv_content!=null&&rcv_content.getLayoutManager()!=null) {
            rcv_content.getLayoutManager().scrollToPosition(0);
            rcv_content.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Drops any other pending post of this same runnable so the refresh runs once.
                    rcv_content.removeCallbacks(this);
                    if (rcv_content.isFlashEnable()) {
                        rcv_content.startFlashing(true);
                    } else if (rcv_content.getxRecyclerViewListener() != null) {
                        rcv_content.getxRecyclerViewListener().onFlash();
                    }else{
                        if ( newsFragment != null ) newsFragment.closeSmartRefreshLayout(0);
                    }
                }
            }, 200);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch below acts only on RESULT_OK; canceled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // For request 6001, video selection reopens only if the user is now logged in, and the
            // early return keeps the other branches from running.
            if (requestCode==6001){
                if (XSBCoreApplication.getInstance().isLogin()){
                    Utils.startVideoSelectionWithLimit(null,this);
                }
                return;
            }
            // 701 and 5001 are handled as video-selection results; a non-empty path opens the
            // submit screen with the forum id and path, unless "extra_result_apply" is false (it
            // defaults to true when absent).
            if (requestCode==701||requestCode==5001){
                if (data!=null){
                    String path=Utils.getVideoFromIntent(data, requestCode, null, this);
                    boolean apply= data.getBooleanExtra("extra_result_apply",true);
                    if (!TextUtils.isEmpty(path)&&apply){
                        Bundle bundle=new Bundle();
                        bundle.putString("forum_idKey",forum_id);
                        bundle.putString("COMMUNITY_VIDEO_URI_KEY", path);
                        JumpUtils.activityJump(this,R.string.SubmitCommunityVideoActivity,bundle,SubmitCommunityVideoActivityCode);
                    }
                }
            }
            if (requestCode==SubmitCommunityVideoActivityCode){
                rcv_content.startFlashing(true);
            }
            // Items blocked on the detail screen are removed from the grid; removeAll matches
            // entries through CommunityVideoBean.equals.
            if (requestCode==CommunityVideoActivityCode&&data!=null&&data.hasExtra("addPullBlackKey")){
                List<CommunityVideoBean> array=data.getParcelableArrayListExtra("addPullBlackKey");
                if (adapter.getData()!=null&&array!=null){
                    adapter.getData().removeAll(array);
                    adapter.notifyDataSetChanged();
                }
            }

            // Each item the detail screen reports as liked gets is_like set and its like count
            // raised by one, e.g. 4 becomes 5.
            if (requestCode==CommunityVideoActivityCode&&data!=null&&data.hasExtra("addLikeKey")){
                List<CommunityVideoBean> array=data.getParcelableArrayListExtra("addLikeKey");
                if (adapter.getData()!=null&&array!=null){
                    for (CommunityVideoBean bean: adapter.getData()) {
                        if (array.contains(bean)){
                            bean.is_like=true;
                            bean.like_count+=1;
                        }
                    }

                }
            }
        }
    }

    /**
     * When the permission helper returns true, selection starts at once; otherwise the outcome
     * arrives in onRequestPermissionsResult under code 5001.
     */
    @Override
    @OnClick({R2.id.img_publish})
    public void onClick(View view) {
        if (view.getId() == R.id.img_publish) {
            if (Utils.requestPermissionsForFragment(this, XSBCoreApplication.getInstance().getString(R.string.permissions_external_explain)
                    , 5001, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)){
                Utils.startVideoSelectionWithLimit(null,this);
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array is skipped, and only the first permission's result decides whether
        // selection starts.
        if (requestCode==5001&&grantResults.length!=0){
            if (grantResults[0]==PackageManager.PERMISSION_GRANTED){
                Utils.startVideoSelectionWithLimit(null,this);
            }
        }
    }

    /**
     * Returns this so getInstance can chain it after construction.
     */
    public CommunityVideoGridFragment setForum_id(String forum_id, String name, boolean showTitle, boolean loadData) {
        this.forum_id = forum_id;
        this.name = name;
        this.showTitle = showTitle;
        this.loadData = loadData;
        return this;
    }

    /**
     * The request, adapter and layout manager are created before the listeners and before the
     * optional first load, which needs the request and adapter in place.
     */
    @Override
    public void initView(View layout, NewsFragmentPresenter newsFragmentPresenter) {
        super.initView(layout, newsFragmentPresenter);
        space= DensityUtil.dip2px(getContext(),9);
        // The title area is shown only when the fragment was created with showTitle true.
        Utils.setVisibilityIfChanged(newsTitleViewContent, showTitle ? View.VISIBLE : View.GONE);
        request = new CommunityVideoListRequest(forum_id);
        adapter = new CommunityVideoGridAdapter(R.layout.news_item_community_video_list,space);
        rcv_content.addItemDecoration(new VideoItemDecoration(space));
        rcv_content.setAdapter(adapter);
        final GridLayoutManager manager = new GridLayoutManager(getContext(),2);
        rcv_content.setLayoutManager(manager);
        // Clears scroll listeners left on the list; the header height listener below is an empty
        // callback.
        rcv_content.clearOnScrollListeners();
        rcv_content.setOnHeaderHeightChangeListener(new XRecyclerView.OnHeaderHeightChangeListener() {
            @Override
            public void heightChange(float translationY) {
            }
        });

        rcv_content.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void loadMore() {
                loadData(LoadType.MORE);
            }

            @Override
            public void onFlash() {
                loadData(LoadType.FLASH);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener<CommunityVideoBean>() {
            @Override
            public void onItemClick(View view, CommunityVideoBean cell, int position) {
                // The detail screen gets the whole list, the tapped position and publish_setting,
                // and opens with CommunityVideoActivityCode so its blocked and liked results
                // return to onActivityResult; the cast requires the adapter's data to be an
                // ArrayList.
                Bundle bundle=new Bundle();
                NewsTab tab = getTab();
                bundle.putInt(TITLE_TYPE_KEY,1);
                bundle.putString("forumId",forum_id);
                bundle.putParcelableArrayList("CommunityVideoGridFragmentList",(ArrayList<CommunityVideoBean>)adapter.getData());
                bundle.putInt("CommunityVideoGridFragmentListPosition",position);
                bundle.putInt("CommunityVideoGridFragmentListPublish_setting",publish_setting);
                bundle.putBoolean("isFromCommunityVideoGridFragment",true);
                bundle.putString("classID",tab.id);
                bundle.putString("classShortName",tab.name);
                JumpUtils.activityJump(CommunityVideoGridFragment.this, R.string.news_CommunityVideoActivity, bundle,CommunityVideoActivityCode);

                // Sends a click analytics event with the item's id, text and share URL plus the
                // current tab's id and name.
                Analytics.create(getContext(),"20002","首页",false)
                        .name("新闻列表点击")
                        .selfObjectID(cell.id)
                        .classID(tab.id)
                        .classShortName(tab.name)
                        .objectShortName(cell.thread_content)
                        .ilurl(cell.share_url)
                        .objectType("C01")
                        .build()
                        .send();


            }
        });
        if (loadData) loadData(LoadType.LOAD);
    }
}
