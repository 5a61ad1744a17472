/*
 * square decodes and crops once in onCreate, and the Bitmap stays in a field until confirm
 * compresses it to JPEG at quality 90. The file goes in a crop folder under the app's files
 * directory. The result uses extra keys from AlbumPreviewFromUriActivity and ImagePickerActivity,
 * so callers of either screen read it the same way.
 */
package com.selrovel.xsb.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.selrovel.xsb.imagepicker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 图片裁剪页 (/imagepicker/ImageCropActivity): shows the picture at extra_path as its square middle (upright by its
 * EXIF orientation); "完成" writes that square to a file of the app and answers extra_result_selection_path (that
 * file) and extra_result_selection (its uri); "取消" answers nothing.
 */
public class ImageCropActivity extends Activity {

    public static final String EXTRA_PATH = "extra_path";
    /**
     * Caps the side of the final square. Sampling only halves while the halved short side is still
     * at least this size.
     */
    private static final int MAX_SIDE = 1080;

    private Bitmap square;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagepicker_activity_crop);
        square = square(getIntent().getStringExtra(EXTRA_PATH));
        if (square == null) {
            Toast.makeText(this, "图片无法打开", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ImageView picture = findViewById(R.id.iv_crop);
        // Makes the view as tall as the screen is wide, to match the square bitmap.
        picture.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels;
        picture.setImageBitmap(square);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.tv_complete).setOnClickListener(v -> confirm());
    }

    /** The middle square of the picture, upright, its side at most MAX_SIDE; null when it cannot be read. */
    private static Bitmap square(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the size. An unreadable file never enters the loop, and the
        // second decode then returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size while the halved short side is at least 1080. A 4000x3000 photo
        // gets 2, since 3000/2 = 1500, then stops at 3000/4 = 750, so it decodes to 2000x1500.
        while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        // Continuing the example, side is 1500 and scale is 0.72. The 1500 square taken from x
        // 250, y 0 becomes 1080 on a side. Sides under 1080 keep scale 1 and are never enlarged.
        float scale = Math.min(1f, (float) MAX_SIDE / side);
        matrix.postScale(scale, scale);
        // The rotation is applied to the cropped square inside createBitmap, so width and height
        // stay equal.
        matrix.postRotate(rotation(path));
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side, matrix, true);
    }

    private static int rotation(String path) {
        try {
            // Only the three pure rotations turn the picture. Any other value, including the
            // mirrored ones, and a file without EXIF data give 0.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private void confirm() {
        File dir = new File(getFilesDir(), "crop");
        // A millisecond timestamp names each save, so confirming again writes a new file.
        File file = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        try {
            // A folder that cannot be created gets the same toast as a failed write, and the
            // screen stays open.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("no folder " + dir);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (IOException e) {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        ArrayList<Uri> uris = new ArrayList<>();
        // A file uri to the private copy; the path list and the uri list each hold that same file.
        uris.add(Uri.fromFile(file));
        Intent result = new Intent();
        result.putStringArrayListExtra(AlbumPreviewFromUriActivity.EXTRA_RESULT_SELECTION_PATH, paths);
        result.putParcelableArrayListExtra(ImagePickerActivity.EXTRA_RESULT_SELECTION, uris);
        setResult(RESULT_OK, result);
        finish();
    }
}
