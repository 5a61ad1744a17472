/*
 * Sizes the image slots of news list items and loads pictures into them with Glide, as a base view
 * holder that subclasses extend through bindData, getAspectType and the other overridable hooks.
 * The constructor sets screenWidth to the screen width minus the item side margin on both sides;
 * setItemMargin and setScreenWidth can replace it. getWidth reads screenWidth only when it is
 * called, so those setters must run before setWidth or displayImg. displayImg calls setWidth,
 * which multiplies the width chosen by view type in getWidth by the height ratio from getAspect,
 * then starts a Glide request with colour placeholders, an optional crop and rounded corners, and
 * full disk caching.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.utils.DensityUtil;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.childAdapter.NewsRecommendForumHorizontalAdapter;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.common.glide.GlideRequest;

public abstract class NewsBeanViewHolder extends BaseRecycleViewHolder {
    protected Resources resources;
    protected float screenWidth;
    protected final float new_news_item_space;
    protected final float picSpace;
    protected final float news_item_Horizontal_pic_space;
    protected final float itemPadding;
    /**
     * Subtracted from the available width in every getWidth branch except HOT_RECOMMEND and
     * ADS_FEED_BANNER; it stays 0 unless same-package code assigns it.
     */
    BaseRecyclerAdapter newsBeanListAdapter;//持有列表适配器的引用
    int needSubtractionLeftAnRightSpace = 0;//需要减去的左右间距
    /**
     * Only used inside setItemMargin to pick which screenWidth to compute.
     */
    boolean isSetLeftAndRightMargin;//itemView左右间距
    /**
     * When true, the forum single-picture and three-picture widths also lose 15dp on each side.
     */
    boolean forumLeftRightSpace = false;//论坛专题卡片左右间距
    public boolean forceNoShowDiFangHao;//强制不显示地方号
    private boolean isNeedTitleMaxLine;//如果是true，则是按照下方标注布局设定，如果为false，则全部是两行

    public NewsBeanViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        // getDimension returns pixels as a float, so the margin keeps its fractional part until
        // getWidth truncates the result.
        screenWidth = DensityUtil.getScreenWidth(itemView.getContext()) - XSBCoreApplication.getInstance().getResources().getDimension(R.dimen.new_news_itemView_MarginLeft_Right) * 2;
        this.new_news_item_space = itemView.getContext().getResources().getDimension(R.dimen.new_news_item_space);
        this.picSpace = itemView.getContext().getResources().getDimension(R.dimen.news_item_pic_space);
        this.itemPadding = itemView.getContext().getResources().getDimension(R.dimen.new_news_img_item_space);
        // Unlike the three spacings above, this one is rounded to whole pixels by
        // getDimensionPixelSize.
        this.news_item_Horizontal_pic_space = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.news_item_Horizontal_pic_space);
        resources = itemView.getContext().getResources();
        // Read from a boolean resource, so it can differ between resource configurations;
        // getMaxLine only consults it there.
        isNeedTitleMaxLine = resources.getBoolean(R.bool.isNeedTitleMaxLine); //多行显示还是一行的采用系统标准（标准为2）
    }

    public void setNewsBeanListAdapter(BaseRecyclerAdapter newsBeanListAdapter) {
        this.newsBeanListAdapter = newsBeanListAdapter;
    }

    /**
     * A later setItemMargin call recomputes screenWidth and discards this value.
     */
    public void setScreenWidth(float screenWidth) {
        this.screenWidth = screenWidth;
    }

    /**
     * Height is the width times the ratio, truncated: width 300 with ratio 0.75 gives 225. A view
     * type unknown to getWidth gives width 0 and therefore height 0. The view must already have
     * layout params.
     */
    protected void setWidth(View imageView, NewsBean newsBean) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = getWidth(getItemViewType());
        float aspect = getAspect(newsBean);
        params.height = (int) (params.width * aspect);
        imageView.setLayoutParams(params);
    }

    /**
     * false means the full screen width; true subtracts the side margin twice, as the constructor
     * does.
     */
    public void setItemMargin(boolean isSetLeftAndRightMargin) {
        this.isSetLeftAndRightMargin = isSetLeftAndRightMargin;
        if (!isSetLeftAndRightMargin) {
            screenWidth = DensityUtil.getScreenWidth(itemView.getContext());
        } else {
            screenWidth = DensityUtil.getScreenWidth(itemView.getContext()) - XSBCoreApplication.getInstance().getResources().getDimension(R.dimen.new_news_itemView_MarginLeft_Right) * 2;
        }
    }

    /**
     * Lets a subclass map its own view type onto one of the adapter's types so getAspect finds a
     * default ratio; the base version returns the type unchanged.
     */
    public int getAspectType(int viewType) {
        return viewType;
    }

    /**
     * The result is used as height divided by width; -1 from getHeightWidthProportion means no
     * usable size. The order is customImgWidth/customImgHeight, then
     * custom_img_width/custom_img_height, then the header size (list_type 104 only), then
     * img_width/img_height, then a fraction resource chosen by view type, and finally 1.
     */
    protected float getAspect(NewsBean newsBean) {
        //优先查看newsBean中是否存在自定义宽高
        float wideHigh = NewsBean.getHeightWidthProportion(newsBean.customImgWidth, newsBean.customImgHeight);
        if (wideHigh == -1) {
            wideHigh = NewsBean.getHeightWidthProportion(newsBean.custom_img_width, newsBean.custom_img_height);
        }
        if (wideHigh != -1) {
            return wideHigh;
        }

        //list_type为104时看header高宽是不是有值 优先级:（header_img_width/header_img_height） >（img_width/img_height） > 默认
        float headerWideHigh = NewsBean.getHeightWidthProportion(newsBean.header_img_width, newsBean.header_img_height);
        // The header ratio is computed for every bean but only used when list_type is 104.
        if (newsBean.list_type == 104 && headerWideHigh != -1) {
            return headerWideHigh;
        }

        //NewsBean的高宽是不是有值 优先级:（img_width/img_height） > 默认
        float wide_high = NewsBean.getHeightWidthProportion(newsBean.img_width, newsBean.img_height);
        if (wide_high != -1) {
            return wide_high;
        }

        //找不到定义就按照默认的比例来
        int ratioResId = 0;
        int viewType = getAspectType(getItemViewType());
        if (viewType == NewsBeanListAdapter.SINGLE_ACTIVITY) {
            ratioResId = R.fraction.news_list_one_Activity_ratio;
        } else if (viewType == NewsBeanListAdapter.SINGLE_VIDEO) {
            ratioResId = R.fraction.news_list_one_big_video_pic_ratio;
        } else if (viewType == NewsBeanListAdapter.SINGLE_LIVE) {
            ratioResId = R.fraction.news_list_one_big_live_pic_ratio;
        } else if (viewType == NewsBeanListAdapter.SINGLE_TOPIC) {
            ratioResId = R.fraction.news_list_one_Topic_ratio;
        } else if (viewType == NewsBeanListAdapter.SINGLE_PIC
                || viewType == NewsBeanListAdapter.SINGLE_PIC_LEFT_PIC
                || viewType == NewsBeanListAdapter.SINGLE_SMALL_VIDEO_PIC
                || viewType == NewsBeanListAdapter.SINGLE_SMALL_VIDEO_PIC_LEFT_PIC
                || viewType == NewsBeanListAdapter.VOICE_ALBUM_SMALL_SINGLE_PIC
                || viewType == NewsBeanListAdapter.SINGLE_PIC_FORUM
                || viewType == NewsBeanListAdapter.SINGLE_PIC_LEFT_PIC_FORUM) {
            ratioResId = R.fraction.news_list_one_pic_ratio;
        } else if (viewType == NewsRecommendForumHorizontalAdapter.Companion.getSinglePic()
                || viewType == NewsRecommendForumHorizontalAdapter.Companion.getSinglePic_left()) {
            ratioResId = R.fraction.news_list_one_pic_ratio_forum_horizontal;
        } else if (viewType == NewsBeanListAdapter.VOICE_ALBUM_BIG_SINGLE_PIC) {
            ratioResId = R.fraction.news_list_one_voice_albumBig_ratio;
        } else if (viewType == NewsBeanListAdapter.TWO_PIC) {
            ratioResId = R.fraction.news_list_two_pic_ratio;
        } else if (viewType == NewsBeanListAdapter.THREE_PIC) {
            ratioResId = R.fraction.news_list_three_pic_ratio;
        } else if (viewType == NewsBeanListAdapter.THREE_PIC_FORUM) {
            ratioResId = R.fraction.news_list_three_pic_ratio;
        } else if (viewType == NewsRecommendForumHorizontalAdapter.Companion.getThreePic()) {
            ratioResId = R.fraction.news_list_one_pic_ratio_forum_horizontal;
        } else if (viewType == NewsBeanListAdapter.FOUR_PIC) {
            ratioResId = R.fraction.news_list_four_pic_ratio;
        } else if (viewType == NewsBeanListAdapter.HORIZONTAL_LAYOUT) {
            ratioResId = R.fraction.news_list_horizontal_ratio;
        } else if (viewType == NewsBeanListAdapter.HORIZONTAL_LAYOUT_MORE_ITEM) {
            ratioResId = R.fraction.news_horizontal_more_item;
        } else if (viewType == NewsBeanListAdapter.SINGLE_VIDEO_ALBUM) {
            ratioResId = R.fraction.news_list_one_VideoAlbum_ratio;
        } else if (viewType == NewsBeanListAdapter.VIDEO_LIST_HORIZONTAL) {
            ratioResId = R.fraction.news_video_list_ratio;
        } else if (viewType == NewsBeanListAdapter.BANNER_VIEWPAGER2) {
            ratioResId = R.fraction.news_banner_item_ratio;
        } else if (viewType == NewsBeanListAdapter.SINGLE_BIG_PIC) {
            ratioResId = R.fraction.news_single_pic_big_ratio;
        } else if (viewType == NewsBeanListAdapter.ADS_FEED_ARTICLE) {
            ratioResId = R.fraction.news_list_one_pic_ratio;
        }

        // With no matching type the ratio is 1, so the image is square.
        if (ratioResId == 0) {
            return 1;
        }
        // Base and parent base are both 1, so the fraction comes back as defined, whether it is
        // written relative to itself or to its parent.
        return resources.getFraction(ratioResId, 1, 1);
    }

    //用于控制标题最大行数
    public int getMaxLine(int viewType) {

        // Only the horizontal types can get a single line; every other type, and every type when
        // the flag is off, gets two.
        if (!isNeedTitleMaxLine)
            return 2;

        if (viewType == NewsBeanListAdapter.THREE_PIC
                || viewType == NewsBeanListAdapter.THREE_PIC_FORUM) {
            return 2;
        } else if (viewType == NewsBeanListAdapter.TWO_PIC) {
            return 2;
        } else if (viewType == NewsBeanListAdapter.SINGLE_PIC
                || viewType == NewsBeanListAdapter.SINGLE_PIC_LEFT_PIC
        ) {
            return 2;
        } else if (viewType == NewsBeanListAdapter.SINGLE_VIDEO) {
            return 2;
        } else if (viewType == NewsBeanListAdapter.SINGLE_TOPIC) {
            return 2;
        } else if (viewType == NewsBeanListAdapter.SINGLE_ACTIVITY) {
            return 2;
        } else if (viewType == NewsBeanListAdapter.HORIZONTAL_LAYOUT) {
            // Three horizontal types are the only ones that can get a single line; the explicit
            // two-line branches above return the same as the final fallback.
            return 1;
        } else if (viewType == NewsBeanListAdapter.HORIZONTAL_RECOMMEND_LOOP) {
            return 1;
        } else if (viewType == NewsBeanListAdapter.HORIZONTAL_VIEWPAGER2_MORE_ITEM) {
            return 1;
        }
        return 2;
    }

    /**
     * The cast applies to the whole pixel expression before integer division. With screenWidth
     * 345, no extra subtraction, picSpace 6 and itemPadding 12, THREE_PIC gives (int)(345 - 12 -
     * 24) / 3 = 309 / 3 = 103.
     */
    protected int getWidth(int viewType) {
        if (viewType == NewsBeanListAdapter.THREE_PIC) {
            return (int) (screenWidth - needSubtractionLeftAnRightSpace - picSpace * 2 - itemPadding * 2) / 3;
        } else if (viewType == NewsBeanListAdapter.THREE_PIC_FORUM
                || viewType == NewsRecommendForumHorizontalAdapter.Companion.getThreePic()) {
            // Same three-column split as THREE_PIC, minus 15dp on each side when
            // forumLeftRightSpace is set.
            return (int) (screenWidth - needSubtractionLeftAnRightSpace - picSpace * 2 - itemPadding * 2 - (forumLeftRightSpace ? DensityUtil.dip2px(XSBCoreApplication.getInstance(), 15) * 2 : 0)) / 3;
        } else if (viewType == NewsBeanListAdapter.TWO_PIC) {
            return (int) (screenWidth - needSubtractionLeftAnRightSpace - picSpace - itemPadding * 2) / 2;
        } else if (viewType == NewsBeanListAdapter.FOUR_PIC) {
            // Two columns, with a fixed extra 6 pixels taken off beside the picture spacing.
            return (int) (screenWidth - needSubtractionLeftAnRightSpace - picSpace - 6 - itemPadding * 2) / 2;
        } else if (viewType == NewsBeanListAdapter.SINGLE_PIC
                || viewType == NewsBeanListAdapter.SINGLE_PIC_LEFT_PIC
                || viewType == NewsBeanListAdapter.SINGLE_SMALL_VIDEO_PIC
                || viewType == NewsBeanListAdapter.SINGLE_SMALL_VIDEO_PIC_LEFT_PIC
                || viewType == NewsBeanListAdapter.VOICE_ALBUM_SMALL_SINGLE_PIC
        ) {
            // Single thumbnails get the width of one column of the three-picture grid, so their
            // pictures line up with it.
            return (int) (screenWidth - needSubtractionLeftAnRightSpace - picSpace * 2 - itemPadding * 2) / 3;
        } else if (viewType == NewsBeanListAdapter.SINGLE_PIC_FORUM
                || viewType == NewsBeanListAdapter.SINGLE_PIC_LEFT_PIC_FORUM
                || viewType == NewsRecommendForumHorizontalAdapter.Companion.getSinglePic()
                || viewType == NewsRecommendForumHorizontalAdapter.Companion.getSinglePic_left()
        ) {
            return (int) (screenWidth - needSubtractionLeftAnRightSpace - picSpace * 2 - itemPadding * 2 - (forumLeftRightSpace ? DensityUtil.dip2px(XSBCoreApplication.getInstance(), 15) * 2 : 0)) / 3;
        } else if (viewType == NewsBeanListAdapter.SINGLE_ACTIVITY
                || viewType == NewsBeanListAdapter.SINGLE_LIVE
                || viewType == NewsBeanListAdapter.SINGLE_BIG_PIC
                || viewType == NewsBeanListAdapter.SINGLE_VIDEO
                || viewType == NewsBeanListAdapter.SINGLE_TOPIC
                || viewType == NewsBeanListAdapter.SINGLE_VIDEO_ALBUM
                || viewType == NewsBeanListAdapter.VOICE_ALBUM_BIG_SINGLE_PIC
                || viewType == NewsBeanListAdapter.SINGLE_PIC_BIG_FORUM) {
            // Full-width types lose only the item padding on both sides.
            return (int) (screenWidth - needSubtractionLeftAnRightSpace - itemPadding * 2);
        } else if (viewType == NewsBeanListAdapter.HORIZONTAL_LAYOUT) {
            return (int) (screenWidth - needSubtractionLeftAnRightSpace - news_item_Horizontal_pic_space - itemPadding * 2) / 2;
        } else if (viewType == NewsBeanListAdapter.HORIZONTAL_LAYOUT_MORE_ITEM) {
            // Subtracts three picture gaps but divides the rest by 5.
            return (int) (screenWidth - needSubtractionLeftAnRightSpace - news_item_Horizontal_pic_space * 3 - itemPadding * 2) / 5;
        } else if (viewType == NewsBeanListAdapter.HOT_RECOMMEND) { //自定义间距 15dp
            // Both fixed-padding types use 15dp per side from the application's display metrics
            // and ignore needSubtractionLeftAnRightSpace and itemPadding.
            float paddingH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                    XSBCoreApplication.getInstance().getResources().getDisplayMetrics());
            return (int) (screenWidth - paddingH * 2);
        } else if (viewType == NewsBeanListAdapter.ADS_FEED_BANNER) {
            float paddingH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                    XSBCoreApplication.getInstance().getResources().getDisplayMetrics());
            return (int) (screenWidth - paddingH * 2);
        } else if (viewType == NewsBeanListAdapter.ADS_FEED_ARTICLE) {
            return (int) (screenWidth - needSubtractionLeftAnRightSpace - picSpace * 2 - itemPadding * 2) / 3;
        } else {
            // Any other type gets width 0 unless a subclass overrides getWidth.
            return 0;
        }
    }

    public float getScreenWidth() {
        return screenWidth;
    }

    /**
     * The default background ignores both arguments; subclasses may choose one per bean or type.
     */
    public int getItemBackground(@Nullable NewsBean newsBean, int viewHolderType) {
        return R.drawable.bg_list_item_white_border;
    }

    /**
     * Empty hook; subclasses that support header banners override it.
     */
    public void setHeaderBannerMode(int headerBannerMode) {

    }

    /**
     * Empty hook; subclasses fill their views from the bean here.
     */
    public void bindData(int position, NewsBean newsBean) {

    }

    /**
     * Empty hook for holders that show a comment instead of a news bean.
     */
    public void bindData(int position, NewsCommentBean commentBean) {

    }

    /**
     * Same as the four-argument overload with sizing enabled.
     */
    void displayImg(NewsBean item, ImageView imageView, String imageUrl) {
        displayImg(item, imageView, imageUrl, true);
    }

    @SuppressLint("CheckResult")
    void displayImg(NewsBean item, ImageView imageView, String imageUrl, boolean needSetWidth) {
        // A null image view ends the call before any sizing or loading.
        if (null == imageView) {
            return;
        }
        if (needSetWidth) {
            setWidth(imageView, item);
        }

        // The corner radius is truncated to whole pixels; a radius of 0 skips the crop and
        // rounding.
        int radioRadios = (int) imageView.getResources().getDimension(R.dimen.new_news_list_img_radios);
        // For a null or empty URL the placeholder and error drawable are transparent, so nothing
        // is drawn; otherwise both use the line colour.
        GlideRequest<Drawable> glideRequest = GlideApp.with(imageView).load(imageUrl)
                .error(TextUtils.isEmpty(imageUrl) ? R.color.transparent : R.color.color_img_bg_line)
                .placeholder(TextUtils.isEmpty(imageUrl) ? R.color.transparent : R.color.color_img_bg_line);
        if (radioRadios > 0) {
            // Center crop runs first, so the corners are rounded on the already cropped image.
            glideRequest.apply(new RequestOptions().
                    transforms(new CenterCrop(), new RoundedCorners(radioRadios)));
        }

        // ALL keeps both the original download and the transformed result in the disk cache.
        glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Sizes the container rather than the image view, and does so on every call; how the image
     * fills it depends on its own layout.
     */
    @SuppressLint("CheckResult")
    void displayImg(NewsBean item, ViewGroup rootGroup, ImageView imageView, String imageUrl) {
        if (null == imageView) {
            return;
        }
        setWidth(rootGroup, item);

        int radioRadios = (int) imageView.getResources().getDimension(R.dimen.new_news_list_img_radios);
        GlideRequest<Drawable> glideRequest = GlideApp.with(imageView).load(imageUrl)
                .error(TextUtils.isEmpty(imageUrl) ? R.color.transparent : R.color.color_img_bg_line)
                .placeholder(TextUtils.isEmpty(imageUrl) ? R.color.transparent : R.color.color_img_bg_line);
        if (radioRadios > 0) {
            glideRequest.apply(new RequestOptions().
                    transforms(new CenterCrop(), new RoundedCorners(radioRadios)));
        }

        glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Affects only the forum widths in getWidth, so it must be set before images are sized.
     */
    public void forumLeftRightSpace(boolean needLeftAndSpace) {
        this.forumLeftRightSpace = needLeftAndSpace;
    }

    /**
     * Stored in a public field that this class itself never reads.
     */
    public void setForceNoShowDiFangHao(boolean forceNoShowDiFangHao) {
        this.forceNoShowDiFangHao = forceNoShowDiFangHao;
    }
}
