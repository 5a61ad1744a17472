/*
 * Shows a radio-style image whose icon and tint follow a checked flag. init reads two
 * theme-resolved colors, and setChecked swaps between the on and off images, then tints the new
 * drawable with SRC_IN. setColor retints whatever drawable is current, so a later setChecked call
 * replaces that tint with one of the two stored colors.
 */
package com.selrovel.xsb.imagepicker.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.selrovel.xsb.imagepicker.R;

public class CheckRadioView extends AppCompatImageView {

    /**
     * Holds the drawable last tinted. It is re-read from getDrawable after each image swap so the
     * filter lands on the image actually shown.
     */
    private Drawable mDrawable;
    private int mUnSelectUdColor;
    private int mSelectedColor;

    public CheckRadioView(Context context) {
        super(context);
        init();
    }

    public CheckRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        final Resources.Theme theme = getContext().getTheme();
        mSelectedColor = ResourcesCompat.getColor(getResources(),
                R.color.imagepicker_default_item_checkCircle_backgroundColor, theme);
        mUnSelectUdColor = ResourcesCompat.getColor(getResources(),
                R.color.imagepicker_default_item_checkCircle_borderColor, theme);
        // Starting unchecked sets mDrawable before any outside setColor call can run.
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        if (checked) {
            setImageResource(R.mipmap.ic_preview_radio_on);
            mDrawable = getDrawable();
            // SRC_IN keeps the icon's alpha shape and fills it with the given color.
            mDrawable.setColorFilter(mSelectedColor, PorterDuff.Mode.SRC_IN);
        } else {
            setImageResource(R.mipmap.ic_preview_radio_off);
            mDrawable = getDrawable();
            mDrawable.setColorFilter(mUnSelectUdColor, PorterDuff.Mode.SRC_IN);
        }
    }

    public void setColor(int color) {
        if (mDrawable == null) {
            mDrawable = getDrawable();
        }
        mDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

}
