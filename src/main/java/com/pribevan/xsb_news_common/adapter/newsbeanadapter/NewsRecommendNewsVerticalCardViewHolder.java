/*
 * Draws a card with one large top story, followed by a list of the remaining column_news_list
 * entries that does not scroll. bindData picks the top story: the first entry, or the item itself
 * when the list is empty. It sizes and loads that story's image with rounded corners and fills the
 * title, like, time and channel views from it. The remaining entries go to columnAdapter. Taps on
 * the top image go to itemClickListener, which setItemClickListener also puts on the inner
 * adapter, and the more link opens item.url.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.selrovel.core.common.glide.GlideApp;

import java.util.List;

import transformations.CornerTransformation;

/**
 * desc   : 看了还看(智能推荐：卡片模式,推荐新闻：卡片模式，推荐掌发号：卡片模式)
 */
public class NewsRecommendNewsVerticalCardViewHolder extends NewsNoPicViewHolder {
    public TextView moreText;
    View headerView,topLine;
    ImageView topImage;
    RoundTextView composeTag;//标签
    RecyclerView recyclerView;
    /**
     * imageSpacing is twice the item spacing dimension. It is given to each inner row as space to
     * take off its width.
     */
    int imageRadius, imageSpacing;
    CornerTransformation cornerTransformation;
    OnItemClickListener itemClickListener;
    NewsBeanListAdapter columnAdapter;

    NewsRecommendNewsVerticalCardViewHolder(View view, int screenWidth) {
        super(view, screenWidth);
        imageSpacing = view.getResources().getDimensionPixelOffset(R.dimen.new_news_img_item_space) * 2;
        imageRadius = view.getResources().getDimensionPixelOffset(R.dimen.news_label_img_radius);
        cornerTransformation = new CornerTransformation(view.getContext(), imageRadius);
        // Only the first two of the four corner flags are on, so the radius applies to those
        // corners alone.
        cornerTransformation.setCorners(true, true, false, false);
        topImage = view.findViewById(R.id.imgTop);
        composeTag = view.findViewById(R.id.compose_tag_tv);
        composeTag.setRoundBg(XSBCoreApplication.getInstance().getResources().getColor(R.color.color_normal_theme));
        topLine = view.findViewById(R.id.viewLineTop);
        recyclerView = view.findViewById(R.id.rcv_recommendCard);
        // Vertical scrolling is turned off so the inner list does not scroll on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        columnAdapter = new NewsBeanListAdapter(view.getContext()) {
            @Override
            public int getItemBackground(@Nullable NewsBean column_newBean, NewsBeanViewHolder noPicViewHolder, int position) {
                return R.drawable.bg_list_item_transparent_border;
            }

            @Override
            public void onBindViewHolder(@NonNull NewsBeanViewHolder newsListSinglePicViewHolder, int position) {
                // Set before super.onBindViewHolder so the value is already in place while the row
                // binds.
                newsListSinglePicViewHolder.needSubtractionLeftAnRightSpace = imageSpacing;
                super.onBindViewHolder(newsListSinglePicViewHolder, position);
                // After binding, the bean is read back from the row's tag and flagged
                // isUseSelfChannelId.
                Object bean = newsListSinglePicViewHolder.itemView.getTag(R.id.xsb_view_tag_item);
                if (bean instanceof NewsBean) {
                    ((NewsBean) bean).isUseSelfChannelId = true;
                }
            }

        };
        recyclerView.setAdapter(columnAdapter);

