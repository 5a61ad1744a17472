/*
 * Shows text preceded by a corner tag that is drawn as an image aligned to the text line. Both
 * setText variants inflate a small tag view (a RoundTextView styled from this view's tag fields,
 * or an ImageView holding a drawable resource) and render it to a bitmap through
 * convertViewToBitmap. That bitmap is placed at the start of a SpannableStringBuilder through a
 * VerticalImageSpan, which centers it within the line height read from this view at the moment of
 * the call. With no tag, the text is passed through unchanged.
 */
package com.pribevan.xsb_news_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevan.utils.FontSwitcher;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

/**
 * 带有和文字对齐的角标TextView
 */

public class AlignCornerTextView extends RoundTextView {
    /**
     * Set only by disableSpannable; when true, composed or passed-in text is set without
     * BufferType.SPANNABLE.
     */
    private boolean disableSpannable=false;
    private float radio;
    /**
     * Stroke flag from the tag_bgIsStroke attribute or setStroke, applied to the inflated tag view
     * rather than to this view.
     */
    boolean stroke;
    /**
     * Tag background color; 0 unless set by the tag_bgColor attribute or the setter.
     */
    private int tag_bgColor;
    /**
     * Tag text color, white by default in both constructors.
     */
    private int tag_textColor;
    float[] radii;
    boolean tag_same_radio;

    public AlignCornerTextView(Context context) {
        super(context);
        tag_textColor = Color.WHITE;
    }

    public void disableSpannable(){
        disableSpannable=true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Records the attach state as 1 in a view tag under drawable_callback_attach_tag; detach
        // sets it back to 0.
        setTag(R.id.drawable_callback_attach_tag,1);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setTag(R.id.drawable_callback_attach_tag,0);
    }

    /**
     * Measures with UNSPECIFIED specs so the view takes its own content size, then lays it out at
     * that size so getWidth and getHeight become valid before its drawing cache is returned.
     * Callers read that width and height afterwards to set the drawable bounds.
     */
    private static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    public void setRadio(float radio) {
        this.radio=radio;
    }

    /**
     * Only stores the flag; it takes effect on the tag view built in setText(CharSequence,
     * String).
     */
    @Override
    public void setStroke(boolean isStroke) {
        this.stroke=isStroke;
    }

    public void setTag_bgColor(int tag_bgColor) {
        this.tag_bgColor = tag_bgColor;
    }

    public void setTag_textColor(int tag_textColor) {
        this.tag_textColor = tag_textColor;
    }

    /**
     * Builds tag + news_tag_space + text and covers the tag's own characters with the image span,
     * so the tag is drawn as its rendered bitmap instead of as plain characters while the spacing
     * string stays as text. An empty or null tag skips all of this.
     */
    public void setText(CharSequence text, @Nullable String tag) {
        if (!TextUtils.isEmpty(tag)) {
            // getLineHeight returns an int, so rounding it minus 0.5 gives the same value back,
            // e.g. 40 - 0.5 = 39.5 rounds to 40.
            int lineHeight = Math.round(AlignCornerTextView.this.getLineHeight() - 0.5f);
            RoundTextView roundTextView = (RoundTextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.news_list_tag_layout, null);

            // The tag follows the typeface from FontSwitcher and falls back to Typeface.DEFAULT
            // when there is none.
            Typeface typeface =
                    FontSwitcher.getInstance(getContext()).getTypeface();
            if (typeface != null) {
                roundTextView.setTypeface(typeface);
            } else {
                roundTextView.setTypeface(Typeface.DEFAULT);
            }
            roundTextView.setRoundBg(tag_bgColor);
            roundTextView.setTextColor(tag_textColor);

            roundTextView.setStroke(stroke);
            roundTextView.setText(tag);
            Bitmap bitmap = convertViewToBitmap(roundTextView);
            Drawable drawable = new BitmapDrawable(getResources(), bitmap);
            // Bounds must match the laid-out tag size, because the span reads getBounds().bottom
            // as the image height when centering.
            drawable.setBounds(0, 0, roundTextView.getWidth(), roundTextView.getHeight());
            VerticalImageSpan imageSpan = new VerticalImageSpan(drawable, ImageSpan.ALIGN_BOTTOM, lineHeight);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(tag);
            stringBuilder.append(getResources().getString(R.string.news_tag_space));
            stringBuilder.append(text);
            stringBuilder.setSpan(imageSpan, 0, tag == null ? 0 : tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if(disableSpannable) {
                super.setText(stringBuilder);
            }else{
                super.setText(stringBuilder, BufferType.SPANNABLE);
            }
        } else {
            // Only a SpannableStringBuilder is set with BufferType.SPANNABLE; any other text goes
            // through the plain setter.
            if(text instanceof SpannableStringBuilder) {
                if(disableSpannable) {
                    super.setText(text);
                }else{
                    super.setText(text, BufferType.SPANNABLE);
                }
            }else{
                   super.setText(text);
            }
        }
    }

    public AlignCornerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // tag_bgColor defaults to 0, tag_textColor to white and stroke to false, while radio and
        // tag_same_radio default to values from dimension and boolean resources.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AlignCornerTextView);
         tag_bgColor = typedArray.getColor(R.styleable.AlignCornerTextView_tag_bgColor, 0);
         tag_textColor = typedArray.getColor(R.styleable.AlignCornerTextView_tag_textColor, Color.WHITE);
         stroke = typedArray.getBoolean(R.styleable.AlignCornerTextView_tag_bgIsStroke, false);
         radio = typedArray.getDimension(R.styleable.AlignCornerTextView_tag_radio,context.getResources().getDimension(R.dimen.news_news_list_tag_radios));
        tag_same_radio=typedArray.getBoolean(R.styleable.AlignCornerTextView_tag_same_radio,context.getResources().getBoolean(R.bool.news_isListTagSameRadio));
        typedArray.recycle();
    }


