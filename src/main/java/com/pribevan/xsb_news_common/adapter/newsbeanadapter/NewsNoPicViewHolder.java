/*
 * Binds one news list card with no picture of its own; the constructor also handles many other
 * layout types, so the same code binds cards of those layouts. At construction it finds the bottom
 * info-row views and picks the title stub to inflate (top or bottom). An app-level Integer tag of
 * 1 or 2 can override the boolean resource for that choice. bindData goes through setData: it
 * first rearranges the bottom row for the chosen style, then fills the title, counts, place-number
 * header, time and channel. Last, it hides the row when none of its children are visible. The
 * voice button keeps one player callback and one attach listener in fields, so rebinding a
 * recycled holder unregisters the old ones first.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import cn.torvavel.news.listen.AbsPlayerCallbacks;
import cn.torvavel.news.listen.AudioPlayer;
import cn.torvavel.news.listen.AudioPlayerCompat;
import cn.torvavel.news.listen.IPlayer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsLocalNumberBean;
import com.pribevan.xsb_news_common.utils.CountEnum;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;
import com.selrovel.core.common.glide.GlideApp;

/**
 * description：无配图
 */
public class NewsNoPicViewHolder extends NewsBeanViewHolder {
    /**
     * Bottom-row count views. Like every view looked up in the constructor, they are null when the
     * inflated layout lacks that id, which is why most uses check for null first.
     */
    public TextView rtv_zanNum, rtv_readNum;
    TextView rtv_commentNum;
    protected AlignCornerTextView tv_title;
    TextView rtv_channel, rtv_time;
    /**
     * Bottom info row. shuffle moves its children only when it is a ConstraintLayout, and
     * set_ll_zanShow hides it when no child is visible.
     */
    protected ViewGroup ll_zan;
    /**
     * 播放声音
     */
    ImageView civ_playVoice;
    /**
     * 标题的viewStub
     */
    ViewStub viewStub;
    /**
     * viewStub inflate 出的 view
     */
    protected View titleView;
    /**
     * Read once from a boolean resource during construction, after the superclass has set up
     * resources.
     */
    protected boolean isShowLiveButton;
    /**
     * Container found by the vs_PlaceNumber id. initDiFangHaoLayout shows it only for items that
     * pass isDiFangHao and have a place_number_name.
     */
    View viewStubPlaceNumber;
    public TextView rtv_smallTitle;
    public TextView rtv_remark;

    /**
     * 标签是否放在标题前
     */
    boolean news_isListTagBeforeTitle;

    /**
     * 当前绑定的播放器监听及其 attach 监听
     */
    private IPlayer.PlayerCallbacks mPlayerCallbacks;
    /**
     * Both fields are non-null only while the bound item has an audio_url and showPlayVoice is
     * true. setTv_title removes them before registering new ones, so a recycled holder does not
     * keep callbacks on the shared player for items it no longer shows.
     */
    private View.OnAttachStateChangeListener mAttachListener;

