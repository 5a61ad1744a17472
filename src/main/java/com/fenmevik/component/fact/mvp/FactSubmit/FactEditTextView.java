/*
 * An edit text whose hint can show a drawable before its text, with both values read from XML
 * attributes. Every constructor chains to the three-argument one, which reads the attributes,
 * builds the hint and sets the keyboard action to next. With an image resource, the hint is built
 * as HTML with an img tag whose src is the resource id, and the image getter turns that src back
 * into a drawable.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Html;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import com.fenmevik.component.fact.R;

public class FactEditTextView extends android.support.v7.widget.AppCompatEditText {
    /**
     * Zero means the image attribute was absent, and the hint is then plain text.
     */
    int hintImgResourceId;
    String hintString;

    public FactEditTextView(@NonNull Context context) {
        this(context, null);
    }

    public FactEditTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FactEditTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Field initializers such as imageGetter run once super returns, so the getter already
        // exists when initEditText uses it here.
        setAttributeSet(attrs);
    }

    private void setAttributeSet(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.fact_hint_drawable_edittext);
        hintImgResourceId = attributes.getResourceId(R.styleable.fact_hint_drawable_edittext_fact_hint_img, 0);
        hintString = attributes.getString(R.styleable.fact_hint_drawable_edittext_fact_hint_txt);
        initEditText();
        // Both values were copied into fields first, so the typed array can be released now.
        attributes.recycle();
    }

    private void initEditText() {
        if (hintImgResourceId == 0) {
            setHint(hintString);
        } else {
            // For id 42 with hint "Name" this builds <img src="42" /> Name. A null hint adds
            // nothing after the space.
            String textToBeRendered = "<img src=\"" + hintImgResourceId + "\" /> " + (hintString == null ? "" : hintString);
            CharSequence theText = Html.fromHtml(textToBeRendered, imageGetter, null);
            setHint(theText);
        }

        setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }


    @Override
    public void onEditorAction(int actionCode) {
        super.onEditorAction(actionCode);
    }

    /**
     * Parses the src produced in initEditText back into a resource id, so a non-numeric src throws
     * NumberFormatException. Bounds are set to the intrinsic size because the hint's image span
     * draws within the drawable's bounds.
     */
    final Html.ImageGetter imageGetter = new Html.ImageGetter() {

        @Override
        public Drawable getDrawable(String source) {
            int id;

            id = Integer.parseInt(source);

            Drawable d = getResources().getDrawable(id);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());

            return d;
        }
    };
}
