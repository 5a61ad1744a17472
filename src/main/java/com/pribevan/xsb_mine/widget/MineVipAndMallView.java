/*
 * Card view that inflates a layout holding one image in two positions (beside the text or above
 * it), a top title and a rounded bottom badge, and reads its styled attributes once in the
 * constructor. The same image is applied to both image views, loadImages later replaces both from
 * a URL, and setLayoutType decides which of the two is visible. The badge is shown only when its
 * text is non-empty, and the stacked layout type hides it regardless. setCenter changes only the
 * content's layout params, so it and setLayoutType can be called in either order.
 */
package com.pribevan.xsb_mine.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.utils.CommonUtils;
import com.selrovel.core.common.glide.GlideApp;

/**
 * 单张卡片控件，包括text 和 img
 * &lt;com.pribevan.xsb_mine.widget.MineVipAndMallView
 *         android:layout_width="wrap_content"
 *         android:layout_height="wrap_content" /&gt;
 * 属性：
 * imgSrc：卡片图片
 * topText：顶部小标题
 * bottomText：底部的圆形背景角标文本
 * bottomTextHasBg：底部的圆形背景角标是否有背景
 */
public class MineVipAndMallView extends FrameLayout {
    ImageView civImage;
    ImageView civImageTop;
    LinearLayout contentLayout;
    LinearLayout rightLayout;
    RoundTextView bottomText;

    RoundTextView topText;

    public MineVipAndMallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // 加载布局文件
        LayoutInflater.from(context).inflate(R.layout.xsb_mine_view_vip_mall, this, true);
        contentLayout = findViewById(R.id.ll_content);
        rightLayout = findViewById(R.id.llRightLayout);
        bottomText = findViewById(R.id.rtv_bottomText);
        civImage = findViewById(R.id.civ_image);
        civImageTop = findViewById(R.id.civ_imageTop);
        topText = findViewById(R.id.rtv_topText);

        // Every attribute read below happens before the recycle call at the end, which returns the
        // TypedArray to the system.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineVipAndMallView);

        //获取底部的圆形背景角标是否有背景
        if (typedArray.getBoolean(R.styleable.MineVipAndMallView_bottomTextHasBg, false)) {
            bottomText.setTextColor(context.getResources().getColor(R.color.white));
            bottomText.setRoundBg(context.getResources().getColor(R.color.color_mine_vip_center_golden_shallow));
        } else {
            bottomText.setRoundBg(context.getResources().getColor(R.color.white));
            bottomText.setTextColor(context.getResources().getColor(R.color.mine_fragment_mallLayout_BottomTextBgColor));
        }
        // 获取并设置img的图片资源ID
        int imageResId = typedArray.getResourceId(R.styleable.MineVipAndMallView_imgSrc, R.color.transparent);
        civImage.setImageResource(imageResId);
        civImageTop.setImageResource(imageResId);

        // 获取并设置text的文本
        String text = typedArray.getString(R.styleable.MineVipAndMallView_topText);
        topText.setText(text);

        // 获取并设置底部的圆形背景角标
        String countText = typedArray.getString(R.styleable.MineVipAndMallView_bottomText);
        bottomText.setText(countText);
        // A missing or empty bottomText attribute hides the badge.
        CommonUtils.setVisibility(bottomText, TextUtils.isEmpty(countText) ? GONE : VISIBLE);

        typedArray.recycle();
    }

    /**
     * url goes straight to Glide's load, so any model Glide accepts works; two separate requests
     * fill the two image views, and only an error drawable is set, with nothing shown while
     * loading.
     */
    public void loadImages(Object url, int placeholderResId) {
        //加载图片
        GlideApp.with(getCiv_image())
                .load(url)
                .error(placeholderResId)
                .into(getCiv_image());
        GlideApp.with(getCiv_imageTop())
                .load(url)
                .error(placeholderResId)
                .into(getCiv_imageTop());
    }

    public ImageView getCiv_image() {
        return civImage;
    }

    public ImageView getCiv_imageTop() {
        return civImageTop;
    }

     /**
     * 内容居中显示（即图标和文字在同一水平线）
     */
    public void setCenter(boolean center) {
        // The cast requires contentLayout's parent to be a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        if (center) {
            params.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
            params.leftMargin = 0;
        } else {
            params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            // The non-centered mode left-aligns the content with a margin taken from a dimension
            // resource; setLayoutParams below applies either change and requests a new layout.
            params.leftMargin = (int) getResources().getDimension(R.dimen.mine_layout_VipJianTouRight);
        }
        contentLayout.setLayoutParams(params);
    }

    /**
     * 设置布局样式
     *
     * @param type 0: 左文字，右图标
     *             1：上文字，下图标
     */
    public void setLayoutType(int type) {
        // Only 0 selects the side-by-side style; every other value, negative ones included, falls
        // to the stacked style.
        switch (type) {
            case 0:
                rightLayout.setGravity(Gravity.LEFT);
                topText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                CommonUtils.setVisibility(civImageTop, GONE);
                CommonUtils.setVisibility(civImage, VISIBLE);
                // Badge visibility is recomputed from its current text, because an earlier stacked
                // call may have hidden it.
                CharSequence text = bottomText.getText();
                CommonUtils.setVisibility(bottomText, TextUtils.isEmpty(text) ? GONE : VISIBLE);
                break;
            default:
                rightLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                topText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                CommonUtils.setVisibility(civImageTop, VISIBLE);
                CommonUtils.setVisibility(civImage, GONE);
                // The stacked style always hides the badge even when it has text; a later call
                // with 0 restores it.
                CommonUtils.setVisibility(bottomText, GONE);
                break;
        }
    }

    /**
     * 设置左文字布局的显示文字
     */
    public void setTopText(String text) {
        topText.setText(text);
    }
}
