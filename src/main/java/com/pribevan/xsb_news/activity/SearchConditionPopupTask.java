/*
 * Shows a full-screen popup with search-condition options just under one of three filter tabs.
 * Running it does nothing for an empty list, and only shows a toast when the search box is empty.
 * Choosing an item stores it on the activity as the type, channel or time condition, according to
 * `type`. It then copies all stored conditions into the activity's request, reruns the search with
 * the keyword read when the popup opened, and dismisses the popup. Any dismissal calls
 * `openCondition(false, anchor)` on the activity.
 */
package com.pribevan.xsb_news.activity;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.adapter.NewsSearchConditionAdapter;
import com.pribevan.xsb_news.bean.SearchConditionBean;

import java.util.List;

class SearchConditionPopupTask implements Runnable {
    final NewsSearchActivity activity ;

    /**
     * A raw list handed straight to the adapter; the click callback treats its items as
     * `SearchConditionBean`.
     */
    final List conditions ;

    /**
     * The tab the popup drops down from; its text marks the selected row, and it is passed back to
     * `openCondition` on dismissal.
     */
    final RoundTextView anchor ;

    /**
     * 0 selects the type tab, 1 the channel tab and 2 the history tab. Any other value stores
     * nothing, but a pick still reruns the search.
     */
    final int type ;

    SearchConditionPopupTask(NewsSearchActivity activity, List conditions, RoundTextView anchor, int type) {
        this.activity = activity ;
        this.conditions = conditions ;
        this.anchor = anchor ;
        this.type = type ;
    }

    @Override
    public void run() {
        if (Utils.isEmpty(conditions)) {
            return;
        }
        // Read once here, so the later search uses this text even if the box changes while the
        // popup is open.
        String keyword = activity.rev_search.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showTextToast(activity, "请输入搜索关键字");
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.news_popupwindow_layout_news_search, null);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        View stub_titleView = view.findViewById(R.id.view_Space);
        ViewGroup.LayoutParams layoutParams = stub_titleView.getLayoutParams();
        layoutParams.height = location[1] + DensityUtil.dip2px(activity, 10.0F);
        // The spacer's height is the anchor's bottom edge in window coordinates minus the status
        // bar. For example, with the anchor top at 300 px, a height of 60 and a 72 px status bar,
        // the height is 288.
        layoutParams.height = location[1] + anchor.getHeight() - StatusBarUtils.getStatusBarHeight(activity);
        stub_titleView.setLayoutParams(layoutParams);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rcl_newsSearchCondition);
        NewsSearchConditionAdapter adapter = new NewsSearchConditionAdapter(conditions, R.layout.news_item_news_search_condition);
        // The anchor's current label tells the adapter which row to show as selected.
        adapter.setSelectedDesc(anchor.getText().toString());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setOnItemClickListener(new OnItemClickListener<SearchConditionBean>() {
            @Override
            public void onItemClick(View view, SearchConditionBean allHistoryTab, int position) {
                switch (type) {
                    case 0:
                        activity.allTypeTab = allHistoryTab;
                        activity.rtv_allType.setText(allHistoryTab.getNowDesc());
                        break;
                    case 1:
                        activity.allChannelTab = allHistoryTab;
                        activity.rtv_allChannel.setText(allHistoryTab.getNowDesc());
                        break;
                    case 2:
                        activity.allHistoryTab = allHistoryTab;
                        activity.rtv_allHistory.setText(allHistoryTab.getNowDesc());
                        break;
                }
                // Search type 1 fills `doc_type`, `nav_parameter` and `day_code` from the beans'
                // "now" values. Any other type fills `post_type`, `category_id` and `sort_type`
                // from their `key`. A tab still null leaves its request field unchanged.
                if (activity.currentSearchType == 1) {
                    if (activity.allTypeTab != null) {
                        activity.request.doc_type = activity.allTypeTab.getNowCode();
                    }
                    if (activity.allChannelTab != null) {
                        activity.request.nav_parameter = activity.allChannelTab.getNowNav_parameter();
                    }
                    if (activity.allHistoryTab != null) {
                        activity.request.day_code = activity.allHistoryTab.getNowCode();
                    }
                } else {
                    if (activity.allTypeTab != null) {
                        activity.request.post_type = activity.allTypeTab.key;
                    }
                    if (activity.allChannelTab != null) {
                        activity.request.category_id = activity.allChannelTab.key;
                    }
                    if (activity.allHistoryTab != null) {
                        activity.request.sort_type = activity.allHistoryTab.key;
                    }
                }
                // Reloads results from the start with the current search type and a final argument
                // of 0.
                activity.searchResult(keyword, LoadType.LOAD, false, activity.currentSearchType, 0);
                window.dismiss();
            }
        });
        // The non-null background works together with `setOutsideTouchable` so that touches
        // outside the window dismiss it.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.update();
        window.showAsDropDown(anchor);
        // Attached after `showAsDropDown`, but it still runs for every later dismissal: an item
        // pick, an outside touch, or a tap on the backdrop.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                activity.openCondition(false, anchor);
            }
        });
        // Taps on the root, such as on the spacer, close the popup; taps consumed by the list
        // items do not reach this listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }
}
