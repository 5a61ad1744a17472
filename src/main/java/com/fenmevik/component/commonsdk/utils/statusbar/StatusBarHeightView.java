/*
 * A LinearLayout that makes room for the system status bar. init reads the platform
 * status_bar_height dimension on API 19 and above, plus the use_type attribute. onMeasure then
 * either fixes the view's height at that value (type 0) or keeps normal measuring (type 1, where
 * init has already padded the top by that height).
 */
package com.fenmevik.component.commonsdk.utils.statusbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.fenmevik.component.commonsdk.R;

public class StatusBarHeightView extends LinearLayout {
    /**
     * Mode from the use_type attribute, 0 when the attribute is absent. 0 fixes the measured
     * height and 1 adds top padding; any other value leaves the layout untouched.
     */
    private int type;
    //状态栏高度
    private int statusBarHeight;

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);

    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        // If the platform resource is not found, getIdentifier returns 0 and statusBarHeight keeps
        // its default of 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            statusBarHeight = 0 ;

        }
        if (attrs != null) {
            //取得自定義屬性
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            type = ta.getInt(R.styleable.StatusBarHeightView_use_type, 0);
            ta.recycle();
        }

        // Only the top padding is replaced; the left, right and bottom padding set in XML are
        // kept.
        if (type == 1) {
            //重置padding屬性
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height ignores heightMeasureSpec and the children, while the width follows the
        // parent's spec, so an EXACTLY 1080 spec gives a width of 1080.
        if (type == 0) {
            // 高度固定为状态栏高度
            int height = statusBarHeight;
            int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