        moreText = view.findViewById(R.id.rtv_more);
    }


    @Override
    public void bindData(int dataPosition, final NewsBean item) {
        shuffle(item);
        itemView.setBackgroundResource(R.color.news_item_news_recommend_news_vertical_more);
        //更多
        NewsCommonUtils.setVisibility(moreText, TextUtils.isEmpty(item.channel_url) ? View.GONE : View.VISIBLE);
        // Replaces the bean's own url with channel_url when one is present. The more link below
        // and anything that reads item.url later then get the channel address.
        item.url = TextUtils.isEmpty(item.channel_url) ? item.url : item.channel_url;
        moreText.setOnClickListener(v -> JumpUtils.activityJump(v.getContext(), item.url));
        //cell数据
        int size = item.column_news_list == null ? 0 : item.column_news_list.size();
        NewsBean topItem;
        // With 0 or 1 entries there is no list under the top story. With 0 the item itself is the
        // top story, and with 1 that single entry is.
        if (size <= 1) {//没有子数据，只显示顶部图片cell
            NewsCommonUtils.setVisibility(topLine, View.GONE);
            NewsCommonUtils.setVisibility(recyclerView, View.GONE);
            columnAdapter.setData(null);
            topItem = size == 0 ? item : item.column_news_list.get(0);//顶部图片cell
        } else {
            topItem = item.column_news_list.get(0);//顶部图片cell
            NewsCommonUtils.setVisibility(topLine, View.VISIBLE);
            NewsCommonUtils.setVisibility(recyclerView, View.VISIBLE);
            // subList(1, size) leaves out the top story: with 5 entries, entry 0 is on top and
            // entries 1 to 4 are listed below.
            columnAdapter.setData(item.column_news_list.subList(1, size));//除顶部图片外的其余数据
        }
        // The top story is kept in the view's tag, so the click handler reads the bean that is
        // bound when the tap happens.
        topImage.setTag(topItem);
        topImage.setOnClickListener(v -> {
            NewsBean bean = (NewsBean) v.getTag();
            if (itemClickListener != null) {
                // The title view, not the image, is reported as the clicked view, with position 0.
                itemClickListener.onItemClick(tv_title, bean, 0);
            }
        });
        ViewGroup.LayoutParams layoutParams = topImage.getLayoutParams();
        layoutParams.width = getWidth(NewsBeanListAdapter.SINGLE_VIDEO);
        float pic_ratio = topItem == null ? -1f : getAspect(topItem);
        // A ratio of -1 (no top story) or 1 falls back to the fraction resource. Height is width
        // times ratio, so width 900 and ratio 0.5 give 450.
        if (pic_ratio == -1 || pic_ratio == 1)
            pic_ratio = resources.getFraction(R.fraction.news_list_one_big_video_pic_ratio, 1, 1);
        layoutParams.height = (int) (layoutParams.width * pic_ratio);
        topImage.setLayoutParams(layoutParams);

        String tag = item.list_tag;
        if (TextUtils.isEmpty(tag)) {
            composeTag.setVisibility(View.GONE);
        } else {
            composeTag.setVisibility(View.VISIBLE);
            composeTag.setText(tag);
        }
        // Glide shows the default card image when the model is null or the load fails.
        GlideApp.with(topImage)
                .load(topItem == null ? null : topItem.getImagePic())
                .error(R.mipmap.news_recommend_news_card_top_img_default)
                .apply(RequestOptions.bitmapTransform(cornerTransformation))
                .into(topImage);
        tv_title.setText(topItem == null ? "" : topItem.list_title);
        // A new NewsBean takes the place of a null topItem, so these setters always receive a
        // non-null bean.
        setRtv_zanNum(topItem == null ? new NewsBean() : topItem);
        setTimeText(topItem == null ? new NewsBean() : topItem);
        set_ll_zanShow(topItem == null ? new NewsBean() : topItem);
        if (rtv_channel != null) {
            setChannelText(topItem == null ? new NewsBean() : topItem);
        }
    }

    /**
     * Sends one listener to both the top-image taps and the inner adapter's row taps.
     */
    public NewsRecommendNewsVerticalCardViewHolder setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.columnAdapter.setOnItemClickListener(itemClickListener);
        return this;
    }

    /**
     * Sets only the inner adapter's setItemClickListener; taps on the top image are not affected.
     */
    public NewsRecommendNewsVerticalCardViewHolder setColumnItemClickListener(OnItemClickListener itemClickListener) {
        this.columnAdapter.setItemClickListener(itemClickListener);
        return this;
    }
}