    /**
     * With ALIGN_BOTTOM, ImageSpan draws the image so that its bottom lies at the given bottom,
     * and moving bottom up by half the spare line height centers it. Example: lineHeight 40 and
     * image height 30 give y2 = 5, so bottom rises by 5 pixels; an image taller than the line
     * gives a negative y2 and moves it down.
     */
    public static class VerticalImageSpan extends ImageSpan {
        int lineHeight;

        VerticalImageSpan(Drawable d, int verticalAlignment, int lineHeight) {
            super(d, verticalAlignment);
            this.lineHeight = lineHeight;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            //图片在行高内垂直居中所需的偏移
            float y2 = (lineHeight * 1.0f - getDrawable().getBounds().bottom) / 2f;
            // Math.round(y2 - 0.5f) equals floor(y2), so a half pixel is dropped: height 31 in a
            // 40 pixel line gives y2 = 4.5 and a shift of 4.
            bottom -= Math.round(y2 - 0.5f);
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        }
    }

    /**
     * Same composition with a drawable resource as the tag: the builder holds news_tag_space
     * followed by the content, and the span over index 0 to 1 replaces the first character of that
     * spacing string with the image. A tagRes of 0 means no tag.
     */
    @Override
    public void setText(CharSequence contentText, @DrawableRes int tagRes) {
        if (tagRes != 0) {
            int lineHeight = Math.round(AlignCornerTextView.this.getLineHeight() - 0.5f);
            ImageView imageView = (ImageView) LayoutInflater.from(getContext())
                    .inflate(R.layout.news_list_tag_img_layout, null);
            imageView.setImageResource(tagRes);
            Bitmap bitmap = convertViewToBitmap(imageView);
            Drawable drawable = new BitmapDrawable(getResources(),bitmap);
            drawable.setBounds(0,0,imageView.getWidth(),imageView.getHeight());
            VerticalImageSpan imageSpan = new VerticalImageSpan(drawable, ImageSpan.ALIGN_BOTTOM, lineHeight);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder("");
            stringBuilder.append(getResources().getString(R.string.news_tag_space));
            stringBuilder.append(contentText);
            stringBuilder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if(disableSpannable) {
                super.setText(stringBuilder);
            }else{
                super.setText(stringBuilder, BufferType.SPANNABLE);
            }
        } else {
            if(contentText instanceof SpannableStringBuilder) {
                if(disableSpannable) {
                    super.setText(contentText);
                }else{
                    super.setText(contentText, BufferType.SPANNABLE);
                }
            }else{
                super.setText(contentText);
            }
        }
    }
}
