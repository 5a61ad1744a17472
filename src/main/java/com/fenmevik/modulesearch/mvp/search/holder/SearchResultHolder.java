/*
 * Holds one search-result news row. The binding class assigns the six view fields, and then
 * setData reads an IndexSinglePicNews. It hides or shows the image block, loads the cover, toggles
 * the play icon by display type, and writes title, formatted time and view count. Because holders
 * are reused, each branch sets visibility both ways instead of only in one direction.
 */
package com.fenmevik.modulesearch.mvp.search.holder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.modulesearch.R2;
import com.fenmevik.modulesearch.mvp.search.entity.IndexSinglePicNews;

import me.bzcoder.easyglide.EasyGlide;

public class SearchResultHolder extends BaseViewHolder<IndexSinglePicNews> {

    @BindView(R2.id.cl)
    public ConstraintLayout constraintLayout;
    @BindView(R2.id.iv_cover_news)
    public ImageView cover;
    @BindView(R2.id.iv_browse_news)
    public AppCompatTextView browse;
    @BindView(R2.id.iv_time_news)
    public AppCompatTextView time;
    @BindView(R2.id.iv_title_news)
    public AppCompatTextView title;
    //广播的播放按钮
    @BindView(R2.id.iv_radio_news)
    public ImageView radioIco;

    public SearchResultHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(IndexSinglePicNews data, int position) {

        // TextUtils.isEmpty is true for both null and "", so either value collapses the whole
        // ConstraintLayout with GONE. A non-empty URL such as "a.jpg" sets it back to VISIBLE
        // after a reused row hid it.
        if (TextUtils.isEmpty(data.getImg())) {
            //设置content约束为不可见
            constraintLayout.setVisibility(View.GONE);
        } else {
            //设置content约束为可见
            constraintLayout.setVisibility(View.VISIBLE);
        }

        // The image loader is called only when the utility reports the URL as non-empty, so no
        // request is made for rows whose image block is hidden.
        if (StringUtils.isNotEmpty(data.getImg())) {
            EasyGlide
                    .loadImage(cover.getContext(), data.getImg(), cover);
        }

        //判断是广播 还是电视新闻
        if (data.getDisplay_type() == 14) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the row's
            // geometry is the same for type 14 and every other type.
            radioIco.setVisibility(View.VISIBLE);
        } else {
            radioIco.setVisibility(View.INVISIBLE);
        }


        title.setText(data.getTitle());

        time.setText(DateFormatUtils.getNewsDateIndex20190610(data.getTime()));

        // Appending "" turns the count into text. If getBrowse returns an int, passing it straight
        // to setText would pick the resource-id overload instead.
        browse.setText(data.getBrowse() + "");
    }
}
