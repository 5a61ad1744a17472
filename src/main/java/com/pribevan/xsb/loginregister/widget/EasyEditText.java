/*
 * Extends a rounded edit text with an optional focus-coloured outline (none, an underline or a
 * stroked rounded rectangle) and a right-hand icon that either clears the text or reports taps to
 * a Listener. Constructors read the styled attributes first; init then fetches the compound
 * drawables, registers the view as its own focus listener and text watcher, and sets the starting
 * icon visibility and line colour. Focus changes store hasFocus and drive both updateDrawable and
 * updateLine, while text changes only call updateDrawable with the stored focus. onDraw paints
 * with the colour updateLine last chose, and onTouchEvent checks whether a lifted finger lands on
 * the right icon.
 */
package com.pribevan.xsb.loginregister.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.pribevan.view.RoundEditTextView;
import com.pribevan.xsb.loginregister.R;

/**
 * 自定义editText
 */

public class EasyEditText extends RoundEditTextView implements View.OnFocusChangeListener, TextWatcher {
    /**
     * Default corner radius in pixels for the STROKE outline; zero gives square corners.
     */
    private static final int DEFAULT_LINE_RADIUS = 0;
    /**
     * The width and icon-size defaults here are in dp and go through dip2px, so 0.5dp becomes 1px
     * at density 1 and also at density 2 after rounding.
     */
    private static final float DEFAULT_LINE_WIDTH = 0.5f;//线宽
    /**
     * Stored as an ordinal so it can serve as the TypedArray int default; it maps back through
     * LineStyle.values().
     */
    private static final int DEFAULT_LINE_STYLE = LineStyle.NONE.ordinal();//绘制线
    private static final int DEFAULT_LINE_COLOR = Color.parseColor("#E6E6E6");//线颜色
    private static final int DEFAULT_LEFT_DRAWABLE_SIZE = 20;//left图标边
    private static final boolean DEFAULT_DISABLE_CLEAN = true;//右图标是否是清除
    private static final int DEFAULT_RIGHT_DRAWABLE_SIZE = 10;//right图标边
    /**
     * Indices into the left, top, right, bottom array returned by getCompoundDrawables.
     */
    private static final int DRAWABLE_LEFT = 0;
    private static final int DRAWABLE_TOP = 1;
    private static final int DRAWABLE_RIGHT = 2;
    private static final int DRAWABLE_BOTTOM = 3;
    /**
     * 绘制线
     */
    private int lineSelectColor;
    private int lineNormalColor;
    /**
     * Colour onDraw actually uses; updateLine sets it to lineSelectColor or lineNormalColor.
     */
    private int lineColor;
    private float lineWidth;
    /**
     * Pixel offset of the underline below the view's bottom edge, added to getHeight() in onDraw.
     */
    private int lineMarginTop;//线距离矩形底部多少
    private float lineRadius;
    private LineStyle lineStyle;
    /**
     * 是否有焦点
     */
    private boolean hasFocus = false;
    /**
     * 绘制事项
     */
    private RectF rectF;
    /**
     * Shared by both line styles; its colour is reset on every draw.
     */
    private Paint mPaint;
    private Context context;
    /**
     * 左图标
     */
    private Drawable mLeftDrawable;
    private float leftDrawableSize;

    /**
     * 右边图标
     */
    private Drawable mRightDrawable;
    private float rightDrawableSize;
    /**
     * Also decides whether a right drawable from XML hides when the field is unfocused or empty;
     * with false it stays shown.
     */
    private boolean enableClear;

    public EasyEditText(Context context) {
        this(context, null);
    }

