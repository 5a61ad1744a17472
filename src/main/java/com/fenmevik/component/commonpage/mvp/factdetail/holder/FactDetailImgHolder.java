/*
 * Binds one TipDetail row to either a video player or a picture grid, never both at once. With no
 * file list both views are hidden. With exactly one file whose extension GeneralTool reports as
 * video, the player gets that file's path and starts. Every other case shows the picture grid,
 * filled from the detail's image list converted to Uri objects. Each branch sets both
 * visibilities, so a recycled holder never keeps the other mode's view on screen.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.holder;

import android.net.Uri;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.factdetail.GeneralTool;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonpage.mvp.factdetail.widget.MessagePicturesLayout;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

import java.util.ArrayList;
import java.util.List;

public class FactDetailImgHolder extends BaseViewHolder<TipDetail> {

    @BindView(R2.id.fact_detail_picturesId)
    public MessagePicturesLayout messagePicturesLayout;
    @BindView(R2.id.playerId)
    public CommonVideoView playerView;

    public FactDetailImgHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TipDetail data, int position) {

        // With no file list both views are hidden, since views are recycled.
        if (data.getFiles() == null) {
            playerView.setVisibility(View.GONE);
            messagePicturesLayout.setVisibility(View.GONE);
            return;
        }

        //视频相关
        if (data.getFiles().size() == 1) {
            boolean videoByPostfix = GeneralTool.isVideoByPostfix(data.getFiles().get(0).getExt());
            if (videoByPostfix) {
                messagePicturesLayout.setVisibility(View.GONE);
                playerView.setVisibility(View.VISIBLE);
                //播放视频需要的URL地址
                playerView.setUp(data.getFiles().get(0).getPath(), 0);
                playerView.startVideo();
                // Returning here skips the picture branch, so the grid keeps whatever images it
                // last held, only hidden.
                return;
            }
        }

        //图片相关
        {
            playerView.setVisibility(View.GONE);
            messagePicturesLayout.setVisibility(View.VISIBLE);
            // The grid is filled from getImageList, not from getFiles, so the file list only
            // decides which view is shown.
            messagePicturesLayout.set(convert(data.getImageList()));
            messagePicturesLayout.notifyDataChanged();
        }

    }

    /**
     * Parses each string with Uri.parse in list order. An empty list gives an empty result, and a
     * null list throws NullPointerException at the loop.
     */
    private List<Uri> convert(List<String> strings) {
        List<Uri> uris = new ArrayList<>();
        for (String s : strings) {
            uris.add(Uri.parse(s));
        }
        return uris;
    }

}
