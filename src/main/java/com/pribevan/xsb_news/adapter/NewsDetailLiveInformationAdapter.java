/*
 * Binds live-event feed entries to RecyclerView rows, choosing a layout per entry and a holder
 * subclass per layout. getItemViewType returns a layout resource id as the view type,
 * getViewHolder maps that id back to a holder class, and setViewData hands the entry to that
 * holder's bindContent. Most holders first run the shared binding of name, avatar, content and
 * timeline, then add images, video, audio or a link. setFragment must be called before rows bind,
 * because bindTimeLine reads fragment.request.asc and wires the sort toggle to fragment.sort().
 * Video and audio rows call pausePlayback so the hosting activity's own player stops when row
 * media starts.
 */
package com.pribevan.xsb_news.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.Utils;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface;
import com.pribevan.widget.NewsPlayVoiceView;
import com.pribevan.xsb_news.ItemDecoration.MyGridDividerItemDecoration;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.activity.NewsDetailLiveActivity;
import com.pribevan.xsb_news.bean.NewsDetailLiveInformationBean;
import com.pribevan.xsb_news.bean.NewsDetailLiveInformationBeanReply;
import com.pribevan.xsb_news.fragment.NewsDetailLiveInformationFragment;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

public class NewsDetailLiveInformationAdapter extends BaseRecyclerAdapter<NewsDetailLiveInformationBean,NewsDetailLiveInformationAdapter.NewsDetailLiveInformationViewHolder> {
    /**
     * Layout resource ids double as view-type values: getItemViewType returns one of these ids and
     * getViewHolder compares against the same ids.
     */
    private static final int TEXT_LAYOUT = R.layout.news_item_detail_live_information_text;
    private static final int VIDEO_LAYOUT = R.layout.news_item_detail_live_information_video;
    private static final int ONE_IMG_LAYOUT = R.layout.news_item_detail_live_information_one_img;
    private static final int MORE_IMG_LAYOUT = R.layout.news_item_detail_live_information_more_img;
    private static final int VOICE_LAYOUT = R.layout.news_item_detail_live_information_voice;
    private static final int LINK_LAYOUT = R.layout.news_item_detail_live_information_link;
    private static final int REPLY_LAYOUT = R.layout.news_item_detail_live_information_reply;
    private static final int EMPTY_LAYOUT = R.layout.news_item_detail_live_information_empty;
    /**
     * Host fragment, set through setFragment; bindTimeLine dereferences it without a null check,
     * while pausePlayback checks for null.
     */
    NewsDetailLiveInformationFragment fragment;

    @Override
    protected NewsDetailLiveInformationViewHolder getViewHolder(View itemView, int viewType) {
        // Both image layouts share ImgViewHolder, which tells them apart by whether the inflated
        // view contains civ_pic or rcv_img; any id not listed here gets the plain base holder.
        if (viewType == REPLY_LAYOUT){
            return new ReplyViewHolder(itemView,viewType);
        }else if (viewType == TEXT_LAYOUT){
            return new WordViewHolder(itemView,viewType);
        }else if (viewType == VIDEO_LAYOUT){
            return new VideoViewHolder(itemView,viewType);
        }else if (viewType == ONE_IMG_LAYOUT || viewType == MORE_IMG_LAYOUT){
            return new ImgViewHolder(itemView,viewType);
        }else if (viewType == VOICE_LAYOUT){
            return new VoiceViewHolder(itemView,viewType);
        }else if (viewType == LINK_LAYOUT){
            return new LinkViewHolder(itemView,viewType);
        }else if (viewType == EMPTY_LAYOUT){
            return new EmptyViewHolder(itemView,viewType);
        }
        return new NewsDetailLiveInformationViewHolder(itemView,viewType);
    }