    public EasyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    /**
     * defStyleAttr only resolves this view's own attributes; the superclass gets context and attrs
     * alone.
     */
    public EasyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        // Must come before init, because initDrawLine reads lineWidth and setDrawable reads
        // enableClear and the icon sizes.
        initCustomAttrs(context, attrs, defStyleAttr);//先初始化自定义属性
        init(context);//再初始化其他（或配置自定义属性）
    }

    private void initCustomAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EasyEditText, defStyleAttr, 0);
        // Values 0, 1 and 2 map to NONE, UNDER_LINE and STROKE; any other value makes the array
        // lookup throw ArrayIndexOutOfBoundsException.
        lineStyle = LineStyle.values()[typedArray.getInt(R.styleable.EasyEditText_lineStyle, DEFAULT_LINE_STYLE)];
        // The default of 10 is raw pixels, not dp.
        lineMarginTop = typedArray.getDimensionPixelSize(R.styleable.EasyEditText_lineMarginTop, 10);
        lineNormalColor = typedArray.getColor(R.styleable.EasyEditText_lineColor, DEFAULT_LINE_COLOR);//正常
        // Falls back to the normal colour, so without lineSelectColor, focus leaves the line
        // colour unchanged.
        lineSelectColor = typedArray.getColor(R.styleable.EasyEditText_lineSelectColor, lineNormalColor);//获取焦点
        lineWidth = typedArray.getDimension(R.styleable.EasyEditText_lineWidth, dip2px(context, DEFAULT_LINE_WIDTH));
        lineRadius = typedArray.getDimensionPixelSize(R.styleable.EasyEditText_lineRadius, DEFAULT_LINE_RADIUS);

        leftDrawableSize = typedArray.getDimension(R.styleable.EasyEditText_leftDrawableSize, dip2px(context, DEFAULT_LEFT_DRAWABLE_SIZE));
        enableClear = typedArray.getBoolean(R.styleable.EasyEditText_enableClear, DEFAULT_DISABLE_CLEAN);
        rightDrawableSize = typedArray.getDimension(R.styleable.EasyEditText_rightDrawableSize, dip2px(context, DEFAULT_RIGHT_DRAWABLE_SIZE));
        typedArray.recycle();
    }

    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;//dp和px比例
        // Adding 0.5 before the int cast rounds positive values to nearest: 0.5dp at density 3 is
        // 1.5 + 0.5 = 2.0, giving 2 where plain truncation would give 1.
        return (int) (dpValue * density + 0.5f);
    }

    private void init(Context context) {
        this.context = context;
        setGravity(Gravity.CENTER_VERTICAL);
        initDrawLine();//初始化画笔
        setDrawable();//先获取drawable
        setOnFocusChangeListener(this);//设置焦点监听
        addTextChangedListener(this);//设置文字变化
        // Passing true shows the right icon only if text already exists, such as from XML; with
        // empty text a clear icon stays hidden.
        updateDrawable(true);//是否刷新图片显示
        // The line starts in its normal colour whatever the real focus is.
        updateLine(false);
    }

    private void initDrawLine() {
        // Removes the default EditText background so the only decoration is what onDraw paints.
        setBackgroundDrawable(null);
        mPaint = new Paint();
        mPaint.setStrokeWidth(lineWidth);
        mPaint.setAntiAlias(true);
    }

    /**
     * 获取drawable
     */
    private void setDrawable() {
        // A drawableRight from XML takes priority; the bundled delete icon loads only when none is
        // set and clearing is enabled, and only that loaded icon gets rightDrawableSize bounds.
        mRightDrawable = getCompoundDrawables()[DRAWABLE_RIGHT];
        if (null == mRightDrawable && enableClear) {
            mRightDrawable = getResources().getDrawable(R.mipmap.loginpage_input_delete);
            mRightDrawable.setBounds(0, 0, (int) rightDrawableSize, (int) rightDrawableSize);
        }
        // A left drawable is resized to a leftDrawableSize square; top and bottom drawables keep
        // their own bounds.
        mLeftDrawable = getCompoundDrawables()[DRAWABLE_LEFT];
        if (mLeftDrawable != null) {
            mLeftDrawable.setBounds(0, 0, (int) leftDrawableSize, (int) leftDrawableSize);
        }

    }

    /**
     * 根据焦点更新drawable
     */
    private void updateDrawable(boolean hasFocus) {
        // The right icon shows only while focused with text. Otherwise a clear icon is removed,
        // but a non-clear right icon stays. Top and bottom drawables are passed back unchanged.
        // Example: focused with "12", the icon shows; deleting to "" hides it.
        if (length() > 0 && hasFocus) {
            this.setCompoundDrawables(mLeftDrawable, getCompoundDrawables()[1], mRightDrawable, getCompoundDrawables()[3]);
        } else {
            this.setCompoundDrawables(mLeftDrawable, getCompoundDrawables()[1], enableClear ? null : mRightDrawable, getCompoundDrawables()[3]);
        }
    }

    /**
     * 更新线颜色
     */
    private void updateLine(boolean hasFocus) {
        lineColor = hasFocus ? lineSelectColor : lineNormalColor;
        // Redraws so onDraw picks up the new lineColor.
        this.invalidate();
    }

    /**
     * The rect is created once and updated from the current size at each draw, so a later
     * resize moves the outline too.
     */
    private RectF getRect() {
        if (null == rectF) {
            rectF = new RectF();
        }
        // Insets 2dp from every edge; at density 2, a 200 by 50 pixel view yields the rect (4, 4,
        // 196, 46).
        rectF.set(dip2px(context, 2),
                dip2px(context, 2),
                getWidth() - dip2px(context, 2),
                getHeight() - dip2px(context, 2));
        return rectF;
    }

    //input变化时
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Only forwards to the superclass; icon updates happen in afterTextChanged.
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Uses the focus value from the last focus change. hasFocus starts as false before any
        // change arrives.
        updateDrawable(hasFocus);
    }

    @Override
    protected void finalize() throws Throwable {
        mRightDrawable = null;//释放内存
        super.finalize();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (lineStyle) {
            case UNDER_LINE:
                mPaint.setColor(lineColor);
                // Spans the width minus 2dp on each side, drawn lineMarginTop pixels below the
                // view's bottom edge.
                canvas.drawLine(dip2px(context, 2), getHeight() + lineMarginTop, getWidth() - dip2px(context, 2), getHeight() + lineMarginTop, mPaint);
                break;
            case STROKE:
                mPaint.setColor(lineColor);
                // The stroke style stays set on mPaint afterwards; the underline branch is
                // unaffected because drawLine ignores paint style.
                mPaint.setStyle(Paint.Style.STROKE);
                canvas.drawRoundRect(getRect(), lineRadius, lineRadius, mPaint);
                break;
            case NONE:
                break;
        }

    }

    //根据焦点
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Kept for afterTextChanged, which has no focus argument of its own.
        this.hasFocus = hasFocus;
        updateDrawable(hasFocus);
        updateLine(this.hasFocus);
    }

    /**
     * 绘制线的类型
     */
    public enum LineStyle {
        /**
         * 不绘制底线
         */
        NONE,
        /***下划线*/
        UNDER_LINE,
        /**
         * 环绕
         */
        STROKE
    }

    /**
     * 点击事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps are handled only while a right drawable is shown, so a hidden clear icon cannot
        // fire.
        if (getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Drawable drawable = getCompoundDrawables()[DRAWABLE_RIGHT];
                // Both the touch X and the icon edge are relative to this view.
                float x = event.getX();
                // Example: width 300, paddingRight 20 and a 30px icon give downX 250, so any lift
                // at x ≥ 250 counts, including the padding strip.
                int downX = getWidth() - getPaddingRight() - drawable.getBounds().width();
                if (x >= downX) {
                    if (enableClear) {
                        // Clearing fires the text watcher, and afterTextChanged then hides the
                        // clear icon because the length is 0.
                        setText("");
                    } else {
                        if (null != mListener) {
                            mListener.onRightClick();
                        }
                    }

                }
            }

        }
        // The event always reaches the superclass, so normal cursor and focus handling still run
        // after an icon tap.
        return super.onTouchEvent(event);
    }

    /**
     * Consulted only when enableClear is false; while null, taps on the right icon do nothing
     * extra.
     */
    private Listener mListener;

    public void setListener(Listener mListener) {
        this.mListener = mListener;
    }

    //输入框监听
    public interface Listener {
        /**
         * 点击输入框右边按钮
         */
        void onRightClick();
    }
}
