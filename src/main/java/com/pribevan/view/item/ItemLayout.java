/*
 * Builds a settings-style row with an optional icon and title on the left and an optional text and
 * image on the right. It also holds a status label that is only reachable through its getter. The
 * constructor inflates the layout, reads the styleable attributes, and routes images through
 * setImage and texts through setText; each hides its view when given no value. Text sizes and
 * colors are applied only during construction, and the chainable setters afterwards change only
 * images and texts.
 */
package com.pribevan.view.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.R;
import com.pribevan.view.RoundTextView;

/**
 * 通用左右结构布局
 */
public class ItemLayout extends FrameLayout {
    /**
     * Each image is hidden with GONE when given resource id 0.
     */
    CircleImageView civ_itemLayout_left, // 左侧图
                    civ_itemLayout_right; // 右侧图片
     /**
      * Each text view is hidden when given null text.
      */
     TextView rtv_itemLayout_title,  // 左侧 标题
            rtv_itemLayout_subTitle; // 右侧 标题
    RoundTextView rtv_itemLayout_status;// 当前设置状态

    public ItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.xsb_view_view_itemlayout, this, true);
        //属性获取
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.ItemLayout);
        int leftImg = tArray.getResourceId(
                R.styleable.ItemLayout_ItemLeftImg, 0);
        int rightImg = tArray.getResourceId(
                R.styleable.ItemLayout_ItemRightImg, 0);
        String leftText = tArray.getString(R.styleable.ItemLayout_ItemLeftText),
                rightText = tArray.getString(R.styleable.ItemLayout_ItemRightText);

        boolean rightImgIsCircle = tArray.getBoolean(R.styleable.ItemLayout_ItemRightImgIsCircle, false);
        // -1 marks an unset size. The float from getDimension is cast to int, so 15.6px becomes
        // 15.
        int rightTextSize = (int) tArray.getDimension(R.styleable.ItemLayout_ItemRightTextSize, -1);
        int leftTextSize = (int) tArray.getDimension(R.styleable.ItemLayout_ItemLeftTextSize, -1);
        int leftTextColor = tArray.getColor(R.styleable.ItemLayout_ItemLeftTextColor,
                        getResources().getColor(R.color.xsb_view_itemLayout_title));
        int rightTextColor = tArray.getColor(R.styleable.ItemLayout_ItemRightTextColor,
                getResources().getColor(R.color.xsb_view_itemLayout_subTitle));
        tArray.recycle();


        civ_itemLayout_left = (CircleImageView) findViewById(R.id.civ_itemLayout_left);
        civ_itemLayout_right = (CircleImageView) findViewById(R.id.civ_itemLayout_right);
        rtv_itemLayout_title = (TextView) findViewById(R.id.rtv_itemLayout_title);
        rtv_itemLayout_subTitle = (TextView) findViewById(R.id.rtv_itemLayout_subTitle);
        rtv_itemLayout_status = (RoundTextView) findViewById(R.id.rtv_itemLayout_status);

        setImage(civ_itemLayout_left, leftImg); //如果有值，则改变图片，否则隐藏
        setImage(civ_itemLayout_right, rightImg); //如果有值，则改变图片，否则隐藏

        setText(rtv_itemLayout_title, leftText); //设置左侧文本
        setText(rtv_itemLayout_subTitle, rightText); //设置右侧文本
         //右侧文字大小
        if (rightTextSize != -1)
            rtv_itemLayout_subTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        // Colors are always applied, falling back to the resource defaults read above, whereas
        // sizes apply only when set.
        rtv_itemLayout_subTitle.setTextColor(rightTextColor);
        //左侧文字大小
        if (leftTextSize != -1)
            rtv_itemLayout_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        rtv_itemLayout_title.setTextColor(leftTextColor);
        // 设置圆形
        if (rightImgIsCircle) {
            // A round right image is forced into a square of the rightMaxSize dimension, and that
            // same size is passed to setRadius. The cast requires the image's parent to be a
            // LinearLayout.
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

    /**
     * The status label is not configured in this class; callers style it through this getter.
     */
    public RoundTextView getRtv_itemLayout_status() {
        return rtv_itemLayout_status;
    }

    public TextView getTextLeft() {
        return rtv_itemLayout_title;
    }

    public TextView getTextRight() {
        return rtv_itemLayout_subTitle;
    }


    /**
     * Id 0 hides the view with GONE so it takes no space, and any other id shows it. Works on any
     * ImageView passed in, not only the two in this row.
     */
    public void setImage(ImageView imageView, @DrawableRes int ImgRes) {
        if (ImgRes == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(ImgRes);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public ItemLayout setImgLeft(@DrawableRes int resId) {
        setImage(civ_itemLayout_left, resId);
        return this;
    }

    public ItemLayout setImgRight(@DrawableRes int resId) {
        setImage(civ_itemLayout_right, resId);
        return this;
    }

    /**
     * Only null hides the view; an empty string keeps it visible with no text.
     */
    public void setText(TextView textView, CharSequence text) {
        if (text == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Chainable and follows the same null rule, as does setTextRight.
     */
    public ItemLayout setTextLeft(CharSequence text) {
        setText(rtv_itemLayout_title, text);
        return this;
    }

    public ItemLayout setTextRight(CharSequence text) {
        setText(rtv_itemLayout_subTitle, text);
        return this;
    }

}
