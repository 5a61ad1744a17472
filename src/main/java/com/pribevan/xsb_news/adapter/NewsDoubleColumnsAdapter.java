/*
 * Binds news items into a two-column grid, sizing each picture to the fixed column width given to
 * the constructor while keeping the source's aspect ratio. setViewData takes width and height from
 * the video fields when a video cover exists and the value is non-zero. Otherwise it parses the
 * image size strings with parseIntOrZero, and falls back to 169 by 225 for any side still at zero.
 * It then loads the video cover, with the item's image given as the error fallback.
 */
package com.pribevan.xsb_news.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.databinding.NewsItemNewsDoubleColumnsLayoutBinding;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * desc: 新闻双列adapter
 */
public class NewsDoubleColumnsAdapter extends BaseRecyclerAdapter<NewsBean, NewsDoubleColumnsAdapter.NewsDoubleColumnsViewHolder> {
    //列宽
    int columnWidth;

    /**
     * columnWidth is written straight into the picture's layout params, so every picture in the
     * grid gets exactly this width in pixels.
     */
    public NewsDoubleColumnsAdapter(int columnWidth) {
        super(R.layout.news_item_news_double_columns_layout);
        this.columnWidth = columnWidth;
    }
    /**
     * Turns the image size strings into ints: null or empty gives 0, and any text Integer.parseInt
     * rejects, such as "12.5" or "abc", also gives 0 because every exception is caught.
     */
    public int parseIntOrZero(String s) {
        if (TextUtils.isEmpty(s))
            return 0;
        try {
            return Integer.parseInt(s);
        } catch (Exception unused) {
            return 0;
        }
    }

    @Override
    protected NewsDoubleColumnsViewHolder getViewHolder(View itemView, int itemType) {
        return new NewsDoubleColumnsViewHolder(itemView,itemType);
    }

    @Override
    protected void setViewData(NewsDoubleColumnsViewHolder holder, NewsBean newsBean, int position) {
        //新闻标题
        holder.binding.rtvTitle.setText(newsBean.list_title);
        //视频时长
        holder.binding.rtvVideoTime.setText(NewsCommonUtils.getStringForTime(newsBean.video_duration));
        int w, h;
        //没有视频封面或视频宽高为0时，用图片的宽高
        if (TextUtils.isEmpty(newsBean.video_cover) || newsBean.video_width == 0) {
            w = parseIntOrZero(newsBean.img_width);
        } else {
            w = newsBean.video_width;
        }
        if (TextUtils.isEmpty(newsBean.video_cover) || newsBean.video_height == 0) {
            h = parseIntOrZero(newsBean.img_height);
        } else {
            h = newsBean.video_height;
        }
        //宽高为0时。用169:225的比例
        if (w == 0) {
            w = 169;
        }
        if (h == 0) {
            h = 225;
        }
        //设置最新的宽高
        View itemView = holder.binding.imgNews;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // The height follows the source ratio using integer division: a columnWidth of 360 with
        // the default 169 by 225 gives 360*225/169 = 479 pixels. The params object is changed in
        // place.
        layoutParams.width = columnWidth;
        /**
         * mH=columnWidth*h/w;
         */
        layoutParams.height = columnWidth * h / w;
        //加载图片
        Glide.with(itemView)
                .load(newsBean.video_cover)
                .error(newsBean.getImagePic())
                .into(holder.binding.imgNews);

    }

    public class NewsDoubleColumnsViewHolder extends BaseRecycleViewHolder {
        NewsItemNewsDoubleColumnsLayoutBinding binding;

        public NewsDoubleColumnsViewHolder(View itemView, int itemType) {
            super(itemView, itemType);
            // The binding is created once per holder, so each later bind reaches imgNews and the
            // text views without looking them up again.
            binding = NewsItemNewsDoubleColumnsLayoutBinding.bind(itemView);
        }
    }
}
