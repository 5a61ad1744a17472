/*
 * Shows up to nine image thumbnails in a three-column grid of square cells. A call to set replaces
 * the Uri list, and notifyDataChanged rebuilds one ImageView per Uri and starts a Glide load into
 * each. onMeasure and onLayout both size cells through cellSize, so they stay in step. A click
 * hands the tapped view, the index-to-view map and the Uri list to the Callback.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片: 一张图占满宽度的 2/3, 多张图每行三张; 点一张图把它和全部图片交给 Callback (看大图)
 */
public class MessagePicturesLayout extends ViewGroup {
    public static final int MAX_DISPLAY_COUNT = 9;
    private static final int COLUMNS = 3;

    public interface Callback {
        void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageMap, List<Uri> datas);
    }

    /**
     * 4 dp in pixels. At a density of 3 this is 12.
     */
    private final int space;
    private final List<Uri> datas = new ArrayList<>();
    private final SparseArray<ImageView> imageMap = new SparseArray<>();
    private Callback callback;

    public MessagePicturesLayout(Context context) {
        this(context, null);
    }

    public MessagePicturesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        space = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Only the Uri list changes here. The child views stay as they are until notifyDataChanged
     * runs. A null list clears the grid, and anything past nine Uris is dropped.
     */
    public void set(List<Uri> urls) {
        datas.clear();
        if (urls != null) {
            datas.addAll(urls.subList(0, Math.min(urls.size(), MAX_DISPLAY_COUNT)));
        }
    }

    public void notifyDataChanged() {
        // Every call rebuilds all children from scratch and refills imageMap, whose keys are the
        // positions in datas.
        removeAllViews();
        imageMap.clear();
        for (int i = 0; i < datas.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageMap.put(i, imageView);
            // The callback is read at click time, so setting it after this call still works. The
            // map and list passed on are the live fields.
            imageView.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onThumbPictureClick((ImageView) v, imageMap, datas);
                }
            });
            addView(imageView);
            Glide.with(getContext()).load(datas.get(i)).into(imageView);
        }
        requestLayout();
    }

    private int cellSize(int width) {
        // Example: with a width of 300 and a space of 12, one image gets a 200 px cell and several
        // get (300 − 24) / 3 = 92 px cells.
        return datas.size() == 1 ? width * 2 / 3 : (width - space * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        // Rounds up. Four images give (4 + 2) / 3 = 2 rows.
        int rows = (datas.size() + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Two 92 px rows with a 12 px gap make a height of 196. An empty grid has a height of 0.
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * space);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            // Index 4 falls in column 1, row 1, which puts it at left 104 and top 104 with 92 px
            // cells and a 12 px gap.
            int left = i % COLUMNS * (cell + space);
            int top = i / COLUMNS * (cell + space);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
