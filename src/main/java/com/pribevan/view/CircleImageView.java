/*
 * Clips the image's drawing to a rounded rectangle the size of the measured view. The constructor
 * reads the corner radius from XML. onMeasure rebuilds the clip path from the new measured size,
 * and onDraw clips the canvas to that path before the image is drawn. setRadius can create the
 * path later and rebuilds it at once from the current measured size.
 */
package com.pribevan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角矩形ImageView
 * <p>
 * 通过Path裁切画布，显示圆角矩形图片。
 */

public class CircleImageView extends AppCompatImageView {

    private RectF src;
    Path mPath;
    float radius;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a=context.obtainStyledAttributes(attrs,R.styleable.CircleImageView);
        // The dimension attribute is returned in pixels and defaults to 0, which leaves the view
        // unclipped.
        radius=a.getDimension(R.styleable.CircleImageView_radios,0);

        // The Path and RectF are created here only when the XML radius is positive. Otherwise mPath
        // stays null until setRadius is called, and the image draws unclipped.
        if(radius>0){
            src=new RectF();
            mPath=new Path();
        }
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(mPath!=null) {
            // Clipping has to happen before super.onDraw so that the image is drawn only inside
            // the rounded area.
            canvas.clipPath(mPath);
        }

        super.onDraw(canvas);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(mPath!=null){
            src.left=0;
            src.top=0;
            // The path is rebuilt on every measure so it follows size changes, reusing the stored
            // radius.
            src.right=getMeasuredWidth();
            src.bottom=getMeasuredHeight();
            mPath.reset();
            mPath.addRoundRect(src,radius,radius,Path.Direction.CW);
        }
    }

    /**
     * 设置圆角半径并重绘
     */
    public void setRadius(float radius) {

        this.radius = radius;
        if(mPath==null){
            src=new RectF();
            mPath=new Path();
        }
        // If this runs before the first measure, the measured size is 0 and the rectangle is empty
        // until the next onMeasure rebuilds it.
        src.set(0,0,getMeasuredWidth(),getMeasuredHeight());
        mPath.reset();
        mPath.addRoundRect(src,radius,radius,Path.Direction.CW);

        invalidate();

    }

}