    /**
     * 类型（类型-类型值-描述）0消息、1图片、2视频、3音频、4链接。
     */
    @Override
    public int getItemViewType(int position) {
        // A null entry becomes an empty row rather than failing in the type checks below.
        NewsDetailLiveInformationBean liveInformationBean = getData().get(position);
        if (liveInformationBean == null){
            return EMPTY_LAYOUT;
        }
        NewsDetailLiveInformationBeanReply reply = liveInformationBean.reply;
        // A reply with a non-empty id overrides the type field, so an entry of type 2 (video) that
        // carries a reply id is still shown as a reply row.
        if (reply != null){
            if (!TextUtils.isEmpty(reply.id)){
                return REPLY_LAYOUT;//回复内容
            }
        }

        if (liveInformationBean.type == 0){
            return TEXT_LAYOUT;
        }else if (liveInformationBean.type == 1){//图片
            // Exactly one URL picks the single-image layout; any other count (0, 2, 9) falls to
            // the grid layout.
            if (Utils.size(liveInformationBean.extraUrl) == 1){
                return ONE_IMG_LAYOUT;
            }else {
                return MORE_IMG_LAYOUT;
            }
        }else if (liveInformationBean.type == 2){//视频
            return VIDEO_LAYOUT;
        }else if (liveInformationBean.type == 3){//音频
            return VOICE_LAYOUT;
        }else if (liveInformationBean.type == 4){//链接
            return LINK_LAYOUT;
        }
        // Type values outside 0 to 4 use whatever the base adapter returns; unless that matches a
        // constant above, getViewHolder builds the plain base holder.
        return super.getItemViewType(position);
    }

    /**
     * 暂停播放
     */
    public void pausePlayback(){
        // Does nothing until a fragment is set, and only acts when that fragment sits in a
        // NewsDetailLiveActivity.
        if (fragment != null){
            if (fragment.getActivity() instanceof NewsDetailLiveActivity){
                ((NewsDetailLiveActivity) fragment.getActivity()).pause();
            }
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public NewsDetailLiveInformationAdapter setFragment(NewsDetailLiveInformationFragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    protected void setViewData(NewsDetailLiveInformationViewHolder holder, final NewsDetailLiveInformationBean bean, int position) {
        // A null holder is skipped, so no binding runs for it.
        if (holder == null){
            return;
        }
        holder.bindContent(holder,bean,position);
    }

    /**
     * 其他
     */
    public class NewsDetailLiveInformationViewHolder extends BaseRecycleViewHolder{
        /**
         * Views shared by every row layout; subclasses bind into these same fields.
         */
        TextView titleView;
        TextView timeView;
        TextView contentView;
        ImageView headerView;
        ImageView shangBangView;//上榜
        View sortLayout;
        ImageView sortImage;
        ImageView timeLineImage;
        public NewsDetailLiveInformationViewHolder(View itemView, int viewType) {
            super(itemView, viewType);
            titleView = (TextView) itemView.findViewById(R.id.rtv_name);
            timeView = (TextView) itemView.findViewById(R.id.rtv_time);
            contentView = (TextView) itemView.findViewById(R.id.rtv_content);
            headerView = (ImageView) itemView.findViewById(R.id.civ_header);
            shangBangView = (ImageView) itemView.findViewById(R.id.img_shangBang);

            sortLayout = getView(R.id.ll_sort);
            sortImage = getView(R.id.img_sort);
            timeLineImage = getView(R.id.img_timeLine);
        }

        /**
         * Fills the shared views from the entry's own author and content, then binds the timeline;
         * ReplyViewHolder replaces this with reply-specific values.
         */
        public void bindContent(NewsDetailLiveInformationViewHolder holder,NewsDetailLiveInformationBean bean,int position){
            titleView.setText(bean.nickname);
            GlideAppUtils.disPlay(itemView.getContext(),bean.headimage,headerView);
            contentView.setText(bean.content);
            // Empty content hides the view so the row leaves no blank gap.
            Utils.setVisibilityIfChanged(contentView, TextUtils.isEmpty(bean.content)? View.GONE:View.VISIBLE);
            bindTimeLine(position,bean);
        }

        /**
         * Only position 0 gets the highlighted timeline dot and the sort toggle; every other row
         * gets the default dot and a hidden toggle.
         */
        public void bindTimeLine(int position,NewsDetailLiveInformationBean bean){
            timeLineImage.setImageResource(position == 0 ?R.drawable.newsdetailspage_live_infor_circle_selected:R.drawable.newsdetailspage_live_infor_circle_default);
            // publish_timestamp holds seconds; the long literal keeps the product in long
            // arithmetic, since any seconds value above 2,147,483 would overflow int milliseconds.
            timeView.setText(NewsCommonUtils.displayTimeByMS(bean.publish_timestamp* 1000L));
            //上榜
            Utils.setVisibilityIfChanged(shangBangView,bean.if_mark ==1 ?View.VISIBLE:View.GONE);
            Utils.setVisibilityIfChanged(sortLayout,position == 0 ?View.VISIBLE:View.GONE);
            // The icon mirrors the fragment's current order (ascend icon when request.asc is
            // true); tapping calls fragment.sort().
            sortImage.setImageResource(fragment.request.asc ? R.drawable.newsdetailspage_live_infor_ascend_btn : R.drawable.newsdetailspage_live_infor_descend_btn);
            sortLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.sort();
                }
            });
        }
    }