    /**
     * layType picks the title stub. Most types call getTitleTop with their own boolean resource
     * and take vs_topTitle when it returns true, vs_bottomTitle otherwise. SINGLE_PIC,
     * SINGLE_PIC_LEFT_PIC and any type not listed, NO_PIC included, always use vs_topTitle.
     */
    NewsNoPicViewHolder(View itemView, int layType) {
        super(itemView, layType);
        news_isListTagBeforeTitle = itemView.getResources().getBoolean(R.bool.news_isListTagBeforeTitle);
        civ_playVoice = itemView.findViewById(R.id.civ_playVoice);
        rtv_zanNum = (TextView) itemView.findViewById(R.id.rtv_zanNum);
        rtv_commentNum = (TextView) itemView.findViewById(R.id.rtv_commentNum);
        rtv_channel = (TextView) itemView.findViewById(R.id.rtv_channel);
        rtv_time = (TextView) itemView.findViewById(R.id.rtv_time);
        viewStubPlaceNumber = itemView.findViewById(R.id.vs_PlaceNumber);
        ll_zan = (ViewGroup) itemView.findViewById(R.id.ll_zan);
        rtv_readNum = (TextView) itemView.findViewById(R.id.rtv_readNum);
        isShowLiveButton = resources.getBoolean(R.bool.isShowLiveButton);
        int resId = layType;
        if (resId == NewsBeanListAdapter.SINGLE_TOPIC) {
            //专题
            boolean isTitleTop = getTitleTop(R.bool.news_isTopicNewsTitleTop);
            viewStub = (ViewStub) itemView.findViewById(isTitleTop ? R.id.vs_topTitle : R.id.vs_bottomTitle);
        } else if (resId == NewsBeanListAdapter.SINGLE_ACTIVITY) {
            //互动
            boolean isTitleTop = getTitleTop(R.bool.news_isActivityNewsTitleTop);
            viewStub = (ViewStub) itemView.findViewById(isTitleTop ? R.id.vs_topTitle : R.id.vs_bottomTitle);
        } else if (resId == NewsBeanListAdapter.SINGLE_VIDEO) {
            //视频
            boolean isTitleTop = getTitleTop(R.bool.news_isVideoNewsTitleTop);
            viewStub = (ViewStub) itemView.findViewById(isTitleTop ? R.id.vs_topTitle : R.id.vs_bottomTitle);
        } else if (resId == NewsBeanListAdapter.SINGLE_LIVE) {
            //直播
            boolean isTitleTop = getTitleTop(R.bool.news_isLiveNewsTitleTop);
            viewStub = (ViewStub) itemView.findViewById(isTitleTop ? R.id.vs_topTitle : R.id.vs_bottomTitle);
        } else if (resId == NewsBeanListAdapter.SINGLE_VIDEO_ALBUM) {
            //视频专辑
            boolean isTitleTop = getTitleTop(R.bool.news_isVideoAlbumNewsTitleTop);
            viewStub = (ViewStub) itemView.findViewById(isTitleTop ? R.id.vs_topTitle : R.id.vs_bottomTitle);
        } else if (resId == NewsBeanListAdapter.SINGLE_PIC ||
                resId == NewsBeanListAdapter.SINGLE_PIC_LEFT_PIC) {
            // 1张图
            viewStub = (ViewStub) itemView.findViewById(R.id.vs_topTitle);
        } else if (resId == NewsBeanListAdapter.THREE_PIC ||
                resId == NewsBeanListAdapter.TWO_PIC) {
            // 3张图/2张图
            boolean isTitleTop = getTitleTop(R.bool.news_isCommNewsTitleTop);
            viewStub = (ViewStub) itemView.findViewById(isTitleTop ? R.id.vs_topTitle : R.id.vs_bottomTitle);
        } else if (resId == NewsBeanListAdapter.HORIZONTAL_LAYOUT) {
            //九宫格
            boolean isTitleTop = getTitleTop(R.bool.news_isHorizontalLayoutTitleTop);
            viewStub = (ViewStub) itemView.findViewById(isTitleTop ? R.id.vs_topTitle : R.id.vs_bottomTitle);
        } else if (resId == NewsBeanListAdapter.HORIZONTAL_RECOMMEND_LOOP) {
            //横滑循环
            boolean isTitleTop = getTitleTop(R.bool.news_isHorizontalLayoutViewpagerTitleTop);
            viewStub = (ViewStub) itemView.findViewById(isTitleTop ? R.id.vs_topTitle : R.id.vs_bottomTitle);
        } else if (resId == NewsBeanListAdapter.SINGLE_BIG_PIC) {
            //整版图
            boolean isTitleTop = getTitleTop(R.bool.news_isSingleBigPicTitleTop);
            viewStub = (ViewStub) itemView.findViewById(isTitleTop ? R.id.vs_topTitle : R.id.vs_bottomTitle);
        } else if (resId == NewsBeanListAdapter.FOUR_PIC) {
            //四张图
            boolean isTitleTop = getTitleTop(R.bool.news_isFourPicTitleTop);
            viewStub = (ViewStub) itemView.findViewById(isTitleTop ? R.id.vs_topTitle : R.id.vs_bottomTitle);
        } else if (resId == NewsBeanListAdapter.VOICE_ALBUM_BIG_SINGLE_PIC) {
            //语音专辑类型-整版图
            boolean isTitleTop = getTitleTop(R.bool.news_isVoiceAlbumNewsTitleTop);
            viewStub = (ViewStub) itemView.findViewById(isTitleTop ? R.id.vs_topTitle : R.id.vs_bottomTitle);
            // Called with the position just chosen, before the stub is inflated and before
            // tv_title is looked up. It does nothing here, but subclasses can override it.
            initSubTitle(isTitleTop);
        } else {
            viewStub = (ViewStub) itemView.findViewById(R.id.vs_topTitle);
        }
        // A layout may lack the chosen stub, leaving titleView null. A ViewStub can be inflated
        // only once, so this inflation happens a single time, in the constructor.
        if (viewStub != null) {
            titleView = viewStub.inflate();
            viewStub.setVisibility(View.VISIBLE);
        }
        // Runs after inflation so a tv_title that sits inside the inflated title view can be
        // found.
        initTitleView(itemView, layType);
        rtv_smallTitle = itemView.findViewById(R.id.rtv_smallTitle);
        rtv_remark = itemView.findViewById(R.id.rtv_remark);
        // The listener is set once, and the tap reads whichever NewsBean setChannelText last
        // stored as the view's tag. A tag that is not a NewsBean, or an empty
        // original_channel_url, makes the tap do nothing.
        if (rtv_channel != null) {
            NewsCommonUtils.addTouchDelegate(rtv_channel);
            rtv_channel.setOnClickListener(v -> {
                Object tag = rtv_channel.getTag();
                if (tag instanceof NewsBean) {
                    NewsBean newsBean = (NewsBean) tag;
                    if (TextUtils.isEmpty(newsBean.original_channel_url)) return;
                    JumpUtils.activityJump(itemView.getContext(), newsBean.original_channel_url);
                }
            });
        }
    }

