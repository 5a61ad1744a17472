/*
 * Shows a live card: the common header from the base holder, one video player and, when the block
 * has two or more streams, a horizontal strip of channel thumbnails. Each bind loads the first
 * stream into the player without playing it and resets the selection to index 0. Tapping a channel
 * marks the old and new thumbnails for a payload refresh, stores the new index in mSelected and
 * starts that stream. mSelected is the state shared by setData, the strip's click listener and the
 * strip adapter's refresh callback.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.liveplayer;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.jzvideoplayer.MomentVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class LivePlayerHolder extends BaseHolderWithCommonHead {

    public static final String TAG = "LivePlayerHolder";
    /**
     * Index into the bound block's streams of the channel on show; the strip adapter compares each
     * position against it to pick the selected or unselected look.
     */
    int mSelected = 0;
    /**
     * Payload attached to every selection-driven notifyItemChanged on the strip.
     */
    String SELECT_REFRESH_PAYLOAD = "SELECT_REFRESH_PAYLOAD";
    @BindView(R2.id.video_player)
    MomentVideoView videoPlayer;
    @BindView(R2.id.item_live_list)
    RecyclerView itemLiveList;


    ImageView coverImage;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * The strip scrolls horizontally with SpaceItemDecoration(10) between items, and the player is
     * put in live mode. Both are set once here because they stay on the views across rebinds.
     */
    public LivePlayerHolder(View itemView) {
        super(itemView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemLiveList.setLayoutManager(layoutManager);//创建布局管理
        itemLiveList.addItemDecoration(new SpaceItemDecoration(10));
        videoPlayer.setLive(true);
    }

    /**
     * Also hands the outer list adapter to the base holder through setRecyclerBaseAdapter.
     */
    public LivePlayerHolder(View itemView, BaseRecyclerAdapter adapter) {
        this(itemView);
        setRecyclerBaseAdapter(adapter);

    }

    @Override
    public void setData(final NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);

        final LivePlayerHolder holder =this;

        // Reset because the holder is reused: the previous block's selection must not carry over,
        // and the first stream is the one loaded below.
        mSelected = 0;
        // The header label becomes an interaction link that opens the live room for this block's
        // id.
        more.setText("互动 >");
        coverImage = new ImageView(itemView.getContext());
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        EasyGlide.loadImage(itemView.getContext(), data.getCover(), coverImage);
        more.setOnClickListener(view -> holder.dispatchNewsDetailService.startLiveRoomActivity(data.getId()));
        // With an empty stream list, the player is not set up on this bind.
        if (data.getStreams().size() > 0) {
            NewsListEntity.BlockBean.StreamsBean firstBean = data.getStreams().get(0);
            // Loads the first URL of the first stream, with the stream image as thumbnail; nothing
            // plays until a channel is tapped.
            setVideo(firstBean.getLive_urls().get(0).getUrl(), firstBean.getImage(), firstBean.getName());
        }

        if (data.getStreams().size() > 1) {//多个的时候展示列表
            itemLiveList.setVisibility(View.VISIBLE);

            // A fresh adapter per bind wraps this block's stream list, so the strip reflects the
            // current data only.
            BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.StreamsBean>(data.getStreams(), R.layout.newstwo_holder_live_channel_sub_holder) {
                @Override
                public BaseViewHolder createHolder(View itemView, int viewType, int position) {
                    return new LiveChannelItemHolder(itemView);
                }

                @Override
                public void refreshHolderPartByPayload(BaseViewHolder myholder, int position, List<Object> payload) {
                    LiveChannelItemHolder holder = (LiveChannelItemHolder) myholder;

                    RelativeLayout rlUnselectLay = holder.getRlUnselectLay();
                    // Example: with mSelected 1, position 1 gets the primary-colour frame and
                    // hides the overlay; every other position gets a white frame with the overlay
                    // shown.
                    if (position == LivePlayerHolder.this.mSelected){
                        holder.getFl().setBackgroundResource(R.color.public_colorPrimary);
                        rlUnselectLay.setVisibility(View.GONE);
                    }else {
                        holder.getFl().setBackgroundResource(R.color.white);
                        rlUnselectLay.setVisibility(View.VISIBLE);
                    }


                }
            };
            // Example: mSelected 0, tap index 2. Items 0 and 2 are marked changed, mSelected
            // becomes 2, and stream 2 starts. RecyclerView rebinds on a later layout pass, so the
            // refresh already sees index 2 and item 0 turns unselected.
            adapter.setOnItemClickListener(selected->{
                int old=mSelected;
                adapter.notifyItemChanged(old,SELECT_REFRESH_PAYLOAD);
                adapter.notifyItemChanged(selected,SELECT_REFRESH_PAYLOAD);

                mSelected = selected;

                //手动点击进行播放
                NewsListEntity.BlockBean.StreamsBean bean = data.getStreams().get(selected);
                startVideo(bean.getLive_urls().get(0).getUrl(), bean.getImage(), bean.getName());
            });

            // Marks item 0, the reset selection, for the same payload refresh before the adapter
            // is attached.
            adapter.notifyItemChanged(0,SELECT_REFRESH_PAYLOAD);

            itemLiveList.setAdapter(adapter);
        } else {
            // The strip is shown again when a later bind has two or more streams.
            itemLiveList.setVisibility(View.GONE);
        }


    }


    /**
     * 设置视频（但不播放）
     * @param url       播放url
     * @param imageUrl  图片
     * @param name      主题
     */
    private void setVideo(String url, String imageUrl, String name) {

        videoPlayer.setUp(url,0);
        EasyGlide.loadImage(videoPlayer.getContext(), imageUrl, videoPlayer.thumbImageView);
    }

    /**
     * 设置并开始播放
     * @param url       播放url
     * @param imageUrl  图片
     * @param name      主题
     */
    private void startVideo(String url, String imageUrl, String name) {
        // Unlike a bind, a tap both prepares and plays, so the chosen channel starts right away.
        setVideo(url, imageUrl, name);

        videoPlayer.startVideo();
    }
}