    /**
     * 空信息
     */
    public class EmptyViewHolder extends NewsDetailLiveInformationViewHolder{

        public EmptyViewHolder(View itemView, int viewType) {
            super(itemView, viewType);
        }

        /**
         * Binds nothing, so the empty row keeps its layout defaults and never touches the
         * fragment.
         */
        @Override
        public void bindContent(NewsDetailLiveInformationViewHolder holder, NewsDetailLiveInformationBean bean, int position) {

        }
    }

    /**
     * 回复
     */
    public class ReplyViewHolder extends NewsDetailLiveInformationViewHolder{
        TextView nickNameView;
        TextView commentView;//评论消息
        public ReplyViewHolder(View itemView, int viewType) {
            super(itemView, viewType);
            nickNameView = getView(R.id.tv_nickName);
            commentView =  getView(R.id.tv_CommentContent);
        }
        @Override
        public void bindContent(NewsDetailLiveInformationViewHolder holder, NewsDetailLiveInformationBean bean, int position) {
            // Swaps roles: the header name, avatar and content show the reply's author and
            // feedback, while the nickname and comment views show the original entry. Super is not
            // called, so bindTimeLine is invoked directly below.
            titleView.setText(bean.reply.nickname);
            GlideAppUtils.disPlay(itemView.getContext(),bean.reply.headimage,headerView);

            contentView.setText(bean.reply.feedback);
            Utils.setVisibilityIfChanged(contentView, TextUtils.isEmpty(bean.reply.feedback)? View.GONE:View.VISIBLE);
            nickNameView.setText(bean.nickname);
            commentView.setText(bean.content);
            bindTimeLine(position,bean);
        }
    }

    /**
     * 文字
     */
    public class WordViewHolder extends NewsDetailLiveInformationViewHolder{
        /**
         * Uses the base binding unchanged; text rows need nothing beyond name, avatar, content and
         * timeline.
         */
        public WordViewHolder(View itemView, int viewType) {
            super(itemView, viewType);
        }
    }


    /**
     * 图片
     */
    public class ImgViewHolder extends NewsDetailLiveInformationViewHolder{
        /**
         * Only one of coverView and recyclerView is present, depending on which image layout was
         * inflated.
         */
        ImageView coverView;//单张图片
        RecyclerView recyclerView;
        int contentWidth,spacing;//内容区域的宽度
        int itemWidth;
        public ImgViewHolder(View itemView, int viewType) {
            super(itemView, viewType);
            coverView = (ImageView) itemView.findViewById(R.id.civ_pic);
            recyclerView = itemView.findViewById(R.id.rcv_img);
            //中间间距9dp
            contentWidth = DensityUtil.getScreenWidth(itemView.getContext()) - (int) itemView.getResources().getDimension(R.dimen.news_detail_response_padding) * 2 - DensityUtil.dip2px(itemView.getContext(), 10+4) - DensityUtil.dip2px(itemView.getContext(), 10);
            spacing = DensityUtil.dip2px(itemView.getContext(), 9);
            LogUtils.debug("-------ImgViewHolder------->" + contentWidth);

            // Three columns with two 9dp gaps: with the 948 example and 27px spacing, (948 - 54) /
            // 3 = 298px per square cell.
            itemWidth = (contentWidth - spacing * 2) / 3;
            if (recyclerView != null) {
                // Added once in the constructor because holders are reused; adding it per bind
                // would stack decorations and widen the gaps each time.
                recyclerView.addItemDecoration(new MyGridDividerItemDecoration(spacing, itemView.getResources().getColor(R.color.transparent)));
            }
        }

