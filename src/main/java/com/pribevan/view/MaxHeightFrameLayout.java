/*
 * Caps the FrameLayout's measured height at a maximum computed once in the constructors. The
 * maximum is the screen height times a ratio (default 0.6), or the smaller of that and a dimension
 * set in XML. onMeasure rewrites only the height spec before passing it to FrameLayout.
 */
package com.pribevan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 设置最大高度的FrameLayout
 */
public class MaxHeightFrameLayout extends FrameLayout {
    /**
     * The defaults apply first, initAttrs may replace them, and init then combines them into the
     * final pixel maximum.
     */
    private float mMaxRatio = DEFAULT_MAX_RATIO;
    private float mMaxHeight = DEFAULT_MAX_HEIGHT;

    private static final float DEFAULT_MAX_RATIO = 0.6f;
    private static final float DEFAULT_MAX_HEIGHT = 0f;//默认最大高度为0，按屏幕高度比例计算

    private int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The height of the default display, in pixels.
        return wm.getDefaultDisplay().getHeight();
    }
    public MaxHeightFrameLayout(Context context) {
        super(context);
        init();
    }

    public MaxHeightFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init();
    }

    public MaxHeightFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init();
    }

    private void init(){
        if(mMaxHeight<=0){
            // For example, a 2000 px screen with ratio 0.6 gives a maximum of 1200.
            mMaxHeight = getScreenHeight(getContext()) *mMaxRatio;
        }else {
            // The ratio cap always applies: a 1500 px dimension becomes min(1500, 1200) = 1200,
            // while 800 stays 800.
            mMaxHeight = Math.min(mMaxHeight, getScreenHeight(getContext())*mMaxRatio);
        }
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // mMaxHeight is computed only in the constructors, so every measure uses that fixed value.
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if(mode==MeasureSpec.EXACTLY){
            // An exact height of 1500 with a maximum of 1200 becomes EXACTLY 1200; 900 stays
            // unchanged.
            if(!(height <=mMaxHeight)){
                height = (int) mMaxHeight;
            }
        }

        if(mode==MeasureSpec.UNSPECIFIED){
            // With no parent limit, the child gets AT_MOST the maximum, so it can be shorter but
            // never taller.
            height = (int) mMaxHeight;
            mode = MeasureSpec.AT_MOST;
        }

        if(mode==MeasureSpec.AT_MOST){
            if(!(height <=mMaxHeight)){
                height = (int) mMaxHeight;
            }
        }

        // The original mode is kept except UNSPECIFIED, which becomes AT_MOST; the size is capped.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, mode));
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView);
        // Only attributes actually set in XML are iterated; any others keep their defaults.
        int N = ta.getIndexCount();

        for (int i = 0; i < N; i++) {
            int attr = ta.getIndex(i);
            if(attr==R.styleable.MaxHeightView_mhv_HeightRatio) {
                mMaxRatio= ta.getFloat(attr, DEFAULT_MAX_RATIO);
            } else if (attr == R.styleable.MaxHeightView_mhv_HeightDimen) {
                // The dimension is converted to pixels; 0 or less means init uses the screen ratio
                // alone.
                mMaxHeight = ta.getDimension(attr, DEFAULT_MAX_HEIGHT);
            }
        }
        ta.recycle();
    }
}
