/*
 * Placeholder news-list row that inflates a skeleton layout and sizes its image block in code, so
 * the placeholder matches real rows. The image is a third of the screen width after two picture
 * margins and two image gaps are subtracted, and its height follows a fraction resource. When the
 * single-picture type resource equals 1, the image moves to the right edge and the title is
 * constrained to its left.
 */
package com.pribevan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pribevan.utils.DensityUtil;
import com.pribevan.xsb_news.R;

public class NewsListPlaceholderViewItem extends ConstraintLayout{
    View view_topTitle;
    View view_img;
    public NewsListPlaceholderViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.news_list_layout_placeholder_view_item,this,true);
        view_topTitle = findViewById(R.id.view_topTitle);
        view_img = findViewById(R.id.view_img);

        // Example: a 1080px screen with a 30px picture space and a 10px image gap gives (1080 - 60
        // - 20) / 3 = 333px. Each dimension is truncated to int before subtracting.
        int itemWidth = (DensityUtil.getScreenWidth(context) - ((int) context.getResources().getDimension(R.dimen
                .news_item_pic_space) * 2) - ((int) context.getResources().getDimension(R.dimen
                .new_news_img_item_space)*2))/3;
        ConstraintLayout.LayoutParams itemNewsImgViewLayoutParam = (ConstraintLayout.LayoutParams) view_img.getLayoutParams();
        itemNewsImgViewLayoutParam.width = itemWidth;
        itemNewsImgViewLayoutParam.height = (int) (itemWidth * getResources().getFraction(R.fraction.news_list_one_pic_ratio,
                1, 1));
        //单图显示时处理
        int singlePicType = context.getResources().getInteger(R.integer.news_listType_singlePicType);
        if(singlePicType ==1){
            // Zero is the parent id, so this pins the image's right edge to the parent and clears
            // its left anchor.
            itemNewsImgViewLayoutParam.rightToRight = 0;
            itemNewsImgViewLayoutParam.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
        }
        view_img.setLayoutParams(itemNewsImgViewLayoutParam);

        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) view_topTitle.getLayoutParams();
        if(singlePicType ==1) {
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.rightToLeft = view_img.getId();
            layoutParams.leftToLeft = 0;
            layoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = DensityUtil.dipToPx(context, 15.0F);
        }

        view_topTitle.setLayoutParams(layoutParams);

    }
}