    /**
     * 初始化TitleView
     *
     * @param itemView
     * @param layoutType
     */
    protected void initTitleView(View itemView, int layoutType) {
        // Subclasses can override this. The line limit set here applies until setTv_title changes
        // it for list_type 111 items.
        tv_title = itemView.findViewById(R.id.tv_title);
        if (tv_title != null) {
            tv_title.disableSpannable();
            //设置行数的默认值
            tv_title.setMaxLines(getMaxLine(layoutType));
        }
    }

    /**
     * Maps a boolean resource id to the app tag id that can override it. Tag 1 returns true, tag 2
     * returns false, and any other value falls back to the resource. Four-picture,
     * single-big-picture and voice-album resources all read the common-news tag. Example:
     * news_isFourPicTitleTop with tag 1 under news_isCommNewsTitleTop returns true even if the
     * resource is false.
     */
    protected boolean getTitleTop(int resId) {
        int optype = -1;//为 -1 时取本地默认值
        if (resId == R.bool.news_isCommNewsTitleTop ||
                resId == R.bool.news_isFourPicTitleTop ||
                resId == R.bool.news_isSingleBigPicTitleTop ||
                resId == R.bool.news_isVoiceAlbumNewsTitleTop) {
            optype = isTitleTop(R.id.news_isCommNewsTitleTop);
        }
        //专题
        if (resId == R.bool.news_isTopicNewsTitleTop) {
            optype = isTitleTop(R.id.news_isTopicNewsTitleTop);
        }
        //互动
        if (resId == R.bool.news_isActivityNewsTitleTop) {
            optype = isTitleTop(R.id.news_isActivityNewsTitleTop);
        }
        ///视频
        if (resId == R.bool.news_isVideoNewsTitleTop) {
            optype = isTitleTop(R.id.news_isVideoNewsTitleTop);
        }
        //直播
        if (resId == R.bool.news_isLiveNewsTitleTop) {
            optype = isTitleTop(R.id.news_isLiveNewsTitleTop);
        }
        //视频专辑
        if (resId == R.bool.news_isVideoAlbumNewsTitleTop) {
            optype = isTitleTop(R.id.news_isVideoAlbumNewsTitleTop);
        }
        // optype stays -1 when resId matches no branch or isTitleTop finds no usable tag.
        if (optype == 1) {
            return true;
        } else if (optype == 2) {
            return false;
        } else return resources.getBoolean(resId);
    }

    /**
     * 设置时间文本内容
     */
    public void setTimeText(NewsBean bean) {

        // A published_at of 0 means no time: the view is hidden and nothing is formatted. The
        // formatter is chosen by showNewType.
        if (bean.published_at != 0 && rtv_time != null) {
            boolean isShowTime = rtv_time.getResources().getBoolean(R.bool.news_list_show_time);
            isShowTime = isShowTime && showTimeTv();
            String timeText;
            if (showNewType(bean)) {
                timeText = NewsCommonUtils.newTimeFormat(bean.published_at);
            } else {
                timeText = NewsCommonUtils.displayTimeByMS(bean.published_at);
            }
            // The text is set through the helper's result while the view is visible. The second
            // call then applies the real visibility, combining the news_list_show_time resource
            // with showTimeTv, so the text is filled even when the view ends up hidden.
            NewsCommonUtils.setVisibility(rtv_time, View.VISIBLE)
                    .setText(timeText);
            NewsCommonUtils.setVisibility(rtv_time, isShowTime ? View.VISIBLE : View.GONE);
        } else {
            NewsCommonUtils.setVisibility(rtv_time, View.GONE);
        }
    }

