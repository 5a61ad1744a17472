/*
 * Shows an icon with either a caption or a small count badge, chosen by the type attribute read
 * once in the constructor: 0 gives the caption and 1 gives the badge. The constructor inflates the
 * layout and reads the styleable attributes. It then sets orientation, padding and centering, and
 * passes the values to the chainable setters. Those setters and setChoose check the current type
 * field, so caption styling is skipped in badge mode and setText drives the badge there. The
 * normal and chosen icons and caption colors are kept in fields so setChoose can swap between them
 * later.
 */
package com.pribevan.view.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.R;

public class ImgTextLayout extends FrameLayout {
    public RelativeLayout fl_img;
    CircleImageView civ_img;
    TextView rtv_text;
    TextView tv_point;
    View fl_point;
    boolean ItemImg_horizontal; //是否横向布局
    //  内容item类型,0图文类型,1角标类型,默认为图文类型
    int type;
    /**
     * Caption color for the unchosen state; setChoose(false) restores it.
     */
    int normalColor;
    private boolean isChoose;
    boolean ImgTextLayout_TypeCenter;
    /**
     * Icon for the unchosen state; setLeftImg updates it only for a non-zero id.
     */
    int leftImg;
    /**
     * Icon and caption color for the chosen state; a chosen icon id of 0 leaves the current icon
     * on screen when chosen.
     */
    int img_choose, textColor_choose;

