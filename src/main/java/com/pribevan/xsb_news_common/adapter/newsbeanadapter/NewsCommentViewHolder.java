/*
 * Binds one comment row of a news comment list: the author name or medal strip, avatar,
 * certification icons, a text or voice body, an optional quoted parent comment, the like button,
 * image strips and a reply button. Voice playback state is shared between rows through fields on
 * NewsCommentAdapter: articleTitle holds the URL being prepared, articleId the URL now playing,
 * and headerView the layout of the playing row, so any row can stop another row's animation. The
 * adapter field, setManageable and setZanHidden must be set before bindData, because bindData and
 * bindVoice read them. toggleVoice drives MediaPlayerUtil and reports the outcome through
 * OnPlayListener.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.EmojiUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.OverlayImageViewKt;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.view.textImg.TextWithImage;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.adapter.NewsCommentAdapter;
import com.pribevan.xsb_news_common.bean.CommentLink;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;
import com.pribevan.xsb_news_common.itemDecoration.ItemSpacingDecoration;
import com.pribevan.xsb_news_common.utils.AnimationUtils;
import com.pribevan.xsb_news_common.utils.MediaPlayerUtil;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;
import com.selrovel.core.common.glide.GlideApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论 item
 */
public class NewsCommentViewHolder extends NewsBeanViewHolder {
    /**
     * 播放结果监听
     */
    public interface OnPlayListener {
        /**
         * Called once the player has prepared the clip and playback starts.
         */
        void onPrepared();

        /**
         * Called after a playback error, once the toast is shown and the shared state is reset.
         */
        void onError();

        /**
         * Called when a clip ends, and also when the user taps the row that is playing to stop it.
         */
        void onComplete();
    }

    /**
     * Optional; each callback is null-checked before use.
     */
    OnPlayListener playListener;
    /**
     * Holds the playback state shared by all rows; bindVoice and toggleVoice dereference it, so it
     * must be assigned before binding.
     */
    public NewsCommentAdapter adapter;
    /**
     * When true, the reply button can show, and a parent comment with parent_status 3 shows its
     * real content instead of the deleted-comment text.
     */
    private boolean manageable = false;//管理模式标识
    private ImgTextLayout zanLayout;//点赞
    TextView moreText;//更多按钮
    private View lineView;//分隔条
    AlignCornerTextView contentText;//内容
    View voiceLayout;//评论对象：语音

    View parentVoiceLayout;//父评论-语音容器
    RoundTextView voiceStatus;//语音审核状态
    RoundTextView voiceTime;//语音时长
    View playVoiceLayout;//语音播放区域
    TextView parentContentText;//父评论-内容
    RoundTextView parentVoiceTime;//父评论-语音时长
    ImageView voicePlayImage;//语音播放icon
    ImageView parentVoicePlayImage;//父评论-语音播放icon
    /**
     * Besides hiding the like button, it is one of the conditions for showing the reply button.
     */
    boolean zanHidden;//点赞是否隐藏
    private RoundTextView replyText;//回复按钮
    private RecyclerView parentImageList;//父item图片列表
    private RecyclerView imageList;//图片评论列表
    ViewGroup authenticationLayout;//v认证
    int minVoiceWidth;//语音区域 min width

    int maxVoiceWidth;//语音区域 max width

    public boolean isMedalEnabled() {
        return true;
    }

    TextWithImage authorText;

