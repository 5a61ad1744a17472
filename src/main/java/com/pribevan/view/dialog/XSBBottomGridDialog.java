/*
 * Reuses the bottom dialog's default content. In initView it swaps the option list's vertical
 * layout and text adapter for a five-column grid of cells, each with an icon above a title.
 * Entries are GridItem values passed as varargs. A tap goes to the shared onItemClickListener with
 * the entry and its position, or dismisses the dialog when no listener is set. The create and get
 * helpers all build the same GridItem.
 */
package com.pribevan.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

/**
 * Grid of icon + title entries at the bottom of the screen (share targets and the like).
 */
public class XSBBottomGridDialog extends XSBBottomDialog<XSBBottomGridDialog.GridItem> {
    private static final int SPAN = 5;

    public XSBBottomGridDialog(Context context) {
        super(context);
    }

    public static GridItem createItem(int iconRes, String title) {
        return new GridItem(iconRes, title);
    }

    public static GridItem createGridItem(int iconRes, String title) {
        return createItem(iconRes, title);
    }

    public static GridItem getGridItem(int iconRes, String title) {
        return createItem(iconRes, title);
    }

    /**
     * Shows the entries; a tap calls listener with the entry and its position.
     */
    public static XSBBottomGridDialog showGridDialog(Context context, OnItemClickListener<GridItem> listener, GridItem... items) {
        XSBBottomGridDialog dialog = new XSBBottomGridDialog(context);
        // Items and listener must be set before show, since show runs onCreate and initView hands
        // the current items list to the grid adapter.
        dialog.setItems(Arrays.asList(items)).setOnItemClickListener(listener);
        dialog.show();
        return dialog;
    }

    @Override
    public void initView() {
        // recyclerView exists here because the default content was built just before initView; if
        // isInitRecyclerView returned false it would be null and no grid would appear.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN));
            // The grid adapter keeps the list that items holds at this point.
            recyclerView.setAdapter(new GridAdapter(items));
        }
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<GridItem> list;

        GridAdapter(List<GridItem> list) {
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView cell = new TextView(parent.getContext());
            // 10dp truncated to pixels: at density 3 a cell gets 30 px above and below, and 15 px
            // between icon and title.
            int pad = (int) (10 * parent.getResources().getDisplayMetrics().density);
            cell.setPadding(0, pad, 0, pad);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.DKGRAY);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            cell.setCompoundDrawablePadding(pad / 2);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GridItem item = list.get(position);
            TextView cell = (TextView) holder.itemView;
            cell.setText(item.title);
            // The icon goes in the top compound slot, above the text, at its intrinsic size.
            cell.setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0);
            cell.setOnClickListener(v -> {
                // Read at tap time, so a rebound holder reports its current position.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, list.get(pos), pos, XSBBottomGridDialog.this);
                } else {
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * One entry: icon and title.
     */
    public static class GridItem {
        public int iconRes;
        public String title;

        public GridItem(int iconRes, String title) {
            this.iconRes = iconRes;
            this.title = title;
        }
    }

    /**
     * Tap on the entry at position of an extra grid row.
     */
    public interface onGridItemClickListener {
        void onClick(int position);
    }
}
