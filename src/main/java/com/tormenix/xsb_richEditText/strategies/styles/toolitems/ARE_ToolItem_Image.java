/*
 * Image tool: its style is an ARE_Style_Image, and picked or captured images come back through
 * onActivityResult to be inserted as image spans. getImageList collects the local image paths in
 * the editor so callers can upload them.
 */
package com.tormenix.xsb_richEditText.strategies.styles.toolitems;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.util.Pair;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.tormenix.xsb_richEditText.AREditText;
import com.tormenix.xsb_richEditText.spans.AreImageSpan;
import com.tormenix.xsb_richEditText.spans.AreVoiceImageSpan;
import com.tormenix.xsb_richEditText.strategies.styles.IARE_Style;
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.styles.ARE_Style_Image;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片：从相册选择或拍照，插入到编辑器；getImageList 为编辑器中待上传的本地图片
 */
public class ARE_ToolItem_Image extends ARE_ToolItem_Abstract {
    public ARE_ToolItem_Image() {
        super("图片");
    }

    @Override
    protected IARE_Style createStyle(AREditText editText, ImageView imageView) {
        return new ARE_Style_Image(editText, imageView);
    }

    /**
     * 编辑器中本地的图片（不是网络地址的），按出现顺序；语音（其图片路径为空）不算
     */
    public List<String> getImageList() {
        // Empty when no editor is attached yet.
        List<String> list = new ArrayList<>();
        if (editText == null) {
            return list;
        }
        Editable text = editText.getEditableText();
        for (AreImageSpan span : text.getSpans(0, text.length(), AreImageSpan.class)) {
            String path = span.getImagePath();
            // Skips voice spans, addresses starting with http (https included) and repeated paths,
            // so each local file appears once.
            if (path != null && !(span instanceof AreVoiceImageSpan) && !path.startsWith("http") && !list.contains(path)) {
                list.add(path);
            }
        }
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not OK, and calls made before the style exists, are ignored.
        if (resultCode != Activity.RESULT_OK || !(style instanceof ARE_Style_Image)) {
            return;
        }
        ARE_Style_Image imageStyle = (ARE_Style_Image) style;
        if (requestCode == ARE_Style_Image.PICK_REQUEST_CODE && data != null) {
            // A picker result that lists paths wins; each path is loaded as ImageType.URL.
            ArrayList<String> paths = data.getStringArrayListExtra("extra_result_selection_path");
            if (paths != null && !paths.isEmpty()) {
                imageStyle.loadImages(paths, AreImageSpan.ImageType.URL);
            } else if (data.getData() != null) {
                imageStyle.loadImage(data.getData(), AreImageSpan.ImageType.URI);
            }
        } else if (requestCode == ARE_Style_Image.CAPTURE_REQUEST_CODE) {
            // The captured image is read from the style's getCapturedFile pair, not from data, and
            // its path is loaded as ImageType.URL.
            Pair<String, Uri> captured = imageStyle.getCapturedFile();
            if (captured != null && captured.first != null) {
                imageStyle.loadImage(captured.first, AreImageSpan.ImageType.URL);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarded only once the style exists; before that the result is dropped.
        if (style instanceof ARE_Style_Image) {
            ((ARE_Style_Image) style).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
