/*
 * Inserts picked or captured videos into the editor and reports which local videos it holds.
 * createStyle builds an ARE_Style_Video. onActivityResult routes picker and camera results to that
 * style's insert methods. getVideoList scans the editor's AreVideoSpans for paths that are not yet
 * remote.
 */
package com.tormenix.xsb_richEditText.strategies.styles.toolitems;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.util.Pair;
import android.widget.ImageView;

import com.tormenix.xsb_richEditText.AREditText;
import com.tormenix.xsb_richEditText.spans.AreVideoSpan;
import com.tormenix.xsb_richEditText.strategies.styles.IARE_Style;
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.styles.ARE_Style_Video;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频：选择或拍摄视频插入编辑器；getVideoList 为编辑器中待上传的本地视频
 */
public class ARE_ToolItem_Video extends ARE_ToolItem_Abstract {
    public ARE_ToolItem_Video() {
        super("视频");
    }

    @Override
    protected IARE_Style createStyle(AREditText editText, ImageView imageView) {
        return new ARE_Style_Video(editText, imageView);
    }

    public List<String> getVideoList() {
        List<String> list = new ArrayList<>();
        // Before an editor is attached, the result is an empty list rather than null.
        if (editText == null) {
            return list;
        }
        Editable text = editText.getEditableText();
        for (AreVideoSpan span : text.getSpans(0, text.length(), AreVideoSpan.class)) {
            String path = span.getVideoPath();
            // Paths beginning with "http" are treated as already remote and skipped, and
            // list.contains keeps each path once even when the same video appears twice.
            if (path != null && !path.startsWith("http") && !list.contains(path)) {
                list.add(path);
            }
        }
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, and results that arrive while the style is not a video style, are
        // ignored.
        if (resultCode != Activity.RESULT_OK || !(style instanceof ARE_Style_Video)) {
            return;
        }
        ARE_Style_Video videoStyle = (ARE_Style_Video) style;
        if (requestCode == ARE_Style_Video.requestCodeVideo && data != null) {
            // The path list extra is preferred, and only its first entry is inserted; a plain data
            // Uri is the fallback, with its last path segment passed alongside.
            ArrayList<String> paths = data.getStringArrayListExtra("extra_result_selection_path");
            if (paths != null && !paths.isEmpty()) {
                videoStyle.insertVideoFromPath(paths.get(0));
            } else if (data.getData() != null) {
                videoStyle.insertVideoFromUri(data.getData(), data.getData().getLastPathSegment());
            }
        } else if (requestCode == ARE_Style_Video.requestCodeCamera) {
            // The camera branch does not read data; it uses the path pair the style stored before
            // capture and inserts nothing when none was stored.
            Pair<String, Uri> captured = videoStyle.getPathUri();
            if (captured != null && captured.first != null) {
                videoStyle.insertVideoFromPath(captured.first);
            }
        }
    }
}
