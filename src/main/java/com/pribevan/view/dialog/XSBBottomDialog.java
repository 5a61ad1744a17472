/*
 * Builds a dialog anchored to the bottom. Its content is either a subclass layout or, by default,
 * a white column of text options above a cancel row. onCreate picks the content, then calls
 * initView, initOtherView and initWindow in that order, so subclasses fill views after the content
 * exists and before the window is placed. Options come from the items list, and a tap goes to
 * onItemClickListener with the item, its position and the dialog; without a listener, a tap just
 * dismisses. The static helpers wrap their varargs into items.
 */
package com.pribevan.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.view.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Dialog at the bottom of the screen. By default it is a list of text options plus "取消"; a
 * subclass gives its own layout (getLayoutId) and fills it in initView / initOtherView.
 */
public class XSBBottomDialog<T> extends Dialog {
    /**
     * Set by setItems; the default adapter reads it on each bind and count, so it must hold the
     * options before the list is laid out.
     */
    protected List<T> items = new ArrayList<>();
    protected OnItemClickListener<T> onItemClickListener;
    /**
     * Set only by the default layout when isInitRecyclerView is true; with a subclass layout it
     * stays null unless the subclass assigns it.
     */
    protected RecyclerView recyclerView;

    public XSBBottomDialog(Context context) {
        this(context, R.style.xsb_view_bottom_dialog);
    }

    public XSBBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Shows a list of options; a tap calls listener with the option and its position.
     */
    @SafeVarargs
    public static <T> XSBBottomDialog<T> show(Context context, OnItemClickListener<T> listener, T... items) {
        XSBBottomDialog<T> dialog = new XSBBottomDialog<>(context);
        // show() runs onCreate, which builds the list from these items, so items and listener are
        // set before it.
        dialog.setItems(Arrays.asList(items)).setOnItemClickListener(listener);
        dialog.show();
        return dialog;
    }

    @SafeVarargs
    public static <T> XSBBottomDialog_New<T> createNewDialog(Context context, OnItemClickListener<T> listener, T... items) {
        XSBBottomDialog_New<T> dialog = new XSBBottomDialog_New<>(context);
        dialog.setItems(Arrays.asList(items)).setOnItemClickListener(listener);
        return dialog;
    }

    public XSBBottomDialog<T> setItems(List<T> items) {
        // Copies the list, so later changes to the caller's list do not reach the dialog.
        this.items = new ArrayList<>(items);
        return this;
    }

    public XSBBottomDialog<T> setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * @return layout of a subclass; 0 for the default option list
     */
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        } else {
            setContentView(createListLayout());
        }
        // initView runs after the content is set, so it can look up or replace that content's
        // views.
        initView();
        initOtherView();
        initWindow(getWindow());
    }

    private View createListLayout() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // When this is false, the default content is only the cancel row.
        if (isInitRecyclerView()) {
            recyclerView = new RecyclerView(getContext());
            recyclerView.setId(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new OptionAdapter());
            root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView cancel = option("取消");
        cancel.setId(R.id.tv_cancel);
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        return root;
    }

    private TextView option(CharSequence text) {
        TextView textView = new TextView(getContext());
        // 14dp in pixels, truncated: at density 2 the padding is 28 px on each side.
        int pad = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(Color.DKGRAY);
        textView.setText(text);
        // Full width, so the whole row takes the tap.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    /**
     * Whether the default layout shows the option list.
     */
    public boolean isInitRecyclerView() {
        return true;
    }

    /**
     * Finds and fills the views of getLayoutId().
     */
    public void initView() {
    }

    public void initOtherView() {
    }

    /**
     * Places the window: at the bottom, full width by default.
     */
    public void initWindow(Window window) {
        if (window != null) {
            // A transparent window background lets only the white content show; the window is
            // pinned to the bottom at full screen width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows start empty; onBindViewHolder sets the text.
            return new RecyclerView.ViewHolder(option("")) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            T item = items.get(position);
            ((TextView) holder.itemView).setText(String.valueOf(item));
            holder.itemView.setOnClickListener(v -> {
                // The position is read at tap time, not captured from position, because the holder
                // may have been rebound or moved since binding.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null) {
                    // With a listener the dialog stays open; the listener gets the dialog so it
                    // can dismiss it.
                    onItemClickListener.onItemClick(v, items.get(pos), pos, XSBBottomDialog.this);
                } else {
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position, XSBBottomDialog dialog);
    }
}
