/*
 * Binds a NewsBean into a recycler item: the first list picture, when present, becomes both the
 * thumbnail and the circular header image. The video URL is only stored as the player view's tag,
 * and no player is initialized here.
 */
package com.pribevan.community.adapter;

import android.widget.ImageView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.Utils;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;

/**
 * 描    述：社区视频页面的数据适配器器
 */
public class CommunityVideoAdapter extends BaseRecyclerAdapter<NewsBean,BaseRecycleViewHolder> {

    public CommunityVideoAdapter(int itemLayoutId) {
        super(itemLayoutId);
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, NewsBean data, int position) {
        LogUtils.log("------------setViewData---->"+data.video_url);
        ImageView img_thumb = (ImageView)holder.getView(R.id.img_thumb);
        GlideAppUtils.disPlay(img_thumb.getContext(),Utils.isEmpty(data.list_pics) ? "" : data.list_pics.get(0), img_thumb);

        VideoPlayerView video_view = (VideoPlayerView)holder.getView(R.id.video_view);
        //设置视频的url地址 不初始化加载
        video_view.setTag(data.video_url);
        video_view.setNeverShowControl(true);
        ImageView civ_header = (ImageView)holder.getView(R.id.civ_header);
        GlideAppUtils.disCirclePlay(!Utils.isEmpty(data.list_pics) ? data.list_pics.get(0) : "", civ_header);
    }
}