    public ImgTextLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.xsb_view_img_text_layout, this, true);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.ImgTextLayout);

        type = t.getInt(R.styleable.ImgTextLayout_ImgTextLayout_Type, 0);
        LinearLayout ll_layout = (LinearLayout) findViewById(R.id.ll_layout);
        fl_img = (RelativeLayout) findViewById(R.id.fl_img);
        civ_img = (CircleImageView) findViewById(R.id.civ_img);
        rtv_text = (TextView) findViewById(R.id.rtv_text);
        tv_point = (TextView) findViewById(R.id.tv_point);
        fl_point = findViewById(R.id.fl_point);
        ItemImg_horizontal = t.getBoolean(R.styleable.ImgTextLayout_ItemImg_horizontal, true);

        // In vertical mode the icon container wraps its content for the caption type but fills the
        // height for the badge type, and the caption wraps so it sits under the icon.
        if (!ItemImg_horizontal) {
            fl_img.getLayoutParams().height = type == 0 ? LinearLayout.LayoutParams.WRAP_CONTENT : LinearLayout.LayoutParams.MATCH_PARENT;
            // Setting the changed params back makes the view lay out again with the new height.
            fl_img.setLayoutParams(fl_img.getLayoutParams());
            rtv_text.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
            rtv_text.setLayoutParams(rtv_text.getLayoutParams());
            ll_layout.setOrientation(LinearLayout.VERTICAL);
        }

        leftImg = t.getResourceId(
                R.styleable.ImgTextLayout_ItemImg, 0);
        String text = t.getString(R.styleable.ImgTextLayout_ItemText);
        // Read as a pixel size; 0 means no size was given, and setTextSize then ignores it.
        float testSize = t.getDimensionPixelSize(R.styleable.ImgTextLayout_ItemTextSize, 0);
        float space = t.getDimension(R.styleable.ImgTextLayout_ItemSpace, 0);
        normalColor = t.getColor(R.styleable.ImgTextLayout_ItemTextColor, getResources().getColor(R.color.xsb_view_itemLayout_subTitle));
        img_choose = t.getResourceId(R.styleable.ImgTextLayout_ItemImg_Choose, 0);
        textColor_choose = t.getColor(R.styleable.ImgTextLayout_ItemTextColor_Choose, context.getResources().getColor(R.color.xsb_view_switch_open));
        ImgTextLayout_TypeCenter = t.getBoolean(R.styleable.ImgTextLayout_ImgTextLayout_TypeCenter, true);
        t.recycle();
        // Caption mode hides both badge views; badge mode only hides the caption and leaves the
        // badge as inflated until setText supplies a count.
        if (type == 0) {
            rtv_text.setVisibility(View.VISIBLE);
            tv_point.setVisibility(View.GONE);
            fl_point.setVisibility(View.GONE);
        } else {
            rtv_text.setVisibility(View.GONE);
        }
        setImg(leftImg);
        if (type == 0)
            setText(text).setTextColor(normalColor).setTextSize(TypedValue.COMPLEX_UNIT_PX, testSize);
        if (space > 0 && type == 0) {
            // Spacing goes on the side facing the icon: a space of 8.7px gives padding (8,0,0,0)
            // when horizontal and (0,8,0,0) when vertical, since the int cast drops the fraction.
            rtv_text.setPadding(ItemImg_horizontal ? (int) space : 0, ItemImg_horizontal ? 0 : (int) space, 0, 0);
        }
        // A color of 0 is skipped here and in setTextColor.
        if (normalColor != 0 && type == 0) {
            rtv_text.setTextColor(normalColor);
        }

        // Gives the badge background its default color resource.
        setPointColor(R.color.xsv_view_point_bg_color);

        // 当为居中类型时 居中显示
        if (ImgTextLayout_TypeCenter) {
            // The cast requires ll_layout's parent to be a ConstraintLayout; the row's right edge
            // is then pinned to the parent's right edge.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ll_layout.getLayoutParams();
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            ll_layout.setLayoutParams(layoutParams);
        }
    }

    public CircleImageView getCiv_img() {
        return civ_img;
    }

    public TextView getRtv_text() {
        return rtv_text;
    }

    public TextView getTv_point() {
        return tv_point;
    }

    public int getType() {
        return type;
    }

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * 对选中状态的设置
     * false 设置对应的默认颜色
     * 为true 设置选中颜色
     * 需要手动调用该方法 设置选中状态
     */
    public ImgTextLayout setChoose(boolean choose) {
        // Swaps both the icon and the caption color. A chosen icon id of 0 keeps whatever icon is
        // shown, and the color call does nothing in badge mode.
        isChoose = choose;
        return setImg(choose ? img_choose : leftImg).setTextColor(choose ? textColor_choose : normalColor);
    }

    /**
     * Id 0 is ignored, so the current image stays instead of being cleared.
     */
    public ImgTextLayout setImg(int resId) {
        if (resId != 0)
            civ_img.setImageResource(resId);
        return this;
    }

    /**
     * Stores a non-zero id as the unchosen icon used by setChoose, then shows it.
     */
    public void setLeftImg(int leftImg) {
        if (leftImg != 0) {
            this.leftImg = leftImg;
        }
        setImg(leftImg);
    }

    /**
     * colorId is a color resource id and is resolved here; a background that is not a
     * GradientDrawable is left untouched.
     */
    public void setPointColor(int colorId) {
        if (fl_point != null && fl_point.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) fl_point.getBackground()).setColor(getResources().getColor(colorId));
        }
    }

    /**
     * In badge mode the text drives the badge. "12" shows the badge with 12, "0" hides it, and
     * text that does not start with a digit, such as "new", hides it. "05" starts with a digit and
     * is not "0", so it is shown. Null or empty text changes nothing in either mode.
     */
    public ImgTextLayout setText(CharSequence text) {
        if (type == 1) {
            if (!TextUtils.isEmpty(text)) {
                if (Character.isDigit(text.charAt(0))) {
                    // The badge is made visible again only from GONE, before the zero check can
                    // hide it again.
                    if (tv_point.getVisibility() == View.GONE) {
                        fl_point.setVisibility(View.VISIBLE);
                        tv_point.setVisibility(View.VISIBLE);
                    }
                    if ("0".contentEquals(text)) {
                        fl_point.setVisibility(GONE);
                        tv_point.setVisibility(GONE);
                    } else {
                        tv_point.setText(text);
                    }

                } else {
                    fl_point.setVisibility(GONE);
                    tv_point.setVisibility(GONE);
                }
            }
        } else {
            if (!TextUtils.isEmpty(text)) {
                rtv_text.setText(text);
            }
        }
        return this;
    }

    /**
     * Color 0 and badge mode are both ignored.
     */
    public ImgTextLayout setTextColor(int textColor) {
        if (textColor != 0 && type == 0)
            rtv_text.setTextColor(textColor);
        return this;
    }

    public ImgTextLayout setTextSize(int unit, float size) {
        if (size != 0 && type == 0)
            rtv_text.setTextSize(unit, size);
        return this;
    }

    /**
     * Only the field changes: the visibilities set in the constructor stay as they are, but later
     * setter calls branch on the new value.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Uses TextView's default unit, scaled pixels, unlike the pixel-unit overload the constructor
     * uses; a size of 0 and badge mode are ignored.
     */
    public ImgTextLayout setTextSize(float size) {
        if (size != 0 && type == 0)
            rtv_text.setTextSize(size);
        return this;
    }
}
