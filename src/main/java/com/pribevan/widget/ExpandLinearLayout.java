package com.pribevan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Column that can be folded to a limited height; a button (with a fold and an unfold icon) switches
 * between folded and full height.
 */
public class ExpandLinearLayout extends LinearLayout {
    private int limitHeight;
    private boolean expanded;

    public ExpandLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * @param limitHeight height in pixels while folded (0: only the first child shows)
     */
    public void setLimitHeight(int limitHeight) {
        this.limitHeight = limitHeight;
        requestLayout();
    }

    /**
     * @param retractIcon icon of the button while unfolded, expandIcon while folded
     */
    public void bindExpandButton(View button, int retractIcon, int expandIcon) {
        if (button == null) {
            return;
        }
        update(button, retractIcon, expandIcon);
        button.setOnClickListener(v -> {
            expanded = !expanded;
            update(button, retractIcon, expandIcon);
            requestLayout();
        });
    }

    private void update(View button, int retractIcon, int expandIcon) {
        if (button instanceof ImageView) {
            ((ImageView) button).setImageResource(expanded ? retractIcon : expandIcon);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!expanded) {
            int folded = limitHeight > 0 ? limitHeight : (getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() + getPaddingTop() + getPaddingBottom() : 0);
            if (getMeasuredHeight() > folded) {
                setMeasuredDimension(getMeasuredWidth(), folded);
            }
        }
    }
}
