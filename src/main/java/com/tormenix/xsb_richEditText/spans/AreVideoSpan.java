/*
 * Shows a video in the editor as its cover bitmap while keeping the video's path and display name;
 * toHtml turns the span into a video element with controls that points at videoPath.
 */
package com.tormenix.xsb_richEditText.spans;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;

/**
 * 编辑器中的视频（以封面图显示）：videoPath 为本地路径或上传后的地址；导出为 video 标签
 */
public class AreVideoSpan extends ImageSpan implements ARE_Span, ARE_Clickable_Span {
    /**
     * Local path before upload or the uploaded address after; written verbatim into the src
     * attribute.
     */
    private final String videoPath;
    private final String displayName;

    public AreVideoSpan(Context context, Bitmap cover, String videoPath, String displayName) {
        super(context, cover);
        this.videoPath = videoPath;
        this.displayName = displayName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String toHtml() {
        return "<video src=\"" + videoPath + "\" controls=\"controls\"></video>";
    }
}