        @Override
        public void bindContent(NewsDetailLiveInformationViewHolder holder, final NewsDetailLiveInformationBean bean, int position) {
            super.bindContent(holder,bean,position);
            // A layout with neither view only gets the base binding.
            if (coverView == null && recyclerView == null){
                return;
            }
            if (coverView != null){
                final ViewGroup.LayoutParams coverLayoutParams = coverView.getLayoutParams();
                coverLayoutParams.width = contentWidth;
                // Multiplication happens first. Width 918 gives 918 * 168 = 154224, divided by 298 = 517.
                coverLayoutParams.height = coverLayoutParams.width * 168 / 298;//按298:168的比例设置高度
                coverView.setLayoutParams(coverLayoutParams);//内容区域宽高设置

                // Reads the first URL without a size check; this branch is reached through
                // ONE_IMG_LAYOUT, which is only chosen when extraUrl holds exactly one URL.
                GlideAppUtils.disPlay(itemView.getContext(),bean.extraUrl.get(0),coverView);
                coverView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转查看大图
                        Bundle picBundle = NewsJavaScriptObjectInterface.toPicBrowseBundle("HEADER:" + bean.extraUrl.get(0), bean.extraUrl.get(0));
                        // Opens the browser with "HEADER:" plus the single URL as the image list
                        // and that same URL as the shown image.
                        NewsJavaScriptObjectInterface.jumpToNewsPicBrowseActivity(v.getContext(),picBundle);
                    }
                });
            }else {
                // A new inner adapter over the entry's URLs is set on every bind, replacing the
                // cells of whichever entry the holder showed before.
                recyclerView.setAdapter(new BaseRecyclerAdapter<String, BaseRecycleViewHolder>(bean.extraUrl, R.layout.news_item_detail_live_information_img_item) {
                    @Override
                    protected void setViewData(BaseRecycleViewHolder holder, final String s, int position) {
                        ImageView itemImg = holder.getView(R.id.img_item);
                        ViewGroup.LayoutParams itemLayoutParams = itemImg.getLayoutParams();
                        // Cells are square at the itemWidth computed in the constructor.
                        itemLayoutParams.width = itemWidth;
                        itemLayoutParams.height = itemWidth;
                        itemImg.setLayoutParams(itemLayoutParams);

                        GlideAppUtils.disPlay(ImgViewHolder.this.itemView.getContext(), s, itemImg);
                        itemImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //跳转查看大图
                                final int size = Utils.size(getData());
                                if (size>0){
                                    final StringBuilder stringBuilder = new StringBuilder("HEADER:");
                                    for (int i = 0;i<size;i++){
                                        String item = getData().get(i);
                                        stringBuilder.append(item).append(i == size - 1 ? "" : "@:@");
                                    }
                                    Bundle picBundle = NewsJavaScriptObjectInterface.toPicBrowseBundle(stringBuilder.toString(), s);
                                    NewsJavaScriptObjectInterface.jumpToNewsPicBrowseActivity(v.getContext(),picBundle);
                                }

                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * 视频
     */
    public class VideoViewHolder extends NewsDetailLiveInformationViewHolder{
        ImageView coverView;//视频封面
        /**
         * Shared manager obtained once per holder from VideoPlayerViewManager.getInstance().
         */
        private VideoPlayerViewManager playerManager;//播放器管理
        ViewGroup decorView;//DecorView
        int coverWidth;//封面宽度

        public VideoViewHolder(View itemView, int viewType) {
            super(itemView, viewType);
            coverView = (ImageView) itemView.findViewById(R.id.civ_pic);
            playerManager = VideoPlayerViewManager.getInstance();
            // Casts the item view's context to Activity, so this holder only works when the list
            // is inflated with an Activity context; the window's decor view is passed to the
            // player manager.
            decorView = (ViewGroup) ((Activity) itemView.getContext()).getWindow().getDecorView();

            ViewGroup.LayoutParams layoutParams = coverView.getLayoutParams();
            // Same width formula as the image rows; height follows 298:168, so the 948 example
            // gives 948 * 168 / 298 = 534 after integer division.
            coverWidth = DensityUtil.getScreenWidth(itemView.getContext()) - (int) itemView.getResources().getDimension(R.dimen.news_detail_response_padding) * 2 - DensityUtil.dip2px(itemView.getContext(), 10+4) - DensityUtil.dip2px(itemView.getContext(), 10);
            layoutParams.width = coverWidth;
            layoutParams.height = layoutParams.width * 168 / 298;//按298:168的比例设置高度
            coverView.setLayoutParams(layoutParams);
        }

        @Override
        public void bindContent(NewsDetailLiveInformationViewHolder holder, final NewsDetailLiveInformationBean bean, int position) {
            super.bindContent(holder,bean,position);
            String snap = !TextUtils.isEmpty(bean.snap)?bean.snap:bean.video;//截图为空时使用视频链接
            GlideAppUtils.disPlay(itemView.getContext(),snap,coverView);

            // Registers the play tap on the cover with the shared manager, passing the video URL,
            // the decor view and the cover's computed height; when this video reaches STATE_PLAY
            // the listener pauses the activity's playback.
            playerManager.setupPlayClick(coverView,
                    null,
                    bean.video,
                    null,
                    0L,
                    decorView,
                    -1,
                    coverView.getLayoutParams().height,
                    0,
                    true,
                    new VideoPlayerViewManager.OnPlayCompleteListener(){
                        @Override
                        public boolean onPlayStateChange(int playState, VideoPlayerView videoPlayerView) {//开始播放时暂停页面上的其他播放
                            if (playState == VideoPlayerView.STATE_PLAY){
                                pausePlayback();
                            }
                            return false;
                        }
                    },
                    null);
        }
    }

    /**
     * 音频
     */
    public class VoiceViewHolder extends NewsDetailLiveInformationViewHolder{
        NewsPlayVoiceView voiceView;

        public VoiceViewHolder(View itemView, int viewType) {
            super(itemView, viewType);
            voiceView = itemView.findViewById(R.id.news_playVoice);
        }

        @Override
        public void bindContent(NewsDetailLiveInformationViewHolder holder, NewsDetailLiveInformationBean bean, int position) {
            super.bindContent(holder,bean,position);
            // The first extra URL is the audio path; an empty list yields null.
            String path = Utils.isEmpty(bean.extraUrl)?null:bean.extraUrl.get(0);
            voiceView.setBean(bean);
            voiceView.setPath(path);
            // Starting audio in this row pauses the activity's playback, as the video rows do.
            voiceView.setOnPlayVoiceListener(new NewsPlayVoiceView.OnPlayVoiceListener() {
                @Override
                public void onPlayStateChange(boolean isPlaying, SimpleExoPlayer mPlayer) {
                    if (isPlaying){
                        pausePlayback();
                    }
                }
            });
        }
    }

    /**
     * 链接
     */
    public class LinkViewHolder extends NewsDetailLiveInformationViewHolder{
        TextView linkNameView;
        LinearLayout linkLayout;
        public LinkViewHolder(View itemView, int viewType) {
            super(itemView, viewType);

            linkNameView = getView(R.id.tv_linkName);
            linkLayout = getView(R.id.ll_link);
        }

        @Override
        public void bindContent(NewsDetailLiveInformationViewHolder holder, final NewsDetailLiveInformationBean bean, int position) {
            super.bindContent(holder,bean,position);
            // The link name comes from bean.title; a tap hands bean.link to
            // JumpUtils.activityJump.
            linkNameView.setText(bean.title);
            linkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtils.activityJump(v.getContext(),bean.link);
                }
            });
        }
    }
}
