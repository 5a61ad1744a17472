/*
 * Shows a row of tappable size options and highlights the chosen one. Each child of the inflated
 * row gets a click listener that finds that child's index, reports the new and old index to the
 * registered listener, then calls setSelectItem to move the highlight. setSelectItem is the only
 * place currentIndex changes, so before any selection the reported old index is 0.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;

public class TextSizeSelectView extends FrameLayout {
    private LinearLayout linearLayout;
    private int currentIndex;
    private onSelectedItemListenner listenner;

    public void setOnSelectedItemListenner(onSelectedItemListenner listner) {
        listenner = listner;
    }

    public interface onSelectedItemListenner {
        void selected(int now, int old);
    }

    public TextSizeSelectView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TextSizeSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TextSizeSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // With a null root, the params declared on the layout's root are dropped, and addView
        // below attaches the row with FrameLayout's default params.
        linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.commonpage_view_textsize_layout, null);

        for (int i = 0, count = linearLayout.getChildCount(); i < count; i++) {
            View v = linearLayout.getChildAt(i);
            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is the tapped view's position in its parent, so the third child
                    // gives 2.
                    int nowIndex = ((LinearLayout) v.getParent()).indexOfChild(v);
                    // The listener runs before setSelectItem, so it still sees the previous index:
                    // tapping the third child after the first reports selected(2, 0).
                    if (listenner != null)
                        listenner.selected(nowIndex, currentIndex);
                    setSelectItem(nowIndex);
                }
            });
        }
        addView(linearLayout);
    }

    public void setSelectItem(int  index){
        currentIndex = index;
        // Only TextView children are restyled, so an index that points at a non-TextView child, or
        // is out of range, leaves every option unhighlighted.
        for (int i = 0, count = linearLayout.getChildCount(); i < count; i++) {
            if (linearLayout.getChildAt(i) instanceof TextView) {
                TextView tv = (TextView) linearLayout.getChildAt(i);
                if (index == i) {
                    tv.setBackgroundResource(R.drawable.circle_kuang_primary);
                    tv.setTextColor(getResources().getColor(R.color.public_colorPrimary));
                } else {
                    tv.setBackgroundColor(getResources().getColor(R.color.public_white));
                    tv.setTextColor(getResources().getColor(R.color.public_color_4A4A4A));
                }
            }
        }
    }

}
