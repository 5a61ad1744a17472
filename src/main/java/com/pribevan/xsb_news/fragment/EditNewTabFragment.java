/*
 * A dialog for managing news tabs, shown in a four-column grid of the user's tabs and other tabs.
 * initView builds the grid, starts the tab request and binds the adapter, and getTabSuccess or
 * newsTabFail then fill the adapter and set isFail. A caller opens it through show(...) with a
 * listener and the current position. On dismissal, onDismiss passes both lists, the failure flag
 * and a resolved position to that listener. Page-stay timing starts in initView and onResume, and
 * the duration is sent on pause.
 */
package com.pribevan.xsb_news.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.BaseDialogFragment;
import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.widget.ViewDragHelperView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.adapter.editnewstab.EditFragmentDismissListener;
import com.pribevan.xsb_news.adapter.editnewstab.EditNewsTabAdapter;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;
import com.pribevan.xsb_news.response.NewsTabResponse;
import com.pribevan.xsb_news_common.bean.NewsTab;
import com.pribevan.xsb_statistics.SWBuilder;

import java.util.List;

public class EditNewTabFragment extends BaseDialogFragment<NewsFragmentPresenter> implements LoadingView.ReloadListener,
        EditNewsTabAdapter.OnMySubscribeClickListener {

    protected EditNewsTabAdapter mAdapter;
    @BindView(R2.id.lv_loading)
    LoadingView lv_loading;
    @BindView(R2.id.rlv_tabs)
    RecyclerView rlv_tabs;
    @BindView(R2.id.v_viewDrag)
    ViewDragHelperView v_viewDrag;
    public static final int spanCount = 4;
    /**
     * Tab at currentPos in the focus list of the last successful load; onDismiss uses it to find
     * where that tab ended up after editing.
     */
    public NewsTab currentTab;
    public int currentPos;
    /**
     * Set when the dialog closes because a tab was clicked, so onDismiss keeps the clicked
     * position instead of searching for currentTab; reset at the end of every onDismiss.
     */
    public boolean isClickDiss = false;
    /**
     * Starts true, so a dismissal before any successful load reports failure to the listener.
     */
    public boolean isFail = true;
    EditFragmentDismissListener listener;


    @Override
    protected void onRightOneClick(View v) {
        EditNewTabFragment.this.dismiss();
    }


    @Override
    public void disMissProgress() {

        lv_loading.stopLoading();
    }

    @Override
    public boolean reLoad(View v) {
        getNewsTab();
        return true;
    }

    public void getNewsTab() {
        showProgressDialog("正在加载");
        CreateTaskFactory.createTask(new NetCallBack() {
            @MvpNetResult(netRequestCode = 1)
            public void getTabSuccess(NewsTabResponse tabsResponse) {
                EditNewTabFragment.this.getTabSuccess(tabsResponse);
            }

            @MvpNetResult(isSuccess = false, netRequestCode = 1)
            public void newsTabFail(String error, int errorFrom) {
                EditNewTabFragment.this.newsTabFail(error, errorFrom);
            }
        }, NewsApplication.getApi().getNavTabs(), 1);
    }

    public void getTabSuccess(NewsTabResponse tabsResponse) {
        isFail = false;
        disMissProgress();

        mAdapter.setTabs(
                tabsResponse.focus,
                tabsResponse.unFocus);
        mAdapter.notifyDataSetChanged();
        // currentTab is reselected only when currentPos is inside the returned focus list; e.g.
        // currentPos 5 with 3 focus tabs leaves currentTab as it was.
        if (currentPos >= 0 && currentPos < Utils.size(tabsResponse.focus)) {
            currentTab = tabsResponse.focus.get(currentPos);
        }
    }

    public void newsTabFail(String error, int errorFrom) {
        isFail = true;
        disMissProgress();
        // The error state appears only when the adapter holds no tabs at all, so tabs set earlier
        // through setNewsTabResponse stay visible after a failed request.
        if (mAdapter.getMyTabs() == null && mAdapter.getOtherTabs() == null) {
            Utils.showLoadingState(lv_loading, errorFrom);
        }
    }

    @Override
    public void showProgressDialog(String msg) {
        lv_loading.startLoading(msg);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.APP_CUSTOM_ANIM_down_top);
    }

    @Override
    public void initView(View view, NewsFragmentPresenter presenter) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // The span lookup reads mAdapter only when the grid lays out, so it may be defined before
        // the adapter is created below.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // section headers take the whole row
                int type = mAdapter.getItemViewType(position);
                boolean isMy = !(type == mAdapter.MY_HEADER_LAYOUT || type == mAdapter.OTHER_HEADER_LAYOUT);
                return !isMy ? layoutManager.getSpanCount() : 1;
            }
        });
        // The adapter already exists if setNewsTabResponse ran before the view was built; reusing
        // it keeps those tabs.
        if (mAdapter == null) {
            mAdapter = new EditNewsTabAdapter(this);
        }
        getNewsTab();

        // Binds the grid and marks currentPos as the selected tab.
        rlv_tabs.setAdapter(mAdapter.bindRecyclerView(rlv_tabs).setSelectedPosition(currentPos));
        rlv_tabs.setLayoutManager(layoutManager);

        v_viewDrag.setDragListener(new ViewDragHelperView.OnDragListener() {
            @Override
            public boolean onViewReleased(View releasedChild, float xVel, float yVel) {
                // A downward release faster than 2000 dismisses the dialog and returns false;
                // slower releases return true and leave it open.
                if (yVel > 2000) {
                    EditNewTabFragment.this.dismiss();
                    return false;
                } else {
                    return true;
                }

            }
        }).setViewGroup(rlv_tabs);

        StatusBarUtils.setAndroidNativeLightStatusBar(getDialog().getWindow(), true);

        lv_loading.setListener(this);
        onPageStart();
    }

    @Override
    public void onClick(int position, NewsTab tab) {
        // Records the clicked position and flags the close as a click, so onDismiss reports this
        // position instead of looking up currentTab.
        currentPos = position;
        isClickDiss = true;
        EditNewTabFragment.this.dismiss();
    }


    public void setNewsTabResponse(List<NewsTab> myChannels, List<NewsTab> otherChannels) {
        if (mAdapter == null) {
            mAdapter = new EditNewsTabAdapter(this);
        }

        mAdapter.setTabs(myChannels, otherChannels);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            List<NewsTab> focus = Utils.cloneList(mAdapter.getMyTabs());
            // Without a click, currentPos moves to currentTab's index in the edited list; e.g. a
            // third tab dragged to first gives 0. A removed tab gives -1 and leaves currentPos
            // unchanged.
            if (currentTab != null) {
                if (!isClickDiss) {
                    try {
                        int position = focus.indexOf(currentTab);
                        if (position != -1) {
                            currentPos = position;
                        }
                    } catch (Exception e) {

                    }

                }
            }
            // The listener receives the lists and failure flag first, then the position, and only
            // when show(...) supplied a listener.
            listener.onEditFragmentDismiss(focus, Utils.cloneList(mAdapter.getOtherTabs()), isFail);
            listener.onEditFragmentDismiss(currentPos);
        }
        isClickDiss = false;
    }


    public void show(FragmentManager manager, EditFragmentDismissListener listener, int currentPosition) {
        // An instance that is already added is dismissed first so it can be shown again; listener
        // and currentPos are assigned after super.show.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
        super.show(manager, "addTab");
        this.listener = listener;
        currentPos = currentPosition;
    }

    /**
     * Statistics builder for the page-stay event, made once per fragment instance and reused by
     * every start and duration event.
     */
    SWBuilder builder = Utils.buildStatBuilder("管理频道停留时长", "A0010", "PageStay", "管理频道页");

    long start;

    /**
     * Stores the start time that onPause's duration event measures from, and sends the builder's
     * event; called from initView and from every onResume.
     */
    public void onPageStart() {
        start = System.currentTimeMillis();
        Utils.sendEvent(builder);
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends the time elapsed since the last onPageStart.
        Utils.sendDurationEvent(builder, start);
    }
}
