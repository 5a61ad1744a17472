/*
 * Shows one tab's local-number entries, read from the tab bean in the arguments, in a RecyclerView
 * with a grid or a list adapter chosen by a boolean resource; both adapters share the data and
 * report clicks here. An item click remembers the item and its view, opens its page with request
 * code 1010 and logs an event, so onActivityResult can later update that item's attention icon and
 * push flag. An attention click needs a logged-in user and asks the presenter to flip the state,
 * with results arriving in the request-code-3 handlers.
 */
package com.pribevan.xsb_news.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.Utils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.adapter.NewsLocalNumberListAdapter;
import com.pribevan.xsb_news.presenter.NewsLocalNumberDetailPresenter;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsRecommendLocalNumberMoreViewHolder;
import com.pribevan.xsb_news_common.bean.NewsLocalNumberBean;
import com.pribevan.xsb_news_common.bean.NewsMoreLocalNumberBean;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_statistics.SWBuilder;
import com.pribevan.xsb_statistics.SWUtil;

import java.util.ArrayList;

/**
 * Tab 列表页面
 */
public class NewsLocalNumberListFragment extends BaseFragment<NewsLocalNumberDetailPresenter> implements OnItemClickListener<NewsLocalNumberBean>, NewsLocalNumberListAdapter.OnAttentionClickListener {
    @BindView(R.id.xrv_data)
    RecyclerView xrv_data;
    @BindView(R.id.rtv_noContent)
    View rtv_noContent;
    NewsLocalNumberListAdapter mGridAdapter;
    NewsLocalNumberListAdapter mListAdapter;
    LinearLayoutManager linearLayoutManager;
    GridLayoutManager gridLayoutManager;
    public static final String tabKey = "tabKey";
    /**
     * Set in onItemClick and read in onActivityResult; together they hold the last clicked entry
     * and its row view.
     */
    NewsLocalNumberBean onClickItem;
    View onClickItemView;
    public boolean hasTitleImg;
    int news_localNumberGridSpanCount_3Size;//每一个item的布局边界
    int news_localNumberGridSpanCount_3TextSize;//每一个item的布局边界
    /**
     * Together with hasTitleImg it decides the header height in initView.
     */
    int dataSize;

    /**
     * The tab, hasTitleImg and dataSize go into the arguments bundle and survive recreation by
     * the system.
     */
    public static NewsLocalNumberListFragment getInstance(NewsMoreLocalNumberBean tab, boolean hasTitleImg, int dataSize) {
        NewsLocalNumberListFragment fragment = new NewsLocalNumberListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(tabKey, tab);
        bundle.putBoolean("hasTitleImg", hasTitleImg);
        bundle.putInt("dataSize", dataSize);
        fragment.setArguments(bundle);
        // Also set directly on the fields; initView later re-reads both from the arguments, using
        // these values only as defaults.
        fragment.hasTitleImg = hasTitleImg;
        fragment.dataSize = dataSize;
        return fragment;
    }

