/*
 * Binds an image-live entry that carries several images: date and content text, a horizontal strip
 * of thumbnails with its own nested adapter, and an optional video. Tapping a thumbnail opens a
 * full-screen preview at that index over the entry's whole thumbs list. As in the regular row, the
 * small circle marks only the last row, based on the data size passed at construction.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class MultipleImageLiveHolder extends BaseViewHolder<LiveRoomDetailEntity.NewslistBean> {
    /**
     * Row count fixed at construction and compared with the position to find the last row.
     */
    int     mDataSize;
    @BindView(R2.id.small_circle)
    ImageView           smallCircle;
    @BindView(R2.id.image_live_info)
    TextView            imageLiveInfo;
    @BindView(R2.id.image_live_name)
    TextView            imageLiveName;
    @BindView(R2.id.image_live_content)
    TextView            imageLiveContent;
    @BindView(R2.id.recycler_view)
    RecyclerView        recyclerView;
    @BindView(R2.id.video_playerId)
    CommonVideoView     videoPlayer;

    public MultipleImageLiveHolder(View itemView, int dataSize) {
        super(itemView);
        this.mDataSize = dataSize;
        // Uses recyclerView right after super returns, so the bound fields must already be set by
        // then; the horizontal manager is set once per holder, not on each bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }


    @Override
    public void setData(LiveRoomDetailEntity.NewslistBean data, int position) {
        // setData expects a non-null thumbs list: this line and the nested adapter both read it.
        Log.v("---lzq", data.getThumbs() + "***" + data.getThumbs().size());
        imageLiveInfo.setText(String.format("%s", DateFormatUtils.formatDateDot(data.getCreated_at())));
        imageLiveContent.setText(data.getContent());
        // A new adapter over this entry's thumbs is built on each bind, so a recycled holder never
        // shows the previous entry's images.
        BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>(data.getThumbs(),
                R.layout.commonpage_item_multiple_image_live_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int type, int dataSize) {
                return new MultipleImageLiveItemHolder(itemView);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // This position is the tapped index inside the thumbs list, and it shadows the row
                // position; tapping the third thumbnail opens the preview at index 2.
                showPreviewPhoto(recyclerView.getContext(), position, data.getThumbs());
            }
        });

        // Last row only: with a data size of 3, position 2 shows the circle.
        smallCircle.setVisibility(position == mDataSize - 1 ? View.VISIBLE : View.INVISIBLE);

        // Unlike the single-image row, nothing is hidden here when a video exists, so the
        // thumbnail strip stays visible next to the player.
        if (data.getVideo_info() == null) {
            videoPlayer.setVisibility(View.GONE);
        } else {
            videoPlayer.setVisibility(View.VISIBLE);
            String videoCdnUrl = data.getVideo_cdn() + data.getVideo_info().getPath();
            videoPlayer.setUp(videoCdnUrl, 0);
            EasyGlide.loadImage(videoPlayer.thumbImageView.getContext(), data.getVideo_info().getVideo_thumb(), videoPlayer.thumbImageView);
        }
    }

    private void showPreviewPhoto(Context context, int position, List<String> list) {
        // Configures the shared ImagePreview instance for this list and starting index, then
        // starts the preview.
        ImagePreview.getInstance()
                .setContext(context)
                // 从第几张开始看（索引从0开始）
                .setIndex(position)
                // 图片url列表
                .setImageList(list)
                // 保存图片的目录名
                .setFolderName("BigImageView/Download")
                // 动画时长，单位：毫秒
                .setZoomTransitionDuration(300)
                // 支持单击关闭预览
                .setEnableClickClose(true)
                // 支持下拉关闭预览
                .setEnableDragClose(true)
                // 不显示顶部的关闭按钮
                .setShowCloseButton(false)
                // 显示顶部的下载按钮
                .setShowDownButton(true)
                // 显示底部的页码文字指示器
                .setShowIndicator(true)
                // 加载图片失败的占位图
                .setErrorPlaceHolder(R.drawable.load_failed)
                // 进度条样式布局
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT,
                        new OnOriginProgressListener() {
                            @Override
                            public void progress(View parent, int progress) {
                                // Fills the circle-text progress layout: progress 42 sets the bar
                                // to 42 and the text to "42%".
                                ProgressBar progressBar = (ProgressBar) parent.findViewById(R.id.sh_progress_view);
                                TextView textView = (TextView) parent.findViewById(R.id.sh_progress_text);
                                progressBar.setProgress(progress);
                                textView.setText(progress + "%");
                            }

                            @Override
                            public void finish(View parent) {
                            }
                        }
                )
                .start();
    }

}
