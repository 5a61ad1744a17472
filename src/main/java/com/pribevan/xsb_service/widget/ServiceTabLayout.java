/*
 * Tab strip kept in step with a RecyclerView of ServiceBean rows. Header rows in the list given to
 * setList map each tab index to the adapter position of its section title, and the mapping is used
 * both ways. scrollRecyclerView jumps the list to a tab's section, and while the user drags the
 * list each scroll event highlights the tab whose title is first visible. isHighlightTab gates
 * that second path, so programmatic scrolls and touches on the tabs leave the highlight alone.
 */
package com.pribevan.xsb_service.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.xsb_service.adapter.ServiceAdapter;
import com.pribevan.xsb_service.bean.ServiceBean;

import java.util.List;

public class ServiceTabLayout extends ViewPagerTabLayout {
    private List<ServiceBean> list;
    private RecyclerView rv;
    private boolean isHighlightTab = false;
    /**
     * Index of the selected tab, -1 until setCurrentTab matches a child.
     */
    int currentPos = - 1;

    public ServiceTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setList(List<ServiceBean> list) {
        this.list = list;
    }

    /**
     * Searches header rows in list order and the first match wins. A null or empty list, or an
     * unmatched position, yields tab 0. For example, a header with servicePos 5 and tabPos 1 maps
     * 5 to 1.
     */
    private int servicePosToTabPos(int servicePos) {
        if (list == null || list.isEmpty())
            return 0;

        for (ServiceBean serviceBean : list) {
            if (serviceBean.isHeader && (serviceBean.servicePos == servicePos)) {
                return serviceBean.tabPos;
            }
        }
        return 0;

    }
    /**
     * Inverse lookup with the same rules. Its result is used as an adapter position, so each
     * header's servicePos has to equal its row index.
     */
    private int tabPosToServicePos(int tabPos) {
        if (list == null || list.isEmpty())
            return 0;

        for (ServiceBean serviceBean : list) {
            if (serviceBean.isHeader && (serviceBean.tabPos == tabPos)) {
                return serviceBean.servicePos;
            }
        }
        return 0;

    }


    @SuppressLint("ClickableViewAccessibility")
    public <RV extends RecyclerView> void bindRecyclerView(RV recyclerView) {
        if (recyclerView == null || getContentLayout() == null) {
            return;
        }
        rv = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Highlighting turns on when a drag starts and off only at idle. Settling leaves
                // it unchanged, so a fling that follows a drag keeps updating the tab.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        isHighlightTab = true;
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        isHighlightTab = false;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isHighlightTab)
                    setCurrentTabSelect(recyclerView);
            }
        });
    }

    public int getCurrentPos() {
        return currentPos;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
            /*
                适当时机禁止滑动高亮Tab,以防止在高亮Tab时点击Tab，此时因RecycleView滑动到当前tab对应位置，引起的高亮变化
                即：点击哪个高亮哪个
            */
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    isHighlightTab = false;
                    break;
            }
        return super.onTouchEvent(ev);
    }

    public void scrollRecyclerView(int tabPos, int topH) {
        if (rv == null || getContentLayout() == null) {
            return;
        }
        // Example: if tab 2's header has servicePos 12, row 12 is placed topH pixels below the
        // top, while tab 0 always lands flush at the top. stopScroll then halts any fling still
        // running so it cannot carry the list past that row. Nothing happens unless the layout
        // manager is a GridLayoutManager.
        int pos = tabPosToServicePos(tabPos);
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager mLayoutManager = (GridLayoutManager) layoutManager;
            mLayoutManager.scrollToPositionWithOffset(pos, tabPos == 0 ? 0 : topH);
            rv.stopScroll();
        }
    }

    @Override
    public void setCurrentTab(int position) {
        if (getContentLayout() == null || getContentLayout().getChildCount() <= 0) {
            return;
        }
            setScrollPosition(position, 0f);
            // Every tab child is cast to TextView. A position outside the children deselects all
            // of them and leaves currentPos unchanged.
            for (int j = 0; j < getContentLayout().getChildCount(); j++) {
                TextView tabTv = (TextView) getContentLayout().getChildAt(j);
                if (j == position) {
                    currentPos = j;
                    selectText(tabTv, true);
                } else {
                    selectText(tabTv, false);
                }
            }
    }

    /**
     * 根据 RecycleView 滑动主体，设置 Tab高亮选中
     */
    public void setCurrentTabSelect(RecyclerView recyclerView) {
        // 获取顶部View
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager managerGrid = (LinearLayoutManager) layoutManager;
            // GridLayoutManager extends LinearLayoutManager, so grid lists take this path. The tab
            // changes only when the first visible row is a section title, so scrolling within a
            // section keeps the current tab.
            int position = managerGrid.findFirstVisibleItemPosition();
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                int itemViewType = adapter.getItemViewType(position);
                if (itemViewType == ServiceAdapter.TYPE_TITLE) {
                    setCurrentTab(servicePosToTabPos(position));
                }
            }

        }
    }

}