    private NewsMoreLocalNumberBean getTab() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            NewsMoreLocalNumberBean tab = arguments.getParcelable(tabKey);
            // Returns null when there are no arguments or no tab stored under tabKey.
            return tab != null ? tab : null;
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the page opened in onItemClick, which uses request code
        // 1010, is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 1010) {
            if (onClickItemView != null && onClickItem != null) {
                int attention = data.getIntExtra("attention", 0);
                int push = data.getIntExtra("push", 0);
                // Each extra has three states: 0 or absent leaves the value, 1 sets true, and any
                // other value sets false. For example, attention 2 clears the flag and redraws the
                // icon. Push changes only the model, not any view.
                if (attention != 0) {
                    ImageView img_attention = onClickItemView.findViewById(R.id.img_attention);
                    onClickItem.attention = attention == 1;
                    NewsRecommendLocalNumberMoreViewHolder.updateAttentionIcon(img_attention, onClickItem.attention);
                }
                if (push != 0) {
                    onClickItem.push = push == 1;
                }
            }
        }
    }

    @Override
    public void onAttentionClick(View view, NewsLocalNumberBean item) {
        // Logged-out users are sent to the login page with request code 1201, and no request is
        // made.
        if (!XSBCoreApplication.getInstance().isLogin()) {
            JumpUtils.activityJump(this, R.string.loginregister_login_path, 1201);
            return;
        }
        // Stores the item on the view under tag_item_position and requests the opposite of its
        // current attention state.
        view.setTag(R.id.tag_item_position, item);
        presenter.attention(view, item.id, !item.attention);
    }


    /**
     * Handles failed results for network request code 3 by passing message, status and view to the
     * shared holder helper.
     */
    @MvpNetResult(isSuccess = false, netRequestCode = 3)
    public void onAttentionFail(String msg, int status, View view) {
        NewsRecommendLocalNumberMoreViewHolder.showAttentionFailToast(msg, status, view);
    }

    /**
     * Success counterpart for request code 3.
     */
    @MvpNetResult(netRequestCode = 3)
    public void onAttentionSuccess(BaseResponse baseResponse, View view) {
        NewsRecommendLocalNumberMoreViewHolder.handleAttentionSuccess(baseResponse, view);
    }

    @BindView(R.id.fl_titleImg)
    View fl_titleImg;

    @Override
    public void initView(View view, NewsLocalNumberDetailPresenter presenter) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Argument values win over the field values, which serve only as defaults.
            hasTitleImg = arguments.getBoolean("hasTitleImg", hasTitleImg);
            dataSize = arguments.getInt("dataSize", dataSize);
        }
        ViewGroup.LayoutParams layoutParams = fl_titleImg.getLayoutParams();
        // With a title image the height is news_localNumberTitleBgHeight; without one it is 0 when
        // dataSize is 1, otherwise news_localNumberTabHeight. The int cast truncates the float
        // dimension.
        layoutParams.height = (int) (hasTitleImg ? getResources().getDimension(R.dimen.news_localNumberTitleBgHeight) : dataSize == 1 ? 0 : getResources().getDimension(R.dimen.news_localNumberTabHeight));
        fl_titleImg.setLayoutParams(layoutParams);
        news_localNumberGridSpanCount_3Size = (int) getResources().getDimension(R.dimen.news_localNumberGridSpanCount_3Size);
        news_localNumberGridSpanCount_3TextSize = (int) getResources().getDimension(R.dimen.news_localNumberGridSpanCount_3TextSize);
        NewsMoreLocalNumberBean tab = getTab();
        boolean changelistType_Grid = getResources().getBoolean(R.bool.newsdetailspage_icon_changelisttype_Grid);
        // A missing tab gives null data, which the empty check below treats as no content.
        ArrayList<NewsLocalNumberBean> datas = tab == null ? null : (ArrayList<NewsLocalNumberBean>) tab.place_number_child_dto;
        int column = getResources().getInteger(R.integer.news_localNumberGridSpanCount);

        mGridAdapter = new NewsLocalNumberListAdapter(R.layout.news_item_news_localnumber_more_item_grid);
        mGridAdapter.setAttentionListener(this);
        gridLayoutManager = new GridLayoutManager(getContext(), column);
        // Only the grid adapter receives the column count and item sizes.
        mGridAdapter.setDisplayOptions(column, news_localNumberGridSpanCount_3Size, news_localNumberGridSpanCount_3TextSize);
        mGridAdapter.setData(datas);
        // A fixed 20 px side padding is added only for a three-column grid when grid mode is the
        // default.
        if (column == 3 && changelistType_Grid) {
            int default_margin = 20;
            xrv_data.setPadding(default_margin, 0, default_margin, 0);
        }
        mListAdapter = new NewsLocalNumberListAdapter(R.layout.news_item_localnumber_list);
        mListAdapter.setAttentionListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        mListAdapter.setData(datas);
        // Both adapters hold the same data; only the one chosen here is attached.
        if (changelistType_Grid) {
            //如果默认支持宫格   默认显示宫格模式
            xrv_data.setAdapter(mGridAdapter);
            xrv_data.setLayoutManager(gridLayoutManager);
        } else {
            xrv_data.setAdapter(mListAdapter);
            xrv_data.setLayoutManager(linearLayoutManager);
        }
        mListAdapter.setOnItemClickListener(this);
        mGridAdapter.setOnItemClickListener(this);
        // Empty or null data shows the no-content view; otherwise it is hidden.
        Utils.setVisibilityIfChanged(rtv_noContent, Utils.isEmpty(datas) ? View.VISIBLE : View.GONE);
        // The mipmap resource is passed with the tab's background URL, which is null when there is
        // no tab.
        GlideAppUtils.disPlay(getActivity(), tab == null ? null : tab.background_url, img_bg, R.mipmap.place_tab_bar_bg);
    }

    @BindView(R.id.img_bg)
    ImageView img_bg;
    boolean isList = true;

    @Override
    public void onItemClick(View view, NewsLocalNumberBean item, int position) {
        // Saved before the jump so the result for request 1010 can update this entry.
        onClickItemView = view;
        onClickItem = item;
        Bundle bundle = new Bundle();
        bundle.putParcelable("NewsLocalNumberDetailActivityKey", item);
        JumpUtils.activityJump(this, item.local_url, bundle, 1010);
        // Logs the click with the entry's related channel id and name.
        SWUtil.onEvent(SWBuilder
                .create("点击地方号", "130005", null, "地方号列表页")
                .addEntry(null, "se_objectID", item.related_channel_id)
                .addEntry(null, "se_objectShortName", item.name)
                .addParam("clickTabName", "点击地方号"));
    }
}
