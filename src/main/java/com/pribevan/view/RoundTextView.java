/*
 * A TextView with a rounded state-list background for normal, pressed and disabled states, built
 * from XML attributes. It also offers text that shrinks to fit, truncation with an ellipsis, fake
 * bold through text_style, and the same font-switch registration as RoundEditTextView. The
 * constructor keeps the background attributes in fields so setRoundBg can rebuild the background
 * later with another colour. onMeasure and setTextWithScale both estimate width as text size times
 * character count and never go below minTextSize.
 */
package com.pribevan.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.DrawableUtils;
import com.pribevan.utils.FontSwitcher;

public class RoundTextView extends AppCompatTextView {
    float radios;
    private boolean isNeedScale;
    int roundBg;
    int pressBg;
    boolean isStroke;
    int strokeWidth;
    int no_enabled_color;
    private int minTextSize = 12;
    float radios_top_left;
    float radios_top_right;
    float radios_bottom_left;
    float radios_bottom_right;
    /**
     * Typeface captured in the constructor, which setXmlTypeface restores.
     */
    private Typeface typeface;

    public BroadcastReceiver getReceiver() {
        return receiver;
    }

    FontBroadcastReceiver receiver;
    public int textStyle;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isFontAttachedToWindow) {
            FontSwitcher.getInstance(getContext().getApplicationContext()).register(this);
        }
    }

    boolean isFontAttachedToWindow = true;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FontSwitcher.getInstance(getContext().getApplicationContext()).unregister(this);
    }

    public void setIsFontAttachedToWindow(boolean isFontAttachedToWindow) {
        this.isFontAttachedToWindow = isFontAttachedToWindow;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Scaling runs after the superclass has measured. Example: measured width 200 and 10
        // characters at 24 px gives 240 > 200, so the size becomes 20 px, using float division
        // here.
        if (isNeedScale) {
            CharSequence text = getText();
            if (getTextSize() * text.length() > getMeasuredWidth()) {
                float textSize = getMeasuredWidth() * 1.0f / text.length();
                if (textSize < minTextSize) textSize = minTextSize;
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        }
    }

    /**
     * Takes a value in dp and stores it in pixels, the unit that the scaling code compares
     * against.
     */
    public void setMinTextSize(int minTextSize) {
        this.minTextSize = DensityUtil.dip2px(getContext(), minTextSize);
    }

    public void setRadios(float radios) {
        this.radios = radios;
    }

    /**
     * Always replaces the current background, using the stored pressed colour, disabled colour,
     * stroke and radii. The new colour is not saved in roundBg, and the disabled colour stays as
     * computed in the constructor.
     */
    public RoundTextView setRoundBg(int roundBgColor) {
        DrawableUtils.setStateListBackground(this, roundBgColor, pressBg, no_enabled_color, isStroke, strokeWidth, radios, getArr(radios_top_left, radios_top_right, radios_bottom_left, radios_bottom_right));
        return this;
    }

    /**
     * Example: maxCount 5 and "abcdefgh" give "abcd...", so the result is maxCount + 2 characters
     * long. Longer text needs maxCount of at least 1, because subSequence(0, -1) throws; null text
     * goes straight to super.setText.
     */
    public void setText(CharSequence text, int maxCount) {
        if (text != null && text.length() > maxCount) {
            setText(String.format("%s...", text.subSequence(0, maxCount - 1)));
        } else {
            super.setText(text);
        }
    }

    public void setStroke(boolean stroke) {
        this.isStroke = stroke;
    }

    public void setTextWithScale(CharSequence text, int maxWidth) {
        setTextWithScale(text, maxWidth, getTextSize());
    }

    /**
     * textSize is the wanted size. Example: maxWidth 100 and 10 characters at 14 px gives 140 >
     * 100, so the size becomes 10 px, or minTextSize if that is larger. When the text fits,
     * textSize is applied as given. text must not be null.
     */
    public void setTextWithScale(CharSequence text, int maxWidth, float textSize) {
        if (text.length() * textSize > maxWidth) {
            float size = maxWidth * 1.0f / text.length();
            if (size < minTextSize) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        setText(text);
    }

    public int text_style = 1;

    public void setText_style(int text_style) {
        if ((text_style == 0 || text_style == 1) && text_style != this.text_style) {
            this.text_style = text_style;
            if (getPaint() != null) {
                getPaint().setFakeBoldText(text_style == 0);
                invalidate();
            }
        }
    }

    public void setTypeface(Typeface typeface) {
        super.setTypeface(typeface);
    }

    public void setXmlTypeface() {
        if (typeface != null) {
            setTypeface(typeface);
        } else {
            setTypeface(Typeface.DEFAULT, textStyle);
        }
    }

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        getCurrentTextColor();
        radios = typedArray.getDimension(R.styleable.RoundTextView_radios, 0);
        roundBg = typedArray.getColor(R.styleable.RoundTextView_roundBg, 0);
        pressBg = typedArray.getColor(R.styleable.RoundTextView_press_Bg, 0);
        isStroke = typedArray.getBoolean(R.styleable.RoundTextView_isStroke, false);
        strokeWidth = (int) typedArray.getDimension(R.styleable.RoundTextView_stroke_width, 0);
        isNeedScale = typedArray.getBoolean(R.styleable.RoundTextView_isNeedScale, false);
        no_enabled_color = typedArray.getColor(R.styleable.RoundTextView_no_enabled_color, 0);
        if (no_enabled_color == 0) {
            no_enabled_color = DrawableUtils.getAlphaColor(roundBg, 0.3f);
        }
        // Defaults to the current text colour, so disabled text looks unchanged unless the
        // attribute is set.
        int no_enabled_text_color = typedArray.getColor(R.styleable.RoundTextView_no_enabled_text_color, getCurrentTextColor());

        radios_top_left = typedArray.getDimension(R.styleable.RoundTextView_radios_top_left, -1);
        radios_top_right = typedArray.getDimension(R.styleable.RoundTextView_radios_top_right, -1);
        radios_bottom_left = typedArray.getDimension(R.styleable.RoundTextView_radios_bottom_left, -1);
        radios_bottom_right = typedArray.getDimension(R.styleable.RoundTextView_radios_bottom_right, -1);
        // -1 means the attribute is absent and skips the posted fake-bold change below.
        text_style = typedArray.getInt(R.styleable.RoundTextView_text_style, -1);
        typedArray.recycle();
        minTextSize = DensityUtil.dip2px(getContext(), minTextSize);
        if (text_style != -1) {
            post(() -> {
                if (getPaint() != null) {
                    getPaint().setFakeBoldText(text_style == 0);
                }
            });
        }
        // A background given in XML is left in place; setRoundBg replaces it anyway.
        if (getBackground() == null) {
            DrawableUtils.setStateListBackground(this, roundBg, pressBg, no_enabled_color, isStroke, strokeWidth, radios, getArr(radios_top_left, radios_top_right, radios_bottom_left, radios_bottom_right));
        }
        DrawableUtils.setTextColorStateList(this, getCurrentTextColor(), no_enabled_text_color);
        receiver = new FontBroadcastReceiver();
        typeface = getTypeface();
        if (typeface != null) {
            textStyle = typeface.getStyle();
        }
        int includeFontPadding = getResources().getInteger(R.integer.xsb_view_setIncludeFontPadding);
        if (includeFontPadding == 1) {
            setIncludeFontPadding(true);
        } else if (includeFontPadding == 2) {
            setIncludeFontPadding(false);
        }
    }

    /**
     * Sets the stroke flag before rebuilding, so the new background uses it.
     */
    public RoundTextView setRoundBg(int bg, boolean isStroke) {
        this.isStroke = isStroke;
        return setRoundBg(bg);
    }

    /**
     * -1 marks an unset corner. Four unset corners give null; otherwise the values are reordered
     * to top-left, top-right, bottom-right, bottom-left.
     */
    private float[] getArr(float radios_top_left, float radios_top_right, float radios_bottom_left, float radios_bottom_right) {
        boolean isLeftRadiosEqual = radios_top_left == -1 && radios_top_right == -1 && radios_bottom_left == -1 && radios_bottom_right == -1;
        return isLeftRadiosEqual ? null : new float[]{radios_top_left, radios_top_right, radios_bottom_right, radios_bottom_left};
    }

    /**
     * 字体字重切换广播接收器
     */
    public class FontBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only this exact action is handled; a missing extra reaches switchFont as null.
            if ("com.tormenix.font.switch".equals(action)) {
                FontSwitcher.getInstance(context.getApplicationContext()).switchFont(RoundTextView.this, intent.getStringExtra("font_name"), intent.getStringExtra("font_file"));
            }
        }
    }

}