    /**
     * 是否展示时间
     */
    public boolean showTimeTv() {
        // Subclass hook. Returning false hides the time even when the resource allows it.
        return true;
    }

    /**
     * 是否展示播放按钮
     */
    public boolean showPlayVoice() {
        // Subclass hook. setTv_title shows the voice button only when this is true and audio_url
        // is non-empty.
        return true;
    }

    /**
     * 是否将标签展示在标题之前
     *
     * @return
     */
    public boolean isPutTagBeforeTitle() {
        // Consulted only when news_isListTagBeforeTitle is true. It returns false for the topic,
        // video, video-album, single-big-picture and voice-album big-picture types, so those show
        // the title without the tag.
        return getItemViewType() != NewsBeanListAdapter.SINGLE_TOPIC &&
                getItemViewType() != NewsBeanListAdapter.SINGLE_VIDEO &&
                getItemViewType() != NewsBeanListAdapter.SINGLE_VIDEO_ALBUM &&
                getItemViewType() != NewsBeanListAdapter.SINGLE_BIG_PIC &&
                getItemViewType() != NewsBeanListAdapter.VOICE_ALBUM_BIG_SINGLE_PIC;
    }

    /**
     * Reads the override stored on the application under resId. It returns 1 or 2 only for an
     * Integer of that value, and -1 for a missing tag, a non-Integer or any other number. Example:
     * an Integer 3 gives -1, so the boolean resource decides.
     */
    public int isTitleTop(int resId) {
        Object tag = XSBCoreApplication.getInstance().getTag(resId, false);
        if (tag instanceof Integer) {
            Integer value = (Integer) tag;
            if (value.intValue() == 1) {
                return 1;
            }
            if (value.intValue() == 2) {
                return 2;
            }
        }
        return -1;
    }

    /**
     * shuffle runs first so the constraints match the style before texts are filled.
     * set_ll_zanShow runs last because it reads the visibilities that the earlier steps set. The
     * channel text is set again here whenever the view exists.
     */
    public void setData(NewsBean bean) {
        //插入样式替换文本
        shuffle(bean);
        setTv_title(bean).setRtv_zanNum(bean);
        initDiFangHaoLayout(bean);
        setTimeText(bean);
        if (rtv_channel != null) {
            setChannelText(bean);
        }
        set_ll_zanShow(bean);
    }

    /**
     * Returning true lets set_ll_zanShow check the children. An override returning false keeps
     * ll_zan hidden no matter what the children show.
     */
    public boolean isShowLl_zanGone(NewsBean bean) {
        return true;
    }

    /**
     * The new style applies only when the application tag news_bottom_show_style is Integer 2; a
     * missing or non-Integer tag counts as 1, the old style. Example: tag 2 with doc_type 14 still
     * gives false.
     */
    protected boolean showNewType(NewsBean bean) {
        if (bean == null) {
            return false;
        }
        boolean isNew = false;
        Object object = XSBCoreApplication.getInstance().getTag(R.id.news_bottom_show_style, false);
        int type = object instanceof Integer ? (int) object : 1;
        if (type != 2) {
            return false;
        }
        isNew = bean.doc_type != 14;//doc_type 为 14 时不展示新样式
        return isNew;
    }

    /**
     * 根据展示样式调整底部控件的排列和间距
     *
     * @param bean
     */
    protected void shuffle(NewsBean bean) {
        if (bean == null) {
            return;
        }
        // The layout-param fields are changed in place, which works only with ConstraintLayout
        // params; other containers are left as laid out in XML.
        if (ll_zan instanceof ConstraintLayout) {
            ConstraintLayout constraintLayout = (ConstraintLayout) ll_zan;
            // New style: time anchored at the row's left, read count right of time, channel right
            // of the like count, and 8dp end padding on each text.
            if (showNewType(bean)) {
                int padding = getShuffleTextPadding(true);
                if (rtv_time != null) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rtv_time.getLayoutParams();
                    layoutParams.leftToLeft = constraintLayout.getId();
                    layoutParams.bottomToBottom = constraintLayout.getId();
                    rtv_time.setPadding(0, 0, padding, 0);
                }
                if (rtv_readNum != null) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rtv_readNum.getLayoutParams();
                    layoutParams.leftToRight = rtv_time.getId();
                    layoutParams.bottomToBottom = constraintLayout.getId();
                    rtv_readNum.setPadding(0, 0, padding, 0);
                }
                if (rtv_channel != null) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rtv_channel.getLayoutParams();
                    layoutParams.leftToRight = rtv_zanNum.getId();
                    layoutParams.bottomToBottom = constraintLayout.getId();
                }
                if (rtv_commentNum != null) {
                    rtv_commentNum.setPadding(0, 0, padding, 0);
                }

