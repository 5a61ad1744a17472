/*
 * Builds its screen in code: one text line with the album cover path, MIME type and whole seconds,
 * plus a confirm button. Confirm checks a video's duration against SelectionSpec, then looks up
 * the file path in MediaStore's DATA column. It returns that path with the original flag passed
 * through unchanged. Without extra_item the activity closes at once and returns no result.
 */
package com.selrovel.xsb.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selrovel.xsb.imagepicker.entity.Album;
import com.selrovel.xsb.imagepicker.entity.Item;
import com.selrovel.xsb.imagepicker.entity.SelectionSpec;

import java.util.ArrayList;

/**
 * 预览从系统相册选中的一个文件(extra_album, extra_item), 确认后以 extra_result_selection_path
 * 返回其路径; 视频时长不在 SelectionSpec 的范围内时不能确认。
 */
public class AlbumPreviewFromUriActivity extends Activity {

    public static final String EXTRA_ALBUM = "extra_album";
    public static final String EXTRA_ITEM = "extra_item";
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private Item mItem;
    private Album mAlbum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mItem = getIntent().getParcelableExtra(EXTRA_ITEM);
        mAlbum = getIntent().getParcelableExtra(EXTRA_ALBUM);
        if (mItem == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView info = new TextView(this);
        info.setGravity(Gravity.CENTER);
        // Duration is truncated to whole seconds, so 15999 ms shows as 15s.
        info.setText((mAlbum == null ? "" : mAlbum.getCoverPath() + "\n") + mItem.mimeType + "  "
                + (mItem.duration / 1000) + "s");
        root.addView(info);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        root.addView(confirm);
        setContentView(root);
    }

    private void confirm() {
        SelectionSpec spec = SelectionSpec.getInstance();
        long seconds = mItem.duration / 1000;
        // Only MIME types starting with video are checked, and a limit of 0 is ignored. With min 3
        // and max 60, 2500 ms gives 2 s and is refused, while 60999 ms gives 60 s and passes.
        if (mItem.mimeType != null && mItem.mimeType.startsWith("video")
                && ((spec.minVideoTime > 0 && seconds < spec.minVideoTime)
                || (spec.maxVideoTime > 0 && seconds > spec.maxVideoTime))) {
            // The message shows both limits, even when one of them is 0.
            Toast.makeText(this, "视频时长需在" + spec.minVideoTime + "到" + spec.maxVideoTime + "秒之间", Toast.LENGTH_SHORT).show();
            return;
        }
        String path = null;
        // If the query returns no cursor or no row, path stays null, and an empty list is still
        // returned with RESULT_OK.
        Cursor cursor = getContentResolver().query(mItem.uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) path = cursor.getString(0);
            cursor.close();
        }
        ArrayList<String> paths = new ArrayList<>();
        if (path != null) paths.add(path);
        Intent result = new Intent();
        result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths);
        // Copies the flag from the launching intent, or false when it is absent.
        result.putExtra(EXTRA_RESULT_ORIGINAL_ENABLE, getIntent().getBooleanExtra(EXTRA_RESULT_ORIGINAL_ENABLE, false));
        setResult(RESULT_OK, result);
        finish();
    }
}
