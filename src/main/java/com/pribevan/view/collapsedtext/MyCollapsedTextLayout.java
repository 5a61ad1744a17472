/*
 * Shows text cut to maxLine lines with a "more" control (ll_more) that expands it and a collapse
 * control (tv_collapsed) that shrinks it again. The visibility of tv_collapsed is the shared
 * state: ll_more appears only when the text has more lines than maxLine and tv_collapsed is
 * hidden. Line counts are read in posted runnables because a TextView has no layout, and so no
 * line count, until it has been laid out. setText sets a provisional height, then, once the count
 * is known, picks the controls and switches to WRAP_CONTENT.
 */
package com.pribevan.view.collapsedtext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pribevan.view.R;

/**
 * 带"显示全部"和"收起"按钮的多行折叠长文本。支持显示最大行数设置，页面走完一次流程后可从textView.getLineCount()获取实际行数。
 */

public class MyCollapsedTextLayout extends LinearLayout implements View.OnClickListener {
    TextView tv_collapsed_text;
    TextView tv_collapsed;
    /**
     * Line limit while collapsed; the default is 1.
     */
    public int maxLine = 1;
    /**
     * -1 means not yet measured; inflateTextView measures only then, while setText always
     * re-measures.
     */
    int lineCount = -1;
    View ll_more;
    /**
     * True while the full text is shown; setText reads it to choose the provisional height.
     */
    boolean isExpand;

    public MyCollapsedTextLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this LinearLayout and
        // findViewById can reach them.
        LayoutInflater.from(context).inflate(R.layout.xsb_view_layout_collapsed_text, this, true);
        ll_more = findViewById(R.id.ll_more);
        tv_collapsed = findViewById(R.id.tv_collapsed);
        tv_collapsed_text = findViewById(R.id.tv_view_layout_collapsed_text);
        ll_more.setOnClickListener(this);
        tv_collapsed.setOnClickListener(this);
    }

    public TextView getTv_collapsed() {
        return tv_collapsed;
    }

    public TextView getTv_collapsed_text() {
        return tv_collapsed_text;
    }

    public View getTv_moreText() {
        return ll_more;
    }

    /**
     * 延迟做是否显示“显示/全部”按钮并设置文本初始最大行数操作。
     */
    public void inflateTextView() {
        tv_collapsed_text.post(new Runnable() {
            @Override
            public void run() {
                // Keeps a count already measured; only the initial -1 triggers a read.
                if (lineCount == -1) {
                    lineCount = tv_collapsed_text.getLineCount();
                }
                // For example, with maxLine 3 and 5 lines of text, ll_more shows while collapsed
                // and stays hidden once tv_collapsed is visible.
                ll_more.setVisibility(lineCount > maxLine && tv_collapsed.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                tv_collapsed_text.setMaxLines(tv_collapsed.getVisibility() == View.VISIBLE ? Integer.MAX_VALUE : maxLine);
            }
        });
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_collapsed) {
            isExpand = false;
            ll_more.setVisibility(View.VISIBLE);
            tv_collapsed.setVisibility(View.GONE);
            tv_collapsed_text.setMaxLines(maxLine);
            ViewGroup.LayoutParams layoutParams = tv_collapsed_text.getLayoutParams();
            // WRAP_CONTENT replaces any fixed height from setMaxLine or setText so the collapsed
            // text is not clipped.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            tv_collapsed_text.setLayoutParams(layoutParams);
        } else if (view.getId() == R.id.ll_more) {
            isExpand = true;
            ll_more.setVisibility(View.GONE);
            tv_collapsed.setVisibility(View.VISIBLE);
            tv_collapsed_text.setMaxLines(Integer.MAX_VALUE);
            ViewGroup.LayoutParams layoutParams = tv_collapsed_text.getLayoutParams();
            // Expanded text needs WRAP_CONTENT so every line fits.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            tv_collapsed_text.setLayoutParams(layoutParams);
        }
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        // Fixes the height to maxLine lines: a line height of 40 px with maxLine 3 gives 120 px.
        tv_collapsed_text.setHeight(tv_collapsed_text.getLineHeight() * maxLine);
    }

    public void setText(CharSequence charSequence) {
        tv_collapsed_text.setText(charSequence);
        ViewGroup.LayoutParams layoutParams = tv_collapsed_text.getLayoutParams();
        // Provisional height until the posted runnable has measured the new text.
        layoutParams.height = isExpand ? ViewGroup.LayoutParams.WRAP_CONTENT : tv_collapsed_text.getLineHeight();
        tv_collapsed_text.setLayoutParams(layoutParams);
        tv_collapsed_text.post(new Runnable() {
            @Override
            public void run() {
                lineCount = tv_collapsed_text.getLineCount();
                ll_more.setVisibility(lineCount > maxLine && tv_collapsed.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                tv_collapsed_text.setMaxLines(tv_collapsed.getVisibility() == View.VISIBLE ? Integer.MAX_VALUE : maxLine);
                // Text too short for ll_more also counts as expanded, so the next setText starts
                // at WRAP_CONTENT.
                isExpand = ll_more.getVisibility() == View.GONE;
                ViewGroup.LayoutParams layoutParams = tv_collapsed_text.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tv_collapsed_text.setLayoutParams(layoutParams);
            }
        });
    }

}
