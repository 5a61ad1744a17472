/*
 * Builds a row with an optional left icon, a title over a subtitle, right-side text, a right image
 * and a switch. The constructor inflates the layout, reads the styleable attributes and shows the
 * switch only when the ItemSwitch attribute is true. It feeds images to setImage and texts to
 * setText, and each hides its view when no value is given. No text size or color attributes are
 * applied. Chainable setters later change images and the three texts, and the switch is reached
 * through getSwitch.
 */
package com.pribevan.view.item;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.R;

/**
 * 图- 标题 带switch按钮
 */
public class ItemTwoLinesLayout extends FrameLayout {
    CircleImageView civ_itemLayout_left, // 左侧图
            civ_itemLayout_right; // 右侧图片
    TextView rtv_itemLayout_title,  // 左侧 标题
            rtv_itemLayout_subTitle, // 子标题
    rtv_rightText; // 右侧文字
    /**
     * Callers read or toggle the switch through getSwitch; its visibility is fixed in the
     * constructor.
     */
    SwitchCompat switch_switch; // switch按钮


    /**
     * TargetApi only silences lint API-level checks for this constructor and adds no runtime
     * guard.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public ItemTwoLinesLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.xsb_view_view_item_twolines_layout, this, true);
        //属性获取
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.ItemTwoLinesLayout);
        int leftImg = tArray.getResourceId(
                R.styleable.ItemTwoLinesLayout_ItemLeftImg, 0);
        int rightImg = tArray.getResourceId(
                R.styleable.ItemTwoLinesLayout_ItemRightImg, 0);
        String leftText = tArray.getString(R.styleable.ItemTwoLinesLayout_ItemLeftText),
                rightText = tArray.getString(R.styleable.ItemTwoLinesLayout_ItemRightText),
                subTitleText = tArray.getString(R.styleable.ItemTwoLinesLayout_ItemSubTitleText);
        boolean rightImgIsCircle = tArray.getBoolean(R.styleable.ItemTwoLinesLayout_ItemRightImgIsCircle, false);
        boolean switchOn = tArray.getBoolean(R.styleable.ItemTwoLinesLayout_ItemSwitch, false);
        tArray.recycle();

        civ_itemLayout_left = (CircleImageView) findViewById(R.id.civ_itemLayout_left);
        civ_itemLayout_right = (CircleImageView) findViewById(R.id.civ_itemLayout_right);
        rtv_itemLayout_title = (TextView) findViewById(R.id.rtv_itemLayout_title);
        rtv_itemLayout_subTitle = (TextView) findViewById(R.id.rtv_itemLayout_subTitle);
        rtv_rightText = (TextView) findViewById(R.id.rtv_rightText);
        switch_switch = (SwitchCompat) findViewById(R.id.switch_switch);
        // A missing ItemSwitch attribute defaults to false, so the switch starts hidden.
        switch_switch.setVisibility(switchOn ? View.VISIBLE : View.GONE);

        setImage(civ_itemLayout_left, leftImg); //如果有值，则改变图片，否则隐藏
        setImage(civ_itemLayout_right, rightImg); //如果有值，则改变图片，否则隐藏

        setText(rtv_itemLayout_title, leftText); //设置左侧文本
        // A null subtitle hides its view, so the title is left on its own.
        setText(rtv_itemLayout_subTitle, subTitleText); //设置子标题
        setText(rtv_rightText, rightText); //设置右侧文本

        // 设置圆形
        if (rightImgIsCircle) {
            // Same round-image sizing as the simpler row: a square of rightMaxSize, with that size
            // passed to setRadius. The parent must be a LinearLayout for the cast.
            int rightMaxSize = (int) context.getResources().getDimension(R.dimen.xsb_view_itemLayout_rightMaxSize);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) civ_itemLayout_right.getLayoutParams();
            params.height = rightMaxSize;
            params.width = rightMaxSize;
            civ_itemLayout_right.setRadius(rightMaxSize);
            civ_itemLayout_right.setLayoutParams(params);
        }
    }

    public ImageView getImgLeft() {
        return civ_itemLayout_left;
    }

    public ImageView getImgRight() {
        return civ_itemLayout_right;
    }

    public SwitchCompat getSwitch() {
        return switch_switch;
    }

    public TextView getTextLeft() {
        return rtv_itemLayout_title;
    }

    /**
     * Returns the separate right-side text, not the subtitle.
     */
    public TextView getTextRight() {
        return rtv_rightText;
    }

    public TextView getTextSub() {
        return rtv_itemLayout_subTitle;
    }

    /**
     * Id 0 hides the view with GONE, and any other id sets the image and shows it.
     */
    public void setImage(ImageView imageView, @DrawableRes int ImgRes) {
        if (ImgRes == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(ImgRes);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public ItemTwoLinesLayout setImgLeft(@DrawableRes int resId) {
        setImage(civ_itemLayout_left, resId);
        return this;
    }

    public ItemTwoLinesLayout setImgRight(@DrawableRes int resId) {
        setImage(civ_itemLayout_right, resId);
        return this;
    }

    /**
     * Only null hides the view; an empty string leaves it visible and blank.
     */
    public void setText(TextView textView, CharSequence text) {
        if (text == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }

    }

    public ItemTwoLinesLayout setTextLeft(CharSequence text) {
        setText(rtv_itemLayout_title, text);
        return this;
    }

    public ItemTwoLinesLayout setTextRight(CharSequence text) {
        setText(rtv_rightText, text);
        return this;
    }

    /**
     * 设置子标题
     */
    public ItemTwoLinesLayout setTextSubTitle(CharSequence text) {
        // A null subtitle hides the view, and any non-null text shows it again.
        setText(rtv_itemLayout_subTitle, text);
        return this;
    }
}