    /**
     * Both image strips are optional in the layout, so each is set up only when found. Each gets a
     * horizontal layout manager and 8dp of right spacing per image.
     */
    public NewsCommentViewHolder(View itemView, int type) {
        super(itemView, type);
        zanLayout = itemView.findViewById(R.id.itl_zan);
        moreText = itemView.findViewById(R.id.rtv_more);
        contentText = itemView.findViewById(R.id.rtv_content);
        voiceLayout = itemView.findViewById(R.id.ll_Voice);
        parentVoiceLayout = itemView.findViewById(R.id.ll_ParentVoice);
        voiceStatus = itemView.findViewById(R.id.tvVoiceStatus);
        voiceTime = itemView.findViewById(R.id.tvVoiceTime);
        playVoiceLayout = itemView.findViewById(R.id.llPlayVoice);
        parentContentText = itemView.findViewById(R.id.rtv_parentContent);
        parentVoiceTime = itemView.findViewById(R.id.tvParentVoiceTime);
        voicePlayImage = itemView.findViewById(R.id.imgVoicePlay);
        parentVoicePlayImage = itemView.findViewById(R.id.imgParentVoicePlay);
        replyText = itemView.findViewById(R.id.rtv_comment_reply);
        lineView = itemView.findViewById(R.id.view_line);
        parentImageList = itemView.findViewById(R.id.rcv_parent_image_comment);
        if (parentImageList != null) {
            parentImageList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            Rect rect = new Rect(0, 0, NewsCommonUtils.dp2px(8), 0);
            ItemSpacingDecoration decoration = new ItemSpacingDecoration(rect);
            parentImageList.addItemDecoration(decoration);
        }
        imageList = itemView.findViewById(R.id.rcv_image_comment);
        if (imageList != null) {
            imageList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            Rect rect = new Rect(0, 0, NewsCommonUtils.dp2px(8), 0);
            ItemSpacingDecoration decoration = new ItemSpacingDecoration(rect);
            imageList.addItemDecoration(decoration);
        }
        // Scales from a 360-unit design width; with screenWidth 1080 this gives 85 * 3 = 255 px,
        // and the next line gives 192 * 3 = 576 px.
        minVoiceWidth = (int) (85 * screenWidth / 360f);//语音区域 min width 10s
        maxVoiceWidth = (int) (192 * screenWidth / 360f);//语音区域 max width 60s
        authorText = getView(R.id.textWithImageAuthor);
        authenticationLayout = getView(R.id.llVAuthenticationImg);
    }

    /**
     * 更新回复按钮的可见性
     */
    private void updateReplyVisibility(NewsCommentBean newsCommentBean) {
        // All three must hold: manage mode, hidden likes, and a top-level comment with no
        // parent_id. The bean is stored as the tag so the click listener can read which comment to
        // reply to.
        if (manageable && zanHidden && TextUtils.isEmpty(newsCommentBean.parent_id)) {
            replyText.setVisibility(View.VISIBLE);
            replyText.setTag(newsCommentBean);
        } else {
            replyText.setVisibility(View.GONE);
        }
    }

