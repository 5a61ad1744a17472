package com.pribevan.view.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.view.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List with header views, pull-down refresh (onFlash) and load-more at the end (loadMore).
 * notifyComplete hands a page to the list: a first load or refresh replaces the items of the
 * adapter, a load-more appends them; the footer then says whether there is more.
 */
public class XRecyclerView extends RecyclerView {
    private final List<View> headerViews = new ArrayList<>();
    private final FrameLayout flashHeader;
    private final TextView flashText;
    private final TextView footerView;
    private WrapAdapter wrapAdapter;
    private XRecyclerViewListener xRecyclerViewListener;
    private XRecyclerViewHeaderListener headerListener;
    private OnHeaderHeightChangeListener onHeaderHeightChangeListener;
    private XRecyclerViewOpenUnderFloorListener openUnderFloorListener;
    private boolean flashEnable = true;
    private boolean loadMoreEnable = true;
    private boolean isHuiTan = true;
    private boolean intercept = true;
    private boolean hasMore = true;
    private boolean loadMoreWhenBottom = true;
    private boolean isFlashing;
    private boolean isLoadingMore;
    private String loadMoreNoText;
    private float lastY = -1;
    private int scrolledY;
    private final int flashThreshold;

    public XRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        flashThreshold = (int) (60 * getResources().getDisplayMetrics().density);
        flashHeader = new FrameLayout(context);
        flashText = new TextView(context);
        flashText.setGravity(Gravity.CENTER);
        flashHeader.addView(flashText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, flashThreshold));
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        footerView.setPadding(0, pad, 0, pad);
        footerView.setOnClickListener(v -> {
            if (!isLoadingMore && hasMore) {
                loadMore();
            }
        });
        loadMoreNoText = context.getString(R.string.xsb_view_xRecyclerView_load_more_no);
        setLayoutManager(new LinearLayoutManager(context));
        setFlashHeight(0);
    }

    // the list's own scroll callbacks, not a listener: its users clear the scroll listeners (clearOnScrollListeners)
    @Override
    public void onScrolled(int dx, int dy) {
        scrolledY = isAtTop() ? 0 : scrolledY + dy;
        if (dy > 0 && loadMoreWhenBottom && !canScrollVertically(1)) {
            tryLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int newState) {
        if (newState == SCROLL_STATE_IDLE && !canScrollVertically(1)) {
            tryLoadMore();
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (wrapAdapter != null) wrapAdapter.unregister();
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
        updateFooter();
    }

    /**
     * setAdapter in RecyclerView.swapAdapter's form: the views of the old adapter are kept for the
     * new one unless removeAndRecycleExistingViews.
     */
    public void setAdapter(@Nullable Adapter adapter, boolean removeAndRecycleExistingViews) {
        if (wrapAdapter != null) wrapAdapter.unregister();
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.swapAdapter(wrapAdapter, removeAndRecycleExistingViews);
        updateFooter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (wrapAdapter != null && !wrapAdapter.registered) {
            wrapAdapter.register();
            wrapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (wrapAdapter != null) wrapAdapter.unregister();
    }

    /**
     * @return the adapter given to setAdapter (without the header and footer rows)
     */
    @Nullable
    @Override
    public Adapter getAdapter() {
        return wrapAdapter == null ? null : wrapAdapter.inner;
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return wrapAdapter != null && wrapAdapter.isExtra(position) ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    public XRecyclerView setXRecyclerViewListener(XRecyclerViewListener listener) {
        this.xRecyclerViewListener = listener;
        return this;
    }

    public XRecyclerViewListener getxRecyclerViewListener() {
        return xRecyclerViewListener;
    }

    public XRecyclerView setFlashEnable(boolean flashEnable) {
        this.flashEnable = flashEnable;
        return this;
    }

    public boolean isFlashEnable() {
        return flashEnable;
    }

    public XRecyclerView setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
        updateFooter();
        return this;
    }

    /**
     * @param isHuiTan whether the list springs back (can be pulled) at its top
     */
    public XRecyclerView setIsHuiTan(boolean isHuiTan) {
        this.isHuiTan = isHuiTan;
        return this;
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public View getLoadMoreView() {
        return footerView;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        updateFooter();
    }

    public void setXsb_view_xRecyclerView_load_more_no(String text) {
        loadMoreNoText = text;
        updateFooter();
    }

    /**
     * @param whenBottom whether reaching the end loads the next page by itself
     */
    public void setXsb_view_XRecyclerView_load_more_when_bottom(boolean whenBottom) {
        loadMoreWhenBottom = whenBottom;
    }

    public XRecyclerView setOnHeaderHeightChangeListener(OnHeaderHeightChangeListener listener) {
        onHeaderHeightChangeListener = listener;
        return this;
    }

    public void setHeaderListener(XRecyclerViewHeaderListener headerListener) {
        this.headerListener = headerListener;
    }

    public void setOpenUnderFloorListener(XRecyclerViewOpenUnderFloorListener listener) {
        openUnderFloorListener = listener;
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    public List<View> getheaderViews() {
        return headerViews;
    }

    public void removeAllHeaderView() {
        headerViews.clear();
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    /**
     * Starts a refresh as if the list was pulled down (with the header shown when animate).
     */
    public void startFlashing(boolean animate) {
        if (isFlashing) {
            return;
        }
        isFlashing = true;
        if (animate) {
            setFlashHeight(flashThreshold);
            flashText.setText(R.string.xsb_view_loading_string);
        }
        scrollToPosition(0);
        if (xRecyclerViewListener != null) {
            xRecyclerViewListener.onFlash();
        }
    }

    private void tryLoadMore() {
        if (loadMoreEnable && hasMore && !isLoadingMore && !isFlashing && wrapAdapter != null && wrapAdapter.inner.getItemCount() > 0) {
            loadMore();
        }
    }

    private void loadMore() {
        isLoadingMore = true;
        updateFooter();
        if (xRecyclerViewListener != null) {
            xRecyclerViewListener.loadMore();
        }
    }

    /**
     * Hands a loaded page to the list's adapter (a BaseRecyclerAdapter): LOAD, FLASH and OTHER
     * replace its items, MORE appends them.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void notifyComplete(LoadType loadType, List data, boolean hasMore) {
        Adapter inner = getAdapter();
        if (inner instanceof BaseRecyclerAdapter) {
            BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) inner;
            if (loadType == LoadType.MORE) {
                List old = adapter.getData() == null ? new ArrayList() : adapter.getData();
                if (data != null) old.addAll(data);
                adapter.setData(old);
            } else {
                adapter.setData(data == null ? new ArrayList() : new ArrayList(data));
            }
        } else if (inner != null) {
            inner.notifyDataSetChanged();
        }
        this.hasMore = hasMore;
        stopFlashOrLoad(loadType);
    }

    public void stopFlashOrLoad(LoadType loadType) {
        stopFlashOrLoad(loadType, null);
    }

    /** Ends a pull-to-refresh. */
    public void flashComplete() {
        stopFlashOrLoad(LoadType.FLASH);
    }

    /**
     * Ends the refresh or load-more; an error text is shown in the footer after a failed
     * load-more (a tap there tries again).
     */
    public void stopFlashOrLoad(LoadType loadType, String errorMsg) {
        isFlashing = false;
        isLoadingMore = false;
        setFlashHeight(0);
        updateFooter();
        if (loadType == LoadType.MORE && errorMsg != null) {
            footerView.setText(errorMsg);
            footerView.setVisibility(VISIBLE);
        }
    }

    private void updateFooter() {
        if (isLoadingMore) {
            footerView.setText(R.string.xsb_view_loading_string);
        } else {
            footerView.setText(hasMore ? "" : loadMoreNoText);
        }
        footerView.setVisibility(loadMoreEnable && (isLoadingMore || !hasMore) ? VISIBLE : GONE);
    }

    private void setFlashHeight(int height) {
        ViewGroup.LayoutParams params = flashHeader.getLayoutParams();
        if (params == null) {
            flashHeader.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(height, 0)));
        } else if (params.height != Math.max(height, 0)) {
            params.height = Math.max(height, 0);
            flashHeader.setLayoutParams(params);
        }
        if (onHeaderHeightChangeListener != null) {
            onHeaderHeightChangeListener.heightChange(Math.max(height, 0));
        }
    }

    /**
     * Sum of the heights scrolled past, for a LinearLayoutManager list: the scrolls added up from the top
     * (computeVerticalScrollOffset only estimates it from the rows' average height).
     */
    public int getScrollYLinearLayoutManagerDistance() {
        return scrolledY;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return intercept && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (flashEnable && isHuiTan && !isFlashing) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = e.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (lastY < 0) lastY = e.getRawY();
                    float dy = e.getRawY() - lastY;
                    lastY = e.getRawY();
                    int height = flashHeader.getLayoutParams() == null ? 0 : flashHeader.getLayoutParams().height;
                    if (isAtTop() && (dy > 0 || height > 0)) {
                        int newHeight = (int) Math.max(0, height + dy / 2);
                        setFlashHeight(newHeight);
                        // the next layout starts at the header: from a focused row or the first row laid out it leaves the header out
                        getLayoutManager().scrollToPosition(0);
                        flashText.setText(newHeight >= flashThreshold ? "释放刷新" : "下拉刷新");
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    lastY = -1;
                    int pulled = flashHeader.getLayoutParams() == null ? 0 : flashHeader.getLayoutParams().height;
                    if (openUnderFloorListener != null && pulled >= flashThreshold * 3) {
                        openUnderFloorListener.open(() -> setFlashHeight(0));
                    } else if (pulled >= flashThreshold) {
                        startFlashing(true);
                    } else {
                        setFlashHeight(0);
                    }
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    /**
     * The pull header (position 0), or the row after it, is laid out at the top: a layout from a focused row, or a
     * scroll, leaves the closed 0 px header out. canScrollVertically(-1) cannot tell: the list's scroll offset is
     * estimated from the first child with height, which the closed header has not. The row's top margin and
     * decoration count as part of it.
     */
    public boolean isAtTop() {
        View first = getChildCount() == 0 ? null : getChildAt(0);
        return first == null || (getChildLayoutPosition(first) <= 1
                && getLayoutManager().getDecoratedTop(first) - ((LayoutParams) first.getLayoutParams()).topMargin >= getPaddingTop());
    }

    /** Answers from isAtTop at the list's top, so that a parent (an AppBarLayout) takes the drags there. */
    @Override
    public boolean canScrollVertically(int direction) {
        return (direction > 0 || !isAtTop()) && super.canScrollVertically(direction);
    }

    private static final int TYPE_FLASH = -1001;
    private static final int TYPE_FOOTER = -1002;
    private static final int TYPE_HEADER = -2000;

    /**
     * Puts the refresh header, the header views and the load-more footer around the adapter.
     * A change of some rows refreshes the whole list: the app's callers give their positions
     * either in the list (counting the header rows: MineMessageNotifyDetailActivity,
     * CommentDeleteCallBack) or in the adapter's data (MessageAdapter2.removeItem,
     * NewsQkCommentFragment), so no one shift fits them all.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter inner;
        private final AdapterDataObserver observer;
        private boolean registered;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter inner) {
            this.inner = inner;
            observer = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            };
            register();
        }

        @SuppressWarnings("unchecked")
        void register() {
            if (!registered) {
                inner.registerAdapterDataObserver(observer);
                registered = true;
            }
        }

        @SuppressWarnings("unchecked")
        void unregister() {
            if (registered) {
                inner.unregisterAdapterDataObserver(observer);
                registered = false;
            }
        }

        int extraTop() {
            return 1 + headerViews.size();
        }

        boolean isExtra(int position) {
            return position < extraTop() || position >= extraTop() + inner.getItemCount();
        }

        /** The footer row comes after the first rows: an empty list has none. */
        @Override
        public int getItemCount() {
            return extraTop() + inner.getItemCount() + (inner.getItemCount() > 0 ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return TYPE_FLASH;
            if (position < extraTop()) return TYPE_HEADER - (position - 1);
            if (position >= extraTop() + inner.getItemCount()) return TYPE_FOOTER;
            return inner.getItemViewType(position - extraTop());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FLASH) return new XRecycleViewExtraHolder(detach(flashHeader), viewType);
            if (viewType == TYPE_FOOTER) return new XRecycleViewExtraHolder(detach(footerView), viewType);
            if (viewType <= TYPE_HEADER && TYPE_HEADER - viewType < headerViews.size()) {
                return new XRecycleViewExtraHolder(detach(headerViews.get(TYPE_HEADER - viewType)), viewType);
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        private View detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (view.getLayoutParams() == null || !(view.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
                int height = view.getLayoutParams() == null ? ViewGroup.LayoutParams.WRAP_CONTENT : view.getLayoutParams().height;
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            return view;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (!isExtra(position)) {
                inner.onBindViewHolder(holder, position - extraTop());
            } else if (headerListener != null && holder instanceof XRecycleViewExtraHolder
                    && position > 0 && position < extraTop()) {
                headerListener.bindHeader((XRecycleViewExtraHolder) holder, holder.itemView, position - 1);
            }
        }
    }

    public interface XRecyclerViewListener {
        /**
         * The list was pulled down: load the first page again.
         */
        void onFlash();

        /**
         * The end of the list was reached: load the next page.
         */
        void loadMore();
    }

    public interface XRecyclerViewHeaderListener<VH extends XRecycleViewExtraHolder> {
        void bindHeader(VH holder, View view, int position);
    }

    public interface OnHeaderHeightChangeListener {
        void heightChange(float height);
    }

    /**
     * A long pull asks to open the page below the list ("under floor"); opened() is called back
     * when it is open.
     */
    public interface XRecyclerViewOpenUnderFloorListener {
        void open(XRecyclerViewOpenUnderFloorOpenedListener opened);
    }

    public interface XRecyclerViewOpenUnderFloorOpenedListener {
        void onOpened();
    }
}
