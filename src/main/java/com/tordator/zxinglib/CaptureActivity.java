/*
 * Reads a QR code from a gallery picture instead of from a camera. The button opens the picker,
 * and onActivityResult loads the picked image into a bitmap. decode() turns the pixels into ZXing
 * luminance data and returns the text, which goes back to the caller under KEY_DATA. Any failure
 * shows a toast and keeps the page open.
 */
package com.tordator.zxinglib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tordator.zxinglib.help.Constant;

import java.io.IOException;
import java.io.InputStream;

/**
 * 扫一扫: 从相册选一张二维码图片识别, 结果以 KEY_DATA 返回给调用方 (requestCode Constant.SCAN_RESULT_CODE).
 * 摄像头取景需要真机, 这里只提供相册识别.
 */
public class CaptureActivity extends Activity {
    public static final String KEY_DATA = "key_data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is built in code: a hint and one button, centered in a vertical column.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView hint = new TextView(this);
        hint.setText("选择一张含二维码的图片");
        Button album = new Button(this);
        album.setText("相册");
        album.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK).setType("image/*"), Constant.REQUEST_OPEN_GALLERY));
        root.addView(hint);
        root.addView(album);
        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, a cancelled pick or missing data leave the page as it is.
        if (requestCode != Constant.REQUEST_OPEN_GALLERY || resultCode != RESULT_OK || data == null) {
            return;
        }
        String text = null;
        // try-with-resources closes the stream, and an IOException leaves text null so the toast
        // below is shown. BitmapFactory returns null for data it cannot decode, which decode()
        // also turns into null.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            text = decode(BitmapFactory.decodeStream(in));
        } catch (IOException ignored) {
        }
        if (text == null) {
            Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(KEY_DATA, text));
        finish();
    }

    /**
     * 识别图片中的二维码, 没有时返回 null
     */
    public static String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // A whole-image ARGB buffer of width × height ints, read row by row with the width as
        // stride.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        try {
            // HybridBinarizer turns luminance into black and white using local thresholds before
            // the QR reader runs.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException | com.google.zxing.ChecksumException | com.google.zxing.FormatException e) {
            return null;
        }
    }
}