                if (rtv_zanNum != null) {
                    rtv_zanNum.setPadding(0, 0, padding, 0);
                }
            } else {
                // Old style: read count anchored at the left, time right of the like count with
                // zero padding, channel right of time, and 10dp end padding. The like count's
                // padding comes from getZanPadding.
                int padding = getShuffleTextPadding(false);
                if (rtv_readNum != null) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rtv_readNum.getLayoutParams();
                    layoutParams.leftToLeft = constraintLayout.getId();
                    layoutParams.bottomToBottom = constraintLayout.getId();
                    rtv_readNum.setPadding(0, 0, padding, 0);
                }
                if (rtv_time != null) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rtv_time.getLayoutParams();
                    layoutParams.leftToRight = rtv_zanNum.getId();
                    layoutParams.bottomToBottom = constraintLayout.getId();
                    rtv_time.setPadding(0, 0, 0, 0);
                }
                if (rtv_channel != null) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rtv_channel.getLayoutParams();
                    layoutParams.leftToRight = rtv_time.getId();
                    layoutParams.bottomToBottom = constraintLayout.getId();
                }
                if (rtv_commentNum != null) {
                    rtv_commentNum.setPadding(0, 0, padding, 0);
                }

                if (rtv_zanNum != null) {
                    rtv_zanNum.setPadding(0, 0, getZanPadding(false), 0);
                }
            }
            // The params were changed without setLayoutParams, so a new layout pass is requested
            // here to apply them.
            constraintLayout.requestLayout();
        }
    }

    /**
     * By default the same as the row padding. Only the old style calls it, letting a subclass give
     * the like count its own gap.
     */
    public int getZanPadding(boolean isNewType) {
        return getShuffleTextPadding(isNewType);
    }

    /**
     * 8dp for the new style, 10dp for the old, converted to pixels by dp2px.
     */
    public int getShuffleTextPadding(boolean isNewType) {
        return NewsCommonUtils.dp2px(isNewType ? 8 : 10);
    }

    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, so bounds are set from
     * its minimum size first. A null view, or a drawable that fails to load, leaves the view
     * unchanged.
     */
    public void setVideoTimeDrawable(TextView rtv_video_time) {
        if (rtv_video_time == null) return;
        Drawable videoTime = ResourcesCompat.getDrawable(XSBCoreApplication.getInstance().getResources(), R.mipmap.news_video_time_icon, null);
        if (videoTime != null) {
            videoTime.setBounds(0, 0, videoTime.getMinimumWidth(), videoTime.getMinimumHeight());
            rtv_video_time.setCompoundDrawables(videoTime, null, null, null);
        }
    }

    /**
     * 字符串长度，null 为 0
     */
    public static int stringLength(String string) {
        if (string == null) {
            return 0;
        }
        return string.length();
    }

    /**
     * Returns this so setData can chain it after setTv_title. Each count view is hidden when its
     * count string is null or empty.
     */
    public NewsNoPicViewHolder setRtv_zanNum(NewsBean bean) {

        bindCount(rtv_readNum, bean.read_count_general, bean, CountEnum.READ_COUNT);
        bindCount(rtv_zanNum, bean.like_count_general, bean, CountEnum.LIKE_COUNT);
        bindCount(rtv_commentNum, bean.comment_count_general, bean, CountEnum.COMMENT_COUNT);
        if (rtv_channel != null) {
            setChannelText(bean);
        }
        return this;
    }

    /**
     * 设置标题及标签
     *
     * @param bean
     */
    public void setTitleTag(NewsBean bean) {
        // When highlight_fields holds JSON with a non-empty list_title, that value is parsed as
        // HTML and replaces the plain title. Otherwise bean.list_title is used as is.
        CharSequence listTitle = bean.list_title;
        String highlight_fields = bean.highlight_fields;
        if (!TextUtils.isEmpty(highlight_fields)) {
            JSONObject highLightJson = JSON.parseObject(highlight_fields);
            String list_title = highLightJson.getString("list_title");
            if (!TextUtils.isEmpty(list_title)) {
                listTitle = Html.fromHtml(list_title);
            }
        }
        // With the flag on, the tag precedes the title for all types except the five excluded by
        // isPutTagBeforeTitle. With it off, only NO_PIC items get the tag; every other type passes
        // null.
        if (news_isListTagBeforeTitle) {
            NewsCommonUtils.setVisibility(tv_title, View.VISIBLE)
                    .setText(listTitle, isPutTagBeforeTitle() ? bean.list_tag : null);
        } else {
            NewsCommonUtils.setVisibility(tv_title, View.VISIBLE)
                    .setText(listTitle, getItemViewType() == NewsBeanListAdapter.NO_PIC ? bean.list_tag : null);
        }

    }

    /**
     * Callers check rtv_channel for null, since this method uses it directly when a name is
     * present. Names longer than 5 characters are cut: "ABCDEFG" becomes "ABCDE...". The bean is
     * stored as the tag for the click handler set in the constructor.
     */
    public void setChannelText(NewsBean bean) {
        String original_channel_name = bean.original_channel_name;
        if (original_channel_name != null && !original_channel_name.isEmpty()) {
            NewsCommonUtils.setVisibility(rtv_channel, View.VISIBLE);
            String channel_name = bean.original_channel_name;
            if (channel_name.length() > 5) {
                channel_name = channel_name.substring(0, 5) + "...";
            }
            rtv_channel.setText(channel_name);
            rtv_channel.setTag(bean);
        } else {
            NewsCommonUtils.setVisibility(rtv_channel, View.GONE);
        }
    }


    /**
     * Without tv_title nothing is bound, and that includes the voice button.
     */
    public NewsNoPicViewHolder setTv_title(final NewsBean bean) {
        if (tv_title == null) {
            return this;
        }
        if (civ_playVoice != null) {
            //设置播放按钮
            final String audioId = bean.id;
            // Unregisters the previous item's callback and listener before this item's are
            // created, so a recycled holder never updates its icon for an item it no longer shows.
            if (mPlayerCallbacks != null) {
                AudioPlayer.get().removePlayerCallbacks(mPlayerCallbacks);
                mPlayerCallbacks = null;
            }
            if (mAttachListener != null) {
                civ_playVoice.removeOnAttachStateChangeListener(mAttachListener);
                mAttachListener = null;
            }
            if (!TextUtils.isEmpty(bean.audio_url) && showPlayVoice()) {
                NewsCommonUtils.setVisibility(civ_playVoice, View.VISIBLE);
                // The icon is red only when the player is playing an entry whose id equals this
                // item's id.
                if (isPlayCurrent(audioId)) {
                    civ_playVoice.setImageResource(R.drawable.article_list_voice_play_red);
                } else {
                    civ_playVoice.setImageResource(R.drawable.article_list_voice_play_grey);
                }
                //播放器监听
                IPlayer.PlayerCallbacks playerCallbacks = new AbsPlayerCallbacks() {
                    @Override
                    public void onPlayState(boolean isPlay) {
                        if (isPlay && isPlayCurrent(audioId)) {
                            civ_playVoice.setImageResource(R.drawable.article_list_voice_play_red);
                        } else {
                            civ_playVoice.setImageResource(R.drawable.article_list_voice_play_grey);
                        }
                    }

                    @Override
                    public void onPlayerRelease() {
                        civ_playVoice.setImageResource(R.drawable.article_list_voice_play_grey);
                    }
                };
                mPlayerCallbacks = playerCallbacks;
                AudioPlayer.get().addPlayerCallbacks(playerCallbacks);
                // Removes the callback from the shared player when the button leaves the window.
                // Attaching again does nothing, so the callback comes back only on the next bind
                // or a tap.
                mAttachListener = new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {

                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        AudioPlayer.get().removePlayerCallbacks(playerCallbacks);
                    }
                };
                civ_playVoice.addOnAttachStateChangeListener(mAttachListener);

                civ_playVoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Registers again the callback that a detach may have removed; removing it
                        // first keeps a second copy from being added when it is still registered.
                        AudioPlayer.get().removePlayerCallbacks(playerCallbacks);
                        //重新注册播放状态监听
                        AudioPlayer.get().addPlayerCallbacks(playerCallbacks);
                        AudioPlayerCompat.playAudioBean(bean, System.currentTimeMillis());
                    }
                });
            } else {
                NewsCommonUtils.setVisibility(civ_playVoice, View.GONE);
            }
        }

        // The title area is hidden only when both list_title and channel_url are empty. A
        // channel_url alone keeps titleView visible while tv_title itself is hidden.
        if (TextUtils.isEmpty(bean.list_title)
                && TextUtils.isEmpty(bean.channel_url)) {
            NewsCommonUtils.setVisibility(titleView, View.GONE);
            NewsCommonUtils.setVisibility(viewStub, View.GONE);
            NewsCommonUtils.setVisibility(tv_title, View.GONE);
        } else {
            NewsCommonUtils.setVisibility(titleView, View.VISIBLE);
            NewsCommonUtils.setVisibility(viewStub, View.VISIBLE);
            if (!TextUtils.isEmpty(bean.list_title)) {
                setTitleTag(bean);
                // Items with mark_read 1 use the read color. Others use the adapter's title color
                // when the adapter is a NewsBeanListAdapter, or the default list title color
                // otherwise.
                tv_title.setTextColor(bean.mark_read == 1
                        ? tv_title.getContext().getResources().getColor(R.color.news_listTitleTextColor_hasRead)
                        : tv_title.getContext().getResources().getColor(newsBeanListAdapter instanceof NewsBeanListAdapter ? ((NewsBeanListAdapter) newsBeanListAdapter).getTitleTextColor() : R.color.news_listTitleTextColor));
            } else NewsCommonUtils.setVisibility(tv_title, View.GONE);
        }
        // tv_title is non-null here because of the early return. A missing subtitle gives the
        // title 2 lines; a present one gives it 1 line plus the subtitle view.
        if (bean.list_type == 111) {
            boolean descEmpty = TextUtils.isEmpty(bean.subtitle);
            tv_title.setMaxLines(descEmpty ? 2 : 1);
            if (rtv_smallTitle != null) {
                if (descEmpty) NewsCommonUtils.setVisibility(rtv_smallTitle, View.GONE);
                else NewsCommonUtils.setVisibility(rtv_smallTitle, View.VISIBLE)
                        .setText(bean.subtitle);
            }
            boolean remarkEmpty = TextUtils.isEmpty(bean.remark);
            if (rtv_remark != null) {
                if (remarkEmpty) NewsCommonUtils.setVisibility(rtv_remark, View.GONE);
                else NewsCommonUtils.setVisibility(rtv_remark, View.VISIBLE)
                        .setText(bean.remark);
            }
        }
        return this;
    }

    /**
     * Shown only when isDiFangHao accepts the bean and place_number_name is non-empty. The header
     * image falls back to a default image when loading fails.
     */
    public void initDiFangHaoLayout(final NewsBean newsBean) {
        if (viewStubPlaceNumber == null) return;
        if (!NewsCommonUtils.isDiFangHao(newsBean) || TextUtils.isEmpty(newsBean.place_number_name)) {
            viewStubPlaceNumber.setVisibility(View.GONE);
            return;
        }
        viewStubPlaceNumber.setVisibility(View.VISIBLE);
        ImageView headerImage = viewStubPlaceNumber.findViewById(R.id.place_number_imgHeader);
        TextView titleName = viewStubPlaceNumber.findViewById(R.id.place_number_titleName);
        titleName.setText(newsBean.place_number_name);
        //加载图片
        GlideApp.with(headerImage)
                .load(newsBean.place_number_url)
                .error(R.mipmap.news_item_news_localnumber_img_default)
                .into(headerImage);
        viewStubPlaceNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final NewsLocalNumberBean localNumber = new NewsLocalNumberBean();
                localNumber.name = newsBean.place_number_name;
                localNumber.url = newsBean.place_number_url;
                String related_channel_id = null;
                // The assignment copies local_url into the detail bean before it is tested.
                // Example: a local_url ending in "?id=42" gives related_channel_id "42"; without
                // an id parameter, the bean's channel_id is used.
                if (!TextUtils.isEmpty(localNumber.local_url = newsBean.local_url)) {
                    Uri uri = Uri.parse(newsBean.local_url);
                    String param_id = uri.getQueryParameter("id");
                    if (!TextUtils.isEmpty(param_id)) related_channel_id = param_id;
                }
                localNumber.related_channel_id = TextUtils.isEmpty(related_channel_id) ? newsBean.channel_id : related_channel_id;
                Bundle bundle = new Bundle();
                // The detail bean goes into the bundle under this fixed key, and the jump targets
                // local_url.
                bundle.putParcelable("NewsLocalNumberDetailActivityKey", localNumber);
                JumpUtils.activityJump(v.getContext(), localNumber.local_url, bundle);
            }
        });
    }

    /**
     * All five bottom-row texts get one color: a fixed hex color for the new style, or the support
     * color resource for the old.
     */
    private void updateTextColor(NewsBean bean) {
        int color;
        if (showNewType(bean)) {
            color = Color.parseColor("#9CA1A7");
        } else {
            color = itemView.getResources().getColor(R.color.news_listTitleTextColor_support);
        }
        if (rtv_time != null) {
            rtv_time.setTextColor(color);
        }
        if (rtv_readNum != null) {
            rtv_readNum.setTextColor(color);
        }
        if (rtv_commentNum != null) {
            rtv_commentNum.setTextColor(color);
        }
        if (rtv_zanNum != null) {
            rtv_zanNum.setTextColor(color);
        }
        if (rtv_channel != null) {
            rtv_channel.setTextColor(color);
        }

    }

    /**
     * A null view is skipped, and a null or empty count hides the view. In the new style, each %1s
     * takes the next argument with a minimum width of one, giving desc, an en quad space, then
     * count, with no icon.
     */
    private void bindCount(TextView textView, String count, NewsBean bean, CountEnum countEnum) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(count)) {
            NewsCommonUtils.setVisibility(textView, View.GONE);
            return;
        }
        NewsCommonUtils.setVisibility(textView, View.VISIBLE);
        if (showNewType(bean)) {
            textView.setCompoundDrawables(null, null, null, null);
            textView.setCompoundDrawablePadding(0);
            textView.setText(String.format("%1s\u2000%1s", countEnum.desc(), count));
        } else {
            // Old style: the icon is set only when the enum gives an id other than -1. The suffix
            // string resource is appended when it is non-empty, so count "12" with an empty suffix
            // shows "12".
            int drawableId = countEnum.drawableId();
            //设置drawableLeft
            if (drawableId != -1) {
                Drawable drawable = itemView.getResources().getDrawable(drawableId);
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                textView.setCompoundDrawablePadding(NewsCommonUtils.dp2px(2));
            }
            String suffix = textView.getResources().getString(countEnum.suffix());
            textView.setText(TextUtils.isEmpty(suffix) ? count : count + suffix);
        }
    }

    /**
     * Checks read, comment, like, time and channel in order, and the first visible one is enough
     * to show the row. If all are null or not VISIBLE, the row is hidden.
     */
    public void set_ll_zanShow(NewsBean bean) {
        boolean isShowZanGoneType = isShowLl_zanGone(bean);
        boolean isShowLlayout = false;
        if (isShowZanGoneType) {
            if (isViewVisibility(rtv_readNum)) isShowLlayout = true;
            else if (isViewVisibility(rtv_commentNum)) isShowLlayout = true;
            else if (isViewVisibility(rtv_zanNum)) isShowLlayout = true;
            else if (isViewVisibility(rtv_time)) isShowLlayout = true;
            else if (isViewVisibility(rtv_channel)) isShowLlayout = true;
        }
        NewsCommonUtils.setVisibility(ll_zan, isShowLlayout ? View.VISIBLE : View.GONE);
    }

    private boolean isViewVisibility(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Requires the player to be playing and to have a non-null entry at its current window index.
     * TextUtils.equals treats two nulls as equal, so a null id matches a current entry whose id is
     * null.
     */
    public static boolean isPlayCurrent(String mId) {
        return AudioPlayer.get().isPlay()
                && AudioPlayer.get().getAudioDataByIndex(AudioPlayer.get().getWindowIndex()) != null &&
                TextUtils.equals(AudioPlayer.get().getAudioDataByIndex(AudioPlayer.get().getWindowIndex()).getId(), mId);
    }

    /**
     * Delegates to setData, so subclasses can change binding by overriding either method.
     */
    @Override
    public void bindData(int position, NewsBean newsBean) {
        setData(newsBean);
    }

    /**
     * Called only from the constructor, for VOICE_ALBUM_BIG_SINGLE_PIC, before titleView and
     * tv_title exist.
     */
    public void initSubTitle(boolean isTitleTop) {
    }
}
