/*
 * An EditText that builds a rounded background and a disabled text colour from XML attributes, can
 * show a right-side icon that acts as a clear button, and takes part in app-wide font switching.
 * The constructor reads the attributes and builds a background only when the layout gave none. It
 * then chooses the right drawable and, in clear mode, installs a TextWatcher that shows the icon
 * only while there is text. An UP touch inside the rightmost 80 pixels notifies the right-icon
 * listeners and clears the text if clearing is on. Attaching registers the view with FontSwitcher
 * unless that was turned off, and detaching always unregisters it.
 */
package com.pribevan.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.DrawableUtils;
import com.pribevan.utils.FontSwitcher;

import java.util.ArrayList;
import java.util.List;

public class RoundEditTextView extends AppCompatEditText {
    float radios;
    int strokeWidth;
    private boolean isNeedScale;
    public int textStyle;

    private int minTextSize = 12;
    private boolean isCanClear;
    int right_icon;
    Drawable drawableDelete;

    /**
     * Switches between plain text and password; any other input type, such as a number type,
     * becomes plain text. The cursor is then placed after the last character.
     */
    public void changeInputType() {
        if (getInputType() == InputType.TYPE_CLASS_TEXT) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            setInputType(InputType.TYPE_CLASS_TEXT);
        }
        if (getText() != null) {
            setSelection(getText().length());
        }
    }

    public BroadcastReceiver getReceiver() {
        return receiver;
    }

    /**
     * Created once in the constructor and handed out through getReceiver.
     */
    FontBroadcastReceiver receiver;

    public void setTypeface(Typeface typeface) {
        super.setTypeface(typeface);
    }

    /**
     * Typeface captured at construction so setXmlTypeface can restore it later; textStyle keeps
     * its style for the fallback path.
     */
    public Typeface typeface;

    public void setXmlTypeface() {
        if (typeface != null) {
            setTypeface(typeface);
        } else {
            // With no captured typeface, the default family is used with textStyle, which stays 0
            // (normal) unless an XML typeface supplied a style.
            setTypeface(Typeface.DEFAULT, textStyle);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isFontAttachedToWindow) {
            FontSwitcher.getInstance(getContext().getApplicationContext()).register(this);
        }
    }

    /**
     * Must be set to false before the view is attached to skip registration; detaching unregisters
     * either way.
     */
    boolean isFontAttachedToWindow = true;

    public void setIsFontAttachedToWindow(boolean isFontAttachedToWindow) {
        this.isFontAttachedToWindow = isFontAttachedToWindow;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FontSwitcher.getInstance(getContext().getApplicationContext()).unregister(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Width is estimated as text size times character count. Example: w 310, 20 characters at
        // 20 px gives 400 > 310, and integer division gives 15 px, raised to minTextSize if
        // smaller. Empty text gives 0 and is never scaled, so the division cannot hit zero.
        if (isNeedScale) {
            CharSequence text = getText();
            if (getTextSize() * text.length() > w) {
                float textSize = w / text.length();
                if (textSize < minTextSize) {
                    textSize = minTextSize;
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isCanClear || right_icon != 0) {
                int eventX = (int) event.getRawX();
                int eventY = (int) event.getRawY();
                Rect rect = new Rect();
                getGlobalVisibleRect(rect);
                // The hit area is the right 80 pixels of the visible rectangle in screen
                // coordinates, to match getRawX and getRawY.
                rect.left = rect.right - 80;
                if (rect.contains(eventX, eventY)) {
                    // Listeners run before the text is cleared, so they still see the old text.
                    if (listeners != null) {
                        for (OnRightImgClickListener listener : listeners) {
                            listener.onRightImgClick(this);
                        }
                    }
                    if (isCanClear) {
                        setText("");
                    }
                }
            }
        }
        // The touch still reaches the superclass, so the same tap also acts on the cursor and
        // focus as usual.
        return super.onTouchEvent(event);
    }

    public void setRadios(float radios) {
        this.radios = radios;
    }

    /**
     * The constructor overwrites this default with the XML value, or -1 when the attribute is
     * absent.
     */
    public int text_style = 1;

    public void setText_style(int text_style) {
        // Only 0 and 1 are accepted; 0 turns fake bold on, as in the constructor and
        // RoundTextView.
        if ((text_style == 0 || text_style == 1) && text_style != this.text_style) {
            this.text_style = text_style;
            if (getPaint() != null) {
                // The redraw is needed because only the paint changed, not the text.
                getPaint().setFakeBoldText(text_style == 0);
                invalidate();
            }
        }
    }

    public RoundEditTextView(Context context) {
        super(context);
    }

    List<OnRightImgClickListener> listeners;

    /**
     * Null listeners are ignored and the list is created on first use; adding a listener twice
     * makes it fire twice per click.
     */
    public void addRightImgClickListener(OnRightImgClickListener listener) {
        if (listener == null) return;
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public RoundEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public RoundEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundEditTextView);
        // -1 marks the attribute as absent, so no fake bold is posted below.
        text_style = typedArray.getInt(R.styleable.RoundEditTextView_text_style, -1);
        radios = typedArray.getDimension(R.styleable.RoundEditTextView_radios, 0);
        int roundBg = typedArray.getColor(R.styleable.RoundEditTextView_roundBg, 0);
        typedArray.getColor(R.styleable.RoundEditTextView_press_Bg, 0);
        boolean isStroke = typedArray.getBoolean(R.styleable.RoundEditTextView_isStroke, false);
        strokeWidth = (int) typedArray.getDimension(R.styleable.RoundEditTextView_stroke_width, 0);
        isNeedScale = typedArray.getBoolean(R.styleable.RoundEditTextView_isNeedScale, false);
        int no_enabled_color = typedArray.getColor(R.styleable.RoundEditTextView_no_enabled_color, 0);
        int no_enabled_text_color = typedArray.getColor(R.styleable.RoundEditTextView_no_enabled_text_color, getCurrentTextColor());
        isCanClear = typedArray.getBoolean(R.styleable.RoundEditTextView_isCanClear, false);

        float radios_top_left = typedArray.getDimension(R.styleable.RoundTextView_radios_top_left, -1);
        float radios_top_right = typedArray.getDimension(R.styleable.RoundTextView_radios_top_right, -1);
        float radios_bottom_left = typedArray.getDimension(R.styleable.RoundTextView_radios_bottom_left, -1);
        float radios_bottom_right = typedArray.getDimension(R.styleable.RoundTextView_radios_bottom_right, -1);
        right_icon = typedArray.getResourceId(R.styleable.RoundEditTextView_right_icon, 0);
        typedArray.recycle();
        // When no disabled colour is given, one is derived from roundBg with a 0.3 alpha factor.
        if (no_enabled_color == 0) {
            no_enabled_color = DrawableUtils.getAlphaColor(roundBg, 0.3f);
        }
        // The 12 dp floor becomes pixels once here, because onSizeChanged compares it with pixel
        // sizes.
        minTextSize = DensityUtil.dip2px(getContext(), minTextSize);

        // A corner radius of -1 means unset. If all four are unset, arr is null; otherwise arr is
        // ordered top-left, top-right, bottom-right, bottom-left, and any unset corner stays -1.
        boolean isLeftRadiosEqual = radios_top_left == -1 && radios_top_right == -1 && radios_bottom_left == -1 && radios_bottom_right == -1;
        float[] arr = isLeftRadiosEqual ? null : new float[]{radios_top_left, radios_top_right, radios_bottom_right, radios_bottom_left};
        if (getBackground() == null) {
            DrawableUtils.setRoundBackground(this, roundBg, isStroke, strokeWidth, radios, arr);
        }
        DrawableUtils.setTextColorStateList(this, getCurrentTextColor(), no_enabled_text_color);

        // In clear mode the icon is kept but not shown, since the TextWatcher adds it once there
        // is text; otherwise a right_icon is shown right away and stays.
        if (isCanClear) {
            if (right_icon != 0) {
                drawableDelete = ResourcesCompat.getDrawable(getResources(), right_icon, null);
            } else {
                drawableDelete = ResourcesCompat.getDrawable(getResources(), R.mipmap.loginpage_cell_textedit_delete, null);
            }
            addTextChangedListener(new TextWatcherWrapListener());
        } else if (right_icon != 0) {
            drawableDelete = ResourcesCompat.getDrawable(getResources(), right_icon, null);
            if (drawableDelete != null) {
                setRightIcon(drawableDelete);
            }
        }
        receiver = new FontBroadcastReceiver();
        typeface = getTypeface();
        if (typeface != null) {
            textStyle = typeface.getStyle();
        }
        // The integer resource selects font padding: 1 turns it on, 2 turns it off, and any other
        // value leaves the default.
        int includeFontPadding = getResources().getInteger(R.integer.xsb_view_setIncludeFontPadding);
        if (includeFontPadding == 1) {
            setIncludeFontPadding(true);
        } else if (includeFontPadding == 2) {
            setIncludeFontPadding(false);
        }
        if (text_style != -1) {
            // Fake bold is applied in a runnable posted to run after construction.
            post(() -> {
                if (getPaint() != null) {
                    getPaint().setFakeBoldText(text_style == 0);
                }
            });
        }
    }

    public void setRightIcon(int resId) {
        setRightIcon(ResourcesCompat.getDrawable(getResources(), resId, null));
    }

    /**
     * Bounds are set to the drawable's minimum size. Only the right slot is replaced, the left,
     * top and bottom drawables are kept, and null removes the right icon.
     */
    public void setRightIcon(Drawable d) {
        if (d != null) {
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        }
        Drawable[] cd = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(cd[0], cd[1], d, cd[3]);
    }

    public class TextWatcherWrapListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (isCanClear) {
                int length = s.length();
                // Empty text hides the icon; otherwise it is set only when the right slot is
                // empty, so typing does not reset it on every change.
                if (length == 0) {
                    setRightIcon(null);
                } else if (getCompoundDrawables()[2] == null) {
                    setRightIcon(drawableDelete);
                }
            }
        }
    }

    public interface OnRightImgClickListener {
        void onRightImgClick(RoundEditTextView view);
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
                FontSwitcher.getInstance(context.getApplicationContext()).switchFont(RoundEditTextView.this, intent.getStringExtra("font_name"), intent.getStringExtra("font_file"));
            }
        }
    }
}
