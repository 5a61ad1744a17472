/*
 * Renders the header entry of an image live room: a viewer count, the creation date, text content,
 * a horizontal strip of thumbnails and an optional video. The viewer count arrives once through
 * the constructor and is reused on every bind, while setData takes the per-item fields from a
 * NewslistBean. Tapping a thumbnail opens a full-screen preview of the same thumbnail list,
 * starting at the tapped index. The video player is shown only when the item carries video info.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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

public class MultipleImageLiveTopHolder extends BaseViewHolder<LiveRoomDetailEntity.NewslistBean> {
    @BindView(R2.id.tv_day)
    TextView tvDay;
    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.small_circle)
    ImageView smallCircle;
    @BindView(R2.id.image_live_info)
    TextView imageLiveInfo;
    @BindView(R2.id.image_live_name)
    TextView imageLiveName;
    @BindView(R2.id.image_live_content)
    TextView imageLiveContent;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.video_playerId)
    CommonVideoView videoPlayer;

    /**
     * Viewer count text fixed at construction and written into tvCount on every bind.
     */
    String viewCount;
    long createAt;

    public MultipleImageLiveTopHolder(View itemView,String viewCount,long createAt) {
        super(itemView);
        this.viewCount = viewCount;
        this.createAt = createAt;
        // The layout manager is set once here, not on each bind, so setData only has to swap the
        // adapter. The strip scrolls horizontally in normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),RecyclerView.HORIZONTAL,false));
    }
    @Override
    public void setData(LiveRoomDetailEntity.NewslistBean data, int position) {


        String text = viewCount + "人 正在观看";
        SpannableString spannableString = new SpannableString(text);
        // The split index is text.length() - 5, so the last five characters (the space and the
        // four-character phrase) are grey, and everything before them, the count and its unit
        // character, takes the primary color. For viewCount "12" the text has 8 characters: 0..3
        // is primary and 3..8 is grey.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.common_colorPrimary)), 0,text.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6e6e6e")), text.length() - 5, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCount.setText(spannableString);

        // The date comes from DateFormatUtils.formatDateDot; the "%s" format only turns that
        // result into the displayed string.
        imageLiveInfo.setText(String.format("%s",DateFormatUtils.formatDateDot(data.getCreated_at())));
        imageLiveContent.setText(data.getContent());

        // A fresh adapter is built on every bind from this item's thumbnail list. Each cell is a
        // MultipleImageLiveItemHolder inflated from the item layout.
        BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>(data.getThumbs(),
                R.layout.commonpage_item_multiple_image_live_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewId, int parent) {
                return new MultipleImageLiveItemHolder(itemView);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The listener captures this bind's data, so a tap previews this item's thumbnails at the
        // tapped position.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                showPreviewPhoto(recyclerView.getContext(),position,data.getThumbs());
            }
        });



        if(data.getVideo_info() == null){
            videoPlayer.setVisibility(View.GONE);
        }else {
            videoPlayer.setVisibility(View.VISIBLE);
            // The playable URL is the CDN prefix joined directly to the path with no separator
            // added, so any slash must come from one of the two parts.
            String videoPath = data.getVideo_cdn() + data.getVideo_info().getPath();
            videoPlayer.setUp(videoPath,0);
            // The poster frame is loaded into the player's own thumbnail view, separately from the
            // video source.
            EasyGlide.loadImage(videoPlayer.thumbImageView.getContext(),data.getVideo_info().getVideo_thumb(),videoPlayer.thumbImageView);
        }
    }


    /**
     * Opens the preview library's full-screen viewer on images at index pos. It uses a circular
     * progress layout whose bar and percent text follow the loading of the original image.
     */
    private void showPreviewPhoto(Context context, int pos, List<String> images) {
        ImagePreview.getInstance()
                .setContext(context)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(pos)
                .setImageList(images)

                // 保存文件夹名称
                .setFolderName("BigImageView/Download")

                // 缩放动画时长，单位ms
                .setZoomTransitionDuration(300)

                // 开启点击图片关闭
                .setEnableClickClose(true)

                // 开启下拉关闭
                .setEnableDragClose(true)

                // 不显示关闭按钮
                .setShowCloseButton(false)

                // 显示下载按钮
                .setShowDownButton(true)

                // 显示索引指示器
                .setShowIndicator(true)

                // 加载异常的占位图
                .setErrorPlaceHolder(R.drawable.load_failed)

                // 自定义进度条
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    @Override
                    public void progress(View progressView, int progress) {
                        ProgressBar shProgressView = (ProgressBar) progressView.findViewById(R.id.sh_progress_view);
                        TextView shProgressText = (TextView) progressView.findViewById(R.id.sh_progress_text);

                        shProgressView.setProgress(progress);
                        shProgressText.setText(progress + "%");
                    }

                    @Override
                    public void finish(View progressView) {
                    }
                })

                // 开启预览
                .start();
    }

}
