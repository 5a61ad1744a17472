/*
 * Binds the simple association layout that AssociateAdapter uses for most message types, and
 * supplies the shared image-strip helper that the other holders call. setupImageList shows or
 * hides a RecyclerView according to its list, installs a fresh adapter that draws each entry as a
 * rounded, center-cropped thumbnail, and sends taps to onImageClick. onImageClick either shows a
 * deleted-comment toast or opens the picture browser at the tapped image. bind fills the message
 * text, time and original content, then shows either a cover image or the comment image strip
 * depending on formatOriginContent().
 */
package com.pribevan.xsb_mine.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.EmojiUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.AssociateBean;
import com.pribevan.xsb_news_common.bean.CommentLink;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.selrovel.core.common.glide.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class ContentViewHolder extends BaseRecycleViewHolder {
    /**
     * Strip for the item's comment_links, looked up once in the constructor.
     */
    RecyclerView imageCommentList;

    public ContentViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        imageCommentList = getView(R.id.rcv_image_comment);
    }

    /**
     * 初始化图片列表
     *
     * @param listView      图片列表
     * @param picSquareUrls 图片数据
     * @param tip           已删除提示 为""或者null 则正常响应图片点击事件 否则提示已删除
     * @param smallPic      是否为小图
     */
    public static <T> void setupImageList(RecyclerView listView, List<T> picSquareUrls, String tip, boolean smallPic) {
        // Elements of any type are accepted, and each one is turned into a URL with toString(),
        // both when it is drawn and when it is passed to the browser.
        if (listView == null) {
            return;
        }
        // Null or empty data hides the list and skips the adapter setup, so no click listener is
        // attached either.
        boolean gone = picSquareUrls == null || picSquareUrls.size() == 0;
        NewsCommonUtils.setVisibility(listView, gone ? View.GONE : View.VISIBLE);
        if (listView.getVisibility() == View.VISIBLE) {
            // A new adapter is created on every call and replaces whatever adapter the list had
            // from a previous bind.
            BaseRecyclerAdapter photoAdapter = new BaseRecyclerAdapter<T, BaseRecycleViewHolder>(picSquareUrls, R.layout.xsb_mine_item_image_comment) {
                @Override
                protected void setViewData(BaseRecycleViewHolder holder, T t, int position) {
                    ImageView img_pic = holder.getView(R.id.iv_comment);
                    ViewGroup.LayoutParams params = img_pic.getLayoutParams();
                    // smallPic gives a 40dp square and otherwise a 70dp square. Both width and
                    // height are converted to pixels with the list's context.
                    int maxPic = (smallPic ? 40 : 70);
                    params.width = DensityUtil.dip2px(listView.getContext(), maxPic);
                    maxPic = !smallPic ? 70 : 40;
                    params.height = DensityUtil.dip2px(listView.getContext(), maxPic);
                    img_pic.setLayoutParams(params);
                    String url = t.toString();
                    // An empty URL hides only that thumbnail while its entry stays in the strip.
                    NewsCommonUtils.setVisibility(img_pic, TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
                    Glide.with(img_pic)
                            .load(url)
                            .apply(new RequestOptions()
                                    .transform(new CenterCrop(), new RoundedCorners(NewsCommonUtils.dp2px(4)))
                            )
                            .into(img_pic);
                }
            };
            listView.setAdapter(photoAdapter);
            photoAdapter.setOnItemClickListener((view, item, position) -> {//图片点击
                onImageClick(tip, listView, picSquareUrls, view, item, position);
            });
        }
    }

    /**
     * A non-empty tip only shows the fixed toast and never opens the browser. Otherwise every
     * entry is copied into a string list, and the browser route receives that list together with
     * the tapped entry as the first image to show. A null or empty list does nothing.
     */
    private static void onImageClick(String tip, RecyclerView listView, List picSquareUrls, View view, Object item, int position) {
        if (!TextUtils.isEmpty(tip)) {
            ToastUtils.showTextToast(listView.getContext(), "评论已被删除");
        } else if (picSquareUrls != null && picSquareUrls.size() != 0) {
            ArrayList<String> imgList = new ArrayList<>();
            for (Object img : picSquareUrls) {
                imgList.add(img.toString());
            }
            Bundle bundle = new Bundle();
            //图片列表
            bundle.putStringArrayList("STRING_ARRAY_LIST_KEY", imgList);
            //初始显示图片地址
            bundle.putString("STRING_KEY", item.toString());
            JumpUtils.activityJump(view.getContext(), "/NewsPicBrowseActivity", bundle);
        }
    }

    public void bind(int position, AssociateBean associateBean) {
        if (associateBean == null) {
            return;
        }
        // Message text and time are set directly through the holder's setText by view id.
        setText(R.id.rtv_content, associateBean.message_content);
        setText(R.id.rtv_time, NewsCommonUtils.displayTimeByMS(associateBean.created_at));
        TextView originalView = (TextView) getView(R.id.rtv_original);
        ImageView coverView = (ImageView) getView(R.id.ivCover);
        ImageView playerView = (ImageView) getView(R.id.ivPlayer);
        // Cover, player icon and image strip start hidden on each bind, so a recycled row drops
        // the previous item's media.
        imageCommentList.setVisibility(View.GONE);
        NewsCommonUtils.setVisibility(imageCommentList, View.GONE);
        NewsCommonUtils.setVisibility(playerView, View.GONE);
        NewsCommonUtils.setVisibility(coverView, View.GONE);
        // Example: type 7 shows thread_content, type 16 clears the original view, and type 13 with
        // a comment shows that comment through EmojiUtils.
        switch (associateBean.message_type) {
            // message types that show the thread content
            case 5:
            case 7:
            case 11:
            case 15:
                originalView.setVisibility(TextUtils.isEmpty(associateBean.thread_content) ? View.GONE : View.VISIBLE);
                originalView.setText(associateBean.thread_content);
                break;
            case 16:
                originalView.setText("");
                originalView.setVisibility(View.GONE);
                break;
            default:
                if (!TextUtils.isEmpty(associateBean.comment_content)) {
                    originalView.setVisibility(View.VISIBLE);
                    EmojiUtils.Companion.setText(originalView, associateBean.comment_content,null);
                } else {
                    originalView.setText("");
                    originalView.setVisibility(View.GONE);
                }
                break;
        }
        // When a header image link exists, the cover replaces the image strip, and url_type 2 or 4
        // also shows the player icon. Otherwise comment_links fill the 70dp strip.
        if (associateBean.formatOriginContent()) {
            CommentLink link = associateBean.getThreadLinkHeaderImg();
            if (link != null) {
                NewsCommonUtils.setVisibility(coverView, View.VISIBLE);
                GlideApp.with(coverView).
                        load(link.url)
                        .into(coverView);
                playerView.setVisibility(link.url_type == 2 || link.url_type == 4 ? View.VISIBLE : View.GONE);
            }
        } else {
            setupImageList(imageCommentList, associateBean.comment_links, null, false);
        }
        // Final visibility depends only on the text and overrides the per-type choice above. For
        // example, a type 5 item with empty thread_content ends up hidden, and any text that was
        // set keeps the view visible.
        originalView.setVisibility(!TextUtils.isEmpty(originalView.getText()) ? View.VISIBLE : View.GONE);
    }
}
