/*
 * Fills each row of a comment notice list from one NewsDetailLiveNoticeBean: avatar, time,
 * original comment, reply text, nickname and a badge. For the avatar, the text and the nickname,
 * the feedback_ field is used when it is non-empty, and the reply_ field otherwise. Each field is
 * chosen on its own.
 */
package com.pribevan.xsb_news.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.utils.Utils;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.response.NewsDetailLiveNoticeBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.selrovel.core.common.glide.GlideApp;

/**
 * 评论通知adapter
 */
public class NewsCommentNoticeAdapter extends BaseRecyclerAdapter<NewsDetailLiveNoticeBean, BaseRecycleViewHolder> {

    /**
     * layoutResId_ is the row layout; it must contain every id that setViewData looks up.
     */
    public NewsCommentNoticeAdapter(int layoutResId_) {
        super(layoutResId_);
    }

    /**
     * ctime is multiplied by 1000L in long arithmetic, so a value of 3,000,000 becomes
     * 3,000,000,000 without passing the int limit. The badge shows only when if_mark is 1.
     */
    @Override
    protected void setViewData(BaseRecycleViewHolder holder, NewsDetailLiveNoticeBean item, int position) {

        //头像
        ImageView civ_header = (ImageView) holder.getView(R.id.civ_header);
        // TextUtils.isEmpty treats null and an empty string alike, so either one makes the avatar
        // fall back to reply_headimage.
        String feedback_headimage = TextUtils.isEmpty(item.feedback_headimage) ? item.reply_headimage : item.feedback_headimage;
        // The default avatar shows while loading and on failure, and the loaded image is cropped
        // to a circle.
        GlideApp.with(civ_header.getContext())
                .load(feedback_headimage)
                .placeholder(com.pribevan.xsb_news_common.R.mipmap.personalpage_personalimage_default)
                .error(com.pribevan.xsb_news_common.R.mipmap.personalpage_personalimage_default)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(civ_header);

        //创建时间
        ((TextView) holder.getView(R.id.rtv_time)).setText(NewsCommonUtils.displayTimeByMS(item.ctime * 1000L));
        //原评论

        ((TextView) holder.getView(R.id.rtv_original)).setText(item.content);
        ((TextView) holder.getView(R.id.rtv_content)).setText(TextUtils.isEmpty(item.feedback) ? item.reply : item.feedback);

        //昵称
        ((TextView) holder.getView(R.id.rtv_userName)).setText(
                TextUtils.isEmpty(item.feedback_nickname) ? item.reply_nickname : item.feedback_nickname
        );

        //上榜状态
        Utils.setVisibilityIfChanged(holder.getView(R.id.img_shangBang), item.if_mark == 1 ? View.VISIBLE : View.GONE);
    }
}