    /**
     * 设置图片列表
     */
    private void setupImageList(RecyclerView recyclerView, List<CommentLink> links) {
        // Only links with url_type 1 are kept. If a non-empty link list has none, the strip is
        // still shown by bindImageLists but has no images.
        ArrayList<String> imageUrls = new ArrayList<>();
        for (CommentLink link : links) {
            if (link.url_type == 1) {
                imageUrls.add(link.url);
            }
        }
        // A new adapter is built on every bind, so a recycled row never shows the previous
        // comment's images.
        NewsImageCommentAdapter adapter = new NewsImageCommentAdapter(imageUrls, R.layout.item_image_comment);
        adapter.setClickListener(position -> {
            // position indexes imageUrls, the filtered list the adapter shows.
            if (imageUrls.size() == 0 || links.size() == 0) {
                return;
            }
            String url = imageUrls.get(position);
            Bundle bundle = new Bundle();
            // The browser activity receives the whole filtered list plus the tapped URL as its
            // starting image.
            bundle.putStringArrayList("STRING_ARRAY_LIST_KEY", imageUrls);
            bundle.putString("STRING_KEY", url);
            JumpUtils.activityJump(recyclerView.getContext(), "/NewsPicBrowseActivity", bundle);
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 获取昵称
     */
    public String getNickName(NewsCommentBean bean) {
        return bean.nick_name;
    }

    /**
     * 重置语音播放动画
     */
    public void resetVoice(View headerView, int delayMillis) {
        // A null view means no row is playing, and nothing is done. The flicker animation is
        // cleared only when delayMillis is 0; any other value only stops the icon.
        if (headerView != null) {
            if (delayMillis == 0) {
                AnimationUtils.Companion.clearAnimation(headerView);
            }
            // Assumes the stored view holds an imgVoicePlay or imgParentVoicePlay ImageView with an
            // AnimationDrawable.
            ImageView icon = headerView.findViewById(R.id.imgVoicePlay);
            if (icon == null) {
                icon = headerView.findViewById(R.id.imgParentVoicePlay);
            }
            setVoiceAnimating(icon, false);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    @CallSuper
    public void bindData(final int position, final NewsCommentBean bean) {
        // The user name is shown in one of two ways. If medals are off, or the comment is not
        // pinned (top_status 0) and has no medals, the plain TextView is used. Otherwise
        // TextWithImage shows the name with the medal images, plus the hot badge layout when
        // top_status is not 0. isMedalEnabled is public, so a subclass can override it to force
        // the plain name.
        if (bean == null) return;
        TextView userNameText = getView(R.id.rtv_userName);
        if (isMedalEnabled() && authorText != null) {
            if (bean.top_status == 0 && (bean.medals == null || bean.medals.size() <= 0)) {
                NewsCommonUtils.setVisibility(authorText, View.GONE);
                NewsCommonUtils.setVisibility(userNameText, View.VISIBLE);
                userNameText.setText(getNickName(bean));
            } else {
                NewsCommonUtils.setVisibility(authorText, View.VISIBLE);
                NewsCommonUtils.setVisibility(userNameText, View.GONE);
                authorText.setData(getNickName(bean), bean.getMedalsUrls(), bean.top_status == 0 ? -1 : R.layout.news_common_layout_user_name_img_hot);
                authorText.setOnClickListener((view, index) -> {
                    // Tapping the name opens medals_url only when it is non-empty.
                    if (!TextUtils.isEmpty(bean.medals_url)) {
                        JumpUtils.activityJump(view.getContext(), bean.medals_url);
                    }
                    return null;
                });
            }
        } else {
            NewsCommonUtils.setVisibility(authorText, View.GONE);
            NewsCommonUtils.setVisibility(userNameText, View.VISIBLE);
            userNameText.setText(getNickName(bean));
        }
        TextView timeText = getView(R.id.rtv_time);
        // For example, with region set the text reads "来自" + region, two spaces, then the
        // formatted time; with no region only the time shows.
        timeText.setText((TextUtils.isEmpty(bean.region) ? "" : String.format("来自%s  ", bean.region)) + NewsCommonUtils.displayTimeByMS(bean.created_at));
        ImageView mHeaderImage = getView(R.id.civ_header);
        GlideApp.with(mHeaderImage.getContext())
                .load(bean.portrait_url)
                .placeholder(R.mipmap.personalpage_personalimage_default)
                .error(R.mipmap.personalpage_personalimage_default)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(mHeaderImage);

        // The callback runs once per icon slot. Slots whose index is beyond cert_medals are
        // hidden, so a null list hides every slot.
        OverlayImageViewKt.setImages(authenticationLayout, 13, bean.cert_medals == null ? 0 : bean.cert_medals.size(), (index, view) -> {

            if (bean.cert_medals != null && index < bean.cert_medals.size()) {
                NewsCommonUtils.setVisibility(view, View.VISIBLE);
                Glide.with(view).load(bean.cert_medals.get(index).icon).into(view);
            } else {
                NewsCommonUtils.setVisibility(view, View.GONE);
            }
            return null;
        });
        // A voice comment stores its audio URL in content. The status label shows only for status
        // 1, and the play area is sized from duration through setVoiceWidth.
        if (bean.type == 2) {//语音评论
            voiceTime.setText(bean.duration + "\"");
            NewsCommonUtils.setVisibility(contentText, View.GONE);
            NewsCommonUtils.setVisibility(voiceLayout, View.VISIBLE);
            NewsCommonUtils.setVisibility(voiceStatus, bean.status == 1 ? View.VISIBLE : View.GONE);
            // getAdapterPosition is passed in, but bindVoice keys its state on the URL, not on
            // this position.
            bindVoice(bean.content, voicePlayImage, playVoiceLayout, getAdapterPosition());
            setVoiceWidth(bean.duration, playVoiceLayout);
        } else {
            NewsCommonUtils.setVisibility(contentText, View.VISIBLE);
            NewsCommonUtils.setVisibility(voiceLayout, View.GONE);
            EmojiUtils.Companion.setText(contentText, bean.content, bean.status == 1 ? "待审核" : null);
        }
        // Runs after the branch and overrides it: text is hidden when content is empty unless
        // status 1, where the pending-review label needs showing. Voice comments keep it hidden.
        contentText.setVisibility(bean.type == 2 || (TextUtils.isEmpty(bean.content) && bean.status != 1) ? View.GONE : View.VISIBLE);

        if (TextUtils.isEmpty(bean.parent_id)) {//该commont不含parent
            NewsCommonUtils.setVisibility(getView(R.id.ll_parentComment), View.GONE);
        } else {
            NewsCommonUtils.setVisibility(getView(R.id.ll_parentComment), View.VISIBLE);
            TextView parentName = getView(R.id.rtv_parentName);
            // For parent_status 3 the parent name is hidden, and a voice parent falls through to
            // the text branch below.
            NewsCommonUtils.setVisibility(parentName, bean.parent_status == 3 ? View.GONE : View.VISIBLE);
            parentName.setText(bean.parent_nick_name);

            if (bean.parent_type == 2 && bean.parent_status != 3) {//语音评论
                parentVoiceTime.setText(bean.parent_duration + "\"");
                NewsCommonUtils.setVisibility(parentVoiceLayout, View.VISIBLE);
                NewsCommonUtils.setVisibility(parentContentText, View.GONE);
                bindVoice(bean.parent_content, parentVoicePlayImage, parentVoiceLayout, getAdapterPosition());
                setVoiceWidth(bean.parent_duration, parentVoiceLayout);
            } else {
                NewsCommonUtils.setVisibility(parentVoiceLayout, View.GONE);
                NewsCommonUtils.setVisibility(parentContentText, View.VISIBLE);//该parent为文字评论或已被删除
                // A deleted parent (status 3) shows the news_comment_has_del string to normal
                // users, while manage mode still shows the original parent_content.
                String content = bean.parent_status == 3 ? (manageable ? bean.parent_content : parentContentText.getContext().getResources().getString(R.string.news_comment_has_del)) : bean.parent_content;
                EmojiUtils.Companion.setText(parentContentText, content, null);
            }
        }

        if (zanHidden) {
            NewsCommonUtils.setVisibility(zanLayout, View.GONE);
        } else {
            NewsCommonUtils.setVisibility(zanLayout, View.VISIBLE);
            // A like count of 0 or less shows the default label text instead of a number. The
            // position and bean tags let the shared click listener tell which comment was tapped.
            zanLayout.setChoose(bean.liked).setText(bean.like_count <= 0 ? zanLayout.getContext().getString(R.string.news_comment_zan_text) : NewsCommonUtils.parserLongNum(bean.like_count));
            zanLayout.setTag(R.id.xsb_view_tag_item_position, position);
            zanLayout.setTag(R.id.xsb_view_tag_item, bean);
        }

        // The "more" button and the divider line appear only on the item flagged isLastOne.
        NewsCommonUtils.setVisibility(moreText, bean.isLastOne ? View.VISIBLE : View.GONE);
        NewsCommonUtils.setVisibility(lineView, bean.isLastOne ? View.VISIBLE : View.GONE);
        //设置回复按钮的候选显示
        if (replyText != null) {
            updateReplyVisibility(bean);
        }
        bindImageLists(bean); // 设置父评论和本评论图片列表的可见性
    }

    /**
     * A null bean hides both strips. A parent that is a voice comment or has status 3 never shows
     * images, even if parent_links has entries.
     */
    public void bindImageLists(NewsCommentBean bean) {
        if (bean == null) {
            NewsCommonUtils.setVisibility(parentImageList, View.GONE);
            NewsCommonUtils.setVisibility(imageList, View.GONE);
            return;
        }
        List<CommentLink> parent_links = bean.parent_links;
        if (parentImageList != null) {
            if (bean.parent_type == 2 || bean.parent_status == 3) {

                parentImageList.setVisibility(View.GONE);
            } else {

                if (parent_links == null || parent_links.isEmpty()) {
                    parentImageList.setVisibility(View.GONE);
                } else {
                    parentImageList.setVisibility(View.VISIBLE);
                    setupImageList(parentImageList, parent_links);
                }
            }
        }

        List<CommentLink> links = bean.links;

        if (imageList != null) {
            if (links == null || links.isEmpty()) {
                imageList.setVisibility(View.GONE);
            } else {
                imageList.setVisibility(View.VISIBLE);
                setupImageList(imageList, links);
            }
        }
    }

    /**
     * 绑定语音评论
     */
    public void bindVoice(final String url, final ImageView imageView, final View voiceView, final int position) {
        setVoiceAnimating(imageView, TextUtils.equals(adapter.articleId, url));
        if (TextUtils.equals(adapter.articleTitle, url)) {
            AnimationUtils.Companion.flicker(voiceView);
        } else {
            AnimationUtils.Companion.clearAnimation(voiceView);
        }
        // The URL is stored as a tag and read back on click, so the listener always uses the URL
        // of the latest bind, not one captured earlier.
        voiceView.setTag(url);
        voiceView.setOnClickListener(v -> {
            toggleVoice((String) v.getTag(), imageView);
        });
    }

    /**
     * 设置管理模式
     */
    public NewsCommentViewHolder setManageable(boolean manageable) {
        this.manageable = manageable;
        return this;
    }

    /**
     * 设置点击回调
     */
    public NewsCommentViewHolder setClickListener(final NewsCommentHeaderViewHolder.OnSaySomethingClickListener clickListener) {
        // The same listener serves the like, more and reply buttons. A null listener leaves all of
        // them, and the long press, unassigned. Returns this for chaining.
        if (zanLayout != null && clickListener != null) {
            zanLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick(v);
                }
            });
        }
        if (moreText != null && clickListener != null) {
            moreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick(v);
                }
            });
        }
        if (replyText != null && clickListener != null) {
            replyText.setOnClickListener(clickListener::onClick);
        }
        if (clickListener != null) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Reads the bean and position from tags on itemView. The position cast to int
                    // unboxes the tag, so the position tag must be present on itemView before a
                    // long press. The press is never consumed, because the method returns false.
                    Object bean = v.getTag(R.id.xsb_view_tag_item);
                    int position = (int) v.getTag(R.id.xsb_view_tag_item_position);
                    if (bean instanceof NewsCommentBean) {
                        clickListener.onLongClick(v, (NewsCommentBean) bean, position);
                    }
                    return false;
                }
            });
        }

        return this;
    }

    /**
     * 是否隐藏点赞
     */
    public NewsCommentViewHolder setZanHidden(boolean hidden) {
        zanHidden = hidden;
        return this;
    }

    /**
     * 播放结果监听
     */
    public void setPlayListener(OnPlayListener playListener) {
        this.playListener = playListener;
    }

    /**
     * 根据语音长度设置语音 item 宽度
     *
     * @param duration   语音长度(s)
     * @param voiceLayer 语音容器
     */
    public void setVoiceWidth(int duration, View voiceLayer) {
        ViewGroup.LayoutParams layoutParams = voiceLayer.getLayoutParams();
        // For durations of 10 s or less the width is min. Above that it grows linearly and reaches
        // max at 60 s, and keeps growing past max for longer clips. With min 255 and max 576, 35 s
        // gives 255 + 321 * 25 / 50 = 255 + 160 = 415 px (integer division).
        if (duration <= 10) {
            layoutParams.width = minVoiceWidth;
        } else {
            layoutParams.width = minVoiceWidth + (maxVoiceWidth - minVoiceWidth) * (duration - 10) / 50;
        }
        voiceLayer.setLayoutParams(layoutParams);
    }

    /**
     * 点击语音播放或暂停
     */
    public void toggleVoice(final String url, final ImageView imageView) {
        // The flicker and the stored headerView use the icon's parent, so resetVoice later
        // searches that parent for the icon by id.
        final View layoutView = (View) imageView.getParent();
        // Tapping the URL that is playing stops it. Both shared URLs are cleared, the player is
        // released, any row stored in headerView or footerView is reset, and onComplete fires.
        if (TextUtils.equals(adapter.articleId, url)) {
            AnimationUtils.Companion.clearAnimation(layoutView);
            setVoiceAnimating(imageView, false);
            adapter.articleTitle = null;
            adapter.articleId = null;
            MediaPlayerUtil.INSTANCE.onDestroy();
            resetVoice(adapter.headerView, 0);
            resetVoice(adapter.footerView, 0);
            adapter.headerView = null;
            adapter.footerView = null;
            if (playListener != null) playListener.onComplete();
        } else {
            // Any other tap marks this URL as preparing, clears articleId, and resets whichever
            // row was animating before playback is requested.
            adapter.articleTitle = url;
            adapter.articleId = null;
            AnimationUtils.Companion.flicker(layoutView);
            setVoiceAnimating(imageView, false);

            resetVoice(adapter.headerView, 0);
            resetVoice(adapter.footerView, 0);
            adapter.headerView = null;
            adapter.footerView = null;

            // On prepare, the URL moves from articleTitle to articleId, and this layout becomes
            // headerView, so a later tap elsewhere can stop its icon. footerView is only ever set
            // to null here.
            MediaPlayerUtil.INSTANCE.play(imageView.getContext(), url, (mediaPlayer) -> {
                AnimationUtils.Companion.clearAnimation(layoutView);
                setVoiceAnimating(imageView, true);
                adapter.articleTitle = null;
                adapter.articleId = url;
                adapter.headerView = layoutView;
                adapter.footerView = null;
                if (playListener != null) playListener.onPrepared();
            }, (mediaPlayer) -> {
                AnimationUtils.Companion.clearAnimation(layoutView);
                setVoiceAnimating(imageView, false);
                adapter.articleId = null;
                adapter.articleTitle = null;

                resetVoice(adapter.headerView, 0);
                resetVoice(adapter.footerView, 0);
                adapter.headerView = null;
                adapter.footerView = null;
                if (playListener != null) playListener.onComplete();
                return null;
            }, (mediaPlayer, i, i1) -> {
                ToastUtils.showTextToast(imageView.getContext(), "播放语音失败，请重试");

                AnimationUtils.Companion.clearAnimation(layoutView);
                setVoiceAnimating(imageView, false);
                adapter.articleId = null;
                adapter.articleTitle = null;

                resetVoice(adapter.headerView, 0);
                resetVoice(adapter.footerView, 0);
                adapter.headerView = null;
                adapter.footerView = null;
                if (playListener != null) playListener.onError();
                // Returns false from the error callback after the state and the other rows have
                // been reset the same way as on completion.
                return false;
            });
        }
    }

    /**
     * 语音动画处理
     */
    public void setVoiceAnimating(ImageView imageView, boolean animating) {
        // The icon's drawable must be an AnimationDrawable, or the cast throws. Stopping also
        // selects frame 0, so the icon rests on its first frame.
        if (imageView == null) return;
        AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
        if (animating) {
            drawable.start();
        } else {
            drawable.stop();
            drawable.selectDrawable(0);
        }
    }
}
